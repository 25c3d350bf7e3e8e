/*
 * A success overlay that shows up to two score rows and flies two groups of nine icons from anchor
 * images to target points. setContent fills the rows, then after the next layout places the icons
 * on their anchors and builds one move-and-shrink animator set per icon. show fades and scales the
 * root in and then starts a ticker that, every 120 ms, starts the next icon of each group. When
 * the last icon of a group ends, that group's done flag is set. Once both flags are set, the view
 * hides and runs the stored end action once. setContent is expected before show, since show plays
 * whatever sets have been built by then, and the ticker subscription is kept through DisposeHost
 * so it can be removed.
 */
package com.obbevel.kdvideo.answer.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.DisposeHost;
import com.obbevel.kdvideo.utils.DisposeUtils;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import anim.AnimUtils;

import sound.AnswerSoundPlayer;

import threads.ThreadPools;

import timer.Ticker;

import mainthread.MainThreads;

import disposables.CompositeDisposable;
import disposables.Disposable;

public class AnswerSuccessAnimateView extends FrameLayout implements DisposeHost {
    public Context context;

    public ViewGroup rootView;
    public TextView title1;
    public TextView title2;
    public LinearLayout layout1;
    public LinearLayout layout2;
    public TextView label1;
    public TextView label2;
    public LoadImageView anchorA;
    public LoadImageView anchorB;
    public FrameLayout contentFrame;
    public AnimatorSet showAnimator;

    /**
     * Icons per group; also the number of ticks that start icons and the index of the icon whose
     * end completes a group.
     */
    public int itemCount = 9;
    /**
     * Group A (small arrow icons) and group B (larger tag icons) are created once in the
     * constructor and added as children of this view.
     */
    public List<LoadImageView> itemViewsA;
    public List<LoadImageView> itemViewsB;
    /**
     * One animator set per icon, in icon order; filled by flyItems, emptied by cancelAnimators,
     * and indexed by playIndex.
     */
    public List<AnimatorSet> firstSets = new ArrayList<>();
    public List<AnimatorSet> secondSets = new ArrayList<>();


    /**
     * Pixel sizes computed on first use in createViewB and createViewA; 0 means not yet computed.
     */
    public int bigWidth;
    public int bigHeight;
    public int smallWidth;
    public int smallHeight;

    /**
     * Group completion flags; a group with no animator sets counts as done as soon as the loop
     * starts.
     */
    public boolean firstDone = false;
    public boolean secondDone = false;

    /**
     * Set by show; run at most once, because it is nulled after running.
     */
    public Runnable endAction;

    public Disposable disposable;

    /**
     * Next icon to start in both groups; reset to 0 at each loop start.
     */
    public int playIndex = 0;

    public CompositeDisposable compositeDisposable;


    public AnswerSuccessAnimateView(Context context) {
        this(context, null);
    }

