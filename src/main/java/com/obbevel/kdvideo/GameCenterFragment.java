/*
 * Shows a game-center list of tasks from the app's own task service, fills some task rows with
 * small ad grids from three offer sources, and adds a header row of ads the user has already
 * joined. refreshAll starts the three grid loaders and then fetches the task list. The grid
 * loaders store the signatures and encoded device ids that the later "attended" requests reuse. A
 * successful, non-empty task list starts a chain: loadXianwanAttends, then loadDuoyouAttends, then
 * loadYuwanAttends. Each link appends to the shared attendedAds list, and the last link inserts
 * the header row. Clicks on tasks, grid cells or attended items check login and storage permission
 * before opening the matching SDK page.
 */
package com.obbevel.kdvideo;

import retrofit2.Call;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.duoyou.ad.openapi.DyAdApi;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;
import com.obbevel.kdvideo.my.RealNameDialog;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.DuoyuServiceBackend;
import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.service.XianwanServiceBackend;
import com.obbevel.kdvideo.service.YuwanServiceBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.PermissionUtils;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;

import app.device.DeviceIds;

import event.ClickEvent;
import event.LoginRequiredEvent;
import event.RefreshEvent;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import clicklistener.ClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import util.StringUtils;

public class GameCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The in-flight task-list request. refreshAll cancels it before starting a new one, and
     * onDestroyView cancels it when the view goes away.
     */
    public Call<TasksServiceBackend.TasksResponse> tasksCall;
    public QuickAdapter taskAdapter;
    /**
     * The last task response body. onClick reads it for the real-name tips, so it stays null until
     * the first response arrives.
     */
    public TasksServiceBackend.TasksResponse tasksResponse;
    public RecyclerView recyclerView;
    public View rootView;
    public View footerView;
    public TextView idcardNoticeText ;
    public TextView idcardNoticeButton;
    public ConstraintLayout topTipsLayout;

    /**
     * Renders two row kinds, chosen by Task.atends: 0 for a normal task row and 1 for the single
     * attended-ads header that loadYuwanAttends inserts at position 0.
     */
    public final class QuickAdapter extends BaseQuickAdapter<TasksServiceBackend.Task, BaseViewHolder> {

        public QuickAdapter(List<TasksServiceBackend.Task> data) {
            super(data);

            // Any atends value other than 0 or 1 has no registered layout, so the server and
            // loadYuwanAttends must only produce those two values.
            setMultiTypeDelegate(new MultiTypeDelegate<TasksServiceBackend.Task>() {
                @Override
                public int getItemType(TasksServiceBackend.Task task) {
                    return task.atends;
                }
            });

            getMultiTypeDelegate().registerItemType(0, R.layout.item_task)
                    .registerItemType(1, R.layout.item_attends);
        }

        /**
         * For a task row, this sets the texts, the done/enabled button state, the coin and money
         * badges, and the ad grid for the row's type. For the header row, it builds a fresh
         * horizontal adapter over attendedAds.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, TasksServiceBackend.Task item) {
            int type = helper.getItemViewType();
            if (type == 0) {
                TextView buttonDone = helper.getView(R.id.button_done);
                // The done label replaces the action button only when the task is both done and
                // enabled. Otherwise the action button shows, and its enabled state follows
                // item.enable.
                if (item.done && item.enable && buttonDone != null) {
                    buttonDone.setVisibility(View.VISIBLE);
                    buttonDone.setText(item.button);
                    helper.setVisible(R.id.button, false);
                } else {
                    if (buttonDone != null)
                        buttonDone.setVisibility(View.GONE);
                    helper.setVisible(R.id.button, true);
                }

                helper.setText(R.id.title, item.title);
                helper.setText(R.id.desc,item.desc);
                helper.setText(R.id.button, item.button);
                helper.setEnabled(R.id.button, item.enable);

                // A badge shows only when its string is non-empty. For example, coin "100" with
                // money "" shows the coin badge and hides the money badge.
                if (!StringUtils.isEmpty(item.coin)) {
                    helper.setVisible(R.id.coin_layout, true);
                    helper.setText(R.id.coin, item.coin);
                }
                else helper.setVisible(R.id.coin_layout, false);

                if (!StringUtils.isEmpty(item.money)) {
                    helper.setVisible(R.id.money_layout, true);
                    helper.setText(R.id.money, item.money);
                }
                else helper.setVisible(R.id.money_layout, false);

                // The row type string picks which loaded ad list feeds the grid. A type not listed
                // here leaves the hot marker and grid views as the layout or the recycled holder
                // left them.
                if ("xianwan".equals(item.type)) {
                    helper.setVisible(R.id.hot, item.hot);
                    bindAdGrid("xianwan", xianwanAds, helper, item);
                }
                else if ("duoyu".equals(item.type)) {
                    helper.setVisible(R.id.hot, item.hot);
                    bindAdGrid("duoyu", duoyouAds, helper, item);
                }
                else if ("yuwan".equals(item.type)) {
                    helper.setVisible(R.id.hot, item.hot);
                    bindAdGrid("yuwan", yuwanAds, helper, item);
                }
            }
            else if (type == 1) {
                // With no attended ads, the header row binds nothing and keeps its layout as
                // inflated.
                if (attendedAds == null || attendedAds.size() <= 0)
                    return;

                // A new adapter is created on every bind of the header row, so each bind shows the
                // current contents of attendedAds.
                attendsRecycler = helper.getView(R.id.attends_recycler);
                attendsAdapter = new AtendsQuickAdapter(null);
                attendsRecycler.setAdapter(attendsAdapter);
                attendsAdapter.setNewData(attendedAds);
                attendsAdapter.setOnItemClickListener((adapter, view, i) -> onAttendedItemClick(adapter, view, i));
            }
        }

        /**
         * Fills up to four fixed sub-task slots from ads and hides the whole extra area when ads
         * is null or empty. Example: with 2 ads, subTask0 and subTask1 are shown and bound, and
         * subTask2 and subTask3 are hidden. Ads past the fourth are ignored.
         */
        public final void bindAdGrid(String source, List<TaskAdItem> ads, @NonNull BaseViewHolder helper, TasksServiceBackend.Task item) {
            if (ads == null || ads.isEmpty()) {
                helper.setVisible(R.id.list_extra, false);
                return;
            }

            helper.setVisible(R.id.list_extra, true);

            final int[] views = new int[]{R.id.subTask0, R.id.subTask1, R.id.subTask2, R.id.subTask3};
            for (int i = 0; i < views.length; ++i) {
                if (i >= ads.size()) {
                    helper.setGone(views[i], false);
                    continue;
                }

                helper.setGone(views[i], true);
                TaskAdItem adItem = ads.get(i);
                String itemId = adItem.adId;

                ViewGroup layout = helper.getView(views[i]);
                layout.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // If a storage permission request has just started, this click is dropped.
                        // The user has to tap again after answering the request.
                        if (requestStoragePermissionIfNeeded())
                            return;

                        // The list page is opened first. When the ad has an id, the single-ad page
                        // is opened after it, in that order.
                        if ("xianwan".equals(source)) {
                            openXianwanAd("");
                            if (!StringUtils.isEmpty(itemId)) {
                                openXianwanAd(itemId);
                            }
                        }
                        if ("yuwan".equals(source)) {
                            openYuwanAd("");
                            if (!StringUtils.isEmpty(itemId)) {
                                openYuwanAd(itemId);
                            }
                        }
                        if ("duoyu".equals(source)) {
                            openDuoyouAd("");
                            if (!StringUtils.isEmpty(itemId)) {
                                openDuoyouAd(itemId);
                            }
                        }
                    }
                });

                // Each slot's click listener, icon, name and reward are rebound on every bind, so
                // recycled holders show the current ad.
                ImageView iconView = layout.findViewById(R.id.icon);
                ServiceFactory.getImageLoader().load(adItem.iconUrl).into(iconView);
                ((TextView) layout.findViewById(R.id.name)).setText(adItem.title);
                ((TextView) layout.findViewById(R.id.reward)).setText(adItem.reward);
            }
        }
    }

    /**
     * One ad the user has joined, shown in the header row. The source string decides which SDK
     * onAttendedItemClick opens.
     */
    public static class AttendedItem {
        public String source; // xianwan, duoyou, yuwan
        public String title;
        public String iconUrl;
        public String adId;
    }

    /**
     * One cell of a task row's ad grid. Reward is already formatted for display, for example
     * "1.5元".
     */
    public static class TaskAdItem {
        public String title;
        public String iconUrl;
        public String adId;
        public String reward;
    }

    /**
     * Horizontal list inside the header row. It always inflates item_attends_task, whatever the
     * view type.
     */
    public final class AtendsQuickAdapter extends BaseQuickAdapter<AttendedItem, BaseViewHolder> {
        public AtendsQuickAdapter(List<AttendedItem> data) {
            super(data);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(parent, R.layout.item_attends_task);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AttendedItem item) {
            ImageView iconView = helper.getView(R.id.icon);
            ServiceFactory.getImageLoader().load(item.iconUrl).into(iconView);
            ((TextView) helper.getView(R.id.name)).setText(item.title);
        }
    }

    /**
     * The header row's views. They are replaced on each bind of that row.
     */
    public RecyclerView attendsRecycler;
    public AtendsQuickAdapter attendsAdapter;
    /**
     * Shared list filled by the three attends callbacks in chain order. refreshAll clears it and
     * never replaces it after the first refresh.
     */
    public List<AttendedItem> attendedAds;

    public Call<XianwanServiceBackend.GetListRes> xianwanQuickCall;
    /**
     * Grid data per source. It stays null until the first successful list response, and bindAdGrid
     * hides the grid while it is null or empty.
     */
    public List<TaskAdItem> xianwanAds;
    public Call<DuoyuServiceBackend.GetListRes> duoyouQuickCall;
    public List<TaskAdItem> duoyouAds;
    /**
     * Set by loadDuoyouList and reused by loadDuoyouAttends, so the list loader must run first, as
     * refreshAll does.
     */
    public String duoyouSign;
    /**
     * URL-encoded JSON of device identifiers, built in loadDuoyouList and sent again by
     * loadDuoyouAttends.
     */
    public String deviceIds;
    public Call<YuwanServiceBackend.GetListRes> yuwanListCall;
    public List<TaskAdItem> yuwanAds;
    /**
     * MD5 signature computed in loadXianwanList and passed unchanged to the xianwan attends
     * request.
     */
    public String xianwanSign;
    public Call<DuoyuServiceBackend.GetListRes> duoyouAttendsCall;
    public Call<XianwanServiceBackend.GetListRes> xianwanAttendsCall;
    public Call<YuwanServiceBackend.GetListRes> yuwanAttendsCall;
    /**
     * Lowercased MD5 computed in loadYuwanList and reused by loadYuwanAttends.
     */
    public String yuwanSign;

    /**
     * Set once the first storage permission request is made. No later click asks again for the
     * life of this fragment instance.
     */
    public boolean permissionRequested = false;

    /**
     * Returns true only when it has just started a permission request, telling the caller to stop
     * handling the click. It returns false when a request was already made, when the permission is
     * held, or when the context is not a BaseActivity.
     */
    public final boolean requestStoragePermissionIfNeeded() {
        if (permissionRequested)
            return false;

        if (PermissionUtils.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return false;

        if (!(getContext() instanceof BaseActivity))
            return false;

        // The flag is set before the asynchronous request, so a quick second tap while the dialog
        // is open does not start another request.
        permissionRequested = true;
        BaseActivity activity = (BaseActivity) getContext();
        activity.requestOnePermission(activity.getRequestPermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                GameCenterFragment::onPermissionResult);
        return true;
    }

    public static void onPermissionResult(Boolean aBoolean){

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_center, container, false);
        recyclerView = rootView.findViewById(R.id.recycler);

        idcardNoticeText = rootView.findViewById(R.id.id_card_notice);
        idcardNoticeButton = rootView.findViewById(R.id.authentication_button);
        topTipsLayout = rootView.findViewById(R.id.top_tips);
        topTipsLayout.setOnClickListener(this);

        View statusbarLayout = rootView.findViewById(R.id.statusbar_layout);
        statusbarLayout.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data. The footer is added once here and later shows the
        // server note from the task response.
        taskAdapter = new QuickAdapter(null);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_no_more, recyclerView, false);
        taskAdapter.addFooterView(footerView);
        recyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener((adapter, view, i) -> onTaskClick(adapter, view, i));

        // Loads data as soon as the view exists. onResume calls refreshAll again, so the first
        // show can start two refreshes, and the second cancels the calls the first started.
        refreshAll();

        rootView.findViewById(R.id.backButton).setVisibility(View.INVISIBLE);

        View immediatelyWithdraw = rootView.findViewById(R.id.immediatelyWithdraw);
        immediatelyWithdraw.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ClickEvent("withdraw"));
            }
        });

        return rootView;
    }

    /**
     * Only the tips bar is handled. A tap before any task response arrives does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_tips) {
            if (tasksResponse == null)
                return;

            // Mode 3 is used when the response has no mobile number, and mode 2 when it has one.
            int authenticType = TextUtils.isEmpty(tasksResponse.mobile) ? 3 : 2;
            showRealNameAuth(authenticType, tasksResponse.realNameAuthDesc, tasksResponse.realNameAuthGrant);

            report("click", "topTipsContent", null);
        }
    }

    /**
     * On success the dialog's listener calls refreshAll, so the tips bar and task list reload
     * after authentication.
     */
    public final void showRealNameAuth(int mode, String desc, String grant) {
        RealNameDialog dialog = new RealNameDialog((AppCompatActivity) getContext(), mode, desc, grant);
        dialog.setOnSuccessListener(this::refreshAll);
    }

    /**
     * Starts a full reload. It does nothing while detached from an activity. The three grid
     * loaders run first because they set the signatures and device ids the attended chain needs
     * later.
     */
    public void refreshAll() {
        if (getActivity() == null)
            return;

        // The list is cleared rather than replaced, so adapters that already hold this list see it
        // emptied.
        if (attendedAds == null) {
            attendedAds = new LinkedList<>();
        } else {
            attendedAds.clear();
        }

        // Each loader is guarded on its own, so an exception in one does not stop the others.
        // Examples are a JSON or encoding error, or a non-numeric uid in loadYuwanList.
        try {
            loadDuoyouList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            loadXianwanList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            loadYuwanList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancels the old task request and any attended link still running, so a late callback
        // from an older refresh does not append to the freshly cleared attendedAds.
        if (tasksCall != null) tasksCall.cancel();

        if (xianwanAttendsCall != null) {
            xianwanAttendsCall.cancel();
            xianwanAttendsCall = null;
        }
        if (duoyouAttendsCall != null) {
            duoyouAttendsCall.cancel();
            duoyouAttendsCall = null;
        }
        if (yuwanAttendsCall != null) {
            yuwanAttendsCall.cancel();
            yuwanAttendsCall = null;
        }

        tasksCall = ServiceFactory.getInstance().create(TasksServiceBackend.class ).getGameCenterTasks();
        tasksCall.enqueue(new com.obbevel.kdvideo.utils.ApiCallback<TasksServiceBackend.TasksResponse>(getActivity()) {
            @Override
            public void onFailure(Call<TasksServiceBackend.TasksResponse> call, Throwable t) {
                // A cancelled call fails with an IOException whose message is "Canceled". That
                // case is ignored, so a refresh over a running request shows no error toast.
                if (t instanceof IOException && "Canceled".equals(t.getMessage()))
                    return;
                ToastUtils.show(GameCenterFragment.this.getActivity(), "网络异常");
            }
            @Override
            public void onResponse(Call<TasksServiceBackend.TasksResponse> call, retrofit2.Response<TasksServiceBackend.TasksResponse> r) {
                tasksResponse = r.body() ;
                if (!r.isSuccessful() || tasksResponse == null) {
                    ToastUtils.show(GameCenterFragment.this.getActivity(), "网络异常");
                    return;
                }

                if (taskAdapter != null
                        && tasksResponse.tasks != null
                        && tasksResponse.tasks.size() > 0) {
                    List<TasksServiceBackend.Task> tasks = new ArrayList<>();
                    for (TasksServiceBackend.Task task: tasksResponse.tasks) {
                        // Tasks whose action is "yuwan" are kept only when the config enables that
                        // source and its SDK has been initialized. Every other action is kept.
                        switch (task.action) {
                            case "yuwan":
                                if (AppServer.getConfig(AppServer.getApp()).enableYuwan && Application.get().yuwanInited)
                                    tasks.add(task);
                                break;
                            default:
                                tasks.add(task);
                                break;
                        }
                    }

                    // setNewData replaces all rows, including any attended header inserted
                    // earlier. The chain started next adds a new header if any attended ads
                    // arrive.
                    taskAdapter.setNewData(tasks);
                    // The attended chain starts only after a non-empty task list is shown, so the
                    // header it inserts lands on current data.
                    loadXianwanAttends();
                }

                // The server note is rendered as HTML, and a null note shows as empty text.
                if (footerView != null) {
                    TextView noteView = footerView.findViewById(R.id.text);
                    if (noteView != null) {
                        noteView.setText(Html.fromHtml(StringUtils.nullToEmpty(tasksResponse.note)));
                    }
                }

                // An empty notice hides the tips bar. Otherwise the bar shows the notice and its
                // button label.
                if (TextUtils.isEmpty(tasksResponse.idcardNotice)) {
                    topTipsLayout.setVisibility(View.GONE);
                } else {
                    topTipsLayout.setVisibility(View.VISIBLE);
                    idcardNoticeText.setText(tasksResponse.idcardNotice);
                    idcardNoticeButton.setText(tasksResponse.idcardNoticeButton);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (tasksCall != null) tasksCall.cancel();
        super.onDestroyView();
    }

    /**
     * Becoming visible again only restores the status-bar mode. It does not reload data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) onVisible();
    }

    /**
     * Every resume reloads all data and then applies the light status bar.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshAll();
        onVisible();
    }


    /**
     * The sticky event is removed on delivery, so a later subscription does not receive it again
     * and trigger another reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        refreshAll();
    }

    /**
     * Sets a light status bar only while this fragment is not hidden.
     */
    public void onVisible() {
        if (isHidden())
            return;

        StatusBarUtils.setLightMode(getActivity(), true );
    }

    /**
     * Second link of the attended chain. It reuses deviceIds and duoyouSign from loadDuoyouList.
     * It continues to loadYuwanAttends only when the response succeeds with status_code 200. Any
     * failure is reported and ends the chain, so no header row is added.
     */
    public void loadDuoyouAttends() {
        try {
            // All three attended calls are cancelled before a new one starts, so only one link of
            // the chain is in flight at a time.
            if (xianwanAttendsCall != null) {
                xianwanAttendsCall.cancel();
                xianwanAttendsCall = null;
            }
            if (duoyouAttendsCall != null) {
                duoyouAttendsCall.cancel();
                duoyouAttendsCall = null;
            }
            if (yuwanAttendsCall != null) {
                yuwanAttendsCall.cancel();
                yuwanAttendsCall = null;
            }
            duoyouAttendsCall = ServiceFactory.getXianwanRetrofit().create(DuoyuServiceBackend.class).attends("YOUR_DUOYOU_MEDIA_ID", AppServer.getUid(), deviceIds, "2", 1, 100, duoyouSign);
            duoyouAttendsCall.enqueue(new com.obbevel.kdvideo.utils.ApiCallback<DuoyuServiceBackend.GetListRes>(getActivity()) {
                @Override
                public void onFailure(Call<DuoyuServiceBackend.GetListRes> call, Throwable t) {
                    report("onFailure", "DuoyouAttends", ImmutableMap.of("error", StringUtils.nullToEmpty(t.getMessage())));
                }

                @Override
                public void onResponse(Call<DuoyuServiceBackend.GetListRes> call, retrofit2.Response<DuoyuServiceBackend.GetListRes> r) {
                    if (!r.isSuccessful() || r.body() == null) {
                        report("onResponseFailure", "DuoyouAttends", ImmutableMap.of("error", StringUtils.nullToEmpty(r.message())));
                        return;
                    }

                    // Success for this source is status_code 200. Any other code is reported with
                    // the server message and ends the chain.
                    if (r.body().status_code != 200) {
                        report("onFailure", "DuoyouAttends", ImmutableMap.of("status", Integer.toString(r.body().status_code), "error", StringUtils.nullToEmpty(r.body().message)));
                        return;
                    }

                    if (r.body().data != null) {
                        for (DuoyuServiceBackend.AdItem item: r.body().data) {
                            AttendedItem attendedItem = new AttendedItem();
                            attendedItem.source = "duoyou";
                            attendedItem.title = item.title;
                            attendedItem.iconUrl = item.product_icon;
                            // The numeric advert id is stored as a string so all sources share
                            // AttendedItem.adId.
                            attendedItem.adId = Integer.toString(item.advert_id);
                            float money = Float.valueOf(item.member_income);
                            attendedAds.add(attendedItem);
                        }
                    }

                    loadYuwanAttends();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First link of the attended chain, called after a non-empty task list arrives. A missing
     * device id is sent as "0", the same value used in loadXianwanList. That matters because both
     * requests send xianwanSign, which is computed from the device id.
     */
    public void loadXianwanAttends() {
        String deviceId = DeviceIds.getDeviceId(getContext());
        deviceId = StringUtils.isEmpty(deviceId) ? "0" : deviceId;

        if (xianwanAttendsCall != null) {
            xianwanAttendsCall.cancel();
            xianwanAttendsCall = null;
        }
        if (duoyouAttendsCall != null) {
            duoyouAttendsCall.cancel();
            duoyouAttendsCall = null;
        }
        if (yuwanAttendsCall != null) {
            yuwanAttendsCall.cancel();
            yuwanAttendsCall = null;
        }
        // The request reuses xianwanSign from loadXianwanList. Its device, version, OAID, app id
        // and uid fields must match the values hashed there.
        xianwanAttendsCall = ServiceFactory.getXianwanRetrofit().create(XianwanServiceBackend.class).attends("2", deviceId, Integer.toString(Build.VERSION.SDK_INT), DeviceIds.getOaid(), "YOUR_XIANWAN_APP_ID", AppServer.getUid(), "2", xianwanSign, "0", 1, 100);
        xianwanAttendsCall.enqueue(new com.obbevel.kdvideo.utils.ApiCallback<XianwanServiceBackend.GetListRes>(getActivity()) {
            @Override
            public void onFailure(Call<XianwanServiceBackend.GetListRes> call, Throwable t) {
                report("onFailure", "XianwanAttends", ImmutableMap.of("error", StringUtils.nullToEmpty(t.getMessage())));
            }

            @Override
            public void onResponse(Call<XianwanServiceBackend.GetListRes> call, retrofit2.Response<XianwanServiceBackend.GetListRes> r) {
                if (!r.isSuccessful() || r.body() == null) {
                    report("onResponseFailure", "XianwanAttends", ImmutableMap.of("error", StringUtils.nullToEmpty(r.message())));
                    return;
                }

                // For this source, status 0 means success. Any other value is reported and ends
                // the chain.
                if (r.body().status != 0) {
                    report("onFailure", "XianwanAttends", ImmutableMap.of("status", Integer.toString(r.body().status), "error", StringUtils.nullToEmpty(r.body().msg)));
                    return;
                }

                if (r.body().list != null) {
                    for (XianwanServiceBackend.AdItem item: r.body().list) {
                        long regTime = 0;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

                        AttendedItem attendedItem = new AttendedItem();
                        attendedItem.source = "xianwan";
                        attendedItem.title = item.adnamecut;
                        attendedItem.iconUrl = item.imgurl;
                        attendedItem.adId = item.adid;

                        float money = Float.valueOf(item.earnmoney);

                        try {
                            String time = item.regtime;
                            // The registration time is parsed as a "yyyy-MM-dd HH:mm:ss" string in
                            // GMT+8. A missing or malformed time is ignored, and the item is still
                            // added.
                            Date regDate = sdf.parse(time);
                            regTime = regDate.getTime() / 1000;
                        } catch (Exception e) {
                        }

                        attendedAds.add(attendedItem);
                    }
                }

                // The chain moves on only after this source's items have been appended, so
                // attendedAds keeps source order: xianwan, then duoyou, then yuwan.
                loadDuoyouAttends();
            }
        });
    }

    /**
     * Last link of the attended chain. An empty device id falls back to the OAID, matching
     * loadYuwanList. The uid must be numeric: without one (no login) the chain ends here, as the
     * loaders in refreshAll end on it.
     */
    public void loadYuwanAttends() {
        String deviceId = DeviceIds.getDeviceId(getContext());
        deviceId = StringUtils.isEmpty(deviceId) ? DeviceIds.getOaid() : deviceId;

        if (xianwanAttendsCall != null) {
            xianwanAttendsCall.cancel();
            xianwanAttendsCall = null;
        }
        if (duoyouAttendsCall != null) {
            duoyouAttendsCall.cancel();
            duoyouAttendsCall = null;
        }
        if (yuwanAttendsCall != null) {
            yuwanAttendsCall.cancel();
            yuwanAttendsCall = null;
        }
        // The uid is parsed to an int here. A non-numeric or empty uid throws
        // NumberFormatException, which ends the chain quietly after all attended calls were
        // cancelled.
        int mediaUserId;
        try {
            mediaUserId = Integer.valueOf(AppServer.getUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        yuwanAttendsCall = ServiceFactory.getXianwanRetrofit().create(YuwanServiceBackend.class).atends(1, deviceId, 0, mediaUserId, yuwanSign);
        yuwanAttendsCall.enqueue(new com.obbevel.kdvideo.utils.ApiCallback<YuwanServiceBackend.GetListRes>(getActivity()) {
            @Override
            public void onFailure(Call<YuwanServiceBackend.GetListRes> call, Throwable t) {
                report("onFailure", "YuwanAttends", ImmutableMap.of("error", StringUtils.nullToEmpty(t.getMessage())));
            }

            @Override
            public void onResponse(Call<YuwanServiceBackend.GetListRes> call, retrofit2.Response<YuwanServiceBackend.GetListRes> r) {
                if (!r.isSuccessful() || r.body() == null) {
                    report("onResponseFailure", "YuwanAttends", ImmutableMap.of("error", StringUtils.nullToEmpty(r.message())));
                    return;
                }

                // Success for this source is code 200. Any other code is reported, and no header
                // row is added.
                if (r.body().code != 200) {
                    report("onFailure", "YuwanAttends", ImmutableMap.of("status", Integer.toString(r.body().code), "error", StringUtils.nullToEmpty(r.body().msg)));
                    return;
                }

                if (r.body().data != null) {
                    for (YuwanServiceBackend.AdItem item: r.body().data) {
                        AttendedItem attendedItem = new AttendedItem();
                        attendedItem.source = "yuwan";
                        attendedItem.title = item.adName;
                        attendedItem.iconUrl = item.appIcon;
                        attendedItem.adId = item.stageId + "";

                        float money = Float.valueOf(item.userReceivedReward);
                        attendedAds.add(attendedItem);
                    }
                }

                // The header row is inserted only when at least one source returned items. It is
                // inserted at index 0, and the list scrolls to the top so the header is visible.
                if (attendedAds != null && attendedAds.size() > 0) {
                    if (taskAdapter != null) {
                        TasksServiceBackend.Task myPrizeTask = new TasksServiceBackend.Task();
                        myPrizeTask.atends = 1;
                        // Each completed chain inserts one header. setNewData in the task callback
                        // removes the old header before the next chain runs, so normally only one
                        // is present.
                        taskAdapter.addData(0, myPrizeTask);
                        recyclerView.scrollToPosition(0);
                    }
                }
            }
        });
    }

    /**
     * Loads up to four quick-earn ads, page 1 with size 4, which fills the four grid slots. It
     * also computes xianwanSign for the later attends call.
     */
    public final void loadXianwanList() {
        String deviceId = DeviceIds.getDeviceId(getContext());
        deviceId = StringUtils.isEmpty(deviceId) ? "0" : deviceId;

        // The signature is the MD5 of app id, device id, OAID, SDK level, "2", uid and secret
        // joined with no separators, in exactly this order.
        xianwanSign = AppServer.md5("YOUR_XIANWAN_APP_ID" + deviceId + DeviceIds.getOaid() + Integer.toString(Build.VERSION.SDK_INT) + "2" + AppServer.getUid() + "YOUR_XIANWAN_APP_SECRET");

        if (xianwanQuickCall != null) {
            xianwanQuickCall.cancel();
            xianwanQuickCall = null;
        }
        // Any previous list call is cancelled first, so only the latest response fills xianwanAds.
        xianwanQuickCall = ServiceFactory.getXianwanRetrofit().create(XianwanServiceBackend.class).getQuickEarnList("2", deviceId, Integer.toString(Build.VERSION.SDK_INT), DeviceIds.getOaid(), "YOUR_XIANWAN_APP_ID", AppServer.getUid(), "2", xianwanSign, 1, 4);
        xianwanQuickCall.enqueue(new com.obbevel.kdvideo.utils.ApiCallback<XianwanServiceBackend.GetListRes>(getActivity()) {
            @Override
            public void onFailure(Call<XianwanServiceBackend.GetListRes> call, Throwable t) {
                report("onFailure", "QuickEarnListCall", ImmutableMap.of("error", StringUtils.nullToEmpty(t.getMessage())));
            }

            @Override
            public void onResponse(Call<XianwanServiceBackend.GetListRes> call, retrofit2.Response<XianwanServiceBackend.GetListRes> r) {
                if (!r.isSuccessful() || r.body() == null) {
                    report("onResponseFailure", "QuickEarnListCall", ImmutableMap.of("error", StringUtils.nullToEmpty(r.message())));
                    return;
                }

                if (r.body().status != 0) {
                    report("onXianwanFailure", "QuickEarnListCall", ImmutableMap.of("status", Integer.toString(r.body().status), "error", StringUtils.nullToEmpty(r.body().msg)));
                    return;
                }

                // On success the list is replaced even when the response has no items, so stale
                // ads from a previous load are dropped.
                xianwanAds = new LinkedList<>();
                if (r.body().list != null) {
                    for (XianwanServiceBackend.AdItem item: r.body().list) {
                        TaskAdItem adItem = new TaskAdItem();
                        adItem.title = item.adnamecut;
                        adItem.iconUrl = item.imgurl;
                        // The raw earn amount gets a yuan suffix. For example, earnmoney "1.5"
                        // becomes "1.5元".
                        adItem.reward = item.earnmoney + "元";
                        adItem.adId = item.adid;
                        xianwanAds.add(adItem);
                    }
                }

                // The rows are redrawn only if a task of type "xianwan" is shown.
                // Iterators.indexOf returns -1 when none matches.
                if (taskAdapter != null && Iterators.indexOf(taskAdapter.getData().iterator(), task -> {
                    return "xianwan".equals(task.type);
                }) >= 0) {
                    taskAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the yuwan grid ads and computes yuwanSign. A missing device id falls back to the OAID,
     * unlike the "0" used for the xianwan requests.
     */
    public final void loadYuwanList() {
        String deviceId = DeviceIds.getDeviceId(getContext());
        deviceId = StringUtils.isEmpty(deviceId) ? DeviceIds.getOaid() : deviceId;

        // The signature is the lowercased MD5 of the secret prefix, the uid and the suffix.
        yuwanSign = AppServer.md5("YOUR_YUWAN_APP_SECRET" + AppServer.getUid() + "YOUR_YUWAN_SIGN_SUFFIX").toLowerCase();

        if (yuwanListCall != null) {
            yuwanListCall.cancel();
            yuwanListCall = null;
        }
        // Integer.valueOf throws on a non-numeric uid. The exception is thrown before the callback
        // is queued and is caught in refreshAll, so yuwanSign is already updated but no request is
        // sent.
        yuwanListCall = ServiceFactory.getXianwanRetrofit().create(YuwanServiceBackend.class).getList(1, deviceId, 0, Integer.valueOf(AppServer.getUid()), yuwanSign);
        yuwanListCall.enqueue(new com.obbevel.kdvideo.utils.ApiCallback<YuwanServiceBackend.GetListRes>(getActivity()) {
            @Override
            public void onFailure(Call<YuwanServiceBackend.GetListRes> call, Throwable t) {
                report("onFailure", "QuickEarnListCall", ImmutableMap.of("error", StringUtils.nullToEmpty(t.getMessage())));
            }

            @Override
            public void onResponse(Call<YuwanServiceBackend.GetListRes> call, retrofit2.Response<YuwanServiceBackend.GetListRes> r) {
                if (!r.isSuccessful() || r.body() == null) {
                    report("onResponseFailure", "QuickEarnListCall", ImmutableMap.of("error", StringUtils.nullToEmpty(r.message())));
                    return;
                }

                if (r.body().code != 200) {
                    report("onYuwanFailure", "getList", ImmutableMap.of("status", Integer.toString(r.body().code), "error", StringUtils.nullToEmpty(r.body().msg)));
                    return;
                }

                // The list is replaced on any code-200 response, and stays empty when data is
                // null.
                yuwanAds = new LinkedList<>();
                if (r.body().data != null)
                for (YuwanServiceBackend.AdItem item: r.body().data) {
                    TaskAdItem adItem = new TaskAdItem();
                    adItem.title = item.adName;
                    adItem.iconUrl = item.appIcon;
                    // The reward text is the total reward followed by the media's currency name,
                    // with no space between them.
                    adItem.reward = item.taskTotalReward + item.mediaCurrencyName;
                    adItem.adId = item.stageId + "";
                    yuwanAds.add(adItem);
                }

                // The grid is redrawn only when a task of type "yuwan" is currently listed.
                if (taskAdapter != null && Iterators.indexOf(taskAdapter.getData().iterator(), task -> {
                    return "yuwan".equals(task.type);
                }) >= 0) {
                    taskAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the duoyou grid ads and sets deviceIds and duoyouSign for loadDuoyouAttends. It is
     * declared to throw because the JSON building and URL encoding can throw, and refreshAll
     * catches those exceptions.
     */
    public final void loadDuoyouList() throws Exception {
        if (getActivity() == null)
            return;

        StringUtils.isEmpty(DeviceIds.getDeviceId(getContext()));

        // These four parameters form the signed set. Any field added to the request that the
        // server checks must also be added here before signing.
        Map<String, String> requests = new HashMap<>();
        JSONObject deviceJson = new JSONObject();
            deviceJson.put("1", DeviceIds.getDeviceId(getContext()));
            deviceJson.put("3", DeviceIds.getAndroidId(getContext()));
            deviceJson.put("6", DeviceIds.getMacAddress());
            deviceJson.put("7", DeviceIds.getOaid());
        // The JSON is URL-encoded once here. The same encoded string is both signed and sent, so
        // the signature matches the sent value.
        deviceIds = URLEncoder.encode(deviceJson.toString(), "utf-8");
        requests.put("device_ids", deviceIds);
        requests.put("device_type", "2");
        requests.put("media_id", "YOUR_DUOYOU_MEDIA_ID");
        requests.put("user_id", AppServer.getUid());

        // Signing must follow all the puts above, since signRequest reads the whole map.
        duoyouSign = signRequest(requests, "YOUR_DUOYOU_APP_KEY");

        if (duoyouQuickCall != null) {
            duoyouQuickCall.cancel();
            duoyouQuickCall = null;
        }

        // Page 1 with size 4 matches the four grid slots in bindAdGrid.
        duoyouQuickCall = ServiceFactory.getXianwanRetrofit().create(DuoyuServiceBackend.class).getQuickEarnList("YOUR_DUOYOU_MEDIA_ID", AppServer.getUid(), deviceIds, "2", 1, 4, duoyouSign);
        duoyouQuickCall.enqueue(new com.obbevel.kdvideo.utils.ApiCallback<DuoyuServiceBackend.GetListRes>(getActivity()) {
            @Override
            public void onFailure(Call<DuoyuServiceBackend.GetListRes> call, Throwable t) {
                report("onFailure", "loadDuoyouList", ImmutableMap.of("error", StringUtils.nullToEmpty(t.getMessage())));
            }

            @Override
            public void onResponse(Call<DuoyuServiceBackend.GetListRes> call, retrofit2.Response<DuoyuServiceBackend.GetListRes> r) {
                if (!r.isSuccessful() || r.body() == null) {
                    report("onResponseFailure", "loadDuoyouList", ImmutableMap.of("error", StringUtils.nullToEmpty(r.message())));
                    return;
                }

                if (r.body().status_code != 200) {
                    report("onFailure", "loadDuoyouList", ImmutableMap.of("status", Integer.toString(r.body().status_code), "error", StringUtils.nullToEmpty(r.body().message)));
                    return;
                }

                // Unlike the other two sources, a response without data keeps the previous
                // duoyouAds instead of clearing them.
                if (r.body().data != null) {
                    duoyouAds = new LinkedList<>();
                    for (DuoyuServiceBackend.AdItem item: r.body().data) {
                        TaskAdItem adItem = new TaskAdItem();
                        adItem.title = item.title;
                        adItem.iconUrl = item.product_icon;
                        adItem.reward = item.fast_earn_price_desc + "元";
                        adItem.adId = Integer.toString(item.advert_id);
                        duoyouAds.add(adItem);
                    }
                }

                if (taskAdapter != null && Iterators.indexOf(taskAdapter.getData().iterator(), task -> {
                    return "duoyu".equals(task.type);
                }) >= 0) {
                    taskAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds "k=v&" pairs in ascending key order, skipping any "sign" entry, appends "key=" and
     * the secret, and returns the lowercased MD5. Example: {user_id=5, device_type=2} with secret
     * S hashes "device_type=2&user_id=5&key=S". A null value is appended as the text "null".
     */
    public static String signRequest(Map<String, String> requests, String secret) throws Exception {
        String[] keys = requests.keySet().toArray(new String[requests.size()]);
        // Keys are sorted with plain String ordering, which is case-sensitive, so "Z" sorts before
        // "a".
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key: keys) {
            // The "sign" entry is skipped so that a map which already holds a signature hashes the
            // same as one that does not.
            if (key.equals("sign"))
                continue;

            sb.append(key);
            sb.append("=");
            sb.append(requests.get(key));
            sb.append("&");
        }
        sb.append("key=");
        sb.append(secret);

        return AppServer.md5(sb.toString()).toLowerCase();
    }

    /**
     * Handles a click on a task row. A user who is not logged in, or has no uid, gets a
     * LoginRequiredEvent and nothing opens.
     */
    private void onTaskClick(BaseQuickAdapter adapter, View view, int i) {
        if (!AppServer.hasBaseLogged() || StringUtils.isEmpty(AppServer.getUid())) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }

        // The click is dropped while a permission request has just been started.
        if (requestStoragePermissionIfNeeded())
            return;

        TasksServiceBackend.Task task = (TasksServiceBackend.Task) adapter.getItem(i);
        // The click is reported before the enable check, so clicks on disabled tasks are still
        // reported.
        report("OnItemClick", task.action, null);

        if (!task.enable)
            return;

        // The action selects the SDK. An empty param0 opens only the list page, and a non-empty
        // param0 also opens that single ad after the list.
        if ("xianwan".equals(task.action)) {
            openXianwanAd("");
            if (!StringUtils.isEmpty(task.param0)) {
                openXianwanAd(task.param0);
            }
        }
        if ("duoyu".equals(task.action)) {
            openDuoyouAd("");
            if (!StringUtils.isEmpty(task.param0)) {
                openDuoyouAd(task.param0);
            }
        }
        if ("yuwan".equals(task.action)) {
            openYuwanAd("");
            if (!StringUtils.isEmpty(task.param0)) {
                openYuwanAd(task.param0);
            }
        }
    }

    /**
     * Handles a tap in the attended header row. It opens the joined ad directly by id, with no
     * list page first.
     */
    private void onAttendedItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (!AppServer.hasBaseLogged() || StringUtils.isEmpty(AppServer.getUid())) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }

        if (requestStoragePermissionIfNeeded())
            return;

        AttendedItem item = (AttendedItem) adapter.getItem(i);
        if (item == null)
            return;

        // The source strings here must match the ones the attends loaders set. Duoyou items are
        // tagged "duoyou", not the "duoyu" used by task types.
        if ("xianwan".equals(item.source))
            openXianwanAd(item.adId);
        else if ("yuwan".equals(item.source))
            openYuwanAd(item.adId);
        else if ("duoyou".equals(item.source))
            openDuoyouAd(item.adId);
    }

    /**
     * An empty id opens the SDK's ad list, and any other id opens that ad's detail page, both for
     * the current uid.
     */
    public final void openDuoyouAd(String itemId) {
        if (StringUtils.isEmpty(itemId)) {
            DyAdApi.getDyAdApi().jumpAdList(getContext(), AppServer.getUid(), 0);
        }
        else DyAdApi.getDyAdApi().jumpAdDetail(getContext(), AppServer.getUid(), itemId);
    }

    /**
     * Static, so it relies only on the global uid and OAID and needs no fragment state. The
     * config's page type and advert id both follow whether itemId is empty.
     */
    public static void openXianwanAd(String itemId) {
        XWADPageConfig adPageConfig = new XWADPageConfig.Builder(AppServer.getUid())
                .pageType(StringUtils.isEmpty(itemId) ? 0 : 1) // 广告中心0，单个广告1
                .actionBarBgColor("#21CBEE")
                .actionBarBackImageRes(R.mipmap.ic_xw_back)
                .setActionBarCloseImageRes(R.mipmap.ic_xw_close_dark)
                .actionBarTitle("玩游戏赚现金")
                .actionBarTitleColor("#FFFFFFFF")
                .msaOAID(DeviceIds.getOaid())
                .build();

        // With an id, the config is rebuilt with the same settings plus the advert id. Without
        // one, the center config built above is used.
        if (!StringUtils.isEmpty(itemId)) {
            adPageConfig = new XWADPageConfig.Builder(AppServer.getUid())
                    .pageType(StringUtils.isEmpty(itemId) ? 0 : 1)
                    .actionBarBgColor("#21CBEE")
                    .actionBarBackImageRes(R.mipmap.ic_xw_back)
                    .setActionBarCloseImageRes(R.mipmap.ic_xw_close_dark)
                    .actionBarTitle("玩游戏赚现金")
                    .actionBarTitleColor("#FFFFFFFF")
                    .advertID(itemId)
                    .msaOAID(DeviceIds.getOaid())
                    .build();
        }
        XWADPage.jumpToAD(adPageConfig);
    }

    /**
     * Does nothing unless the activity is alive, the yuwan source is enabled in config, and its
     * SDK is initialized. This is the same condition that filters "yuwan" tasks in refreshAll.
     */
    public final void openYuwanAd(String itemId) {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing())
            return;
        if (!AppServer.getConfig(AppServer.getApp()).enableYuwan || !Application.get().yuwanInited)
            return;

        // An empty id opens the SDK's main page, and a non-empty id opens that specific ad.
        if (StringUtils.isEmpty(itemId))
            YwSDK_WebActivity.Companion.open(getActivity());
        else YwSDK_WebActivity.Companion.open(getActivity(), itemId);
    }
}
