/*
 * Floating, draggable countdown widget: a FrameLayout that inflates a layout of Lottie animations
 * and a label, places itself in a host ViewGroup at a saved fractional screen position, and drives
 * a progress ring from a CountdownTimer. startCountdown builds the timer on the first call and
 * restarts it on later calls. Each tick advances the ring and checks the accumulated time against
 * pausePos, while finishing fills the ring and counts a completed round in tickCount. Callbacks go
 * through a weak TimerCallback reference, and visibility changes pause or resume the timer.
 */
package com.obbevel.kdvideo;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.obbevel.kdvideo.utils.CountdownTimer;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.DraggableTouchListener;
import com.obbevel.kdvideo.utils.GestureListener;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.utils.TimerCallback;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicLong;

public class MoveableTimerView extends FrameLayout {

    @BindView(R.id.image_loading)
    public LottieAnimationView imageLoading;

    @BindView(R.id.image_complete)
    public LottieAnimationView completeView;

    @BindView(R.id.image_nl)
    public LottieAnimationView nlView;

    @BindView(R.id.textView)
    public TextView textView;

    @BindView(R.id.red_package)
    public LottieAnimationView redPackage;

    public CountdownTimer timer;
    public WeakReference<TimerCallback> callbackRef;
    public DraggableTouchListener touchListener;


    /**
     * Set to the full round length in startCountdown and to 0 in onFinish; it is the denominator
     * for ring progress.
     */
    public int duration; //定时任务总时长
    /**
     * Grows by step on every tick and is cleared on finish; getCurrentProgressTime falls back to
     * it when the timer is not paused.
     */
    public AtomicLong elapsedCounter = new AtomicLong();//下次跑动的时间统计

    /**
     * tickCount counts rounds finished since setPausePos, and pausedOffset holds the time already
     * elapsed at the first tick, so the pause check measures from that point.
     */
    public long tickCount = 0, pausedOffset = 0;
    /**
     * Passed to CountdownTimer as the tick interval and added to elapsedCounter on each tick.
     */
    public int step = 50; //定时器精度
    public String loadingAsset = "";

    /**
     * Accumulated time at which ticking pauses and onPausePositionReached fires; 0 turns the check
     * off.
     */
    public long pausePos = 0;

    /**
     * 1 shows the Lottie ring layers in switchLoadingStyle; any other value shows only redPackage.
     */
    public int version = 1;

    public Activity activity;



    public void onTextUpdated() {

    }

    /**
     * Reads the saved position as fractions of the screen (x defaults to 0, y to 0.6), clamps x to
     * 0..0.9 and y to 0.1..0.9, and turns them into margins from the bottom-left corner.
     */
    public void attachToGroup(Activity activity, ViewGroup group) {

        this.activity = activity;

        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        float rx = MMKV.defaultMMKV(2, null).getFloat("read_timer_position_x_f", 0);


        float ry = MMKV.defaultMMKV(2, null).getFloat("read_timer_position_y_f", 0.6f);

        if (rx < 0) {
            rx = 0;
        }

        if (rx > 0.9f) {
            rx = 0.9f;
        }

        if (ry < 0.1f) {
            ry = 0.1f;
        }

        if (ry > 0.9f) {
            ry = 0.9f;
        }

        int cx = (int) (DensityUtils.getScreenWidth(activity) * rx);

        int bottomHeight = getNavBarHeight(activity);

        // The margin is counted from the bottom, so y is inverted: with a height of 2000 and ry
        // 0.6, cy = 2000 * 0.4 = 800, which puts the view's bottom edge 60% of the way down.
        int cy = (int) (bottomHeight * (1 - ry));

        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        lp.setMargins(cx, 0, 0, cy);

        group.addView(this, lp);

    }

    /**
     * Returns NavBarUtils.getScreenHeight, which attachToGroup uses as the full height for the y
     * margin.
     */
    public final int getNavBarHeight(Context context) {
        return NavBarUtils.getScreenHeight(context);
    }

    public MoveableTimerView(Context context) {
        this(context, null);
    }

