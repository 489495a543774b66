/*
 * Click callback that passes the clicked item as an untyped Object.
 */
package ir.welnevo.dictionarymodule.interfaces;

public interface OnClickListenerAny {
    void onClickListener(Object any);
}
