/*
 * Drives a withdraw screen: it fetches a withdraw config from the server, shows its amount options
 * in a three-column grid plus an optional top task list, and sends the chosen option as a withdraw
 * request. fetchWithdrawConfig filters the items, then applyConfigToViews resets the selection to
 * 0 and repaints. That reset is why flows that wait on a login, phone bind or real-name dialog
 * store savedPosition and restore it with selectItem. A withdraw click passes through video,
 * permission, login, amount, identity and follow checks before startWithdraw and withdrawRequest
 * run. startWithdraw disables withdrawTv and the failure branches of withdrawRequest enable it
 * again, while EventBus events for login, quick withdraw and clicks feed back into the same path.
 */
package com.obbevel.kdvideo.withdraw;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvanor.sdk.BDAdvanceButtonAd;
import com.google.gson.Gson;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.BaseActivity;
import com.obbevel.kdvideo.CalendarInfo;
import com.obbevel.kdvideo.IdCardActivity;
import com.obbevel.kdvideo.JdHelperActivity;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.PrivacyWebActivity;
import com.obbevel.kdvideo.WechatMpHelperActivity;
import com.obbevel.kdvideo.WithdrawAcceptActivity;
import com.obbevel.kdvideo.WithdrawRecordActivity;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.ad.ShanhuTaskDialogV2;
import com.obbevel.kdvideo.answer.WithdrawTopTaskAdapter;
import com.obbevel.kdvideo.answer.dialog.QuickWithdrawSuccessDialog;
import com.obbevel.kdvideo.answer.model.WithdrawTopModel;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.GoldsServiceBackend;
import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.my.RealNameDialog;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.PermissionUtils;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.dialog2.AgainRealNameDialog;

import calendar.CalendarEvent;
import calendar.CalendarHelper;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.orhanobut.logger.Logger;

import common.app.core.dialog.BindPhoneDialog;
import app.bonus.NewPersonGetMoneyDialog;
import app.bonus.NewPersonFiveDayDialog;
import common.app.core.util.PermissionSettings;

import event.ClickEvent;
import event.LoginEvent;
import event.QuickWithdrawEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecuritySession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import clicklistener.ClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import span.SpanBuilder;

public class WithdrawOldFragment extends BaseFragment implements View.OnClickListener {
    public WithdrawAdapter adapter;
    public WithdrawTopTaskAdapter topTaskAdapter;
    /**
     * Index into the grid data of the item the withdraw buttons act on; applyConfigToViews resets
     * it to 0 on every config load, and the click handlers compare it with the data size before
     * reading.
     */
    public int selectedIndex = 0;
    /**
     * Only the value 2 changes behaviour: it enables the web-item branch of the withdraw click and
     * the jd helper branch in startWithdraw.
     */
    public int withdrawType = 0;
    public GoldsServiceBackend.WithdrawConfig withdrawConfig;

    @BindView(R.id.tv_withdraw_money)
    public TextView tvWithdrawMoney;

    @BindView(R.id.withdraw_tv)
    public TextView withdrawTv;

