package com.obbevel.kdvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.answer.AnswerSuccessAnimateView;
import com.obbevel.kdvideo.answer.SimpleBarrageView;
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

/**
 * Binds the views of VideoFragment's layout by id and its onClick to the views it handles, as
 * ButterKnife's generated bindings do. Every view is required, so a missing id or a wrong type
 * fails while binding.
 */
public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;
    /**
     * One slot for each id in clickIds below. The two lengths must match, 13 here, or binding runs
     * past the array or unbind meets an empty slot.
     */
    private final View[] clickViews = new View[13];

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        // Kept so unbind can clear the fields; null marks the binding as already cleared.
        this.target = target;
        // Each lookup throws if the layout lacks the id or the view is of another type, and names
        // the field in its message. The order of these lookups does not matter.
        target.tvAnswerProgressDetail = Utils.findRequiredViewAsType(source, R.id.tv_answer_progress_detail, "field 'tvAnswerProgressDetail'", TextView.class);
        target.tvAnswerProgressPopTips = Utils.findRequiredViewAsType(source, R.id.tv_answer_progress_pop_tips, "field 'tvAnswerProgressPopTips'", TextView.class);
        target.answerProgressBar = Utils.findRequiredViewAsType(source, R.id.answer_progressbar, "field 'answerProgressBar'", ProgressBar.class);
        target.tvProgressTips = Utils.findRequiredViewAsType(source, R.id.tv_progress_tips, "field 'tvProgressTips'", TextView.class);
        target.blAnswerProgressTipsContent = Utils.findRequiredViewAsType(source, R.id.bl_answer_progress_tips_content, "field 'blAnswerProgressTipsContent'", BubbleLayout.class);
        target.imgAnswerProgress = Utils.findRequiredViewAsType(source, R.id.img_answer_progress, "field 'imgAnswerProgress'", LottieAnimationView.class);
        target.imgAnswerProgressComplete = Utils.findRequiredViewAsType(source, R.id.img_answer_progress_complete, "field 'imgAnswerProgressComplete'", LottieAnimationView.class);
        target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", LoadImageView.class);
        target.tvWithdrawTips = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips, "field 'tvWithdrawTips'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.answerSuccessAnimateView = Utils.findRequiredViewAsType(source, R.id.animate_view, "field 'answerSuccessAnimateView'", AnswerSuccessAnimateView.class);
        target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", LoadImageView.class);
        target.llRedBg = Utils.findRequiredViewAsType(source, R.id.ll_red_bg, "field 'llRedBg'", LinearLayout.class);
        target.imgGuideScroll = Utils.findRequiredViewAsType(source, R.id.img_guide_scroll, "field 'imgGuideScroll'", LottieAnimationView.class);
        target.tvBtDayTask = Utils.findRequiredViewAsType(source, R.id.tv_bt_day_task, "field 'tvBtDayTask'", TextView.class);
        target.tvBtDayTaskProgress = Utils.findRequiredViewAsType(source, R.id.tv_bt_day_task_progress, "field 'tvBtDayTaskProgress'", TextView.class);
        target.blWithdrawTipsContent = Utils.findRequiredViewAsType(source, R.id.bl_withdraw_tips_content, "field 'blWithdrawTipsContent'", BubbleLayout.class);
        target.imgDayWithdraw = Utils.findRequiredViewAsType(source, R.id.img_day_withdraw, "field 'imgDayWithdraw'", LottieAnimationView.class);
        target.barrage1 = Utils.findRequiredViewAsType(source, R.id.barrage1, "field 'barrage1'", SimpleBarrageView.class);
        target.barrage2 = Utils.findRequiredViewAsType(source, R.id.barrage2, "field 'barrage2'", SimpleBarrageView.class);
        target.imgSwitchBarrage = Utils.findRequiredViewAsType(source, R.id.img_switch_barrage, "field 'imgSwitchBarrage'", LoadImageView.class);
        // tv_progress_withdraw and btn_answer are bound only for clicks and have no field. They
        // are still required, so a layout without them fails here.
        int[] clickIds = {R.id.img_switch_barrage, R.id.ll_red_bg, R.id.img_user_head, R.id.bl_answer_progress_tips_content, R.id.img_answer_progress, R.id.img_answer_progress_complete, R.id.tv_progress_withdraw, R.id.tv_progress_tips, R.id.answer_progressbar, R.id.btn_answer, R.id.img_day_withdraw, R.id.tv_bt_day_task_progress, R.id.tv_bt_day_task};
        for (int i = 0; i < clickIds.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
            // The debouncing listener ignores a tap that lands before the main thread has moved on
            // from the previous one, so a double tap runs onClick once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind throws instead of running
        // again.
        VideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvAnswerProgressDetail = null;
        target.tvAnswerProgressPopTips = null;
        target.answerProgressBar = null;
        target.tvProgressTips = null;
        target.blAnswerProgressTipsContent = null;
        target.imgAnswerProgress = null;
        target.imgAnswerProgressComplete = null;
        target.tvCorrectNum = null;
        target.tvCash = null;
        target.imgUserHead = null;
        target.tvWithdrawTips = null;
        target.tvGrade = null;
        target.answerSuccessAnimateView = null;
        target.imgRed = null;
        target.llRedBg = null;
        target.imgGuideScroll = null;
        target.tvBtDayTask = null;
        target.tvBtDayTaskProgress = null;
        target.blWithdrawTipsContent = null;
        target.imgDayWithdraw = null;
        target.barrage1 = null;
        target.barrage2 = null;
        target.imgSwitchBarrage = null;
        // Listeners are removed so the views no longer hold the fragment through their callbacks.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}
