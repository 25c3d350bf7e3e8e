/*
 * Binds task rows whose view types run from 0 to 4. Type 0 rows go through convertNormalView and
 * types 1 to 4 through convertRewardView, and convert then sets the outer spacing of the first and
 * last rows. Both bind methods pick button colours and a highlight or reset state from the item,
 * and may start a countdown on a CountdownTextView. When a countdown finishes, the string
 * "refresh" goes to the callback given at construction, so the owner can reload the data.
 */
package com.obbevel.kdvideo.answer;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.answer.model.TaskItemModel;
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.view.CountdownTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import span.SpanBuilder;

/**
 * Task list adapter: view type 0 binds the header row from item_task_header, and types 1 to 4
 * share item_answer_task and differ only in reward icon and text.
 */
public class My2Adapter extends BaseMultiItemQuickAdapter<TaskItemModel, BaseViewHolder> {
    /**
     * Used only to read colour resources when choosing button colours.
     */
    public Context context;
    /**
     * Receives "refresh" when a countdown ends; it may be null, and each call site checks it
     * before use.
     */
    public ResultCallback<String> resultCallback;

    public My2Adapter(Context context, ResultCallback<String> callback) {
        // Starts with no data; rows arrive later through the base class's list setters.
        super(null);
        this.resultCallback = callback;
        this.context = context;
        addItemType(0, R.layout.item_task_header);
        // Types 1 to 4 inflate the same layout, so they share one bind method and differ only in
        // reward icon and text.
        addItemType(1, R.layout.item_answer_task);
        addItemType(2, R.layout.item_answer_task);
        addItemType(3, R.layout.item_answer_task);
        addItemType(4, R.layout.item_answer_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TaskItemModel taskItemModel) {
        // Item types outside 0 to 4 skip both bind methods but still get the spacing set below.
        switch (baseViewHolder.getItemViewType()) {
            case 0:  // header
                convertNormalView(baseViewHolder, taskItemModel);
                break;
            case 1: // 现金
            case 2: // 元宝
            case 3: // 体力
            case 4: // 红包
                convertRewardView(baseViewHolder, taskItemModel);
                break;
        }

        // 最后一项底部留出空白
        View viewContent = baseViewHolder.itemView;
        // The bottom margin is written in both branches because row views are recycled; without
        // the reset, a view that once held the last row would keep its 30dp gap. With no footer,
        // in a list of five the row at position 4 gets 30dp and positions 0 to 3 get 0.
        int absPos = baseViewHolder.getAbsoluteAdapterPosition() - getFooterLayoutCount();
        if (absPos == getData().size() - 1) {
            NavBarUtils.setBottomMargin(viewContent, DensityUtils.dp2px(30));
        } else {
            NavBarUtils.setBottomMargin(viewContent, DensityUtils.dp2px(0));
        }

        // 第一项顶部空白
        absPos = baseViewHolder.getAbsoluteAdapterPosition() - getHeaderLayoutCount();
        // The first row, counted after any header views, gets 30dp of top padding and every other
        // row gets none, again reset for recycled views. A CardView is padded through
        // setContentPadding, which pads the content inside the card, while other views use plain
        // padding.
        if (viewContent instanceof CardView) {
            CardView cardView = (CardView) viewContent;
            if (absPos == 0) {
                cardView.setContentPadding(0, DensityUtils.dp2px(30), 0, 0);
            } else {
                cardView.setContentPadding(0, 0, 0, 0);
            }
        } else {
            if (absPos == 0) {
                viewContent.setPadding(0, DensityUtils.dp2px(30), 0, 0);
            } else {
                viewContent.setPadding(0, 0, 0, 0);
            }
        }
    }

    public final void convertNormalView(BaseViewHolder baseViewHolder, TaskItemModel model) {
        baseViewHolder.setText(R.id.tv_title, model.title);
        ProgressBar progressBar = baseViewHolder.getView(R.id.progress);
        progressBar.setProgress(model.progress);
        // The description is parsed as HTML and only written when it is non-empty, so an empty
        // desc leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(model.desc)) {
            baseViewHolder.setText(R.id.tv_desc, Html.fromHtml(model.desc));
        }
        MyBreathView actBtn = baseViewHolder.getView(R.id.tv_button_done);
        MyBreathView.Helper breathHelper = actBtn.getHelper();
        actBtn.setText(model.button);

        // Enabled headers get the orange pair and a highlighted button, and disabled ones get grey
        // and a reset. The chosen pair is then pushed to the button's helper in one apply call.
        int mainColor;
        int trackColor;
        if (model.enable) {
            mainColor = context.getResources().getColor(R.color.c_ff5f37);
            trackColor = context.getResources().getColor(R.color.c_FF5723);
            actBtn.highlight();
        } else {
            mainColor = context.getResources().getColor(R.color.c_cccccc);
            trackColor = context.getResources().getColor(R.color.c_cccccc);
            actBtn.reset();
        }
        breathHelper.setGradientColors(mainColor, trackColor).apply();

        CountdownTextView tvTag = baseViewHolder.getView(R.id.tv_tag_countdown);
        // A positive countdown shows the tag and its icon and starts the timer with a bare "%s"
        // format. When the timer reaches zero, the callback asks the owner to refresh.
        if (model.getCountdownTimes() > 0) {
            // 倒计时
            tvTag.setVisibility(View.VISIBLE);
            tvTag.startCountdown(model.getCountdownTimes(), "%s");
            baseViewHolder.setVisible(R.id.iv_tag, true);
            tvTag.setCountdownCallback(new Runnable() {
                @Override
                public void run() {
                    Log.i("xxq", "run: 倒计时完成");
                    if (resultCallback != null) {
                        resultCallback.onResult("refresh");
                    }
                }
            });
        } else if (model.getCountdownTimes() <= 0 && !model.enable){
            Log.i("xxq", "convertNormalView: 时间已经到了，需要刷新");
        } else {
            // The remaining case is an enabled header with no positive countdown, which hides both
            // tag views.
            tvTag.setVisibility(View.GONE);
            baseViewHolder.setVisible(R.id.iv_tag, false);
        }
    }

