/*
 * Holds a static helper for the soft keyboard, and its private constructor prevents instances.
 */
package ir.welnevo.dictionarymodule.utils.tools;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class UtilsKeyboard {

    private UtilsKeyboard() {
    }

    /** Focuses the field and shows the soft keyboard for it. */
    public static void focusKeyboard(EditText editText) {
        // Focus is requested first because the input method shows the keyboard only for a view
        // that has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The null check covers a context that returns no input method service, in which case the
        // field is only focused.
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
