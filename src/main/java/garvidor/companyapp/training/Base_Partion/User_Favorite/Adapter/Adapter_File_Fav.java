/*
 * Changes only what a row click does. Instead of the parent's open, it starts
 * Act_Course_Single_New with the item's parent uuid as product_uuid and the learning status given
 * at construction.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;

/** The bookmarked files; a click opens the file's course at the file's list. */
public class Adapter_File_Fav extends Adapter_Train_Fav {

    /**
     * Fixed once in the constructor and sent with every click, so all rows of one adapter share
     * it.
     */
    private final int learningStatus;

    public Adapter_File_Fav(Context context, int learningStatus) {
        super(context);
        this.learningStatus = learningStatus;
    }

    @Override
    protected void open(Obj_Data item) {
        Intent intent = new Intent(context, Act_Course_Single_New.class);
        intent.putExtra("product_uuid", item.getParent_uuid());
        intent.putExtra("learning_status", learningStatus);
        context.startActivity(intent);
    }
}
