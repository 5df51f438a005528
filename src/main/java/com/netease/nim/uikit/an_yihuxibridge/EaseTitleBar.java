/*
 * Custom title bar that inflates its own layout, keeps four text views from it and takes an
 * initial title and optional right-hand text from XML attributes. Callers then change the title,
 * show a subtitle or attach click handlers to the left and right areas.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xyjtech.xjlgb.R;

/**
 * 标题栏：左侧返回区域、标题、副标题、右侧按钮区域
 */
public class EaseTitleBar extends RelativeLayout {
    private final TextView leftLayout;
    private final TextView rightLayout;
    private final TextView titleView;
    private final TextView subTextView;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the lookups; with this as root, the children are attached
        // directly to the bar.
        inflate(context, R.layout.ease_widget_title_bar, this);
        leftLayout = findViewById(R.id.left_layout);
        rightLayout = findViewById(R.id.right_layout);
        titleView = findViewById(R.id.title);
        subTextView = findViewById(R.id.sub_text);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseTitleBar);
        setTitle(ta.getString(R.styleable.EaseTitleBar_titleBarTitle));
        String right = ta.getString(R.styleable.EaseTitleBar_titleBarRightText);
        // The right area is made visible only when the attribute is given; otherwise it keeps the
        // layout's visibility.
        if (right != null) {
            rightLayout.setText(right);
            rightLayout.setVisibility(VISIBLE);
        }
        // Recycling returns the attribute array to the shared pool and must follow the last read
        // from it.
        ta.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubText(String text) {
        subTextView.setText(text);
        subTextView.setVisibility(VISIBLE);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
