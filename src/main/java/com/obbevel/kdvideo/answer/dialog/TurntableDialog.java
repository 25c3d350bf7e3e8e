/*
 * Runs a one-shot lottery wheel: the wheel starts spinning and the server draw is requested at the
 * same moment. The two finish in either order, and each completion sets its own flag and calls
 * updateWithdrawView. That method shows the amount and the withdraw label only once both flags are
 * set. A withdraw tap then posts EventBus events chosen by the result's action and closes the
 * dialog; earlier taps only show a wait toast.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.LotteryConfigModel;
import com.obbevel.kdvideo.answer.model.LotteryOpenResultModel;
import com.obbevel.kdvideo.answer.wheelsruflibrary.view.WheelSurfView;
import com.obbevel.kdvideo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import span.SpanBuilder;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ActionEvent;
import app.dialog.BaseDialog;

import event.QuickWithdrawEvent;

import lottery.LotteryApi;

import popup.DialogBuilder;

import wheel.RotateListener;

public class TurntableDialog extends BaseDialog {

    public LotteryConfigModel config;
    /**
     * Set only by a successful draw that returned data.
     */
    public boolean resultReady;
    /**
     * Set when the wheel stops; paired with resultReady, since neither order of completion can be
     * assumed.
     */
    public boolean spinFinished;
    public LotteryOpenResultModel lotteryResult;
    public TextView amountText, withdrawButton;

    public TurntableDialog(AppCompatActivity activity, LotteryConfigModel config) {
        super(activity, R.layout.dialog_turntable);
        this.config = config;
        show();
    }

    @Override
    public void bindContent(DialogBuilder dialog, View rootView) {
        // The sector count comes from optionList, so without a config or options there is nothing
        // to draw and the dialog closes.
        if (config == null || config.optionList == null) {
            dialog.dismiss();
            return;
        }
        amountText = (TextView) findViewById(R.id.tv_dialog_money);
        findViewById(R.id.img_user_head).setOnClickListener(this);
        withdrawButton = (TextView) findViewById(R.id.tv_dialog_withdraw);
        withdrawButton.setText("正在抽奖");
        withdrawButton.setOnClickListener(this);
        int count = config.optionList.size();
        Integer[] itemColor = new Integer[count];
        String[] itemText = new String[count];
        List<Bitmap> pin_bitmaps = new ArrayList<>();
        // Sectors alternate by index parity; with 5 options, indices 0, 2 and 4 get the even color
        // and bitmap and 1 and 3 the odd ones, and every label is empty.
        for (int i = 0; i < count; i++) {
            itemText[i] = "";
            if (i % 2 == 0) {
                itemColor[i] =Color.parseColor("#FFF8AA");
                pin_bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.turntable_sector_even));
            } else {
                itemColor[i] =Color.parseColor("#ffffff");
                pin_bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.turntable_sector_odd));
            }
        }
        pin_bitmaps = WheelSurfView.rotateBitmaps(pin_bitmaps);
        WheelSurfView wheelSurfView = (WheelSurfView) findViewById(R.id.wheel_surf_view);
        WheelSurfView.WheelSurfConfig builder = new WheelSurfView.WheelSurfConfig().colors(itemColor!=null?itemColor:null) // 设置奖品背景色组
                .descriptions(itemText) // 设置奖品文字组
                .icons(pin_bitmaps != null ? pin_bitmaps : null)
                .type(1).typeNum(count);
        wheelSurfView.setConfig(builder.build());
        wheelSurfView.setRotateListener(new RotateListener() { // 设置抽奖事件监听器
            @Override
            public void onRotateStart(ImageView pointer) {
            }

            @Override
            public void onRotateUpdate(ValueAnimator animation) {
            }

            @Override
            public void onRotateEnd(int index, String result) {
                // 抽奖完成时，得到下标及结果
                spinFinished = true;
                // The wheel stopping only completes the display if the draw has also returned.
                updateWithdrawView();
            }
        });
        // The spin starts before the request is sent, so the wheel is animating while the server
        // draws.
        wheelSurfView.rotateTo(1); //进行转盘旋转
        LotteryApi.openLottery(activity, config.need, "daily", config.version, new LotteryApi.Callback<LotteryOpenResultModel>() {
            @Override
            public void onSuccess(LotteryOpenResultModel data) {
                // A null result sets no flag, so the button keeps its in-progress text and taps
                // only show the wait toast.
                if (data != null) {
                    resultReady = true;
                    lotteryResult = data;
                    updateWithdrawView();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed draw closes the dialog at once, even mid-spin.
                ToastUtils.show(activity, "抽奖失败，请稍后重试");
                dialog.dismiss();
            }
        });
    }

    public final void updateWithdrawView() {
        // Both flags plus a result are required, so whichever callback arrives second is the one
        // that updates the view.
        if (resultReady && spinFinished && lotteryResult != null) {
            withdrawButton.setText("立即提现");
            String amount = lotteryResult.title;
            // Styled text is built from the result title followed by the 元 unit.
            SpanBuilder spanStr = SpanBuilder.create()
                    .append(amount)
                    .color(R.color.c_ff5f37)
                    .append(" 元")
                    .size(40)
                    .bold()
                    .build();
            amountText.setText(spanStr);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_user_head) {
            dialog.dismiss();
            report("clickClose", null);
        } else if (id == R.id.tv_dialog_withdraw) {
            report("clickWithdraw", null);
            // Withdrawing is blocked until both the spin and the draw have finished.
            if (spinFinished && resultReady) {
                if (lotteryResult != null) {
                    // A quick_withdraw action posts a generic withdraw action plus an event
                    // carrying the title; any other action is forwarded by name.
                    if (TextUtils.equals(lotteryResult.action, "quick_withdraw")) {
                        EventBus.getDefault().post(new ActionEvent("withdraw"));
                        EventBus.getDefault().post(new QuickWithdrawEvent(lotteryResult.title));
                    } else {
                        EventBus.getDefault().post(new ActionEvent(lotteryResult.action));
                    }
                }
                dialog.dismiss();
            } else {
                ToastUtils.show(activity, "正在抽奖中，请稍后");
            }
        }
    }
}
