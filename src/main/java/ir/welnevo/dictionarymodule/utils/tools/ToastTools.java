/*
 * Shows short toasts through a stored context; AppDictionary supplies the application context, so
 * a toast does not need an activity.
 */
package ir.welnevo.dictionarymodule.utils.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastTools {
    private final Context context;

    public ToastTools(Context context) {
        this.context = context;
    }

    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
