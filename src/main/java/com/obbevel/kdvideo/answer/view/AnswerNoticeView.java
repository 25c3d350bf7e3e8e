/*
 * A banner that slides in from the left showing an image or a horizontal combo list, a line of
 * HTML text and a background, all chosen by a style string. show maps the style to state, imageRes
 * and bgRes. On the first call it shows the new content at once. Later calls first slide the
 * current banner out and show the new content when that exit ends. showContent builds a fresh
 * enter animator and starts it through a posted runnable, and oldState is updated only when an
 * enter animation runs to its end.
 */
package com.obbevel.kdvideo.answer.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.LianduiAdapter;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public class AnswerNoticeView extends ConstraintLayout {
    public LoadImageView imageView;
    public TextView textView;
    public LinearLayout container;
    public RecyclerView recyclerView;
    public LianduiAdapter adapter;
    /**
     * Style code from resolveStyle: 1 normal, 2 fail, 3 levelup, 4 any other string.
     */
    public int state;
    public int imageRes;
    public int bgRes;
    /**
     * Stays -1 until the first enter animation completes; show uses -1 to skip the exit slide.
     */
    public int oldState = -1;

    public ObjectAnimator enterAnimator;
    public ObjectAnimator exitAnimator;


    public AnswerNoticeView(Context context) {
        this(context, null);
    }

    public AnswerNoticeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerNoticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_answer_notice, this);
        imageView = view.findViewById(R.id.iv_image);
        textView = view.findViewById(R.id.tv_text);
        container = view.findViewById(R.id.ll_notice);
        recyclerView = view.findViewById(R.id.rv_recyclerview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LianduiAdapter();
        recyclerView.setAdapter(adapter);
    }


    /**
     * Starts a full measured width to the left, so with width 600 the banner moves from -600 to 0
     * over 300 ms; the width is read when the animator is built.
     */
    private ObjectAnimator getEnterAnimator() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, -getMeasuredWidth(), 0);
        objectAnimator.setDuration(300);
        return objectAnimator;
    }

    /**
     * Mirror of the enter slide: from 0 to minus the measured width, also 300 ms.
     */
    private ObjectAnimator getExitAnimator() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0, -getMeasuredWidth());
        objectAnimator.setDuration(300);
        return objectAnimator;
    }

    /**
     * The posted start can run after show has cleared enterAnimator, so null means that enter was
     * dropped.
     */
    private void startEnterAnimation() {
        if (enterAnimator != null) {
            enterAnimator.start();
        }
    }

    public int getOldState() {
        return oldState;
    }

    /**
     * style must not be null, since resolveStyle switches on it and a switch on a null String
     * throws NullPointerException.
     */
    public void show(String content, final String style, final int streakNumber) {
        state = resolveStyle(style);
        if (oldState == -1) {
            showContent(content, streakNumber);
        } else {
            // Listeners are removed before cancel, because cancel also delivers onAnimationEnd and
            // would otherwise copy the new state into oldState for an enter that never finished.
            if (enterAnimator != null) {
                enterAnimator.removeAllListeners();
                enterAnimator.cancel();
                enterAnimator = null;
            }
            // The new content is shown only after the old banner has slid fully out.
            startExitAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    showContent(content, streakNumber);
                }
            });
        }
    }

    /**
     * Sets imageRes and bgRes as a side effect and returns the state code; an unknown style uses
     * the normal images but returns 4, so showContent shows the image instead of the combo list.
     */
    public final int resolveStyle(String style) {
        switch (style) {
            case "levelup":
                imageRes = R.drawable.levelup_right_font;
                bgRes = R.drawable.levelup_bg;
                return 3;
            case "fail":
                imageRes = R.drawable.answer_fail_tips;
                bgRes = R.drawable.answer_fail_bg;
                return 2;
            case "normal":
                imageRes = R.drawable.answer_normal_hit_text;
                bgRes = R.drawable.answer_normal_bg;
                return 1;
        }

        imageRes = R.drawable.answer_normal_hit_text;
        bgRes = R.drawable.answer_normal_bg;
        return 4;
    }

    public final void showContent(String content, int combo) {
        // Only the normal style shows the combo list, with the streak count passed to the adapter;
        // every other style shows the style image.
        if(state == 1){
            imageView.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            adapter.setConsecutiveCount(combo);
        }else{
            recyclerView.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            imageView.setImage(imageRes);
        }
        textView.setText(Html.fromHtml(content));
        container.setBackground(getResources().getDrawable(bgRes));
        // A new animator on each call, so it holds the current listener and the measured width at
        // this moment.
        enterAnimator = getEnterAnimator();
        enterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Records the shown state only once the slide finishes; a cancelled enter has its
                // listeners stripped first and leaves oldState unchanged.
                oldState = state;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                AnswerNoticeView.this.setVisibility(VISIBLE);
            }
        });
        // Starting is deferred to the container's message queue; if show runs in between and nulls
        // enterAnimator, startEnterAnimation does nothing.
        container.post(() -> startEnterAnimation());
    }

    public final void startExitAnimation(AnimatorListenerAdapter animatorListenerAdapter) {
        // An exit still running is stripped of its listener and cancelled, so only the latest
        // content is shown when the new exit ends.
        if (exitAnimator != null) {
            exitAnimator.removeAllListeners();
            exitAnimator.cancel();
            exitAnimator = null;
        }
        exitAnimator = getExitAnimator();
        exitAnimator.addListener(animatorListenerAdapter);
        exitAnimator.start();
    }


}
