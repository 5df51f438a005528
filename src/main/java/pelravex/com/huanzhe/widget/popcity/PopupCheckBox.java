/*
 * A CheckBox whose checked state mirrors a drop-down PopupWindow: checking shows the popup below
 * the box, unchecking dismisses it. Any dismissal, including a touch outside, unchecks the box
 * through the dismiss listener, so the two stay in step, and hidePopup only unchecks. Until
 * setPopupView is called, toggling changes the check alone.
 */
package pelravex.com.huanzhe.widget.popcity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

/**
 * 点击后在下方弹出选择框的文本框
 */
public class PopupCheckBox extends CheckBox {
    private PopupWindow popupWindow;

    public PopupCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (popupWindow == null) {
                    return;
                }
                if (isChecked) {
                    popupWindow.showAsDropDown(PopupCheckBox.this);
                } else {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /** height：弹出框高度（px） */
    public void setPopupView(View view, int height) {
        // Focusable popup of wrap-content width and the given pixel height; each call replaces the
        // previous popup.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, height, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // When the box was unchecked first, setChecked(false) here changes nothing, so the
                // listener does not fire again and no loop occurs.
                setChecked(false);
            }
        });
    }

    public void hidePopup() {
        setChecked(false);
    }
}
