/*
 * Adds nothing to Adapter_Train_Fav, so rows bind and open exactly as there.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;

public class Adapter_Course_Fav extends Adapter_Train_Fav {

    public Adapter_Course_Fav(Context context) {
        super(context);
    }
}