    /**
     * Parsed from the first task's param0 in bindTaskList; retryCalendarReminder does nothing
     * while it is null.
     */
    public CalendarInfo calendarInfo;
    /**
     * Rewards of the first and second packets of that task, handed to NewPersonGetMoneyDialog.
     */
    public String firstReward, secondReward;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.cl_tips_content)
    public ConstraintLayout clTipsContent;

    @BindView(R.id.tv_warn_desc)
    public TextView tvWarnDesc;

    @BindView(R.id.tv_warn_bt)
    public TextView tvWarnBt;

    @BindView(R.id.rcv_top)
    public RecyclerView rcvTop;

    @BindView(R.id.line_withdraw_top)
    public View lineWithdrawTop;

    /**
     * Backing list of topTaskAdapter, the same instance the adapter was built with, so
     * applyConfigToViews refills it in place and then notifies the adapter.
     */
    public List<WithdrawTopModel> topTasks;
    /**
     * Selection captured before a flow that may end after a config reload (login, phone bind,
     * identity check), restored by selectItem afterwards because each reload resets the selection
     * to 0.
     */
    public int savedPosition;
    public Typeface typeface;

    /**
     * Prepended to every tracked category by trackEvent.
     */
    public String eventPrefix;
    /**
     * The last config item whose action is shanhu2, kept only while Application reports shanhu as
     * initialised; cleared at the start of each fetch and read after a successful withdraw.
     */
    public GoldsServiceBackend.WithdrawConfigItem shanhuItem;
    public boolean autoShowShanhu;
    public BDAdvanceButtonAd bannerAd;
    public BDAdvanceButtonAd dialogAd;
    /**
     * Session string set on the first resume when its code is 10000; otherwise it stays null and
     * is still passed to the withdraw call.
     */
    public String securitySession;
    public String backAction;

    /**
     * Keeps RewardAdManager.preload to one call per fragment instance across config reloads.
     */
    public boolean adPreloaded;
    /**
     * Item to resend when the server asks for login, paired with uidBeforeLogin so onLogin resends
     * it only for the same account.
     */
    public GoldsServiceBackend.WithdrawConfigItem pendingWithdrawItem;
    public String uidBeforeLogin;
    /**
     * Amount in fen for the quick path: 30 from the top task list, or parsed from a
     * QuickWithdrawEvent.
     */
    public int quickWithdrawAmount;
    public View rootView;
    /**
     * tasksLoaded makes bindTaskList show its dialog once per fragment; tasksReady holds that
     * dialog's last result.
     */
    public boolean tasksLoaded;
    public boolean tasksReady;

    /**
     * Must run after ButterKnife.bind, since it uses the bound views; it builds both adapters and
     * all click wiring but loads no data, which comes from onResume or onHiddenChanged.
     */
    public final void initViews() {
        typeface = RewardTextHelper.getInstance(getContext()).getTypeface();
        adapter = new WithdrawAdapter(getContext(), null);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a grid cell only moves the selection and repaints the detail; it starts
                // no withdraw.
                selectItem(position);
            }
        });

        // onLogin replays this whole path by calling withdrawTv.performClick after a login.
        withdrawTv.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                trackEvent("click", "clickWithdrawAll", null);

                GoldsServiceBackend.WithdrawConfigItem withdrawConfigItem = null;
                String action = "";

                // With an empty list or an index past the end, withdrawConfigItem stays null and
                // action stays empty, so only the permission and login branches can do anything.
                if (selectedIndex < adapter.getData().size()) {
                    withdrawConfigItem = adapter.getItem(selectedIndex);
                    if (withdrawConfigItem != null) {
                        action = withdrawConfigItem.action;
                    }
                }

                // A video item does not withdraw at all: it posts a ClickEvent carrying the action
                // and returns before any permission check.
                if (withdrawConfigItem != null && TextUtils.equals("video", action)) {
                    trackEvent("goVideo", "clickWithdraw", null);
                    EventBus.getDefault().post(new ClickEvent(action));
                    return;
                }

                // The cast requires the host activity to be a BaseActivity; the same holds for
                // every such cast of getActivity in this class.
                boolean hasCorePermission = ((BaseActivity) getActivity()).hasCorePermission();

                if (hasCorePermission) {
                    // Web items open in the web page only when withdrawType is 2; otherwise they
                    // take the normal withdraw route.
                    if (withdrawType == 2 && withdrawConfigItem != null && ("web".equals(action))) {
                        trackEvent("click", "withdrawRed", ImmutableMap.of("title", Strings.nullToEmpty(withdrawConfigItem.title), "hasCorePermission", "" + hasCorePermission));
                        openWebPageItem(withdrawConfigItem);
                    } else {
                        trackEvent("click", "withdrawBt", ImmutableMap.of("hasCorePermission", "" + hasCorePermission));
                        // An empty token means no login yet; loginWithWechatForWithdraw saves the
                        // selection and onLogin later reloads the config and presses withdrawTv
                        // again.
                        if (TextUtils.isEmpty(AppServer.getToken())) {
                            loginWithWechatForWithdraw(true);
                        } else {
                            if (withdrawConfigItem != null) {
                                // Amount split: any rmb below 5000 (under 50 once divided by 100)
                                // goes straight to the identity check, while 5000 and above must
                                // first have a bound mobile, which showBindPhoneDialog checks. A
                                // null item here does nothing.
                                if (withdrawConfigItem.rmb / 100 < 50) {
                                    checkWithdraw();
                                } else {
                                    showBindPhoneDialog();
                                }
                            }
                        }
                    }
                } else {
                    // Without core permission nothing is withdrawn on this click; the callback
                    // only completes the permission grant, and the user has to tap again.
                    trackEvent("click", "withdraw", ImmutableMap.of("hasCorePermission", "" + hasCorePermission));
                    ((BaseActivity) getActivity()).requestPermissionShowDialog(hasCC -> requestPermissionCallback(hasCorePermission, hasCC));
                }
            }

            // hasCorePermission is the value captured before the request, so the tracked value is
            // the pre-request one; whether the grant happened is judged by hasCC.
            private void requestPermissionCallback(boolean hasCorePermission, Boolean hasCC) {
                trackEvent("requestPermissionResult", "result", ImmutableMap.of("hasCorePermission", "" + hasCorePermission));
                if (Boolean.TRUE.equals(hasCC)) {
                    PermissionSettings.onCorePermissionGranted((AppCompatActivity) getActivity());
                }
            }
        });

        rcvTop.setLayoutManager(new LinearLayoutManager(getContext()));
        topTasks = new ArrayList<>();
        topTaskAdapter = new WithdrawTopTaskAdapter(topTasks);
        topTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                WithdrawTopModel model = topTasks.get(i);
                switch (model.action) {
                    case "luck_draw":
                        // luck_draw passes model.need on through an EventBus event.
                        openLuckDrawDialogAt(model.need);
                        break;
                    case "quick_withdraw":
                        // quick_withdraw uses a fixed 30 fen, unlike onQuickWithdrawEvent, which
                        // takes the amount from the event.
                        quickWithdrawAmount = 30;
                        withdrawQuick();
                        break;
                    case "video":
                        EventBus.getDefault().post(new ClickEvent("video"));
                        break;
                    case "notice":
                        ToastUtils.show(getContext(), "余额不足");
                        break;
                }

            }
        });
        rcvTop.setAdapter(topTaskAdapter);
        // The top list can ask for a refresh, which reloads the whole config and so also resets
        // the grid selection.
        topTaskAdapter.setOnRefreshListener(() -> {
            loadWithdrawConfig();
        });
    }

    /**
     * Called only from startWithdraw for items with requireAd, after withdrawTv was disabled; each
     * request it sends uses normal (non-quick) mode, so a success opens WithdrawAcceptActivity.
     */
    public final void showRewardAd(GoldsServiceBackend.WithdrawConfigItem item) {
        ToastUtils.show(Application.get(), "看完视频后提现立即到账");
        trackEvent("doShowAd", "", null);
        // Closing the ad still sends the withdraw, as a watched one does, unless it was skipped.
        // In that case the button stays disabled from startWithdraw().
        RewardAdManager.show(getActivity(), "", new RewardAd.RewardAdListener() {
            @Override
            public void onRewarded(boolean skipped) {
                if (skipped) {
                    trackEvent("AdCancelShow", "", null);
                } else {
                    trackEvent("adComplete", "", null);
                    withdrawRequest(item, false);
                }
            }

            @Override
            public void onClosed() {
                trackEvent("AdCancelNotShow", "", null);
                withdrawRequest(item, false);
            }

            @Override
            public void onShow() {
                trackEvent("adShow", "", null);
            }
        });
    }

    /**
     * param0 carries the page url and title the header; a null item is ignored.
     */
    public final void openWebPageItem(GoldsServiceBackend.WithdrawConfigItem item) {
        if (item != null) {
            Intent intent = new Intent(getActivity(), PrivacyWebActivity.class);
            intent.putExtra("url", item.param0);
            intent.putExtra("title", item.title);
            startActivity(intent);
        }
    }

    /**
     * Only shanhu2 click events are handled here; the dialog gets the event's first param and
     * reloads the config when it completes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoPage(ClickEvent event) {
        if ("shanhu2".equals(event.action)) {
            ShanhuTaskDialogV2.completableDialog((AppCompatActivity) getActivity(), null, event.param(0), true, () -> onShanhuDialogDone()).show();
        }
    }

    /**
     * All analytics go through BaseFragment.report with the category prefixed by eventPrefix, so
     * category withdraw is reported as eventPrefix followed by withdraw.
     */
    public void trackEvent(String type, String category, Map<String, String> params) {
        super.report(type, eventPrefix + category, params);
    }

    /**
     * Asks the server whether identity steps come first. Code 1 opens IdCardActivity and stops;
     * codes 2 and 3 open RealNameDialog, whose success continues to startWithdraw through
     * onRealNameTipsDone; any other code, a non-2xx response, an empty body or a network failure
     * falls through to startWithdraw.
     */
    public final void checkWithdraw() {
        // Saved because the real-name path restores this selection before withdrawing.
        savedPosition = selectedIndex;
        ApiClient.getInstance().create(UgcVideoServiceBackend.class).checkwithdraw().enqueue(new ApiCallback<UgcVideoServiceBackend.EditAvatarRes>(getActivity()) {
            @Override
            public void onFailure(Call<UgcVideoServiceBackend.EditAvatarRes> call, Throwable t) {
                startWithdraw();
            }

            @Override
            public void onResponse(Call<UgcVideoServiceBackend.EditAvatarRes> call, Response<UgcVideoServiceBackend.EditAvatarRes> response) {

                if (response.isSuccessful() && response.body() != null) {
                    UgcVideoServiceBackend.EditAvatarRes res = response.body();

                    if (res.code == 1) {
                        Intent intent = new Intent(getActivity(), IdCardActivity.class);
                        startActivity(intent);
                    } else if (res.code == 2 || res.code == 3) {
                        String realNameAuthDesc = res.realNameAuthDesc;
                        String realNameAuthGrant = res.realNameAuthGrant;

                        // Server text wins; the config's text is the fallback when the response
                        // leaves it empty, which needs withdrawConfig to be loaded.
                        if (TextUtils.isEmpty(realNameAuthDesc)) {
                            realNameAuthDesc = withdrawConfig.realNameAuthDesc;
                        }

                        if (TextUtils.isEmpty(realNameAuthGrant)) {
                            realNameAuthGrant = withdrawConfig.realNameAuthGrant;
                        }

                        showRealNameDialog("withdrawBefore", res.code, realNameAuthDesc, realNameAuthGrant);
                    } else {
                        startWithdraw();
                    }
                } else {
                    startWithdraw();
                }

            }
        });
    }

    /**
     * Final gate before the request, acting on the item at selectedIndex.
     */
    public final void startWithdraw() {
        trackEvent("click", "withdraw", null);
        GoldsServiceBackend.WithdrawConfigItem item = adapter.getItem(selectedIndex);

        if (item != null) {
            // Items that need a followed account open WechatMpHelperActivity instead; no request
            // is sent and the button is not disabled.
            if (item.requestFollowMp && !Strings.isNullOrEmpty(item.mpConfig)) {
                Intent intent = new Intent(getActivity(), WechatMpHelperActivity.class);
                intent.putExtra("config", item.mpConfig);
                startActivity(intent);
            } else {
                // Records in multi-process MMKV that withdraw was clicked, then disables
                // withdrawTv so repeat taps cannot start a second request; withdrawRequest's
                // failure branches turn it back on.
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putInt("withdrawClicked", 1).commit();
                withdrawTv.setEnabled(false);

                // For withdrawType 2 with channel2 jd, the helper activity replaces the request,
                // and the button stays disabled until showItemDetail runs on the next config
                // apply.
                if (withdrawType == 2 && withdrawConfig != null && "jd".equals(withdrawConfig.channel2)) {
                    startActivity(new Intent(getActivity(), JdHelperActivity.class));
                } else {
                    if (item != null && item.requireAd) {
                        showRewardAd(item);
                    } else {
                        withdrawRequest(item, false);
                    }
                }
            }
        }
    }

    /**
     * Sends amount, privilege, session, blackbox and a quick flag of 1 or 0. A success routes to
     * WithdrawAcceptActivity (normal) or QuickWithdrawSuccessDialog (quick) without re-enabling
     * withdrawTv, which showItemDetail sets again on the next config apply. A requireLogin reply
     * parks the item for onLogin; every other failure enables the button and shows the message.
     */
    public final void withdrawRequest(GoldsServiceBackend.WithdrawConfigItem item, boolean quickMode) {
        String xiaodunBlackbox = "";
        // The blackbox is sent only once its init flag is set and it is non-empty; otherwise an
        // empty string goes.
        if (Application.get().hasInitXiaodun && !TextUtils.isEmpty(Application.get().xiaodunBlackbox)) {
            xiaodunBlackbox = Application.get().xiaodunBlackbox;
        }

        ApiClient.getInstance().create(GoldsServiceBackend.class)
                .withdraw(item.rmb, item.privilege, securitySession, xiaodunBlackbox, quickMode ? 1 : 0)
                .enqueue(new ApiCallback<GoldsServiceBackend.WithdrawResponse>(getActivity()) {
                    @Override
                    public void onFailure(Call<GoldsServiceBackend.WithdrawResponse> call, Throwable t) {
                        withdrawTv.setEnabled(true);
                        ToastUtils.show(getActivity(), "网络异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(Call<GoldsServiceBackend.WithdrawResponse> call, Response<GoldsServiceBackend.WithdrawResponse> response) {

                        if (response.isSuccessful() && response.body() != null) {
                            GoldsServiceBackend.WithdrawResponse result = response.body();
                            if (result.success) {
                                if (!quickMode) {
                                    Intent intent = new Intent(getActivity(), WithdrawAcceptActivity.class);
                                    intent.putExtra("message", result.message);
                                    intent.putExtra("rmb", item.rmbText);
                                    intent.putExtra("nickname", withdrawConfig.username);

                                    intent.putExtra("goRate", result.goRate);
                                    intent.putExtra("button", result.button);
                                    intent.putExtra("action", result.action);
                                    intent.putExtra("message2", result.message2);
                                    intent.putExtra("title", result.title);
                                    startActivity(intent);
                                } else {
                                    new QuickWithdrawSuccessDialog((AppCompatActivity) getContext(), result.title, result.message, result.button);
                                }
                                // After a success, a shanhu2 item marked autoshow opens its task
                                // dialog, and finishing that dialog reloads the config.
                                if (shanhuItem != null) {
                                    if (autoShowShanhu) {
                                        ShanhuTaskDialogV2.completableDialog((AppCompatActivity) getActivity(), null, shanhuItem.param0, true, () -> loadWithdrawConfig(), false).show();
                                    }
                                } else if (TextUtils.equals(result.action, "withdraw")) {
                                }
                                return;
                            }

                            // Stores the current uid and item before a silent login so onLogin can
                            // tell a re-login of the same account, which replays this item, from a
                            // different one, which only reloads and presses the button again.
                            if (result.requireLogin) {
                                uidBeforeLogin = AppServer.getUid();
                                pendingWithdrawItem = item;
                                ((BaseActivity) getActivity()).loginWithWechatSilent();
                            } else {
                                withdrawTv.setEnabled(true);
                                MessageDialog.show("提示", result.message);
                            }
                        } else {
                            withdrawTv.setEnabled(true);
                            // A non-2xx or empty response shows the HTTP status message.
                            MessageDialog.show("提示", response.message());
                            Logger.e("GoldsServiceBackend getAccountInfo failed1,%s", response.message());
                        }
                    }
                });
    }

    /**
     * Builds a bare item carrying only rmb, so privilege and the other fields keep their defaults,
     * and sends it in quick mode; this skips the permission, login, identity and ad checks and
     * does not touch withdrawTv.
     */
    public final void withdrawQuick() {
        GoldsServiceBackend.WithdrawConfigItem item = new GoldsServiceBackend.WithdrawConfigItem();
        item.rmb = quickWithdrawAmount;
        withdrawRequest(item, true);
    }

    /**
     * Picks the login flavour from loginmode: 0 is silent, 1 interactive, and a missing config
     * interactive; any other loginmode starts no login.
     */
    public final void loginWithWechatForWithdraw(boolean silent) {
        savedPosition = selectedIndex;
        if (withdrawConfig != null) {
            if (withdrawConfig.loginmode == 0) {
                ((BaseActivity) getActivity()).loginWithWechatSilent();
            } else if (withdrawConfig.loginmode == 1) {
                ((BaseActivity) getActivity()).loginWithWechat();
            }
        } else {
            ((BaseActivity) getActivity()).loginWithWechat();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept for the findViewById lookups in showItemDetail and applyConfigToViews,
        // and views are bound before initViews uses them.
        rootView = inflater.inflate(R.layout.fragment_withdraw_old, container, false);
        ButterKnife.bind(this, rootView);

        initViews();

        return rootView;
    }

    @Override
    @OnClick({R.id.cl_tips_content, R.id.tv_withdraw, R.id.withdraw_record_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_tips_content:
                // showType is 2 by default and 3 when the config has no mobile but requires an id
                // card; empty mobile with requireIdcard true gives 3. This reads withdrawConfig
                // without a null check, so it relies on a loaded config.
                int showType = 2;
                if (TextUtils.isEmpty(withdrawConfig.mobile) && withdrawConfig.requireIdcard) {
                    showType = 3;
                }
                showRealNameDialog("topTips", showType, withdrawConfig.realNameAuthDesc, withdrawConfig.realNameAuthGrant);
                trackEvent("click", "topTipsContent", null);
                break;
            case R.id.tv_withdraw:
                trackEvent("click", "clickWithdraw", null);
                String action = "";
                GoldsServiceBackend.WithdrawConfigItem withdrawConfigItem = null;
                // Unlike withdrawTv's listener, this button skips the video, permission and amount
                // branches: it logs in or goes straight to checkWithdraw.
                if (selectedIndex < adapter.getData().size()) {
                    withdrawConfigItem = adapter.getItem(selectedIndex);
                    if (withdrawConfigItem != null) {
                        action = withdrawConfigItem.action;
                    }
                }

                if (TextUtils.isEmpty(AppServer.getToken())) {
                    loginWithWechatForWithdraw(true);
                } else {
                    if (withdrawConfigItem != null) {
                        checkWithdraw();
                    }
                }
                break;
            case R.id.withdraw_record_tv:
                trackEvent("click", "withdrawRecord", null);
                startActivity(new Intent(getActivity(), WithdrawRecordActivity.class));
                break;
        }
    }

    public final void openLuckDrawDialogAt(int need) {
        // need travels as the event's third argument to whatever handles JiugonggeDialog.
        EventBus.getDefault().post(new ClickEvent("JiugonggeDialog", "withdraw", need));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads the config; hiding it calls clearTtl on the adapter,
        // as onPause does.
        if (!hidden) {
            loadWithdrawConfig();
        } else {
            if (adapter != null) {
                adapter.clearTtl();
            }
        }
    }

    /**
     * With a mobile on file it continues to checkWithdraw, otherwise it opens BindPhoneDialog;
     * before the config loads it does nothing.
     */
    public final void showBindPhoneDialog() {
        if (withdrawConfig == null) {
            return;
        }

        if (!TextUtils.isEmpty(withdrawConfig.mobile)) {
            checkWithdraw();
        } else {
            trackEvent("showBindPhoneDialog", "showDialog", null);
            savedPosition = selectedIndex;
            new BindPhoneDialog((AppCompatActivity) getActivity(), "绑定手机号").setOnResultListener(b -> onBindPhoneResult(b));
        }
    }

    private void onBindPhoneResult(boolean b) {
        // Restores the selection first in case a reload reset it while the dialog was open; a
        // failed bind does nothing and the user must tap again.
        if (b) {
            selectItem(savedPosition);
            checkWithdraw();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        // A failed login leaves the user logged out: nothing is replayed or clicked again.
        if (!event.isLoggedIn()) {
            if (pendingWithdrawItem != null) {
                pendingWithdrawItem = null;
                withdrawTv.setEnabled(true);
            }
            return;
        }
        // Same uid as before the login: resend the parked item directly and stop; otherwise fall
        // through to a full reload.
        if (uidBeforeLogin != null && uidBeforeLogin.equals(AppServer.getUid())) {
            if (pendingWithdrawItem != null) {
                withdrawRequest(pendingWithdrawItem, false);
                pendingWithdrawItem = null;
                return;
            }
        }

        // Reload the config, put back the saved selection and, if that item's button is enabled,
        // press withdrawTv to resume the interrupted withdraw. A network failure does nothing, but
        // a non-2xx reply still reaches onResponse here.
        fetchWithdrawConfig(new Callback<GoldsServiceBackend.WithdrawConfig>() {
            @Override
            public void onFailure(Call<GoldsServiceBackend.WithdrawConfig> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GoldsServiceBackend.WithdrawConfig> call, Response<GoldsServiceBackend.WithdrawConfig> response) {
                selectItem(savedPosition);
                if (withdrawTv.isEnabled()) {
                    ToastUtils.show(getActivity(), "正在提现，请稍等");
                    withdrawTv.performClick();
                }
            }
        });
    }

    /**
     * selectedIndex is updated even when the position has no item, in which case nothing is
     * repainted; otherwise both the previous and the new cells are refreshed so only one shows as
     * selected.
     */
    public final void selectItem(int position) {
        int lastSelectedIndex = selectedIndex;
        selectedIndex = position;

        adapter.setSelectedPosition(position);

        GoldsServiceBackend.WithdrawConfigItem item = adapter.getItem(selectedIndex);
        if (item == null) {
            return;
        }

        showItemDetail(item);
        adapter.refreshNotifyItemChanged(lastSelectedIndex);
        adapter.refreshNotifyItemChanged(selectedIndex);
    }

    /**
     * colorflag 1 draws the amount at size 15 in base_CC5848 with the red-paper hint hidden and
     * puts item.note on an enabled button; any other colorflag draws it at 24 bold white with the
     * hint shown and labels an enabled button 去提现.
     */
    public final void showItemDetail(GoldsServiceBackend.WithdrawConfigItem item) {
        if (item == null) {
            return;
        }

        TextView tvRedPapperDesc = (TextView) rootView.findViewById(R.id.tv_red_papper_desc);
        SpanBuilder builder = SpanBuilder.create();
        builder.append(item.rmbTextv2);

        if (item.colorflag == 1) {
            tvRedPapperDesc.setVisibility(View.GONE);
            builder.size(15);
            builder.color(R.color.base_CC5848);
            builder.typeface(Typeface.DEFAULT);
        } else {
            builder.size(24);
            builder.color(R.color.app_ffffff);
            builder.typeface(Typeface.DEFAULT_BOLD);
            tvRedPapperDesc.setVisibility(View.VISIBLE);
        }

        tvWithdrawMoney.setText(builder.build());

        TextView desc = (TextView) rootView.findViewById(R.id.tv_withdraw_desc);

        // Enabled when the item is enabled or needs a followed account, since startWithdraw
        // handles the latter by opening the helper; a disabled button always shows item.note.
        withdrawTv.setEnabled(item.enable || item.requestFollowMp);
        if (item.enable || item.requestFollowMp) {
            if (item.colorflag == 1) {
                withdrawTv.setText(item.note);
            } else {
                withdrawTv.setText("去提现");
            }
        } else {
            withdrawTv.setText(item.note);
        }

        // desc is rendered as HTML, and a null desc becomes empty text.
        desc.setText(Html.fromHtml(Strings.nullToEmpty(item.desc)));
    }

    @Override
    public void onDestroy() {
        // Both button ads are destroyed and nulled, and RewardAdManager released, before the base
        // teardown.
        if (bannerAd != null) {
            bannerAd.destroyAd();
            bannerAd = null;
        }

        if (dialogAd != null) {
            dialogAd.destroyAd();
            dialogAd = null;
        }

        RewardAdManager.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.clearTtl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickWithdrawEvent(QuickWithdrawEvent event) {
        quickWithdrawAmount = 0;
        double amount;
        try {
            amount = Double.parseDouble(event.amount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            amount = 0.0;
        }
        // the amount arrives in yuan and is sent in fen, falling back to 30
        quickWithdrawAmount = (int) (amount * 100.0);
        // Worked values: 1.5 gives 150; a non-number gives 0 and then 30; anything under 0.01
        // truncates to 0 and also becomes 30.
        if (quickWithdrawAmount == 0) {
            quickWithdrawAmount = 30;
        }
        withdrawQuick();
    }

    /**
     * Repaints the whole screen from withdrawConfig and resets the selection to 0, discarding what
     * the user had picked; callers that need it back call selectItem with savedPosition
     * afterwards. items and rmb are read without null checks, so the config must carry both.
     */
    public final void applyConfigToViews() {
        if (withdrawConfig == null) {
            return;
        }

        selectedIndex = 0;
        adapter.setSelectedPosition(selectedIndex);

        if (withdrawConfig.items.size() > 0) {
            showItemDetail(withdrawConfig.items.get(0));
        }

        if (withdrawConfig.name2 != null && withdrawConfig.items2 != null && withdrawConfig.items2.size() > 0) {
            if ("ali".equals(withdrawConfig.channel2)) {

            } else if ("jd".equals(withdrawConfig.channel2)) {

            } else if ("normal".equals(withdrawConfig.channel2)) {

            }
            if (!TextUtils.isEmpty(withdrawConfig.image2)) {

            }
            if (!Strings.isNullOrEmpty(withdrawConfig.flag2)) {
                SpanBuilder.create().append(withdrawConfig.flag2);
            }
        }

        // Replaces the grid data; selectItem(0) further down draws item 0 again with its cells
        // refreshed.
        adapter.setNewData(withdrawConfig.items);

        TextView tvWithdrawTotalMoney = (TextView) rootView.findViewById(R.id.tv_withdraw_total_money);

        String tvWithdrawTotalMoneyText = withdrawConfig.rmb;
        // Strips a trailing 元 so only the number is drawn in the custom typeface: 12.5元 becomes
        // 12.5.
        if (tvWithdrawTotalMoneyText.endsWith("元")) {
            tvWithdrawTotalMoneyText = tvWithdrawTotalMoneyText.split("元")[0];
        }

        SpanBuilder builder1 = SpanBuilder.create();
        builder1.append(tvWithdrawTotalMoneyText);
        builder1.typeface(typeface);
        tvWithdrawTotalMoney.setText(builder1.build());

        TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
        tvHint.setText(Html.fromHtml(Strings.nullToEmpty(withdrawConfig.note)));
        selectItem(0);

        if (TextUtils.isEmpty(withdrawConfig.idcardNotice)) {
            clTipsContent.setVisibility(View.GONE);
        } else {
            clTipsContent.setVisibility(View.VISIBLE);
            tvWarnDesc.setText(withdrawConfig.idcardNotice);
            tvWarnBt.setText(withdrawConfig.idcardNoticeButton);

            boolean hasShowRealNameFailDialog = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool("has_show_real_name_fail_dialog", false);

            // The dialog appears on every apply with an idcardNotice until the user picks an
            // option, because the flag is written only in onRealNameDialogChoice.
            if (!hasShowRealNameFailDialog) {
                new AgainRealNameDialog((AppCompatActivity) getActivity(), (key, type) -> onRealNameDialogChoice(key, type));
            }
        }

        // The top tasks and their divider are hidden for a null or empty luckDrawTask list.
        if (withdrawConfig.luckDrawTask == null || withdrawConfig.luckDrawTask.size() == 0) {
            rcvTop.setVisibility(View.GONE);
            lineWithdrawTop.setVisibility(View.GONE);
        } else {
            rcvTop.setVisibility(View.VISIBLE);
            lineWithdrawTop.setVisibility(View.VISIBLE);

            topTasks.clear();
            topTasks.addAll(withdrawConfig.luckDrawTask);

            topTaskAdapter.notifyDataSetChanged();
        }
    }

    private void onRealNameDialogChoice(String key, int type) {
        // Any choice sets the flag; only continue opens RealNameDialog, using the same showType
        // rule as the tips click.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("has_show_real_name_fail_dialog", true);
        if (TextUtils.equals("continue", key)) {
            if (withdrawConfig != null) {
                int showType = 2;
                if (TextUtils.isEmpty(withdrawConfig.mobile) && withdrawConfig.requireIdcard) {
                    showType = 3;
                }
                showRealNameDialog("againDialog", showType, withdrawConfig.realNameAuthDesc, withdrawConfig.realNameAuthGrant);
            }
        }
    }

    private void onRealNameTipsDone(String key) {
        // Only the pre-withdraw real-name dialog continues into startWithdraw, after restoring the
        // selection saved in checkWithdraw; the topTips and againDialog keys end here.
        if (TextUtils.equals("withdrawBefore", key)) {
            selectItem(savedPosition);
            startWithdraw();
        }
    }

    public final void showRealNameDialog(String key, int showType, String realNameAuthDesc, String realNameAuthGrant) {
        // key tells onRealNameTipsDone which caller opened the dialog, and so whether to continue
        // the withdraw.
        new RealNameDialog((AppCompatActivity) getActivity(), showType, realNameAuthDesc, realNameAuthGrant).setOnSuccessListener(() -> onRealNameTipsDone(key));
    }

    public final void showSimpleTaskDialog() {
        // Uses the first two packet rewards from bindTaskList; ticking the checkbox adds the
        // calendar reminder, unticking does nothing.
        NewPersonGetMoneyDialog simpleDialog = new NewPersonGetMoneyDialog(firstReward, secondReward);
        simpleDialog.setCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    retryCalendarReminder();
                }
            }
        });
        simpleDialog.show((AppCompatActivity) getActivity(), getClass().getName());
    }

    // Writes the reminder into the system calendar, asking for the calendar permission first.
    public final void retryCalendarReminder() {
        if (calendarInfo == null) {
            return;
        }

        // Without WRITE_CALENDAR it asks and calls itself again only on a grant, so the second
        // pass takes the write branch; a denial ends silently.
        if (!PermissionUtils.hasPermission((AppCompatActivity) getActivity(), "android.permission.WRITE_CALENDAR")) {
            ((BaseActivity) getActivity()).requestOnePermission(
                    ((BaseActivity) getActivity()).getRequestPermissionModel("android.permission.WRITE_CALENDAR"),
                    new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean granted) {
                            if (granted) {
                                retryCalendarReminder();
                            }
                        }
                    });
        } else {
            // start and end arrive in seconds and are converted to milliseconds, e.g. start 60
            // becomes 60000; the text fields are null-safe.
            CalendarEvent calendarEvent = new CalendarEvent(Strings.nullToEmpty(calendarInfo.title), Strings.nullToEmpty(calendarInfo.desc), Strings.nullToEmpty(calendarInfo.local),
                    calendarInfo.start * 1000L, 1000L * calendarInfo.end, 0, calendarInfo.rule);
            try {
                // addEvent returning 0 counts as success, after which the server is told via
                // updateCalendar and its reply ignored; any other return or a thrown exception
                // only tracks and toasts.
                if (CalendarHelper.addEvent((AppCompatActivity) getActivity(), calendarEvent) == 0) {
                    trackEvent("OK", "WRITE_CALENDAR", null);
                    ToastUtils.show(getActivity(), "已为你添加提醒");
                    ApiClient.getInstance().create(TasksServiceBackend.class).updateCalendar().enqueue(new Callback<Void>() {
                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                        }
                    });
                } else {
                    trackEvent("fail", "WRITE_CALENDAR", null);
                    ToastUtils.show(getActivity(), "添加提醒失败");
                }
            } catch (Exception e) {
                trackEvent("Exception", "WRITE_CALENDAR", ImmutableMap.of("msg", Strings.nullToEmpty(e.getMessage())));
                ToastUtils.show(getActivity(), "添加提醒失败");
            }
        }
    }

    private void onShanhuDialogDone() {
        loadWithdrawConfig();
    }

    public final void loadWithdrawConfig() {
        // Reload without a caller callback, used by resume, show, refresh and dialog completions.
        fetchWithdrawConfig(null);
    }

    public final void fetchWithdrawConfig(Callback callback) {
        // Cleared first so a config without a shanhu2 item cannot leave an old one behind. On
        // success the items are filtered and applied, backAction copied and tasks bound;
        // callback.onResponse runs after that even for a non-2xx or empty reply, while onFailure
        // forwards network errors.
        shanhuItem = null;

        ApiClient.getInstance().create(GoldsServiceBackend.class).getWithdrawConfig().enqueue(new ApiCallback<GoldsServiceBackend.WithdrawConfig>(getActivity()) {
            @Override
            public void onFailure(Call<GoldsServiceBackend.WithdrawConfig> call, Throwable t) {
                ToastUtils.show(getActivity(), "网络异常，请稍候再试");
                if (callback != null) {
                    callback.onFailure(call, t);
                }
            }

            @Override
            public void onResponse(Call<GoldsServiceBackend.WithdrawConfig> call, Response<GoldsServiceBackend.WithdrawConfig> r) {
                if (r.isSuccessful() && r.body() != null) {
                    withdrawConfig = r.body();
                    if (withdrawConfig.items != null) {
                        List<GoldsServiceBackend.WithdrawConfigItem> oldItems = withdrawConfig.items;
                        // items is rebuilt into a new list so filtered-out entries never reach the
                        // adapter.
                        withdrawConfig.items = new LinkedList<>();
                        // Null entries are dropped; items not enabled are still kept in the list,
                        // enabled only gates the ad preload. The ad is preloaded at most once per
                        // fragment.
                        for (GoldsServiceBackend.WithdrawConfigItem item : oldItems) {
                            if (item == null) {
                                continue;
                            }
                            if (item.enable) {
                                if (item.requireAd && !adPreloaded) {
                                    Log.i("xxq", "onSafeResponse: 预加载广告");
                                    RewardAdManager.preload(getActivity());
                                    adPreloaded = true;
                                }
                            }
                            if (!Strings.isNullOrEmpty(item.action)) {
                                // shanhu2 items are dropped while Application.isShanhuInited() is
                                // false; otherwise the last such item wins and its autoshow flag
                                // is kept.
                                if ("shanhu2".equals(item.action)) {
                                    if (!Application.get().isShanhuInited()) {
                                        continue;
                                    } else {
                                        shanhuItem = item;
                                        autoShowShanhu = item.autoshow;
                                    }
                                }
                            }
                            withdrawConfig.items.add(item);
                        }
                    }

                    // Views are applied before backAction and tasks, and the caller's callback
                    // runs last, so onLogin's reselect sees the new data.
                    applyConfigToViews();
                    backAction = withdrawConfig.backAction;

                    if (withdrawConfig.tasks != null && withdrawConfig.tasks.size() > 0) {
                        bindTaskList(withdrawConfig.tasks);
                    }

                } else {
                    ToastUtils.show(getActivity(), "网络异常，请稍候再试");
                }

                if (callback != null) {
                    callback.onResponse(call, r);
                }
            }
        });
    }

    /**
     * Reads a session only once the Application init flag is set; a null session or a code other
     * than 10000 leaves the field unchanged.
     */
    public final void initSecuritySession() {
        if (Application.get().hasInitAliyun) {
            SecuritySession securitySession = SecurityDevice.getInstance().getSession();
            if (securitySession != null) {
                if (10000 == securitySession.code) {
                    this.securitySession = securitySession.session;
                }
            }
        }
    }

    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads the config; the session is read only on the first, so once set it is
        // fixed for the fragment's life.
        loadWithdrawConfig();

        if (firstResume) {
            initSecuritySession();
        }

        firstResume = false;
    }

    /**
     * Builds NewPersonFiveDayDialog from the first task's title, desc, money, button and packets.
     * tasksLoaded is set only after the dialog is shown, so a null first task or empty packets
     * returns early and the next config load tries again.
     */
    public final void bindTaskList(List<TasksServiceBackend.Task> tasks) {
        if (tasksLoaded) {
            return;
        }

        TasksServiceBackend.Task withdrawTask = tasks.get(0);
        if (withdrawTask == null) {
            return;
        }

        // param0 holds JSON for CalendarInfo, kept for retryCalendarReminder.
        calendarInfo = new Gson().fromJson(withdrawTask.param0, CalendarInfo.class);
        TasksServiceBackend.SimpleTasksResponse simpleTasksResponse = new TasksServiceBackend.SimpleTasksResponse();
        simpleTasksResponse.top = withdrawTask.title;
        simpleTasksResponse.center = withdrawTask.desc;
        simpleTasksResponse.bottom = withdrawTask.money;
        simpleTasksResponse.button = withdrawTask.button;
        simpleTasksResponse.requireAd = withdrawTask.requireAd;

        List<TasksServiceBackend.SimpleTask> simpleTasks = new ArrayList<>();
        List<TasksServiceBackend.PacketInfo> packets = withdrawTask.packets;

        if (packets == null || packets.size() == 0) {
            return;
        }

        for (TasksServiceBackend.PacketInfo packetInfo : packets) {
            TasksServiceBackend.SimpleTask packetTask = new TasksServiceBackend.SimpleTask();
            packetTask.title = packetInfo.desc;
            packetTask.money = packetInfo.reward;

            // Packet order decides the rewards: packet 0 fills firstReward, packet 1 secondReward,
            // and later packets only join the list.
            if (simpleTasks.size() == 0) {
                firstReward = packetInfo.reward;
            } else if (simpleTasks.size() == 1) {
                secondReward = packetInfo.reward;
            }

            simpleTasks.add(packetTask);
        }
        simpleTasksResponse.tasks = simpleTasks;

        NewPersonFiveDayDialog taskDialog = new NewPersonFiveDayDialog(simpleTasksResponse);
        taskDialog.setListener(new NewPersonFiveDayDialog.ResultListener() {
            @Override
            public void onResult(boolean success) {
                // The dialog's result reloads the config and, on success, chains into
                // showSimpleTaskDialog.
                tasksReady = success;
                loadWithdrawConfig();
                if (tasksReady) {
                    showSimpleTaskDialog();
                }
            }
        });
        taskDialog.show((AppCompatActivity) getActivity(), "withdrawActivity");

        tasksLoaded = true;
    }

}
