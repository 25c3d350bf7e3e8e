/*
 * Answer option row that inflates its own layout and switches between three looks: a plain one,
 * and two with the image visible that differ in the image's selected flag, background and text
 * colour.
 */
package com.obbevel.kdvideo.answer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public class AnswerItemView extends ConstraintLayout {
    public TextView label;
    public LoadImageView image;

    /**
     * Maps state 0, 1 or 2 to image visibility and selection, a background drawable and a label
     * colour; only these three values are handled, so callers pass one of them.
     */
    public void setState(int state) {
        int bgId = 0;
        int labelId = 0;
        switch (state) {
            case 0:
                image.setVisibility(GONE);
                bgId = R.drawable.shape_236_4;
                labelId = R.color.white;
                break;
            case 1:
                image.setSelected(true);
                image.setVisibility(VISIBLE);
                bgId = R.drawable.shape_244_4;
                labelId = R.color.color_F6484A;
                break;

            case 2:
                image.setSelected(false);
                image.setVisibility(VISIBLE);
                bgId = R.drawable.shape_242_4;
                labelId = R.color.color_2D6BD8;
                break;

        }
        setBackground(getResources().getDrawable(bgId));
        label.setTextColor(getResources().getColor(labelId));
    }

    public void setText(String title) {
        label.setText(title);
    }


    public AnswerItemView(Context context) {
        this(context, null);
    }

    public AnswerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout attached to this view, so label and image become its children, then
     * applies state 0 so a new row starts plain.
     */
    public AnswerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_answer_item, this);
        label = view.findViewById(R.id.label);
        image = view.findViewById(R.id.image);
        setState(0);
    }

    /**
     * The size is taken in dp rather than sp, so it does not follow the system font scale.
     */
    public void setTextSize(float size) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
