// Stand-in for FlycoDialog/FlycoAnimation (not served by any registry): a dialog with a title, a text and up to three buttons, set up
// by chained calls; each button calls its OnBtnClickL.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    private final TextView title;
    private final TextView content;
    private final LinearLayout buttons;
    private final LinearLayout root;
    private final TextView[] btns = new TextView[3];
    private OnBtnClickL[] listeners = new OnBtnClickL[0];
    private float widthScale = 0.88f;

    public NormalDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        title.setPadding(32, 32, 32, 16);
        content = new TextView(context);
        content.setPadding(32, 16, 32, 32);
        buttons = new LinearLayout(context);
        for (int i = 0; i < btns.length; i++) {
            final int index = i;
            btns[i] = new TextView(context);
            btns[i].setGravity(Gravity.CENTER);
            btns[i].setPadding(0, 24, 0, 24);
            btns[i].setOnClickListener(v -> {
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(btns[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        root.setBackgroundColor(Color.WHITE);
        btnNum(2);
        btnText("取消", "确定");
    }

    public NormalDialog title(String text) {
        title.setText(text);
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        title.setTextColor(color);
        return this;
    }

    public NormalDialog titleTextSize(float size) {
        title.setTextSize(size);
        return this;
    }

    public NormalDialog content(String text) {
        content.setText(text);
        return this;
    }

    public NormalDialog contentTextSize(float size) {
        content.setTextSize(size);
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        content.setTextColor(color);
        return this;
    }

    public NormalDialog btnNum(int num) {
        for (int i = 0; i < btns.length; i++) {
            btns[i].setVisibility(i < num ? TextView.VISIBLE : TextView.GONE);
        }
        return this;
    }

    public NormalDialog btnText(String... texts) {
        for (int i = 0; i < texts.length && i < btns.length; i++) {
            btns[i].setText(texts[i]);
        }
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        for (int i = 0; i < colors.length && i < btns.length; i++) {
            btns[i].setTextColor(colors[i]);
        }
        return this;
    }

    public NormalDialog btnTextSize(float... sizes) {
        for (int i = 0; i < sizes.length && i < btns.length; i++) {
            btns[i].setTextSize(sizes[i]);
        }
        return this;
    }

    /** 1: the title centred */
    public NormalDialog style(int style) {
        title.setGravity(style == 1 ? Gravity.CENTER : Gravity.START);
        return this;
    }

    public NormalDialog widthScale(float scale) {
        widthScale = scale;
        return this;
    }

    /**
     * This stub ignores the animation and shows the dialog at once, unlike the library, which
     * plays the given enter animation when the dialog shows.
     */
    public NormalDialog showAnim(BaseAnimatorSet animation) {
        return this;
    }

    /**
     * This stub ignores the animation and dismisses the dialog at once, unlike the library, which
     * plays the given exit animation before the dialog closes.
     */
    public NormalDialog dismissAnim(BaseAnimatorSet animation) {
        return this;
    }

    public NormalDialog cornerRadius(float radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radius * getContext().getResources().getDisplayMetrics().density);
        root.setBackground(background);
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void show() {
        setContentView(root, new LinearLayout.LayoutParams(
                (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        super.show();
    }
}
