package com.obbevel.kdvideo.answer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.video.NativeVideoMainView;
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

/**
 * Binds the views of AnswerVideoFragment's layout by id and its onClick to the views it handles,
 * as ButterKnife's generated bindings do. Every view is required, so a missing id or a wrong type
 * fails while binding.
 */
public class AnswerVideoFragment_ViewBinding implements Unbinder {
    private AnswerVideoFragment target;
    /**
     * One slot for each id in clickIds below. The lengths must match, 11 here, or binding runs
     * past the array or unbind meets an empty slot.
     */
    private final View[] clickViews = new View[11];

    @UiThread
    public AnswerVideoFragment_ViewBinding(AnswerVideoFragment target, View source) {
        // Kept so unbind can clear the fields; null marks the binding as already cleared.
        this.target = target;
        // Each lookup throws if the layout lacks the id or the view is of another type, and names
        // the field in its message. The order of these lookups does not matter.
        target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", LoadImageView.class);
        target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", LoadImageView.class);
        target.imgSwitchBarrage = Utils.findRequiredViewAsType(source, R.id.img_switch_barrage, "field 'imgSwitchBarrage'", LoadImageView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
        target.tvWithdrawTips = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips, "field 'tvWithdrawTips'", TextView.class);
        target.imgDayWithdraw = Utils.findRequiredViewAsType(source, R.id.img_day_withdraw, "field 'imgDayWithdraw'", LottieAnimationView.class);
        target.imgAnswerProgress = Utils.findRequiredViewAsType(source, R.id.img_answer_progress, "field 'imgAnswerProgress'", LottieAnimationView.class);
        target.imgAnswerProgressComplete = Utils.findRequiredViewAsType(source, R.id.img_answer_progress_complete, "field 'imgAnswerProgressComplete'", LottieAnimationView.class);
        target.imgGuideScroll = Utils.findRequiredViewAsType(source, R.id.img_guide_scroll, "field 'imgGuideScroll'", LottieAnimationView.class);
        target.blWithdrawTipsContent = Utils.findRequiredViewAsType(source, R.id.bl_withdraw_tips_content, "field 'blWithdrawTipsContent'", BubbleLayout.class);
        target.blAnswerProgressTipsContent = Utils.findRequiredViewAsType(source, R.id.bl_answer_progress_tips_content, "field 'blAnswerProgressTipsContent'", BubbleLayout.class);
        target.clDayTask = Utils.findRequiredViewAsType(source, R.id.cl_day_task, "field 'clDayTask'", ConstraintLayout.class);
        target.clAnswerProgress = Utils.findRequiredViewAsType(source, R.id.cl_answer_progress, "field 'clAnswerProgress'", ConstraintLayout.class);
        target.tvBtDayTask = Utils.findRequiredViewAsType(source, R.id.tv_bt_day_task, "field 'tvBtDayTask'", TextView.class);
        target.tvBtDayTaskProgress = Utils.findRequiredViewAsType(source, R.id.tv_bt_day_task_progress, "field 'tvBtDayTaskProgress'", TextView.class);
        target.tvProgressTips = Utils.findRequiredViewAsType(source, R.id.tv_progress_tips, "field 'tvProgressTips'", TextView.class);
        target.barrage1 = Utils.findRequiredViewAsType(source, R.id.barrage1, "field 'barrage1'", SimpleBarrageView.class);
        target.barrage2 = Utils.findRequiredViewAsType(source, R.id.barrage2, "field 'barrage2'", SimpleBarrageView.class);
        target.tvAnswerProgressPopTips = Utils.findRequiredViewAsType(source, R.id.tv_answer_progress_pop_tips, "field 'tvAnswerProgressPopTips'", TextView.class);
        target.answerSuccessAnimateView = Utils.findRequiredViewAsType(source, R.id.animate_view, "field 'answerSuccessAnimateView'", AnswerSuccessAnimateView.class);
        target.answerProgressBar = Utils.findRequiredViewAsType(source, R.id.answer_progressbar, "field 'answerProgressBar'", ProgressBar.class);
        target.tvAnswerProgressDetail = Utils.findRequiredViewAsType(source, R.id.tv_answer_progress_detail, "field 'tvAnswerProgressDetail'", TextView.class);
        // The video view is required like the rest, so a layout without videoMainView fails
        // binding here.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.videoMainView, "field 'contentView'", NativeVideoMainView.class);
        target.llRedBg = Utils.findRequiredViewAsType(source, R.id.ll_red_bg, "field 'llRedBg'", LinearLayout.class);
        // tv_progress_withdraw is bound only for clicks and has no field. The other ids are both
        // fields and click targets, so each of those views gets a field and a listener.
        int[] clickIds = {R.id.bl_answer_progress_tips_content, R.id.cl_answer_progress, R.id.img_answer_progress, R.id.img_answer_progress_complete, R.id.tv_progress_withdraw, R.id.img_day_withdraw, R.id.tv_bt_day_task, R.id.tv_bt_day_task_progress, R.id.img_switch_barrage, R.id.img_user_head, R.id.ll_red_bg};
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
        AnswerVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imgRed = null;
        target.imgUserHead = null;
        target.imgSwitchBarrage = null;
        target.tvGrade = null;
        target.tvCash = null;
        target.tvCorrectNum = null;
        target.tvWithdrawTips = null;
        target.imgDayWithdraw = null;
        target.imgAnswerProgress = null;
        target.imgAnswerProgressComplete = null;
        target.imgGuideScroll = null;
        target.blWithdrawTipsContent = null;
        target.blAnswerProgressTipsContent = null;
        target.clDayTask = null;
        target.clAnswerProgress = null;
        target.tvBtDayTask = null;
        target.tvBtDayTaskProgress = null;
        target.tvProgressTips = null;
        target.barrage1 = null;
        target.barrage2 = null;
        target.tvAnswerProgressPopTips = null;
        target.answerSuccessAnimateView = null;
        target.answerProgressBar = null;
        target.tvAnswerProgressDetail = null;
        target.contentView = null;
        target.llRedBg = null;
        // Listeners are removed so the views no longer hold the fragment through their callbacks.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}
