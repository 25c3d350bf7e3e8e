package com.obbevel.kdvideo.answer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.VideoAnswerDailyTaskDetailModel;

import java.util.List;

/**
 * The rows of the daily withdraw tasks dialog: the task, its progress and its button.
 */
public class DailyTaskAdapter extends BaseQuickAdapter<VideoAnswerDailyTaskDetailModel, BaseViewHolder> {
    public DailyTaskAdapter(List<VideoAnswerDailyTaskDetailModel> data) {
        super(R.layout.item_answer_daily_task, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoAnswerDailyTaskDetailModel item) {
        // Progress shows as done/target, e.g. 3/5. The button is registered as a child click, so
        // its taps reach the adapter's item-child click listener, not the row's.
        holder.setText(R.id.tv_task_title, item.title)
                .setText(R.id.tv_task_progress, item.done + "/" + item.target)
                .setText(R.id.tv_get_task_reward, item.button)
                .addOnClickListener(R.id.tv_get_task_reward);
    }
}
