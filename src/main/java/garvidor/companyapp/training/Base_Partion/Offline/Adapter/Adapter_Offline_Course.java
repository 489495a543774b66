/*
 * Reuses Adapter_Offline_Train's row layout, image sizing and binding. It overrides only open, so
 * a tap starts Act_Offline_File with uuid_course and course_name instead of the training extras.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Component.Global;

/** Courses of a training with downloaded files; a course opens its files. */
public class Adapter_Offline_Course extends Adapter_Offline_Train {

    public Adapter_Offline_Course(Context contInst) {
        // The image side becomes a quarter of whatever Global.getSizeScreen returns.
        super(contInst, Global.getSizeScreen(contInst));
    }

    @Override
    protected Intent open(Obj_Data item) {
        Intent intent = new Intent(contInst, Act_Offline_File.class);
        intent.putExtra("uuid_course", item.getUuid());
        intent.putExtra("course_name", item.getTitle());
        return intent;
    }
}
