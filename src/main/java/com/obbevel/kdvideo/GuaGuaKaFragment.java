/*
 * Shows cards fetched from a backend in a RecyclerView, with ad slots mixed in at configured
 * positions, under a header that holds a horizontal winners strip and the user's totals. loadCards
 * rebuilds the adapter list, placing empty type-2 slots that onAdLoaded and bindAdContainer later
 * fill from the AdLoader. One Handler drives updateCountdown once a second: it advances the
 * winners strip every third second and ticks a next-card countdown, reloading when it runs out.
 * Tapping an enabled card opens GuaGuaKaActivity, through a reward ad first when the backend asked
 * for one. The lifecycle callbacks restart or clear the handler chain and cancel pending network
 * calls.
 */
package com.obbevel.kdvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.GuaGuaKaServiceBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.tencent.mmkv.MMKV;

import clicklistener.ClickListener;

import util.StringUtils;
import lib.app.core.ad.AdLoader;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import event.LoginEvent;
import event.LoginRequiredEvent;
import lib.app.core.util.AdViewHolder;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.PreferenceUtils;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.obbevel.kdvideo.utils.ToastUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements AdLoaderListener so that each finished ad load can fill the first empty ad slot in
 * the list.
 */
public class GuaGuaKaFragment extends BaseFragment implements AdLoader.AdLoaderListener {
    /**
     * Card type read in onResume, where it opens that card only if a reward was reported; onResume
     * always clears it.
     */
    public String pendingType;
    public View rootView;
    public RecyclerView cardList;
    public RecyclerView winnerList;
    public Call<GuaGuaKaServiceBackend.GetCardsRes> cardsCall;
    public QuickAdapter cardAdapter;
    public Handler handler;
    public WinnerPagerAdapter winnerAdapter;
    public LinearLayoutManager winnerLayoutManager;
    /**
     * Position the winners strip scrolls to next; set by updateCountdown and reset to 0 by
     * loadWinners.
     */
    public int winnerIndex = 0;
    /**
     * Seconds left until the next card as sent by the backend (nextTime); 0 means no countdown is
     * shown.
     */
    public int countdownSeconds = 0;
    /**
     * Epoch seconds at which countdownSeconds was received, so the remaining time can be derived
     * on every tick.
     */
    public int countdownBaseSeconds = 0;
    public TextView countdownText;
    public View countdownHeader;
    /**
     * Time of the last accepted card tap, used for the 2-second tap debounce.
     */
    public long lastClickTime = 0;
    public Call<GuaGuaKaServiceBackend.GetWinnersRes> winnersCall;
    /**
     * Copied from the response's showAd; while true, tapping an enabled card goes through a reward
     * ad first.
     */
    public boolean adPending = false;
    /**
     * Set by reportRewardAdComplete and consumed and cleared by the next visible onResume.
     */
    public boolean rewardPending = false;
    public AdLoader adLoader;
    /**
     * adLoading and adStartTime together stop a second ad from being requested within 10 seconds
     * of the last request.
     */
    public boolean adLoading = false;
    public long adStartTime = 0;
    /**
     * Static, so it is shared by every instance; the next visible onResume stores it under the
     * "ggk" preference and then clears it.
     */
    public static String pendingTag;

