/*
 * An answer option tile that inflates its layout into itself, shrinks its label text to fit its
 * box, and switches between three looks through setState. All constructors chain to the
 * three-argument one, which finds the title and icon, sets the default text size range and starts
 * the tile in state 0.
 */
package com.obbevel.kdvideo.answer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public class AnswerItemView extends ConstraintLayout {
    public AppCompatTextView titleView;
    public LoadImageView iconView;


    public AnswerItemView(Context context) {
        this(context, null);
    }

    public AnswerItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public AnswerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_answer_item, this);
        titleView = view.findViewById(R.id.label);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(titleView, AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Text shrinks from 18 down to 9 dip in 1 dip steps to fit; setTextAutoSize replaces this
        // range later.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleView, 9, 18, 1, TypedValue.COMPLEX_UNIT_DIP);

        iconView = view.findViewById(R.id.image);

        // Must come after iconView is found, because every handled state touches the icon.
        setState(0);
    }

    /**
     * min and max are read as dip values; the step stays 1, so setTextAutoSize(10, 14) tries 14,
     * 13, 12, 11 and 10.
     */
    public void setTextAutoSize(int min, int max) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(titleView, AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleView, min, max, 1, TypedValue.COMPLEX_UNIT_DIP);
    }

    /**
     * Only 0, 1 and 2 choose a background and text color; state 0 hides the icon, while 1 and 2
     * show it and differ in the icon's selected flag, background and text color.
     */
    public void setState(int state) {
        int bgRes = 0;
        int textColorRes = 0;
        switch (state) {
            case 0:
                iconView.setVisibility(GONE);
                bgRes = R.drawable.bg_anser_item_disable;
                textColorRes = R.color.white;
                break;
            case 1:
                // Only this flag differs for the icon between states 1 and 2, so any visual
                // difference comes from the icon's own state-dependent drawable.
                iconView.setSelected(true);
                iconView.setVisibility(VISIBLE);
                bgRes = R.drawable.bg_anser_item_selected;
                textColorRes = R.color.color_FFDB63;
                break;
            case 2:
                iconView.setSelected(false);
                iconView.setVisibility(VISIBLE);
                bgRes = R.drawable.bg_anser_item_normal;
                textColorRes = R.color.color_531C19;
                break;
            default:
                break;

        }

        setBackground(getResources().getDrawable(bgRes));
        titleView.setTextColor(getResources().getColor(textColorRes));
    }

    public void setText(String text) {
        titleView.setText(text);
    }

}
