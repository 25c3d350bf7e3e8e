package com.obbevel.kdvideo.answer.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import wheel.RotateListener;

/**
 * The turning pan of the prize wheel: typeNum sectors, sector i centred i * 360 / typeNum degrees
 * clockwise from the top, each in its colour with its icon and text. startRotate turns it some
 * full turns and stops with the sector asked for at the top, under the pointer.
 */
public class WheelSurfPanView extends View {
    private Integer[] mColors;
    private String[] mDeses;
    private List<Bitmap> mIcons;
    /**
     * 0 means no background image.
     */
    private Integer mMainImgRes = 0;
    private Integer mHuanImgRes = 0;
    private float mTextSize = 14f;
    private int mTextColor = Color.BLACK;
    private int mType;
    /** Full turns before the stop, and milliseconds per turn. */
    private int mMinTimes = 3;
    private int mVarTime = 750;
    /**
     * The number of sectors. At 0 or less the pan neither draws nor turns.
     */
    private int mTypeNum = 6;
    private RotateListener rotateListener;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmColors(Integer[] colors) {
        mColors = colors;
    }

    public void setmDeses(String[] deses) {
        mDeses = deses;
    }

    public void setmHuanImgRes(Integer res) {
        mHuanImgRes = res;
    }

    public void setmIcons(List<Bitmap> icons) {
        mIcons = icons;
    }

    public void setmMainImgRes(Integer res) {
        mMainImgRes = res;
    }

    public void setmMinTimes(int minTimes) {
        mMinTimes = minTimes;
    }

    public void setmTextColor(int color) {
        mTextColor = color;
    }

    public void setmTextSize(float size) {
        mTextSize = size;
    }

    public void setmType(int type) {
        mType = type;
    }

    public void setmVarTime(int varTime) {
        mVarTime = varTime;
    }

    public void setmTypeNum(int typeNum) {
        mTypeNum = typeNum;
    }

    public void setRotateListener(RotateListener listener) {
        rotateListener = listener;
    }

    /** Draws the wheel as configured now. */
    public void applyConfig() {
        if (mMainImgRes != 0) {
            setBackgroundResource(mMainImgRes);
        }
        // The setters only store values; this puts the background on and redraws with them.
        invalidate();
    }

    /**
     * Turns the pan clockwise and stops with sector pos under the pointer; a turn under way
     * finishes first, and one asked for meanwhile is dropped.
     */
    public void startRotate(int pos) {
        // A call during a turn is dropped, not queued.
        if (mTypeNum <= 0 || animator != null && animator.isRunning()) {
            return;
        }
        float degrees = 360f / mTypeNum;
        // The current angle cut below 360. With mMinTimes of at least 1 the target is 360 or more,
        // so the pan always turns forward.
        float from = getRotation() % 360;
        // Turning by 360 minus the sector's angle brings that sector to the top. With 6 sectors,
        // pos 2 and 3 turns: 1080 + 240 = 1320 degrees. pos 0 stops at 1080, a whole number of
        // turns.
        float to = 360f * mMinTimes + (360f - pos * degrees) % 360;
        animator = ValueAnimator.ofFloat(from, to);
        // 750 ms × 3 turns = 2250 ms with the defaults.
        animator.setDuration((long) mVarTime * mMinTimes);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // The view itself turns, so the background image turns with the sectors.
            setRotation((Float) animation.getAnimatedValue());
            if (rotateListener != null) {
                rotateListener.onRotateUpdate(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    // Reports the sector asked for, with its text, or "" when it has none.
                    rotateListener.onRotateEnd(pos, mDeses != null && pos < mDeses.length ? mDeses[pos] : "");
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listeners are removed first, so the cancel below reports no end to a page that is
        // gone.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTypeNum <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float degrees = 360f / mTypeNum;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // mTextSize is in sp; scaledDensity turns it into pixels and follows the user's font size.
        paint.setTextSize(mTextSize * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mTypeNum; i++) {
            // Canvas angles start at 3 o'clock and run clockwise, so -90 puts sector 0 at the top.
            // With 6 sectors, sector 1 is centred at -30.
            float centre = -90 + i * degrees;
            // Colours repeat when there are fewer than sectors. With none given, sectors alternate
            // yellow and white.
            paint.setColor(mColors != null && mColors.length > 0 ? mColors[i % mColors.length] : (i % 2 == 0 ? Color.YELLOW : Color.WHITE));
            canvas.drawArc(oval, centre - degrees / 2, degrees, true, paint);
            double angle = Math.toRadians(centre);
            if (mIcons != null && i < mIcons.size() && mIcons.get(i) != null) {
                // The icons come turned to face their sector, so they are only placed.
                Bitmap icon = mIcons.get(i);
                float size = radius * 0.35f;
                // The icon's centre sits at 60% of the radius along the sector's middle. It is 35%
                // of the radius wide.
                float x = cx + (float) Math.cos(angle) * radius * 0.6f;
                float y = cy + (float) Math.sin(angle) * radius * 0.6f;
                canvas.drawBitmap(icon, null, new RectF(x - size / 2, y - size / 2, x + size / 2, y + size / 2), null);
            }
            // Elements must not be null; empty ones draw no text.
            if (mDeses != null && i < mDeses.length && !mDeses[i].isEmpty()) {
                paint.setColor(mTextColor);
                canvas.save();
                // Turning the canvas by the sector's angle lets the text be drawn upright above
                // the centre and still land near the rim of its sector.
                canvas.rotate(i * degrees, cx, cy);
                canvas.drawText(mDeses[i], cx, cy - radius * 0.8f, paint);
                canvas.restore();
            }
        }
    }
}
