// Stand-in for FlycoDialog/FlycoAnimation (not served by any registry): a dialog button's listener.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
