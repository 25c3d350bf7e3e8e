/*
 * Plays a score reward animation: it fades and pulses the score badge, then flies star images one
 * after another to a target point, and hides itself after the last one. setTargets must come
 * first: it adds the stars, and each star builds its fly animator only after its first layout
 * pass. showScore then runs the badge animation, whose end starts a 120 ms tick stream that starts
 * one prepared animator per tick. The tick subscription is tracked through the DisposeHost
 * methods.
 */
package com.obbevel.kdvideo.answer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.DisposeHost;
import com.obbevel.kdvideo.utils.DisposeUtil;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import anim.AnimationHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import quiz.AnswerStats;

public class AnswerSuccessAnimateView extends ConstraintLayout implements DisposeHost {
    public ViewGroup container;
    public TextView scoreText;
    public ConstraintLayout root;
    public Context context;
    public AnimatorSet showAnimator;
    /**
     * Fly animators in the order their stars finished layout; the sequence plays them in this
     * order.
     */
    public List<AnimatorSet> flyAnimators = new ArrayList<>();
    /**
     * Count of stars already added; it is never reset, so spawnItems adds none once itemCount is
     * reached.
     */
    public int spawned = 0;
    /**
     * Index of the next animator to start, reset by startSequence.
     */
    public int nextIndex = 0;
    public Disposable disposable;
    public int targetX;
    public int targetY;
    /**
     * Star size in pixels, computed once on the first spawn.
     */
    public int itemWidth, itemHeight;
    public CompositeDisposable compositeDisposable;

    public int itemCount = 9;

    /**
     * Created lazily on first request.
     */
    @Override
    public CompositeDisposable getCompositeDisposable() {
        if(this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        return this.compositeDisposable;
    }

    @Override
    public void addDispose(Disposable t) {
        DisposeUtil.add(this, t);
    }

    @Override
    public void removeDispose(Disposable t) {
        DisposeUtil.remove(this, t);
    }

    /**
     * Adds stars until itemCount exist. Each one is invisible, centred horizontally over the
     * container and placed 10 dp below its top, using a ConstraintSet cloned from and applied to
     * this view.
     */
    public final void spawnItems() {
        while (spawned < itemCount) {
            final LoadImageView item = new LoadImageView(context);
            item.setId(R.id.fly_star);
            item.setVisibility(INVISIBLE);
            addView(item);

            final ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(root);
            if (itemWidth == 0) {
                itemWidth = DensityUtils.dp2px(45);
                // Height keeps a 55:67 width-to-height ratio; if dp2px multiplies by 3, a width of
                // 135 px gives 135*201/165 = 164 px, with integer division truncating.
                itemHeight = itemWidth * DensityUtils.dp2px(67) / DensityUtils.dp2px(55);
            }
            constraintSet.constrainWidth(item.getId(), itemWidth);
            constraintSet.constrainHeight(item.getId(), itemHeight);
            constraintSet.connect(item.getId(), ConstraintSet.LEFT, R.id.container, ConstraintSet.LEFT);
            constraintSet.connect(item.getId(), ConstraintSet.RIGHT, R.id.container, ConstraintSet.RIGHT);
            constraintSet.connect(item.getId(), ConstraintSet.TOP, R.id.container, ConstraintSet.TOP, DensityUtils.dp2px(10));
            constraintSet.applyTo(root);

            item.setLayoutSize(itemWidth, itemHeight).setImage(R.mipmap.score_star_bg);

            // A star's position is known only after layout, so its fly offset is computed in a
            // one-shot layout listener.
            item.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    item.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The offsets move the star's centre onto the target: targetX 500, itemWidth
                    // 135 and left 472 give 500 - 67 - 472 = -39.
                    AnimatorSet set = AnimationHelper.flyTo(item, 300,
                            targetX - itemWidth/2 - item.getLeft(),
                            targetY - itemHeight/2 - item.getTop());
                    // The animator added when the list already holds itemCount - 1 entries is
                    // started last, so its end hides the whole view.
                    if (flyAnimators.size() == itemCount - 1) {
                        set.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                item.setVisibility(VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                item.setVisibility(INVISIBLE);
                                setVisibility(GONE);
                            }
                        });
                    } else {
                        set.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                item.setVisibility(VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                item.setVisibility(INVISIBLE);
                            }
                        });
                    }
                    // A star whose layout has not yet happened has no entry here, so a sequence
                    // started before then plays fewer flights.
                    flyAnimators.add(set);
                }
            });

            spawned++;
        }
    }

    /**
     * Targets are read when each star's layout listener fires; a later call updates them but does
     * not rebuild animators that already exist.
     */
    public void setTargets(int x, int y) {
        this.targetX = x;
        this.targetY = y;

        spawnItems();
    }

    /**
     * Shows the view with the score prefixed by a plus sign, so 12 becomes +12. The badge animator
     * is built once and restarted on later calls, and its end starts the fly sequence.
     */
    public void showScore(String score) {
        setVisibility(View.VISIBLE);
        scoreText.setText(String.format("+%s", score));
        if (showAnimator == null) {
            ObjectAnimator fadeIn = AnimationHelper.fade(container, 200, 0, 1);
            AnimatorSet twinkling = AnimationHelper.pulse(container, 400);
            showAnimator = new AnimatorSet();
            showAnimator.playTogether(fadeIn, twinkling);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    startSequence();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    container.setVisibility(VISIBLE);
                }
            });
        }
        showAnimator.start();
    }

    /**
     * Records a success in AnswerStats each time the badge animation ends, then restarts from the
     * first animator.
     */
    public final void startSequence() {
        AnswerStats.getInstance().recordSuccess();
        nextIndex = 0;
        // starts the prepared fly animations one by one every 120 ms
        disposable = Observable.interval(0, 120, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
        // Passed to addDispose; onTick hands the same subscription to removeDispose once all
        // flights have started.
        addDispose(disposable);
    }

    public AnswerSuccessAnimateView(Context context) {
        this(context, null);
    }

    public AnswerSuccessAnimateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * root is this view itself, so the ConstraintSet in spawnItems edits this layout directly.
     */
    public AnswerSuccessAnimateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_score_animate, this);
        container = view.findViewById(R.id.container);
        scoreText = view.findViewById(R.id.score);
        LoadImageView scoreImage = view.findViewById(R.id.score_image);
        root = this;
    }

    /**
     * With 9 animators, the ticks at 0, 120, ..., 960 ms start them, and the tick at 1080 ms
     * passes the subscription to removeDispose.
     */
    private void onTick(Long tick) throws Exception {
        if (nextIndex < flyAnimators.size()) {
            playNextAnimation();
        } else {
            removeDispose(disposable);
        }
    }

    /**
     * Advances nextIndex before starting, so each animator starts at most once per sequence.
     */
    public final void playNextAnimation() {
        if (nextIndex >= flyAnimators.size()) {
            return;
        }
        AnimatorSet animatorSet = flyAnimators.get(nextIndex);
        nextIndex++;
        animatorSet.start();
    }
}