    public MoveableTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each constructor ends here; the child view fields are assigned by initView only after super
     * returns.
     */
    public MoveableTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }


    /**
     * newTime is the round length and showTime the part already shown, so the timer runs only for
     * the difference while duration keeps the full length. Example: 30000 and 10000 give a 20000
     * run, and a pos of 20000 yields duration - pos = 10000, a third of the ring.
     */
    public void startCountdown(int newTime, int showTime) {

        long time = newTime - showTime;

        duration = newTime;

        if (timer == null) {

            // The anonymous subclass reads the view's fields on every call, so later changes to
            // duration or pausePos apply to this timer.
            timer = new CountdownTimer(time, step) {
                @Override
                public void onFinish() {

                    // Counting the finished round lets onTick add one whole duration per round to
                    // the accumulated time.
                    tickCount += 1;

                    elapsedCounter.set(0);

                    // With duration at 0, getCurrentProgressTime returns elapsedCounter until the
                    // next start.
                    duration = 0;

                    if (imageLoading != null) {
                        imageLoading.setProgress(1.0f);
                    }

                    if (MoveableTimerView.this.callbackRef == null) {
                        return;
                    }

                    TimerCallback t = MoveableTimerView.this.callbackRef.get();

                    if (t != null) {
                        t.onTimerFinished();
                    }

                }

                @Override
                public void onTick(long pos) {

                    // Taken on the first tick only; if it comes out as 0 (pos equal to duration)
                    // it is taken again on the next tick.
                    if (pausedOffset == 0) {
                        pausedOffset = duration -  pos;
                    }

                    elapsedCounter.addAndGet(step);

                    // Accumulated time since the first tick, across rounds. Example: duration
                    // 30000 and first pos 29950 give pausedOffset 50; in the second round
                    // (tickCount 1) at pos 20000, rx = 30000 + 30000 - 20000 - 50 = 39950.
                    long rx = (duration + tickCount * duration - pos - pausedOffset);


                    // stop once the accumulated time reaches the pause position
                    if (rx >= pausePos && pausePos != 0) {

                        // Resolves to the timer's own pause, not pauseTimer, so the auxiliary
                        // animation is left as it is.
                        pause();

                        if (MoveableTimerView.this.callbackRef == null) {
                            return;
                        }

                        TimerCallback t = MoveableTimerView.this.callbackRef.get();

                        if (t != null) {
                            t.onPausePositionReached();
                        }

                    }

                    // Runs even after the pause fires, so the ring still shows this tick's
                    // position.
                    setLoadingProgress(duration - pos);

                }
            };
        } else {
            timer.restart(time);
        }
    }

    /**
     * Starts a round of the given length, passing the progress already made as showTime so the
     * ring continues from there.
     */
    public void restartCountdown(int duration) {
        startCountdown(duration, (int) getCurrentProgressTime());
    }

    /**
     * While paused, progress is duration minus the timer's remaining time. With no timer, a
     * running timer, no duration or nothing remaining, it falls back to the tick counter.
     */
    public long getCurrentProgressTime() {

        if (timer == null || !timer.isPaused() || duration <= 0) {

            return elapsedCounter.get();
        }

        long res = timer.getRemainingTime();

        if (res <= 0) {
            return elapsedCounter.get();
        }

        return duration - res;
    }

    public void setProcess(int pos) {

    }

    private void notifyCallback() {

        if (this.callbackRef == null) {
            return;
        }

        TimerCallback t = this.callbackRef.get();

        if (t != null) {
            t.onDrag();
        }
    }

    /**
     * Installs the drag handler on this view; only drag and touch-up reach the callback, the
     * latter as onClick when the listener judged the touch a click.
     */
    public final void initTouchListener() {

        touchListener = new DraggableTouchListener(this.getContext());

        this.setOnTouchListener(touchListener);

        touchListener.setGestureListener(new GestureListener() {
            @Override
            public void onTouchDown() {

                MoveableTimerView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TimerCallback t = MoveableTimerView.this.callbackRef.get();
                    }
                }, 30);

            }

            @Override
            public void onDrag() {
                MoveableTimerView.this.notifyCallback();
            }

            @Override
            public void onDragEnd() {

                TimerCallback t = MoveableTimerView.this.callbackRef.get();

            }

            @Override
            public void onLongPress() {

                TimerCallback t = MoveableTimerView.this.callbackRef.get();

            }

            @Override
            public void onTouchUp() {
                TimerCallback t = MoveableTimerView.this.callbackRef.get();

                if (t != null) {
                    if (touchListener.isClick()) {
                        t.onClick();
                    }
                }
            }
        });
    }

    /**
     * Inflates the children into this view and binds them before anything touches the fields, then
     * loads the default ring and the looping auxiliary animation; both compositions are applied
     * when their factory listeners fire.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_moveable_view, this);

        ButterKnife.bind(this);

        initTouchListener();

        setImageLoading("lottie/loading.json");

        LottieCompositionFactory.fromAsset(getContext(), "lottie/auxiliary.json").addListener(result -> MoveableTimerView.this.setNlComposition(result));

        nlView.setRepeatCount(ValueAnimator.INFINITE);
    }

    private void setNlComposition(LottieComposition result) {

        if (result != null) {
            nlView.setComposition(result);
        }

    }

    /**
     * Records the asset name and loads it into the ring once the factory delivers the composition.
     */
    private void setImageLoading(String asset) {

        if (loadingAsset != null && !loadingAsset.equals(asset)) {
            loadingAsset = asset;
        }

        LottieCompositionFactory.fromAsset(getContext(), asset).addListener(result -> MoveableTimerView.this.setImageLoadingComposition(result));

    }

    private void setImageLoadingComposition(LottieComposition result) {

        if (result != null) {
            imageLoading.setComposition(result);
        }

    }

    /**
     * process is elapsed time; dividing by duration gives the ring fraction, so 15000 of 30000
     * gives 0.5. Under a locale whose decimal separator is a comma the format yields 0,5000000,
     * and the replace turns it into a form Float.parseFloat accepts.
     */
    private void setLoadingProgress(long process) {

        try {

            DecimalFormat decimalFormat = new DecimalFormat("0.0000000");

            String processS = decimalFormat.format(process / (float)duration);

            if (processS.contains(",")) {
                processS = processS.replace(",", ".");
            }

            float progress = Float.parseFloat(processS);

            if (imageLoading != null) {

                imageLoading.setProgress(progress);

            }

            // Each tick makes the auxiliary animation visible and running again, undoing what
            // pauseTimer hid.
            nlView.setVisibility(VISIBLE);

            if (!nlView.isAnimating()) {

                nlView.resumeAnimation();

            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    public boolean isTimerActive() {

        return timer != null && !timer.isFinished() && !timer.isPaused();
    }

    /**
     * Pauses the timer and hides the auxiliary animation; setVisibility calls this for any value
     * other than VISIBLE.
     */
    public void pauseTimer() {


        if (timer != null) {
            timer.pause();
        }

        nlView.pauseAnimation();

        nlView.setVisibility(View.GONE);

    }

    /**
     * Resumes only while the view is visible and the ring is below 95%, so a round that is nearly
     * complete stays paused.
     */
    public void resumeTimer() {

        if (this.getVisibility() != VISIBLE) {
            return;
        }

        if (timer == null) {
            return;
        }

        if (imageLoading != null && imageLoading.getProgress() < 0.95f) {
            timer.resume();
        }

    }

    public void releaseTimer() {

        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * Plays the completion animation and shows the score gain anchored on the ring, using the
     * activity stored by attachToGroup.
     */
    public void startProgressAnimation(int coinPerMinute) {
        completeView.playAnimation();

        if (imageLoading != null) {
            PlusScoreHelper.showPlusScore(activity, coinPerMinute, imageLoading);
        }

    }

    public View getBackgroundView() {
        return imageLoading;
    }

    /**
     * Returns this for chaining; the reference is weak, so callbacks stop once nothing else holds
     * the callback.
     */
    public MoveableTimerView setCallback(TimerCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
        return this;
    }

    /**
     * Resets the round count and the first-tick offset so accumulation toward the new pause
     * position starts from zero.
     */
    public void setPausePos(long pausePos) {
        this.tickCount = 0;
        this.pausePos = pausePos;
        this.pausedOffset = 0;
    }

    /**
     * Version 1 shows the ring, completion and auxiliary layers and loads the second ring asset;
     * other versions hide those layers and show only redPackage.
     */
    public void switchLoadingStyle() {

        if (version == 1) {
            imageLoading.setVisibility(VISIBLE);
            completeView.setVisibility(VISIBLE);
            nlView.setVisibility(VISIBLE);

            redPackage.setVisibility(INVISIBLE);

            setImageLoading("lottie/loading2.json");
        } else {
            imageLoading.setVisibility(INVISIBLE);
            completeView.setVisibility(INVISIBLE);
            nlView.setVisibility(INVISIBLE);

            redPackage.setVisibility(VISIBLE);
        }

    }

    /**
     * Always restores the ring layers and hides redPackage, whatever the version.
     */
    public void showLoading() {

        imageLoading.setVisibility(VISIBLE);
        completeView.setVisibility(VISIBLE);
        nlView.setVisibility(VISIBLE);

        redPackage.setVisibility(INVISIBLE);

        if (version == 1) {
            setImageLoading("lottie/loading.json");
        } else {
            setImageLoading("lottie/loading.json");
        }
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * An empty string hides the label but is still set as its text; onTextUpdated is a hook that
     * does nothing here.
     */
    public void setText(String text) {

        if (!text.isEmpty()) {
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(INVISIBLE);
        }

        textView.setText(text);

        onTextUpdated();
    }

    @Override
    public void setVisibility(int visibility) {

        // Every visibility change also starts or stops the timer and the auxiliary animation, so
        // hiding the view freezes the countdown. The new value is set first, as resumeTimer reads it.
        super.setVisibility(visibility);

        if (visibility == VISIBLE) {

            resumeTimer();

        } else {

            pauseTimer();
        }
    }


}
