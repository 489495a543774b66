/*
 * A plain mutable holder for one button's label, icon, background color, Intent and three display
 * flags.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class Obj_Btn {

    public String title;
    public Drawable icon;
    public int bgcolor;
    public Intent intent;
    public boolean forceLogin;
    public boolean soon;
    public boolean hasBadge;
}
