/*
 * Wheel lottery popup. bindContent builds one wheel sector per option and starts the spin and the
 * "daily" open request at the same time. The spin end and the request success each set a flag and
 * call refreshResult, which fills in the amount and relabels the button only once both flags are
 * true, whichever finishes last. Pressing the withdraw button before then shows a wait toast.
 * Afterwards it routes the result's action over the event bus and dismisses. A failed request
 * closes the dialog.
 */
package app.dialog;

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
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ToastUtils;

import span.SpanBuilder;

import popup.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import lottery.LotteryApi;

import wheel.RotateListener;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;
import event.QuickWithdrawEvent;

public class WheelLotteryDialog extends BaseDialog {

    public LotteryConfigModel config;

    public LotteryOpenResultModel result;
    /**
     * Set only when a non-null response arrives. Neither flag is ever reset, so each dialog runs
     * one draw.
     */
    public boolean requestSucceeded;
    public boolean spinFinished;
    public TextView amountView;
    public TextView actionButton;

    public WheelLotteryDialog(AppCompatActivity activity, LotteryConfigModel config) {
        super(activity, R.layout.dialog_turntable);
        this.config = config;
        show();
    }

    @Override
    public void bindContent(DialogBuilder dialog, View rootView) {
        if (null == config || null == config.optionList) {
            // Closed immediately here, unlike the grid dialog's delayed close, and with no size
            // check beyond null.
            dialog.dismiss();
            return;
        }
        amountView = findViewById(R.id.tv_dialog_money);
        View ivClose = findViewById(R.id.img_dialog_close);
        ivClose.setOnClickListener(this);

        actionButton = findViewById(R.id.tv_dialog_withdraw);
        // The in-progress label stays until refreshResult replaces it.
        actionButton.setText("\u6b63\u5728\u62bd\u5956");
        actionButton.setOnClickListener(this);

        WheelSurfView wheelView = findViewById(R.id.wheel_surf_view);
        // The sector count follows the option count. An empty list gives zero-length colour and
        // description arrays and no bitmaps.
        int sectors = config.optionList.size();
        Integer[] colors = new Integer[sectors];
        String[] rewards = new String[sectors];
        List<Bitmap> mBitmaps = new ArrayList<>();
        // Sectors alternate between two colours and backgrounds
        for (int i = 0; i < sectors; i++) {
            rewards[i] = "";
            // Even and odd indices alternate. For example, six options give indices 0, 2 and 4 the
            // first colour and bitmap, and 1, 3 and 5 the second.
            if (i % 2 == 0) {
                colors[i] = Color.parseColor("#FFF8AA");
                mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.wheel_sector_even));
            } else {
                colors[i] = Color.parseColor("#ffffff");
                mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.wheel_sector_odd));
            }
        }
        // The rotated bitmaps replace the decoded list before it goes into the wheel config.
        mBitmaps = WheelSurfView.rotateBitmaps(mBitmaps);

        WheelSurfView.WheelSurfConfig cfg = new WheelSurfView.WheelSurfConfig().colors(colors).descriptions(rewards).icons(mBitmaps).type(1).typeNum(sectors).build();
        wheelView.setConfig(cfg);

        wheelView.setRotateListener(new RotateListener() {
            @Override
            public void onRotateEnd(int position, String rewards) {
                spinFinished = true;
                refreshResult();
            }

            @Override
            public void onRotateStart(ImageView imageView) {
            }

            @Override
            public void onRotateUpdate(ValueAnimator valueAnimator) {
            }
        });
        // The stop target is fixed at 1 and set before the request starts. The server result
        // therefore never picks the sector, and onRotateEnd ignores the position it lands on.
        wheelView.rotateTo(1);

        // This runs alongside the spin, so the response can arrive before or after the rotation
        // ends.
        LotteryApi.openLottery(activity, config.need, "daily", config.version, new LotteryApi.Callback<LotteryOpenResultModel>() {
            @Override
            public void onSuccess(LotteryOpenResultModel result) {
                if (result == null) {
                    return;
                }

                // On a null result the flag stays false, the button keeps its in-progress text and
                // clicks only show the wait toast; a failure closes the dialog.
                requestSucceeded = true;
                WheelLotteryDialog.this.result = result;
                refreshResult();
            }

            @Override
            public void onFailure(Throwable t) {
                // This dismisses even while the wheel is still turning.
                ToastUtils.show(activity, "抽奖失败，请稍后重试");
                dialog.dismiss();
            }
        });
    }

    // Shows the amount once both the spin and the request have finished
    public final void refreshResult() {
        if (!requestSucceeded || !spinFinished) {
            return;
        }
        if (null == result) {
            return;
        }
        // By this point both flags are true and result is non-null, so the button now acts on the
        // result.
        actionButton.setText("\u7acb\u5373\u63d0\u73b0");
        SpanBuilder amountHtml = SpanBuilder.create().append(result.title)
                .typeface(RewardTextHelper.getInstance(activity).getTypeface())
                .append(" \u5143")
                .size(40)
                .bold()
                .build();
        amountView.setText(amountHtml);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_dialog_close) {
            dialog.dismiss();
            report("clickClose", null);
        } else if (id == R.id.tv_dialog_withdraw) {
            report("clickWithdraw", null);
            // Clicking early keeps the dialog open and only shows a toast, so the action is never
            // lost.
            if (spinFinished && requestSucceeded) {
                if (result != null) {
                    // Same routing as the grid dialog's confirm: quick withdrawal becomes a
                    // "withdraw" click plus a QuickWithdrawEvent; any other action is posted as
                    // is.
                    if (TextUtils.equals(result.action, "quick_withdraw")) {
                        EventBus.getDefault().post(new ClickEvent("withdraw"));
                        EventBus.getDefault().post(new QuickWithdrawEvent(result.title));
                    } else {
                        EventBus.getDefault().post(new ClickEvent(result.action));
                    }
                }
                dialog.dismiss();
            } else {
                ToastUtils.show(activity, "\u6b63\u5728\u62bd\u5956\u4e2d\uff0c\u8bf7\u7a0d\u540e");
            }
        }
    }
}