    public GuaGuaKaFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_guaguaka, container, false);
        cardList = rootView.findViewById(R.id.list);
        cardList.setLayoutManager(new LinearLayoutManager(getContext()));
        cardAdapter = new QuickAdapter(null);

        // Header views go in before any items, so item i of the data list sits at adapter position
        // i + 1.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.row_guaguaka_header, cardList, false);
        cardAdapter.addHeaderView(header);

        winnerList = header.findViewById(R.id.winnerList);
        winnerAdapter = new WinnerPagerAdapter(null);
        winnerList.setAdapter(winnerAdapter);
        // Overrides smooth scrolling to use 150f / densityDpi ms per pixel, which is slower than
        // the LinearSmoothScroller default of 25f. At 480 dpi that is about 0.31 ms per pixel, so
        // a 1000 px step takes roughly 312 ms.
        winnerLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                               final int position) {
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            @Override
                            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                return 150f / displayMetrics.densityDpi;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        winnerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        winnerList.setLayoutManager(winnerLayoutManager);

        // The loader exists only when the config gives an ad id. Without it, type-2 slots stay as
        // empty containers.
        String ggkAdId = AppServer.getConfig(getContext()).ggkFdAd;
        if (!StringUtils.isEmpty(ggkAdId)) {
            adLoader = new AdLoader(getContext(), this, ggkAdId, R.layout.row_ad_guaguaka);
            // Ad width is the screen width less 32dp of margin, with height = width / 1.78. At 3x
            // density on a 1080 px screen: 1080 - 96 = 984, and 984 / 1.78 = 552.8, truncated to
            // 552.
            final int width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(32);
            adLoader.setAdSize(width, (int) (width / 1.78));
        }

        cardAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!AppServer.hasBaseLogged()) {
                EventBus.getDefault().post(new LoginRequiredEvent());
                return;
            }

            // Ignores taps within 2000 ms of the last accepted one. After a tap at 4000, a tap at
            // 5000 is dropped because 5000 < 6000.
            if (TimeUtils.now() < lastClickTime + 2000) return;
            lastClickTime = TimeUtils.now();

            Context context = getContext();
            GuaGuaKaItem item = cardAdapter.getItem(position);

            if (item == null) return;
            // Only card rows react; ad rows (type 2) and disabled cards do nothing on tap.
            if (item.type == 1) {
                GuaGuaKaServiceBackend.Card card = (GuaGuaKaServiceBackend.Card) item.data;
                if (card.enable) {
                    if (adPending) {
                        // While a show started less than 10 s ago is still loading, the tap only
                        // shows a toast. After 10 s a new show is allowed even if no callback
                        // came, so a request that never answers cannot block taps for good.
                        if (adLoading && System.currentTimeMillis() < adStartTime + 10000) {
                            ToastUtils.show(getActivity(), "正在加载广告");
                            return;
                        }
                        adStartTime = System.currentTimeMillis();

                        ToastUtils.show(getActivity(), "广告结束后进入刮刮卡");
                        adLoading = true;
                        // The show callbacks reset adPending and adLoading. As a result the next
                        // tap opens cards directly until loadCards reads showAd again.
                        RewardAdManager.show(getActivity(), "YOUR_AD_PLACEMENT_ID", new RewardAd.RewardAdListener() {
                            @Override
                            public void onShow() {
                                adPending = false;
                                adLoading = false;
                            }

                            @Override
                            public void onRewarded(boolean skipped) {
                                adPending = false;
                                adLoading = false;
                                if (!skipped) {
                                    // Reports only an ad that was watched through. This also sets
                                    // rewardPending for onResume.
                                    reportRewardAdComplete();
                                }
                                // context is captured when the click happens; it is null if the
                                // fragment was already detached, and then nothing is started. The
                                // card starts from it, as the fragment may have been detached since.
                                if (context != null) {
                                    if (skipped) {
                                        ToastUtils.show(context, "跳过广告无法获得奖励");
                                    } else {
                                        final Intent intent = new Intent(context, GuaGuaKaActivity.class);
                                        intent.putExtra("type", card.type);
                                        context.startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onClosed() {
                                // Closed before it played out: nothing was earned.
                                adLoading = false;
                                adPending = false;
                            }
                        });
                        return;
                    }
                    // No ad is needed, so the card opens immediately with its type as the "type"
                    // extra.
                    final Intent intent = new Intent(getContext(), GuaGuaKaActivity.class);
                    intent.putExtra("type", card.type);
                    startActivity(intent);
                }
            }
        });
        cardList.setAdapter(cardAdapter);

        handler = new Handler();

        // A ClickListener with onSingleClick handles the withdraw button. After the login check,
        // the click is only broadcast as a ClickEvent for subscribers elsewhere to act on.
        rootView.findViewById(R.id.withdraw).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!AppServer.hasBaseLogged()) {
                    EventBus.getDefault().post(new LoginRequiredEvent());
                    return;
                }
                EventBus.getDefault().post(new ClickEvent("withdraw"));
            }
        });

        showGuideIfNeeded();
        return rootView;
    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {
        // Finds the first ad slot that holds no ad yet and rebinds it, which makes convert call
        // bindAdContainer to take the ad just loaded. The loop stops after one slot, because each
        // bind starts the next load, so slots fill one per completed load.
        final List<GuaGuaKaItem> list = cardAdapter.getData();
        for (int i = 0; i < list.size(); ++i) {
            GuaGuaKaItem item = list.get(i);
            if (item.type != 2) continue;
            if (item.data != null) continue;

            // The + 1 skips the header row at adapter position 0.
            cardAdapter.notifyItemChanged(i + 1);

            break;
        }
    }

    @Override
    public void onAdFailed(AdLoader adLoader) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it reloads cards, asks for login if needed, and
        // restarts the ticker. Clearing callbacks first keeps exactly one updateCountdown chain
        // running; two chains would tick twice a second.
        if (!hidden) {
            loadCards();
            if (!AppServer.hasBaseLogged()) {
                EventBus.getDefault().post(new LoginRequiredEvent());
            }
            updateStatusBar();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> updateCountdown(), 1000);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isHidden()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> updateCountdown(), 1000);
            }

            // Reloads winners and cards unless the current card call exists and is neither
            // executed nor canceled.
            if (cardsCall == null || cardsCall.isExecuted() || cardsCall.isCanceled()) {
                loadWinners();
                refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isHidden()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> updateCountdown(), 1000);
            }

            // Completes the reward flow: a pending type opens its card only if a reward was
            // reported. Either way, the type is dropped.
            if (!StringUtils.isEmpty(pendingType)) {
                if (rewardPending) {
                    Intent intent = new Intent(getContext(), GuaGuaKaActivity.class);
                    intent.putExtra("type", pendingType);
                    startActivity(intent);
                }
                pendingType = null;
            }

            if (!StringUtils.isEmpty(pendingTag)) {
                PreferenceUtils.putString(getActivity(), "ggk", pendingTag);
                pendingTag = null;
            }


            // Clears the reward flag, so one reward opens at most one card.
            rewardPending = false;
            pendingType = null;
        }
        updateStatusBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker while not in the foreground. It is restarted by onStart, onResume or
        // onHiddenChanged.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sticky, so a login posted before registration is still delivered. Removing it stops it from
     * being redelivered, and the cards are then reloaded for the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(LoginEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        this.refresh();
    }

    @Override
    public void onDestroyView() {
        // Nulling the handler keeps lifecycle callbacks from posting new ticks after the view is
        // gone. Canceling both calls stops their callbacks from touching destroyed views; canceled
        // calls end in onFailure, which ignores them silently.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (cardsCall != null) {
            cardsCall.cancel();
        }
        if (winnersCall != null) {
            winnersCall.cancel();
        }
        super.onDestroyView();
    }

    public void refresh() {
        this.loadCards();
    }

    public void updateStatusBar() {
        if (isHidden()) return;

        StatusBarUtils.setLightMode(getActivity(), false);

    }

    public final void updateCountdown() {
        if (winnerList != null && winnerAdapter != null) {
            // Advances the winners strip only on seconds divisible by 3, so it moves about every
            // three ticks.
            if (TimeUtils.now() / 1000 % 3 == 0) {
                final List<GuaGuaKaServiceBackend.Winner> data = winnerAdapter.getData();
                if (data != null) {
                    // The target is the item after the last visible one. With 10 winners and item
                    // 4 last visible, it smooth-scrolls to 5. With item 9 last visible, the index
                    // becomes 10, which is at or past the size, so it jumps to 0 at once.
                    winnerIndex = winnerLayoutManager.findLastVisibleItemPosition() + 1;
                    if (winnerIndex >= data.size()) {
                        winnerIndex = 0;
                        if (data.size() > 0) {
                            winnerList.scrollToPosition(winnerIndex);
                        }
                    } else if (winnerIndex < data.size()) {
                        if (winnerIndex < winnerLayoutManager.findLastVisibleItemPosition()) {
                            winnerList.scrollToPosition(winnerIndex);
                        } else {
                            winnerList.smoothScrollToPosition(winnerIndex);
                        }
                    }
                }
            }
        }

        if (countdownBaseSeconds != 0 && countdownSeconds != 0 && countdownText != null) {
            // Remaining time is the sent seconds minus the seconds elapsed since receipt. For
            // example, 3700 received at second 1000 and now at second 1100 gives 3600, shown as
            // "01:00:00".
            long left = countdownSeconds - ((long) TimeUtils.now() / 1000 - countdownBaseSeconds);
            countdownText.setText(String.format("%02d:%02d:%02d",
                    left / 3600,
                    (left % 3600 / 60),
                    left % 60
            ));
            // Once time runs out it reloads the cards and does not post another tick. The chain
            // resumes only through onHiddenChanged, onStart or onResume.
            if (left <= 0) {
                this.refresh();
                return;
            }
        }

        handler.postDelayed(() -> updateCountdown(), 1000);
    }

    public final void loadCards() {
        if (getContext() == null) return;

        // Cancels any earlier request so only the latest response fills the list. The canceled one
        // is dropped by the "Canceled" check in onFailure.
        if (cardsCall != null) cardsCall.cancel();

        if (adLoader != null) {
            // Starts an ad load with every card reload, so an ad can be ready for the new slots.
            adLoader.loadAd(getContext());
        }

        cardsCall = ServiceFactory.getInstance().create(GuaGuaKaServiceBackend.class).getCards();
        cardsCall.enqueue(new ApiCallback<GuaGuaKaServiceBackend.GetCardsRes>(getActivity()) {
            @Override
            public void onFailure(Call<GuaGuaKaServiceBackend.GetCardsRes> call, Throwable t) {
                // An IOException with message "Canceled" is what OkHttp raises for a canceled
                // call, so it gets no error toast.
                if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                    return;
                }
                ToastUtils.show(getActivity(), "网络异常，请稍候再试");
            }

            @Override
            public void onResponse(Call<GuaGuaKaServiceBackend.GetCardsRes> call, Response<GuaGuaKaServiceBackend.GetCardsRes> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GuaGuaKaServiceBackend.GetCardsRes res = response.body();
                    adPending = res.showAd;

                    if (cardAdapter != null) {
                        final List<GuaGuaKaItem> list = new LinkedList<>();
                        // idx counts both cards and ad slots already placed. Each time it reaches
                        // adAt, an ad slot is appended and the next ad is placed adSkip positions
                        // later. With adAt 2, adSkip 3 and six cards, the list is C C A C C A C C
                        // A. Because idx is at least 1 when compared, an adAt of 0 or less places
                        // no ads. An adSkip of 0 places only the first one.
                        int adAt = AppServer.getConfig(getContext()).ggkFdAdFirst;
                        final int adSkip = AppServer.getConfig(getContext()).ggkFdAdNext;

                        int idx = 0;
                        for (final GuaGuaKaServiceBackend.Card card : res.data) {
                            list.add(new GuaGuaKaItem(1, card));
                            idx++;
                            if (idx == adAt) {
                                adAt += adSkip;
                                idx++;
                                list.add(new GuaGuaKaItem(2, null));
                            }
                        }
                        // Replaces the whole list; the new ad slots start with null data so they
                        // can be filled.
                        cardAdapter.setNewData(list);
                    }

                    if (res.data != null && !res.data.isEmpty()) {
                        GuaGuaKaServiceBackend.Card c = res.data.get(0);
                    }
                    if (rootView != null) {
                        TextView totalMoneyText = rootView.findViewById(R.id.totalMoneyText);
                        DecimalFormat df = new DecimalFormat();
                        df.setMaximumFractionDigits(2);

                        // The amount arrives in the smallest unit (rmb / 100) and is formatted
                        // with up to two decimals and trailing zeros dropped: 12345 shows "123.45"
                        // and 1050 shows "10.5".
                        totalMoneyText.setText(df.format((double) res.rmb / 100));

                        TextView totalGoldText = rootView.findViewById(R.id.totalGoldText);
                        totalGoldText.setText(Integer.toString(res.gold));
                    }

                    countdownSeconds = res.nextTime;
                    countdownBaseSeconds = (int) (TimeUtils.now() / 1000);
                    // The countdown header is added once while there is a next time, and removed
                    // with its text view once the time is 0. This keeps a single such header in
                    // the list.
                    if (countdownSeconds != 0 && countdownHeader == null) {
                        countdownHeader = LayoutInflater.from(getContext()).inflate(R.layout.row_guaguaka_header_next, cardList, false);
                        cardAdapter.addHeaderView(countdownHeader);
                        countdownText = countdownHeader.findViewById(R.id.nextTimeText);
                    }
                    if (countdownSeconds == 0 && countdownHeader != null) {
                        cardAdapter.removeHeaderView(countdownHeader);
                        countdownText = null;
                        countdownHeader = null;
                    }
                    return;
                }
                ToastUtils.show(getActivity(), "网络异常，请稍候再试");
            }
        });
    }

    public final void loadWinners() {
        if (winnersCall != null) {
            winnersCall.cancel();
        }

        // Restarts the strip from the first winner for the new list.
        winnerIndex = 0;
        winnersCall = ServiceFactory.getInstance().create(GuaGuaKaServiceBackend.class).getWinners();
        winnersCall.enqueue(new ApiCallback<GuaGuaKaServiceBackend.GetWinnersRes>(getActivity()) {
            @Override
            public void onFailure(Call<GuaGuaKaServiceBackend.GetWinnersRes> call, Throwable t) {
                if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                    return;
                }
                ToastUtils.show(getActivity(), "网络异常，请稍候再试");
            }

            @Override
            public void onResponse(Call<GuaGuaKaServiceBackend.GetWinnersRes> call, Response<GuaGuaKaServiceBackend.GetWinnersRes> response) {
                if (!response.isSuccessful()) {
                    ToastUtils.show(getActivity(), "网络异常，请稍候再试");
                    return;
                }

                if (winnerAdapter != null) {
                    // Replaces the whole winners list with the response data.
                    winnerAdapter.setNewData(response.body().data);
                }
            }
        });
    }

    public void reportRewardAdComplete() {
        // Sets the flag before the request. The request result is ignored, so onResume acts the
        // same whether or not the report succeeded.
        rewardPending = true;
        Call<Void> call = ServiceFactory.getInstance().create(GuaGuaKaServiceBackend.class).onRewardAdComplete();
        call.enqueue(new ApiCallback<Void>(getActivity()) {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }
        });
    }

    public Animation createShakeAnimation(int shakeCount) {
        // Moves the view toward an offset of 10 px right and 40 px down.
        // CycleInterpolator(shakeCount) swings it to both sides of the start shakeCount times per
        // 1000 ms, and this repeats 100 times.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 40);
        translateAnimation.setInterpolator(new CycleInterpolator(shakeCount));
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(100);
        return translateAnimation;
    }

    public final void showGuideIfNeeded() {
        if (rootView == null) return;
        // MMKV in multi-process mode keeps the flag shared between processes. 0 means the guide
        // has not been shown yet.
        int showGuide = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getInt("showGuide", 0);
        if (showGuide != 0) return;
        // The flag is written before showing, so the guide appears at most once even if this view
        // is rebuilt.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putInt("showGuide", 1).commit();

        View guide = rootView.findViewById(R.id.guide);
        // Tapping the guide hides it. The shake animation below draws attention to its text.
        guide.setOnClickListener(v -> guide.setVisibility(View.GONE));
        guide.setVisibility(View.VISIBLE);
        View shake = rootView.findViewById(R.id.shake_text);
        shake.startAnimation(createShakeAnimation(1));
    }

    /**
     * One list row. For type 1, data is a Card. For type 2, data is null until bindAdContainer
     * stores the AdViewHolder shown in it.
     */
    public static class GuaGuaKaItem {
        public GuaGuaKaItem(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public int type; //1 for card, 2 for ad
        public Object data;
    }

    /**
     * Binds one winner per horizontal item. The avatar is loaded only when a URL is present.
     */
    public static class WinnerPagerAdapter extends BaseQuickAdapter<GuaGuaKaServiceBackend.Winner, BaseViewHolder> {
        public WinnerPagerAdapter(@Nullable List<GuaGuaKaServiceBackend.Winner> data) {
            super(R.layout.row_guaguaka_winer_item, data);
        }

        @Override
        public void convert(BaseViewHolder helper, GuaGuaKaServiceBackend.Winner item) {
            helper.setText(R.id.name, item.name);
            helper.setText(R.id.amount, item.amount);
            ImageView imageView = helper.getView(R.id.icon);
            if (!StringUtils.isEmpty(item.avatar)) {
                ServiceFactory.getImageLoader()
                        .load(item.avatar)
                        .into(imageView);
            }
        }
    }

    /**
     * Inner class, so ad rows can reach the fragment's AdLoader through bindAdItem.
     */
    public final class QuickAdapter extends BaseQuickAdapter<GuaGuaKaItem, BaseViewHolder> {

        /**
         * Maps a card's image value to a bundled drawable. Any value not found here is loaded as a
         * URL through the image loader.
         */
        private final Map<String, Integer> imageResByKey = new HashMap<>();

        public QuickAdapter(@Nullable List<GuaGuaKaItem> data) {
            super(null);
            imageResByKey.put("0", R.drawable.gb1);
            imageResByKey.put("1", R.drawable.gb2);
            imageResByKey.put("6", R.drawable.hb1);
            imageResByKey.put("7", R.drawable.hb2);
            imageResByKey.put("8", R.drawable.hb3);
            imageResByKey.put("9", R.drawable.hb4);
            imageResByKey.put("10", R.drawable.gb3);
            imageResByKey.put("11", R.drawable.gb4);
            imageResByKey.put("17", R.drawable.jrgffm);
            imageResByKey.put("16", R.drawable.wxhb);
            imageResByKey.put("12", R.drawable.fd2);
            imageResByKey.put("13", R.drawable.fd3);
            imageResByKey.put("14", R.drawable.fd4);
            imageResByKey.put("15", R.drawable.fd5);
            imageResByKey.put("2", R.drawable.rmb5);
            imageResByKey.put("3", R.drawable.rmb6);
            imageResByKey.put("4", R.drawable.rmb7);
            imageResByKey.put("5", R.drawable.rmb8);
        }


        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // The view type is the item's type, so cards and ad containers get separate layouts.
            // Any other type yields no holder.
            if (viewType == 1) return createBaseViewHolder(parent, R.layout.row_guaguaka_item);
            if (viewType == 2) return createBaseViewHolder(parent, R.layout.row_ad_guaguaka_container);
            return null;
        }

        @Override
        public int getDefItemViewType(int position) {
            // Position here is already counted within the data list, not the adapter, so the
            // header is not included.
            GuaGuaKaItem item = mData.get(position);
            return item.type;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, GuaGuaKaItem item) {
            if (item.type == 1) {
                GuaGuaKaServiceBackend.Card card = (GuaGuaKaServiceBackend.Card) item.data;
                // The lock overlay shows exactly when the card is disabled. A missing name falls
                // back to a fixed title.
                helper.setVisible(R.id.lockView, !card.enable);
                helper.setText(R.id.stateText, card.stateText);
                helper.setText(R.id.rewardText, card.rewardText);
                if (StringUtils.isEmpty(card.name)) {
                    helper.setText(R.id.title, "幸运刮刮卡");
                } else {
                    helper.setText(R.id.title, card.name);
                }
                final ImageView imageView = (ImageView) helper.getView(R.id.image);
                final Integer resId = imageResByKey.get(card.image);
                if (resId == null) {
                    ServiceFactory.getImageLoader()
                            .load(card.image)
                            .into(imageView);
                } else {
                    imageView.setImageResource(resId);
                }
            } else if (item.type == 2) {
                bindAdItem(GuaGuaKaFragment.this, helper, item);
            }
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            // An ad row carries its AdViewHolder as the holder's associated object. On recycle the
            // ad view is detached, the ad destroyed and the view recycled, then the link is
            // cleared. This way a reused holder never shows or leaks a stale ad.
            final Object obj = holder.getAssociatedObject();
            if (obj instanceof AdViewHolder) {
                ((ViewGroup) holder.itemView).removeAllViews();
                AdViewHolder ah = (AdViewHolder) obj;
                ah.ad.destroy();
                ah.adView.recycle();
                holder.setAssociatedObject(null);
            }
            super.onViewRecycled(holder);
        }
    }

    public final void bindAdContainer(BaseViewHolder helper, GuaGuaKaItem item) {
        ((ViewGroup) helper.itemView).removeAllViews();
        if (adLoader != null) {
            // takeAd can return null when nothing is loaded. The slot then stays empty with null
            // data, and onAdLoaded rebinds it later.
            final AdViewHolder ah = adLoader.takeAd();
            if (ah != null) {
                final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((ViewGroup) helper.itemView).addView(ah.adView, params);
                // Linked on both sides: the holder link lets onViewRecycled clean up, and the item
                // link marks the slot as filled for onAdLoaded.
                helper.setAssociatedObject(ah);
                item.data = ah;
                // Starts loading the next ad, which fills the next empty slot when onAdLoaded
                // runs.
                adLoader.loadAd(getContext());
            }
        }
    }

    /**
     * Static entry point used by QuickAdapter.convert; it forwards to the given fragment's
     * bindAdContainer.
     */
    public static void bindAdItem(GuaGuaKaFragment ff, BaseViewHolder helper, GuaGuaKaItem item) {
        ff.bindAdContainer(helper, item);
    }
}
