/*
 * Logs a throwable with its stack trace at error level under one tag; String.valueOf turns a null
 * message into the text "null".
 */
package ir.welnevo.dictionarymodule.utils.tools;

import android.util.Log;

public class HandelErrorTools {
    private static final String TAG = "DictionaryModule";

    public void handelError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
