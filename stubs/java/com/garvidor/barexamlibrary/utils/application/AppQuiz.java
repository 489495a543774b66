// Stand-in for the quiz module com.garvidor.barexamlibrary (AppQuiz; its code is not part of this project): the
// module's set-up, which Option.start/startSingle require before they open the quiz screen.
package com.garvidor.barexamlibrary.utils.application;

import android.content.Context;

public class AppQuiz {
    private static Context appContext;

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
