/*
 * Click callback passing the clicked item and its RippleBackground view.
 */
package ir.welnevo.dictionarymodule.interfaces;

import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground;

public interface OnClickListenerAnyRippleBackground {
    void onClickListener(Object any, RippleBackground rippleBackground);
}
