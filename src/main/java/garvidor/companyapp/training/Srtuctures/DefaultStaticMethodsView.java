/*
 * Declares failure and logout handlers that each take the Context or Activity they act on.
 */
package garvidor.companyapp.training.Srtuctures;

import android.app.Activity;
import android.content.Context;

public interface DefaultStaticMethodsView {

    void onFailure(Context context);

    void onServerFailure(Context context);

    void SetLogOut(Activity activity);
}