    public AnswerSuccessAnimateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerSuccessAnimateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_success_animate, this);
        rootView = view.findViewById(R.id.fl_notice);
        title1 = view.findViewById(R.id.tv_title_1);
        title2 = view.findViewById(R.id.tv_title_2);
        layout1 = view.findViewById(R.id.ll_score_1);
        layout2 = view.findViewById(R.id.ll_score_2);
        label1 = view.findViewById(R.id.tv_score_1);
        label2 = view.findViewById(R.id.tv_score_2);

        anchorA = view.findViewById(R.id.iv_anchor_a);
        anchorB = view.findViewById(R.id.iv_anchor_b);

        itemViewsA = new ArrayList<>();
        itemViewsB = new ArrayList<>();

        // Adds 2 × 9 = 18 invisible icon children on top of the inflated layout.
        for (int i = 0; i < itemCount; i++) {
            LoadImageView imageViewA = createViewA();
            itemViewsA.add(imageViewA);
            LoadImageView imageViewB = createViewB();
            itemViewsB.add(imageViewB);
        }
    }

    /**
     * Ticks start frames 0 to 8 at 0, 120 … 960 ms; the tick at 1080 ms finds playIndex 9 and
     * removes the subscription.
     */
    private void onTick(Long aLong) throws Exception {
        if (playIndex < itemCount) {
            playNextFrame();
        } else {
            removeDispose(disposable);
        }
    }

    public final void startAnimationLoop() {
        firstDone = firstSets.size() > 0 ? false : true;
        secondDone = secondSets.size() > 0 ? false : true;

        // The sound plays even when neither group has anything to animate.
        AnswerSoundPlayer.getInstance().play();
        playIndex = 0;
        // With no animators in either group nothing will end, so hide and run endAction now.
        if (firstDone && secondDone) {
            setVisibility(GONE);
            if (endAction != null) {
                endAction.run();
                endAction = null;
            }
            return;
        }
        // First tick at once, then every 120 ms; each tick calls onTick.
        disposable = Ticker.interval(0, 120, TimeUnit.MILLISECONDS)
                .subscribeOn(ThreadPools.io())
                .subscribeOn(MainThreads.mainThread())
                .subscribe(aLong -> onTick(aLong));

        addDispose(disposable);
    }

    /**
     * Each non-empty list must hold at least itemCount sets, which flyItems ensures by adding one
     * per icon of a nine-icon list.
     */
    public final void playNextFrame() {
        if (playIndex >= itemCount) {
            return;
        }
        AnimatorSet set1 = null;
        AnimatorSet set2 = null;

        if (firstSets.size() > 0) {
            set1 = firstSets.get(playIndex);
        }

        if (secondSets.size() > 0) {
            set2 = secondSets.get(playIndex);
        }

        // Icons from both groups with the same index start together, so the two groups move in
        // step.
        if (set1 != null) {
            set1.start();
        }

        if (set2 != null) {
            set2.start();
        }
        playIndex++;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        // Created on first request so the host always has a container to add to.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    public void addDispose(Disposable disposable) {
        DisposeUtils.addDispose(this, disposable);
    }

    @Override
    public void removeDispose(Disposable disposable) {
        DisposeUtils.removeDispose(this, disposable);
    }

    /**
     * Cancels every built set before clearing, so a second setContent layout starts with empty
     * lists and no old set still moving icons.
     */
    public final void cancelAnimators() {
        if (firstSets.size() > 0) {
            for (AnimatorSet animatorSet : firstSets) {
                animatorSet.cancel();
            }
            firstSets.clear();
        }
        if (secondSets.size() > 0) {
            for (AnimatorSet animatorSet : secondSets) {
                animatorSet.cancel();
            }
            secondSets.clear();
        }
    }

    /**
     * pos holds the target x and y; index 0 marks group A and fills firstSets, any other value
     * marks group B.
     */
    public final void flyItems(@NonNull List<LoadImageView> items, int[] pos, int index) {
        final int x = pos[0];
        final int y = pos[1];

        for (int i = 0; i < items.size(); i++) {
            final LoadImageView item = items.get(i);
            // Offset that puts the icon's center on the target, e.g. target x 500, width 50, left
            // 0 gives dx = 500 − 25 − 0 = 475.
            int dx = x - item.getWidth() / 2 - item.getLeft();
            int dy = y - item.getHeight() / 2 - item.getTop();

            AnimatorSet animator = AnimUtils.translate(item, 300, dx, dy);
            // Each icon also shrinks to half size during the same 300 ms.
            AnimatorSet scale = AnimUtils.scale(item, 1f, 0.5f, 300);
            animator.playTogether(scale);
            // Only the icon at index itemCount − 1 gets the completion listener; icons start in
            // index order one tick apart, so it is the last of its group to start.
            if (i == itemCount - 1) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        item.setVisibility(INVISIBLE);
                        if (index == 0) {
                            firstDone = true;
                        } else {
                            secondDone = true;
                        }

                        // Whichever group ends second hides the overlay and runs endAction.
                        if (secondDone && firstDone) {
                            AnswerSuccessAnimateView.this.setVisibility(GONE);
                            if (endAction != null) {
                                endAction.run();
                                endAction = null;
                            }
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        item.setVisibility(VISIBLE);
                    }
                });
            } else {
                // Other icons only show while moving and hide when they arrive.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        item.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        item.setVisibility(VISIBLE);
                    }
                });
            }

            if (index == 0) {
                firstSets.add(animator);
            } else {
                secondSets.add(animator);
            }
        }
    }

    public final LoadImageView createViewA() {
        LoadImageView imageView = new LoadImageView(context);
        imageView.setVisibility(INVISIBLE);
        // 50 dp wide, with height in a 67:55 ratio; at density 2 that is 100 px wide and 100 × 134
        // / 110 = 121 px high after integer division.
        if (smallWidth == 0) {
            smallWidth = DensityUtils.dp2px(50);
            smallHeight = smallWidth * DensityUtils.dp2px(67) / DensityUtils.dp2px(55);
        }
        LayoutParams lp = new LayoutParams(smallWidth, smallHeight);
        addView(imageView, lp);
        // resize returns the view that receives the image, which is used here instead of
        // imageView.
        LoadImageView iv = imageView.resize(smallWidth, smallHeight);
        iv.setImage(R.drawable.arrow_icon);
        return imageView;
    }

    public final LoadImageView createViewB() {
        LoadImageView imageView = new LoadImageView(context);
        imageView.setVisibility(INVISIBLE);
        // 65 dp wide, with height in a 53:74 ratio; at density 2 that is 130 px wide and 106 × 130
        // / 148 = 93 px high after integer division.
        if (bigWidth == 0) {
            bigWidth = DensityUtils.dp2px(65);
            bigHeight = DensityUtils.dp2px(53) * bigWidth / DensityUtils.dp2px(74);
        }
        LayoutParams lp = new LayoutParams(bigWidth, bigHeight);
        addView(imageView, lp);
        LoadImageView iv = imageView.resize(bigWidth, bigHeight);
        iv.setImage(R.drawable.huafeiquan_img_biaoqian);
        return imageView;
    }

    /**
     * sub1 and sub3 decide whether each score row shows, and sub2 and sub4 only fill optional
     * extra lines; when both sub1 and sub3 are empty the callback gets false and nothing is shown.
     */
    public void setContent(final String sub1, String sub2, @Nullable final int[] pos1, String sub3, String sub4, @Nullable final int[] pos2, ResultCallback<Boolean> callback) {
        if (TextUtils.isEmpty(sub1) && TextUtils.isEmpty(sub3)) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(sub1)) {
            title1.setText(Html.fromHtml(sub1));
            layout1.setVisibility(VISIBLE);
        } else {
            layout1.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(sub2)) {
            title2.setText(Html.fromHtml(sub2));
            title2.setVisibility(VISIBLE);
        } else {
            title2.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(sub3)) {
            label1.setText(Html.fromHtml(sub3));
            layout2.setVisibility(VISIBLE);
        } else {
            layout2.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(sub4)) {
            label2.setText(Html.fromHtml(sub4));
            label2.setVisibility(VISIBLE);
        } else {
            label2.setVisibility(GONE);
        }
        // Icon placement needs laid-out anchors, so it waits for this view's next layout change
        // and removes the listener so it runs once.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                cancelAnimators();
                removeOnLayoutChangeListener(this);

                // A hidden row or null target leaves that group's list empty, which
                // startAnimationLoop then treats as already done.
                if (layout1.getVisibility() == VISIBLE && pos1 != null) {
                    positionItemsA();
                    flyItems(itemViewsA, pos1, 0);
                }
                if (layout2.getVisibility() == VISIBLE && pos2 != null) {
                    positionItemsB();
                    flyItems(itemViewsB, pos2, 1);
                }
                // Reports true once the layout pass has run, even if neither group got animators.
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        });
    }

    /**
     * Puts every group A icon on anchor A's window position, centered across a 55 dp anchor width:
     * at density 2, (110 − 100) / 2 = 5 px to the right.
     */
    public final void positionItemsA() {
        int[] pos = new int[2];
        anchorA.getLocationInWindow(pos);
        int anchorWidth = DensityUtils.dp2px(55);
        int dx = (anchorWidth - smallWidth) / 2;
        for (LoadImageView view : itemViewsA) {
            view.setTranslationX(pos[0] + dx);
            view.setTranslationY(pos[1]);
        }
    }


    /**
     * Same for group B with a 74 dp anchor width: at density 2, (148 − 130) / 2 = 9 px.
     */
    public final void positionItemsB() {
        int[] pos = new int[2];
        anchorB.getLocationInWindow(pos);
        int anchorWidth = DensityUtils.dp2px(74);
        int dx = (anchorWidth - bigWidth) / 2;
        for (LoadImageView view : itemViewsB) {
            view.setTranslationX(pos[0] + dx);
            view.setTranslationY(pos[1]);
        }
    }

    /**
     * The intro animator is built once and reused; its 200 ms fade and 400 ms scale play together,
     * and the icon loop starts only when both have ended.
     */
    public void show(Runnable runnable) {
        this.endAction = runnable;
        if (showAnimator == null) {
            ObjectAnimator alpha = AnimUtils.alpha(rootView, 200, 0f, 1f);
            AnimatorSet scale = AnimUtils.scaleIn(rootView, 400);
            showAnimator = new AnimatorSet();
            showAnimator.playTogether(alpha, scale);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    startAnimationLoop();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    rootView.setVisibility(View.VISIBLE);
                }
            });
        }
        showAnimator.start();
    }

}
