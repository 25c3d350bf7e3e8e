/*
 * Runs a two-area scratch card. It fetches a card for the intent's type, paints six icons, waits
 * for both scratch areas to be revealed, then requests a lottery draw and shows the reward.
 * Control meets at requestLotteryDraw, which the card response and each reveal listener call, and
 * which proceeds only once both revealed flags are set and cardInstance is stored. The reward path
 * branches on the card's showAd flag: an interstitial followed by a result dialog, or a one-second
 * delay and then a reward dialog. Each area's guide shows until that area is first revealed, which
 * is remembered in MMKV across launches.
 */
package com.obbevel.kdvideo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbevel.kdvideo.service.GuaGuaKaServiceBackend;
import com.obbevel.kdvideo.ui.ScratchImageView;
import com.tencent.mmkv.MMKV;

import com.obbevel.kdvideo.ad.AdRewardHelper;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;

import popup.DialogBuilder;
import util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class GuaGuaKaActivity extends BaseActivity {

    /**
     * Read once from the intent's "type" extra and sent as-is to getCardInstance to choose the
     * card.
     */
    public String cardType;
    /**
     * Set by bindCard after a successful load and null until then, which keeps requestLotteryDraw
     * from running; it supplies the draw token and the ad settings.
     */
    public GuaGuaKaServiceBackend.CardInstance cardInstance;
    // state
    public boolean card1Revealed = false;
    /**
     * Each flag turns true once in its reveal listener and never back; both must be true before
     * the draw runs and before back may close the screen.
     */
    public boolean card2Revealed = false;
    // views
    public View rotatingView;
    // animator
    public ObjectAnimator rotateAnimator;
    /**
     * Ids of the icon views that got the iconfont_flre drawable in bindCard; these keep full
     * colour while the rest are greyed.
     */
    public Set<Integer> matchedViewIds = new HashSet<>();
    // retrofit calls
    public Call<GuaGuaKaServiceBackend.CardInstance> cardCall;
    /**
     * Kept so onDestroy can cancel a draw still in flight.
     */
    public Call<GuaGuaKaServiceBackend.LotteryDrawRes> drawCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so swipe-back is already off when the base class is created;
        // leaving then goes through the back handlers below.
        swipeBackEnabled = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gua_gua_ka);
        cardType = getIntent().getStringExtra("type");
        // The load runs asynchronously, and the first guide is shown right away without waiting
        // for it.
        loadCard();
        showFirstGuide();

        // touching the guide overlay hides all guides
        findViewById(R.id.view_guide_overlay).setOnTouchListener((v, event) -> {
            hideCardViews();
            hideOverlay();
            v.setVisibility(View.GONE);
            // Returning false leaves the touch unconsumed by this listener; the overlay has
            // already been set to GONE.
            return false;
        });

        findViewById(R.id.ib_back).setOnClickListener(this::onBackButton);
        findViewById(R.id.ib_question).setOnClickListener(this::onHintClick);

        ScratchImageView sivCol1Card1 = findViewById(R.id.siv_col1_card1);
        ScratchImageView sivCol2Card2 = findViewById(R.id.siv_col2_row2);
        // The two scratch areas report reveals to separate handlers, and each handler sets only
        // its own flag.
        sivCol1Card1.setRevealListener(this::onScratch1Revealed);
        sivCol2Card2.setRevealListener(this::onScratch2Revealed);

        // animation
        rotatingView = findViewById(R.id.iv_rotating);
        // One full turn every 3000 ms, restarted endlessly at constant speed; it only starts once
        // a reward is shown.
        rotateAnimator = ObjectAnimator.ofFloat(rotatingView, "rotation", 0f, 360f);
        rotateAnimator.setDuration(3000);
        rotateAnimator.setRepeatCount(9999);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * The toolbar back button closes only when both areas are scratched and otherwise shows the
     * exit dialog, the same rule as hardware back in onKeyDown.
     */
    void onBackButton(View v) {
        if (card1Revealed && card2Revealed) {
            if (!isFinishing()) {
                finish();
            }
        } else {
            showExitDialog();
        }
    }

    void onHintClick(View v) {
        showHintDialog();
    }

    /**
     * Hides the first area's guide pieces; the overlay touch listener calls it together with
     * hideOverlay.
     */
    public final void hideCardViews() {
        findViewById(R.id.ll_card1).setVisibility(View.GONE);
        findViewById(R.id.view_scratch1).setVisibility(View.GONE);
        findViewById(R.id.view_hand_guide1).setVisibility(View.GONE);
    }

    /**
     * Hides the second area's guide card and hand; the overlay view itself is hidden by the touch
     * listener.
     */
    public final void hideOverlay() {
        findViewById(R.id.ll_card2).setVisibility(View.GONE);
        findViewById(R.id.view_hand_guide2).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled and both scratch views released before the base teardown.
        if (cardCall != null) cardCall.cancel();
        if (drawCall != null) drawCall.cancel();
        ScratchImageView sivCol1Card1 = findViewById(R.id.siv_col1_card1);
        ScratchImageView sivCol2Card2 = findViewById(R.id.siv_col2_row2);
        sivCol1Card1.release();
        sivCol2Card2.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        try {
            // Back is consumed (returns true) while either area is unscratched, and the exit
            // dialog is shown instead of closing.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (card1Revealed && card2Revealed) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    showExitDialog();
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } catch (Exception e) {
            // Any exception falls through to return true, so the key still counts as handled.
            e.printStackTrace();
        }

        return true;
    }

    public final void loadCard() {
        // No request is made if the activity is already closing.
        if (isFinishing()) return;
        cardCall =
                ServiceFactory.getInstance().create(GuaGuaKaServiceBackend.class).getCardInstance(cardType);
        cardCall.enqueue(new ApiCallback<GuaGuaKaServiceBackend.CardInstance>(this) {
            @Override
            public void onFailure(Call<GuaGuaKaServiceBackend.CardInstance> call, Throwable t) {
                // A failure, or an unsuccessful or empty body, shows a network-error toast and
                // closes, because the card cannot be played without a CardInstance.
                ToastUtils.show(GuaGuaKaActivity.this, "网络异常，请重新打开卡片");
                finish();
            }

            @Override
            public void onResponse(Call<GuaGuaKaServiceBackend.CardInstance> call, Response<GuaGuaKaServiceBackend.CardInstance> response) {
                final GuaGuaKaServiceBackend.CardInstance cardInstance = response.body();
                if (response.isSuccessful() && cardInstance != null) {
                    // bindCard stores cardInstance first, so the following requestLotteryDraw can
                    // proceed when both areas were scratched before the load finished.
                    bindCard(cardInstance);
                    requestLotteryDraw();
                } else {
                    ToastUtils.show(GuaGuaKaActivity.this, "网络异常，请重新打开卡片");
                    finish();
                }
            }
        });
    }

    public final void bindCard(GuaGuaKaServiceBackend.CardInstance cardInstance) {
        this.cardInstance = cardInstance;
        // The interstitial is preloaded here so it can be shown right after the draw when showAd
        // is set.
        if (cardInstance != null && cardInstance.showAd) {
            AdRewardHelper.preloadInterstitial(this, cardInstance.adCode);
        }
        // reward text
        ((TextView) findViewById(R.id.tv_reward)).setText(cardInstance.rewardText);
        ((TextView) findViewById(R.id.tv_second_guide)).setText(cardInstance.secondRewardText);
        ((TextView) findViewById(R.id.tv_hasCard2_title_2)).setText(cardInstance.secondRewardText2);

        // rmb is divided by 100 and shown with at most two decimals, e.g. 150 gives "1.5元" and
        // 2000 gives "20元".
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        ((TextView) findViewById(R.id.tv_riji)).setText(format.format(cardInstance.rmb / 100.0) + "元");
        ((TextView) findViewById(R.id.tv_gold)).setText(Integer.toString(cardInstance.gold));

        // icons
        Integer[] allIconsArr = new Integer[]{
                R.drawable.grey_gift, R.drawable.grey_tag, R.drawable.grey_esim, R.drawable.grey_jar, R.drawable.grey_hongbao, R.drawable.grey_coin,
                R.drawable.grey_gift, R.drawable.grey_tag, R.drawable.grey_esim, R.drawable.grey_jar, R.drawable.grey_hongbao, R.drawable.grey_coin
        };
        // Twelve grey icons, each of the six twice, are shuffled, so the filler icons are a random
        // pick that may repeat.
        ArrayList<Integer> allIconRes = new ArrayList<>();
        Collections.addAll(allIconRes, allIconsArr);
        Collections.shuffle(allIconRes);

        // Six slots take iconCount iconfont_flre icons plus 6 - iconCount fillers, then are
        // shuffled again. With iconCount 2 that is two flre and four grey icons in random places;
        // above 6 the filler loop adds nothing and only the first six after shuffling are shown.
        ArrayList<Integer> availIcons = new ArrayList<>();
        for (int i = 0; i < cardInstance.iconCount; i++) {
            availIcons.add(R.drawable.iconfont_flre);
        }
        for (int i = 0; i < 6 - cardInstance.iconCount; i++) {
            availIcons.add(allIconRes.get(i));
        }
        Collections.shuffle(availIcons);

        int[] iconViewIds = new int[]{
                R.id.iv_col1_row1, R.id.iv_col1_row2, R.id.iv_col1_row3,
                R.id.iv_col2_row1, R.id.iv_col2_row2, R.id.iv_col2_row3,
        };

        // Saturation 0 renders the filler icons in grey-scale; flre icons get no filter and are
        // recorded in matchedViewIds instead.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        for (int i = 0; i < 6; i++) {
            ImageView iv = findViewById(iconViewIds[i]);
            int icon = availIcons.get(i);
            iv.setImageResource(icon);
            if (icon == R.drawable.iconfont_flre) {
                matchedViewIds.add(iconViewIds[i]);
            } else {
                iv.setColorFilter(filter);
            }
        }
    }

    /**
     * Runs at creation, before the card loads; the first area's guide appears unless it was
     * already marked as seen on an earlier launch.
     */
    public final void showFirstGuide() {
        showCard1Guide(false);
    }

    /**
     * fromExit is true only from showExitDialog, which forces the guide even if it was seen
     * before; otherwise the guide is skipped once the area is revealed or its MMKV flag is
     * non-zero.
     */
    public final void showCard2Guide(boolean fromExit) {
        if (!fromExit) {
            if (card2Revealed) return;
            // Multi-process MMKV with the default id; onScratch2Revealed writes this flag.
            MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
            int show = mmkv.getInt("showCard2Guide", 0);
            if (show != 0) return;
        }
        View view;
        findViewById(R.id.view_guide_overlay).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_card2).setVisibility(View.VISIBLE);
        view = findViewById(R.id.view_hand_guide2);
        view.setVisibility(View.VISIBLE);
        // The hand slides from its current offset to 300 px in 2000 ms, with 10 repeats, so eleven
        // passes in total.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), 300);
        animator.setRepeatCount(10);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator);
        animatorSet.setDuration(2000);
        animatorSet.start();
    }

    /**
     * Same pattern as showCard2Guide for the first area, and it also makes the scratch view itself
     * visible.
     */
    public final void showCard1Guide(boolean fromExit) {
        if (!fromExit) {
            if (card1Revealed) return;
            MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
            int show = mmkv.getInt("showCard1Guide", 0);
            if (show != 0) return;
        }
        View view;
        findViewById(R.id.view_guide_overlay).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_card1).setVisibility(View.VISIBLE);
        findViewById(R.id.view_scratch1).setVisibility(View.VISIBLE);
        findViewById(R.id.siv_col1_card1).setVisibility(View.VISIBLE);
        view = findViewById(R.id.view_hand_guide1);
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), 300);
        animator.setRepeatCount(10);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator);
        animatorSet.setDuration(2000);
        animatorSet.start();
    }

    /**
     * The guard makes a repeated reveal callback do nothing.
     */
    private void onScratch1Revealed(ScratchImageView v) {
        if (card1Revealed) return;
        card1Revealed = true;
        // The second guide is queued a second later and the first guide marked seen only while the
        // second area is still unscratched; if the second area was scratched first, neither
        // happens.
        if (!card2Revealed) {
            // show the second card's guide after a second
            getWindow().getDecorView().postDelayed(this::showSecondGuide, 1_000);
            MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
            mmkv.putInt("showCard1Guide", 1).commit();
        }
        // Issues the draw only if this reveal completed the pair and the card has loaded.
        requestLotteryDraw();
    }

    public final void showSecondGuide() {
        showCard2Guide(false);
    }

    private void onScratch2Revealed(ScratchImageView v) {
        if (card2Revealed) return;
        card2Revealed = true;
        // Unlike the first area, this seen flag is written on every first reveal of the second
        // area.
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        mmkv.putInt("showCard2Guide", 1).commit();
        requestLotteryDraw();
    }

    /**
     * Runs after each reveal and after the card loads, but only proceeds once both cards are
     * scratched and the card has loaded, so it issues one draw.
     */
    public final void requestLotteryDraw() {
        if (!card1Revealed || !card2Revealed) return;
        if (cardInstance == null) return;
        GuaGuaKaServiceBackend.LotteryDrawReq lotteryDrawReq = new GuaGuaKaServiceBackend.LotteryDrawReq();
        // The draw is tied to the loaded card through its token.
        lotteryDrawReq.token = cardInstance.token;
        drawCall = ServiceFactory.getInstance().create(GuaGuaKaServiceBackend.class)
                .lotteryDraw(lotteryDrawReq);
        drawCall.enqueue(new ApiCallback<GuaGuaKaServiceBackend.LotteryDrawRes>(this) {
            @Override
            public void onFailure(Call<GuaGuaKaServiceBackend.LotteryDrawRes> call, Throwable t) {
                ToastUtils.show(GuaGuaKaActivity.this, "网络异常，请重新打开卡片");
                finish();
            }

            @Override
            public void onResponse(Call<GuaGuaKaServiceBackend.LotteryDrawRes> call, Response<GuaGuaKaServiceBackend.LotteryDrawRes> response) {
                final GuaGuaKaServiceBackend.LotteryDrawRes drawRes = response.body();
                if (response.isSuccessful() && drawRes != null) {

                    // cardInstance.showAd from the load chooses the path: ad first and then
                    // showLotteryResult, or showRewardDialog after one second. res.showAd is read
                    // separately inside showRewardDialog.
                    if (GuaGuaKaActivity.this.cardInstance.showAd) {
                        // post runs the ad from the UI queue after this callback returns.
                        getWindow().getDecorView().post(() -> handleAdResult(drawRes));
                    } else {
                        // wait 1s before showing the reward
                        getWindow().getDecorView().postDelayed(() -> handleDelayedResult(drawRes), 1_000);
                    }
                } else {
                    ToastUtils.show(GuaGuaKaActivity.this, "网络异常，请重新打开卡片");
                    finish();
                }
            }

            private void handleDelayedResult(GuaGuaKaServiceBackend.LotteryDrawRes drawRes) {
                GuaGuaKaActivity.this.showRewardDialog(drawRes);
            }

            private void handleAdResult(GuaGuaKaServiceBackend.LotteryDrawRes drawRes) {
                GuaGuaKaActivity.this.showAdBeforeReward(drawRes);
            }
        });
    }

    /**
     * Returns early if closing, since the delayed post can fire after finish.
     */
    public final void showRewardDialog(GuaGuaKaServiceBackend.LotteryDrawRes res) {
        if (isFinishing()) {
            return;
        }
        // show reward animation
        ViewGroup.LayoutParams layoutParams = rotatingView.getLayoutParams();
        // Width is set to the current height to make the spinning view square, e.g. a view 400 px
        // tall becomes 400 × 400.
        layoutParams.height = layoutParams.width = rotatingView.getHeight();
        rotatingView.setLayoutParams(layoutParams);
        rotatingView.setVisibility(View.VISIBLE);
        rotateAnimator.start();
        // show dialog with ad
        String adCode = res.showAd ? res.adCode : "";
        // The draw's ad code, or an empty string when the draw says no ad, goes into
        // GuaGuaKaFragment's static pendingTag; the interstitial is preloaded only for a non-empty
        // code.
        GuaGuaKaFragment.pendingTag = adCode;
        if (!StringUtils.isEmpty(adCode)) {
            AdRewardHelper.preloadInterstitial(this, adCode);
        }

        // finishWithReward is handed to the dialog as its final listener, which stops the spin and
        // closes the activity.
        RewardGotDialogV2.showWithListeners(this, "ggk", res.amount, res.balance, 0, "", null, this::finishWithReward).show();
    }

    public final void showAdBeforeReward(GuaGuaKaServiceBackend.LotteryDrawRes res) {
        // Nothing is shown if the activity is closing or the card has no ad; the result dialog
        // appears only through the interstitial's completion callback.
        if (!isFinishing() && cardInstance != null && cardInstance.showAd) {
            AdRewardHelper.showInterstitial(this, "ggk", cardInstance.adCode, () -> showLotteryResult(res));
        }
    }

    /**
     * Hides and stops the spin before closing.
     */
    private void finishWithReward() {
        rotatingView.setVisibility(View.INVISIBLE);
        rotateAnimator.cancel();
        finish();
    }

    // shown once the ad has finished
    private void showLotteryResult(final GuaGuaKaServiceBackend.LotteryDrawRes result) {
        // Shows the draw's title and message; its tv_pos button stops the spin, dismisses the
        // dialog and closes the activity.
        DialogBuilder.build(this, R.layout.dialog_guagua_reward, new DialogBuilder.OnBindListener() {
            @Override
            public void onBind(DialogBuilder dialog, View view) {
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(result.title);

                TextView tvMsg = view.findViewById(R.id.tv_reward_msg);
                tvMsg.setText(result.message);

                view.findViewById(R.id.tv_pos).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rotatingView.setVisibility(View.INVISIBLE);
                        rotateAnimator.cancel();
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        }).show();

        // show reward animation
        ViewGroup.LayoutParams layoutParams = rotatingView.getLayoutParams();
        // Same squaring as in showRewardDialog, done after the dialog is shown.
        layoutParams.height = layoutParams.width = rotatingView.getHeight();
        rotatingView.setLayoutParams(layoutParams);
        rotatingView.setVisibility(View.VISIBLE);
        rotateAnimator.start();
    }


    /**
     * Re-shows the guide for each unscratched area, bypassing the seen flags, then shows a dialog
     * whose button only dismisses it, so the activity stays open.
     */
    public final void showExitDialog() {
        if (!card1Revealed)
            showCard1Guide(true);
        if (!card2Revealed)
            showCard2Guide(true);
        DialogBuilder.build(this, R.layout.dialog_guagua_tuichu, new DialogBuilder.OnBindListener() {
            @Override
            public void onBind(DialogBuilder dialog, View view) {
                view.findViewById(R.id.tv_pos).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * Help dialog whose single button only dismisses it.
     */
    public final void showHintDialog() {
        DialogBuilder.build(this, R.layout.dialog_guagua_kagouzhubanfa, new DialogBuilder.OnBindListener() {
            @Override
            public void onBind(DialogBuilder dialog, View view) {
                view.findViewById(R.id.tv_pos).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * Returns, without starting it, a 2000 ms translation toward (10, 10) that a CycleInterpolator
     * swings back and forth CycleTimes times.
     */
    public Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(2000);
        return translateAnimation;
    }
}