    public final void convertRewardView(BaseViewHolder baseViewHolder, TaskItemModel model) {
        baseViewHolder.setText(R.id.tv_title, model.title);

        // 图像
        LoadImageView imgCash = baseViewHolder.getView(R.id.img_reward);
        // Size and source stay 0 when no branch matches, such as a type 4 row with all four reward
        // strings empty; the reward text is then not written either.
        int iconWidth = 0;
        int iconHeight = 0;
        int iconSrc = 0;
        // Types 1 to 3 each map to one reward field and its icon at a fixed dp size; for example,
        // type 2 shows yuanbao with a 30 by 21.5 dp icon.
        if (model.getItemType() == 1) {
            iconWidth = DensityUtils.dp2px(24);
            iconHeight = DensityUtils.dp2px(29);
            iconSrc = R.mipmap.ic_cash;
            baseViewHolder.setText(R.id.tv_reward, model.money);
        } else if (model.getItemType() == 2) {
            iconWidth = DensityUtils.dp2px(30);
            iconHeight = DensityUtils.dp2px(21.5f);
            iconSrc = R.mipmap.ic_yuanbao;
            baseViewHolder.setText(R.id.tv_reward, model.yuanbao);
        } else if (model.getItemType() == 3) {
            iconWidth = DensityUtils.dp2px(23);
            iconHeight = DensityUtils.dp2px(30);
            iconSrc = R.mipmap.ic_power;
            baseViewHolder.setText(R.id.tv_reward, model.power);
        } else if (model.getItemType() == 4) {
            // Type 4 takes the first non-empty value in the order withdraw, money, yuanbao, power,
            // and reuses the icon of the matching fixed type. With only yuanbao set, it renders
            // like a type 2 row.
            if (!TextUtils.isEmpty(model.withdraw)) {
                iconWidth = DensityUtils.dp2px(27);
                iconHeight = DensityUtils.dp2px(24);
                iconSrc = R.mipmap.ic_hongbao;
                baseViewHolder.setText(R.id.tv_reward, model.withdraw);
            } else if (!TextUtils.isEmpty(model.money)) {
                iconWidth = DensityUtils.dp2px(24);
                iconHeight = DensityUtils.dp2px(29);
                iconSrc = R.mipmap.ic_cash;
                baseViewHolder.setText(R.id.tv_reward, model.money);
            } else if (!TextUtils.isEmpty(model.yuanbao)) {
                iconWidth = DensityUtils.dp2px(30);
                iconHeight = DensityUtils.dp2px(21.5f);
                iconSrc = R.mipmap.ic_yuanbao;
                baseViewHolder.setText(R.id.tv_reward, model.yuanbao);
            } else if (!TextUtils.isEmpty(model.power)) {
                iconWidth = DensityUtils.dp2px(23);
                iconHeight = DensityUtils.dp2px(30);
                iconSrc = R.mipmap.ic_power;
                baseViewHolder.setText(R.id.tv_reward, model.power);
            }
        }
        imgCash.setLayoutSize(iconWidth, iconHeight).setImage(iconSrc);

        LinearLayout llTag = baseViewHolder.getView(R.id.ll_tag);
        TextView tvTag = baseViewHolder.getView(R.id.tv_tag);
        // The tag row is hidden whenever the tag is empty and shown with its text otherwise, so
        // recycled rows never keep an old tag.
        if (TextUtils.isEmpty(model.tag)) {
            llTag.setVisibility(View.GONE);
        } else {
            llTag.setVisibility(View.VISIBLE);
            tvTag.setText(model.tag);
        }

        // 进度
        ProgressBar progressBar = baseViewHolder.getView(R.id.progress);
        CountdownTextView tvProgress = baseViewHolder.getView(R.id.tv_progress);

        // Progress reads done over target in two colours. For example, doneCount 3 and target 5
        // give "3/5", with "3" in the first colour and "/5" in the second.
        tvProgress.setText(SpanBuilder.create()
                .append("" + model.doneCount)
                .color(R.color.c_FFFFFF)
                .append("/" + model.target)
                .color(R.color.c_B3FFE7)
                .build());
        // Stops any countdown left over from the view's previous item, since this same text view
        // runs a countdown for type 4 rows.
        tvProgress.cancelCountdown();

        progressBar.setProgress(model.progress);

        // 按钮
        MyBreathView actBtn = baseViewHolder.getView(R.id.tv_button_done);
        MyBreathView.Helper breathHelper = actBtn.getHelper();
        int mainColor;
        int trackColor;
        // Status 1 gets the done colour with a white track and no highlight, status 2 gets the
        // orange pair with a highlight, and any other status gets grey.
        if (model.status == 1) {
            mainColor = context.getResources().getColor(R.color.c_btn_done);
            trackColor = context.getResources().getColor(R.color.c_FFFFFF);
            actBtn.reset();
        } else if (model.status == 2) {
            mainColor = context.getResources().getColor(R.color.c_ff5f37);
            trackColor = context.getResources().getColor(R.color.c_FF5723);
            actBtn.highlight();
        } else {
            mainColor = context.getResources().getColor(R.color.c_cccccc);
            trackColor = context.getResources().getColor(R.color.c_cccccc);
            actBtn.reset();
        }
        breathHelper.setGradientColors(mainColor, trackColor).apply();
        actBtn.setText(model.button);

        // 显示倒计时
        if (model.getItemType() == 4 && model.getCountdownTimes() > 0) {
            tvProgress.startCountdown(model.getCountdownTimes(), "%s失效");
            tvProgress.setCountdownCallback(() -> notifyRefresh());
        }
    }

    /**
     * Sends the same refresh signal as the header countdown, guarded against a null callback.
     */
    private void notifyRefresh() {
        if (resultCallback != null) {
            resultCallback.onResult("refresh");
        }
    }

}
