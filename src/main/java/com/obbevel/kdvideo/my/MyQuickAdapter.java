/*
 * Shows a list of reward tasks: each Task gets a view type from its type string, a layout for that
 * view type, and is filled in by convert, which hands special rows to the bind methods. The
 * callers set moneyGames, adItem, taskCount and fragment, and the bind methods read these values
 * only at bind time, so a change appears only after the rows are bound again. pulseAnimator is
 * shared by every red-packet v2 row. Sub-task taps from the nested list come back through
 * onSubTaskClick, which checks login, reports to the fragment and posts a ClickEvent on the
 * EventBus.
 */
package com.obbevel.kdvideo.my;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvanor.sdk.BDAdvanceNativeRenderItem;
import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.liulishuo.filedownloader.FileDownloader;
import com.obbevel.kdvideo.MyFragment;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.TasksServiceBackend.PacketInfo;
import com.obbevel.kdvideo.service.TasksServiceBackend.SubTask;
import com.obbevel.kdvideo.service.TasksServiceBackend.Task;
import com.obbevel.kdvideo.ui.LightningImageView;
import com.obbevel.kdvideo.ui.SubTasksRecyclerView;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import org.greenrobot.eventbus.EventBus;

import anim.AnimationHelper;

import clicklistener.ClickListener;

import span.SpanBuilder;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import util.StringUtils;

import downloadutils.DownloadUtils;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import event.ClickEvent;
import event.LoginRequiredEvent;

/**
 * The adapter also listens to the nested sub-task list. onCreateDefViewHolder registers it on each
 * version 2 "top" row when that row is created.
 */
public class MyQuickAdapter extends BaseQuickAdapter<Task, BaseViewHolder> implements SubTasksRecyclerView.OnTaskClickListener {
    public AppCompatActivity activity;
    /**
     * Game entries for the "xianwan" row. Only the first four are shown, and a null or empty list
     * hides the whole games area.
     */
    public List<MoneyGameItem> moneyGames;
    /**
     * The single native ad shown by every "bxm" row. While it is null, those rows are hidden.
     */
    public BDAdvanceNativeRenderItem adItem;
    // 完成任务的次数
    public int taskCount;

    /**
     * Used for event reports, skip checks and the storage permission request. It must be set
     * before any row is bound or clicked.
     */
    public MyFragment fragment;
    /**
     * Created lazily the first time an enabled red-packet v2 row is bound, using that row's button
     * view. After that, every such row starts or cancels this same animator instead of making its
     * own.
     */
    public AnimatorSet pulseAnimator;

    @Override
    public void onSubTaskClick(SubTask subTask) {
        if (!AppServer.hasBaseLogged() || StringUtils.isEmpty(AppServer.getUid())) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }
        fragment.report("OnSubTaskClick", subTask.action, ImmutableMap.of("param0", StringUtils.nullToEmpty(subTask.param0), "param1", StringUtils.nullToEmpty(subTask.param1)));
        EventBus.getDefault().post(new ClickEvent(subTask.action, subTask.param0, subTask.param1));
    }

    public MyQuickAdapter(AppCompatActivity activity, MyFragment fragment) {
        // Passes layout id 0 because onCreateDefViewHolder picks the real layout for each view
        // type.
        super(0);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public int getDefItemViewType(int position) {
        Task task = mData.get(position);
        if (task.type.equals("sign_in")) {
            return 1;
        } else if (task.type.equals("tuiaAd")) {
            return 3;
        } else if (task.type.equals("cmgame")) {
            return 4;
        } else if (task.type.equals("header")) {
            return 5;
        } else if (task.type.equals("xianwan")) {
            return 6;
        } else if (task.type.equals("top")) {
            if (task.ver == 2) {
                return 8;
            } else {
                return 7;
            }
        } else if (task.type.equals("redpacket")) {
            return 9;
        } else if (task.type.equals("bxm")) {
            return 10;
        } else if (task.type.equals("redpacketv2")) {
            return 11;
        }
        return 0;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.list_item_task_normal;
        if (viewType == 9) { // redpacket
            layoutId = R.layout.list_item_task_withdraw;
        } else if (viewType == 0) { // regular
            layoutId = R.layout.list_item_task_normal;
        } else if (viewType == 1) { // sign_in
            layoutId = R.layout.list_item_task_signin;
        } else if (viewType == 3) { // tuiaAd
            layoutId = R.layout.list_item_task_normal;
        } else if (viewType == 4) { // cmgame
            layoutId = R.layout.list_item_task_minigames;
        } else if (viewType == 5) { // header
            layoutId = R.layout.list_item_task_header;
        } else if (viewType == 6) { // xianwan
            layoutId = R.layout.list_item_task_moneygames;
        } else if (viewType == 7) { // top
            layoutId = R.layout.list_item_task_tasks;
        } else if (viewType == 8) { // top
            BaseViewHolder holder = createBaseViewHolder(parent, R.layout.list_item_task_tasks_v2);
            SubTasksRecyclerView tasksView = holder.itemView.findViewById(R.id.tasks);
            tasksView.setOnTaskClickListener(this);
            return holder;
        } else if (viewType == 10) { // bxm
            layoutId = R.layout.list_item_task_normal;
        } else if (viewType == 11) { // redpacketv2
            layoutId = R.layout.item_new_person_get_gold;
        }
        return createBaseViewHolder(parent, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Task task) {
        setItemVisible(true, holder.itemView);

        holder.itemView.setVisibility(View.VISIBLE);
        if ("ad".equals(task.type)) {
            return;
        }

        if ("install".equals(task.type)) {
            updateInstallButton(holder, task);
        }
        // setGone with false hides a view (GONE), while setVisible with false only makes it
        // INVISIBLE. Header rows use GONE so an empty title or button takes no space.
        if ("header".equals(task.type)) {
            if (StringUtils.isEmpty(task.title)) {
                holder.setGone(R.id.title, false);
                holder.setGone(R.id.button, false);
            } else {
                holder.setVisible(R.id.title, true);
                holder.setText(R.id.title, task.title);
                if (!StringUtils.isEmpty(task.button)) {
                    holder.setVisible(R.id.button, true);
                    holder.setText(R.id.button, task.button);
                } else {
                    holder.setGone(R.id.button, false);
                }
            }
            return;
        } else if ("top".equals(task.type)) {
            if (task.ver == 2) {
                bindSubTasks(holder, task);
            } else {
                bindTopTasks(holder, task);
            }
            return;
        } else {
            // hot_button exists only in some layouts, so it is null-checked each time it is used.
            // It replaces the normal button only when the task is done or hot and also enabled.
            // For example, a hot task with enable false keeps the normal button.
            TextView hotButton = holder.getView(R.id.hot_button);
            if (task.done || task.hot) {
                if (task.enable && hotButton != null) {
                    hotButton.setVisibility(View.VISIBLE);
                    hotButton.setText(task.button);
                    holder.setVisible(R.id.button, false);
                } else {
                    if (hotButton != null) {
                        hotButton.setVisibility(View.GONE);
                    }
                    holder.setVisible(R.id.button, true);
                }
            } else {
                if (hotButton != null) {
                    hotButton.setVisibility(View.GONE);
                }
                holder.setVisible(R.id.button, true);
            }

            // hideButton wins over the choice above and hides both buttons.
            if (task.hideButton) {
                holder.setVisible(R.id.button, false);
                if (hotButton != null) {
                    hotButton.setVisibility(View.GONE);
                }
            }

            // An empty back image becomes INVISIBLE, so it still holds its space, and its drawable
            // is cleared so a recycled view does not show the previous task's picture.
            ImageView backView = holder.getView(R.id.back);
            if (backView != null) {
                if (StringUtils.isEmpty(task.back)) {
                    backView.setVisibility(View.INVISIBLE);
                    backView.setImageDrawable(null);
                } else {
                    backView.setVisibility(View.VISIBLE);
                    ServiceFactory.getImageLoader().load(task.back).into(backView);
                }
            }

            holder.setText(R.id.title, task.title);

            // Only layouts with a desc view take part. The text is parsed as HTML, and an empty
            // desc is cleared and then set GONE.
            TextView descView = holder.getView(R.id.desc);
            if (descView != null) {
                if (StringUtils.isEmpty(task.desc)) {
                    holder.setText(R.id.desc, "");
                    holder.setGone(R.id.desc, false);
                } else {
                    holder.setVisible(R.id.desc, true);
                    holder.setText(R.id.desc, Html.fromHtml(StringUtils.nullToEmpty(task.desc)));
                }
            }

            holder.setText(R.id.button, task.button);
            holder.setEnabled(R.id.button, task.enable);

            // The red-packet v2 layout is skipped here, so its coin and money views are never
            // touched.
            if (!TextUtils.equals(task.type, "redpacketv2")) {
                if (!StringUtils.isEmpty(task.coin)) {
                    holder.setVisible(R.id.coin, true);
                    holder.setText(R.id.coin_note, task.coin);
                } else {
                    holder.setVisible(R.id.coin, false);
                }

                if (!StringUtils.isEmpty(task.money)) {
                    holder.setVisible(R.id.money, true);
                    holder.setText(R.id.money_note, task.money);
                } else {
                    holder.setVisible(R.id.money, false);
                }
            }

            // Type-specific binding runs after the generic fields are set, so it can overwrite the
            // title, the desc or the row's visibility. "cmgame" needs nothing more.
            if ("sign_in".equals(task.type)) {
                bindSignIn(holder, task);
            } else if ("cmgame".equals(task.type)) {
            } else if ("xianwan".equals(task.type)) {
                bindMoneyGames(holder, task);
            } else if ("redpacket".equals(task.type)) {
                bindRedPacket(holder, task);
            } else if ("bxm".equals(task.type)) {
                bindBxmAd(holder, task);
            } else if ("redpacketv2".equals(task.type)) {
                bindRedPacketV2(holder, task);
            }

            // A voiceAd task the fragment says to skip is collapsed last, after all its fields are
            // bound.
            if ("voiceAd".equals(task.action) && fragment.shouldSkipTask(task)) {
                setItemVisible(false, holder.itemView);
            }
        }
    }

    /**
     * Shows the shared native ad in a bxm row, or hides the row while there is no ad. The title
     * and description are refreshed on every bind, but interaction is registered only when the
     * holder does not already carry this ad.
     */
    public final void bindBxmAd(BaseViewHolder holder, Task task) {
        if (adItem == null) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setText(R.id.title, StringUtils.nullToEmpty(adItem.getTitle()));
            if (StringUtils.isEmpty(adItem.getDescription())) {
                holder.setGone(R.id.desc, false);
            } else {
                holder.setVisible(R.id.desc, true);
                holder.setText(R.id.desc, StringUtils.nullToEmpty(adItem.getDescription()));
            }

            // The holder's associated object records which ad is registered on it, so binding
            // again with the same ad stops here and skips a second registration.
            Object ad = holder.getAssociatedObject();
            if (ad == adItem) {
                return;
            }

            // A different ad left on a recycled holder is destroyed before the current one is
            // attached.
            if (ad instanceof BDAdvanceNativeRenderItem) {
                ((BDAdvanceNativeRenderItem) ad).destroy();
            }
            holder.setAssociatedObject(adItem);

            // The whole item view is both the container and the only clickable view. Show and
            // click callbacks are reported to the fragment.
            adItem.registerViewForInteraction((ViewGroup) holder.itemView, ImmutableList.of(holder.itemView), new BDAdvanceNativeRenderListener.AdInteractionListener() {

                @Override
                public void onAdShow() {
                    fragment.report("onAdShow", "BxmAd", null);
                }

                @Override
                public void onAdClicked(View view) {
                    fragment.report("onAdClicked", "BxmAd", null);
                }
            });

        }
    }

    public final void updateInstallButton(BaseViewHolder holder, Task task) {
        // Disabled install tasks are left as they are, except those disabled below while their
        // download runs. Note this mutates the Task itself, so the button text and action persist
        // until the next bind.
        if (task.enable || ("".equals(task.action) && task.button != null && task.button.startsWith("下载"))) {
            // The download id comes from the URL in param0 together with its save path, so the
            // same URL and path always give back the same status and progress.
            int downloadId = FileDownloadUtils.generateId(task.param0, DownloadUtils.getSavePath(task.param0));
            byte status = FileDownloader.getImpl().getStatus(downloadId, DownloadUtils.getSavePath(task.param0));

            // While the download is running, the task is turned into a disabled progress label.
            // For example, 512 of 2048 bytes gives 512*100/2048 = 25 and the label "下载25%". A
            // total of 0 shows 0% and avoids dividing by zero. The empty action and the "下载"
            // prefix are what let the check above pick the task up again on the next bind.
            if (FileDownloadStatus.isIng(status)) {
                long downloadProgress = FileDownloader.getImpl().getSoFar(downloadId);
                long total = FileDownloader.getImpl().getTotal(downloadId);
                if (total == 0) {
                    task.button = "下载0%";
                } else {
                    task.button = "下载" + (int) (downloadProgress * 100L / total) + "%";
                }
                task.hot = false;
                task.action = "";
                task.enable = false;
            } else if (status == -3 || new File(DownloadUtils.getSavePath(task.param0)).exists()) { // already downloaded
                if (com.obbevel.kdvideo.utils.AppUtils.isAppInstalled(activity, task.param1)) {
                    task.done = true;
                    task.button = "待领取";
                    task.hot = false;
                    task.action = "install";
                } else {
                    task.done = false;
                    task.button = "去安装";
                    task.hot = false;
                    task.action = "install";
                }
                task.enable = true;
            } else {
                task.enable = true;
                task.action = "download";
            }
        }
    }

    /**
     * Fills up to four game slots from moneyGames. Slots with no entry are set GONE, and entries
     * after the fourth are ignored.
     */
    public final void bindMoneyGames(BaseViewHolder holder, Task task) {
        if (moneyGames == null || moneyGames.isEmpty()) {
            holder.setVisible(R.id.games_container, false);
            return;
        }

        holder.setVisible(R.id.games_container, true);

        int[] areas = {R.id.game1, R.id.game2, R.id.game3, R.id.game4};

        for (int idx = 0; idx < 4; ++idx) {
            if (idx >= moneyGames.size()) {
                holder.setGone(areas[idx], false);
                continue;
            }
            holder.setGone(areas[idx], true);
            MoneyGameItem game = moneyGames.get(idx);
            String name = game.id;
            ViewGroup container = holder.getView(areas[idx]);
            // The listener captures this slot's game id. A tap asks the fragment for storage
            // permission with that id.
            container.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    fragment.requestStoragePermission(name);
                }
            });
            ImageView icon = container.findViewById(R.id.icon);
            ServiceFactory.getImageLoader().load(game.icon).into(icon);

            TextView nameView = container.findViewById(R.id.name);
            nameView.setText(game.name);

            TextView moneyView = container.findViewById(R.id.reward);
            moneyView.setText(game.money);
        }
    }

    /**
     * Draws the four-stage red-packet progress from taskCount and the four PacketInfo entries.
     * Each packet's times is the count at which that stage ends, so the bar runs 0 to 12, 12 to
     * 37, 37 to 62 and 62 to 100. The tip for the next stage is shown, but only when its title is
     * not empty.
     */
    public final void bindRedPacketV2(BaseViewHolder holder, Task task) {
        if (task == null) {
            return;
        }
        holder.setText(R.id.packet_tips, task.desc);
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        LoadImageView packet1 = holder.getView(R.id.packet_1);
        LoadImageView packet2 = holder.getView(R.id.packet_2);
        LoadImageView packet3 = holder.getView(R.id.packet_3);
        LoadImageView packet4 = holder.getView(R.id.packet_4);

        // All four packets start disabled. Packets in state 2 or 3 are enabled further down.
        packet1.setEnabled(false);
        packet2.setEnabled(false);
        packet3.setEnabled(false);
        packet4.setEnabled(false);

        // The first three markers are placed at 12%, 37% and 62% of the bar width, which is the
        // screen width minus 60dp, and shifted left by half of 11dp to centre them. For example, a
        // 1000px bar with dp2px(11) = 33 gives 33/2 = 16 and a margin of 120 - 16 = 104. The
        // fourth marker is not placed here.
        int width = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(60);
        int packetSize = DensityUtils.dp2px(11) / 2;
        NavBarUtils.setLeftMargin(packet1, (int) (width * 0.12 - packetSize));
        NavBarUtils.setLeftMargin(packet2, (int) (width * 0.37 - packetSize));
        NavBarUtils.setLeftMargin(packet3, (int) (width * 0.62 - packetSize));


        // All four tips start hidden. At most one is made visible below.
        TextView packetTips1 = holder.getView(R.id.packet_tips_1);
        ImageView packetTips1Icon = holder.getView(R.id.packet_tips_1_icon);
        packetTips1.setVisibility(View.GONE);
        packetTips1Icon.setVisibility(View.GONE);

        TextView packetTips1Sub = holder.getView(R.id.packet_tips_1_sub);
        TextView packetTips2 = holder.getView(R.id.packet_tips_2);
        ImageView packetTips2Icon = holder.getView(R.id.packet_tips_2_icon);
        packetTips2.setVisibility(View.GONE);
        packetTips2Icon.setVisibility(View.GONE);

        TextView packetTips2Sub = holder.getView(R.id.packet_tips_2_sub);
        TextView packetTips3 = holder.getView(R.id.packet_tips_3);
        ImageView packetTips3Icon = holder.getView(R.id.packet_tips_3_icon);
        packetTips3.setVisibility(View.GONE);
        packetTips3Icon.setVisibility(View.GONE);

        TextView packetTips3Sub = holder.getView(R.id.packet_tips_3_sub);
        TextView packetTips4 = holder.getView(R.id.packet_tips_4);
        ImageView packetTips4Icon = holder.getView(R.id.packet_tips_4_icon);
        packetTips4.setVisibility(View.GONE);
        packetTips4Icon.setVisibility(View.GONE);

        TextView packetTips4Sub = holder.getView(R.id.packet_tips_4_sub);

        // -1 marks "not computed yet" whenever taskCount is above zero. It becomes 0 at the end if
        // no band matched or the packet list was not exactly four entries.
        int progress;
        if (taskCount == 0) {
            progress = 0;
        } else {
            progress = -1;
        }


        List<PacketInfo> packetInfos = task.packets;
        // Tips, packet states and the progress bands need exactly four packets. With any other
        // count, tips stay hidden and the bar shows 0.
        if (packetInfos != null && packetInfos.size() == 4) {
            PacketInfo info1 = task.packets.get(0);
            packetTips1.setText(info1.title);
            SpanBuilder spannableBuilder = SpanBuilder.create();
            spannableBuilder.append(info1.desc).color(R.color.packet_tips_desc).append("\n").append(info1.reward).color(R.color.packet_tips_reward);
            packetTips1Sub.setText(spannableBuilder.build());
            if (info1.state == 3 || info1.state == 2) {
                packet1.setEnabled(true);
            }

            PacketInfo info2 = task.packets.get(1);
            packetTips2.setText(info2.title);
            spannableBuilder = SpanBuilder.create();
            spannableBuilder.append(info2.desc).color(R.color.packet_tips_desc).append("\n").append(info2.reward).color(R.color.packet_tips_reward);
            packetTips2Sub.setText(spannableBuilder.build());
            if (info2.state == 3 || info2.state == 2) {
                packet2.setEnabled(true);
            }

            PacketInfo info3 = task.packets.get(2);
            packetTips3.setText(info3.title);
            spannableBuilder = SpanBuilder.create();
            spannableBuilder.append(info3.desc).color(R.color.packet_tips_desc).append("\n").append(info3.reward).color(R.color.packet_tips_reward);
            packetTips3Sub.setText(spannableBuilder.build());
            if (info3.state == 3 || info3.state == 2) {
                packet3.setEnabled(true);
            }

            PacketInfo info4 = task.packets.get(3);
            packetTips4.setText(info4.title);
            spannableBuilder = SpanBuilder.create();
            spannableBuilder.append(info4.desc).color(R.color.packet_tips_desc).append("\n").append(info4.reward).color(R.color.packet_tips_reward);
            packetTips4Sub.setText(spannableBuilder.build());
            if (info4.state == 3 || info4.state == 2) {
                packet4.setEnabled(true);
            }

            // Inside a band the fill uses integer arithmetic. For example, with times 3 and 8 and
            // taskCount 5, the fill is 25*(5-3)/(8-3)+12 = 10+12 = 22. The bands need increasing
            // times values; equal neighbouring values are only ever met by the exact-match
            // branches, so the division never uses them.
            if (taskCount < info1.times) {
                if (!TextUtils.isEmpty(packetTips1.getText())) {
                    packetTips1.setVisibility(View.VISIBLE);
                    packetTips1Icon.setVisibility(View.VISIBLE);
                }
                // With taskCount at 0, progress is already 0 and stays there. Otherwise the bar
                // fills part of the first 12, such as 12*1/3 = 4 for one task out of three.
                if (progress != 0) {
                    progress = 12 * taskCount / info1.times;
                }
            } else if (taskCount == info1.times) {
                if (!TextUtils.isEmpty(packetTips2.getText())) {
                    packetTips2.setVisibility(View.VISIBLE);
                    packetTips2Icon.setVisibility(View.VISIBLE);
                }
                progress = 12;
            } else if (taskCount > info1.times && taskCount < info2.times) {
                if (!TextUtils.isEmpty(packetTips2.getText())) {
                    packetTips2.setVisibility(View.VISIBLE);
                    packetTips2Icon.setVisibility(View.VISIBLE);
                }
                progress = 25 * (taskCount - info1.times) / (info2.times - info1.times) + 12;
            } else if (taskCount == info2.times) {
                if (!TextUtils.isEmpty(packetTips3.getText())) {
                    packetTips3.setVisibility(View.VISIBLE);
                    packetTips3Icon.setVisibility(View.VISIBLE);
                }
                progress = 37;
            } else if (taskCount > info2.times && taskCount < info3.times) {
                if (!TextUtils.isEmpty(packetTips3.getText())) {
                    packetTips3.setVisibility(View.VISIBLE);
                    packetTips3Icon.setVisibility(View.VISIBLE);
                }
                progress = 25 * (taskCount - info2.times) / (info3.times - info2.times) + 37;
            } else if (taskCount == info3.times) {
                if (!TextUtils.isEmpty(packetTips4.getText())) {
                    packetTips4.setVisibility(View.VISIBLE);
                    packetTips4Icon.setVisibility(View.VISIBLE);
                }
                progress = 62;
            } else if (taskCount > info3.times && taskCount < info4.times) {
                if (!TextUtils.isEmpty(packetTips4.getText())) {
                    packetTips4.setVisibility(View.VISIBLE);
                    packetTips4Icon.setVisibility(View.VISIBLE);
                }
                progress = (taskCount - info3.times) * 38 / (info4.times - info3.times) + 62;
            } else if (taskCount >= info4.times) {
                if (!TextUtils.isEmpty(packetTips4.getText())) {
                    packetTips4.setVisibility(View.VISIBLE);
                    packetTips4Icon.setVisibility(View.VISIBLE);
                }
                progress = 100;
            }
        }

        if (progress == -1) {
            progress = 0;
        }

        progressBar.setProgress(progress);

        ShapeTextView packet = holder.getView(R.id.button);
        View finished = holder.getView(R.id.finished);
        View start = holder.getView(R.id.start);
        int progressColor;
        // An enabled task gets the active colour, a running pulse and the "start" view. A disabled
        // one gets the done colour, the "finished" view and a cancelled pulse, if a pulse was ever
        // created.
        if (task.enable) {
            progressColor = activity.getResources().getColor(R.color.packet_progress_active);
            if (pulseAnimator == null) {
                pulseAnimator = AnimationHelper.createPulseAnimator(packet);
            }
            if (!pulseAnimator.isRunning()) {
                pulseAnimator.start();
            }
            start.setVisibility(View.VISIBLE);
            finished.setVisibility(View.GONE);
        } else {
            progressColor = activity.getResources().getColor(R.color.packet_progress_done);
            start.setVisibility(View.GONE);
            finished.setVisibility(View.VISIBLE);
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }
        }

        // The button's solid colour goes through its shape helper and only takes effect when apply
        // is called.
        packet.getHelper().setSolidColor(progressColor).apply();

        // The title is HTML and is not null-guarded, unlike the desc in convert.
        holder.setText(R.id.title, Html.fromHtml(task.title));
    }

    /**
     * Binds up to five packet slots. Each slot's own views are reset to INVISIBLE first, because
     * recycled rows keep the visibility from the last state. Then the packet's state picks what is
     * shown.
     */
    public final void bindRedPacket(BaseViewHolder holder, Task task) {
        // 每组: 红包区域id, 描述文字id
        final int[][] areas = {{R.id.item_1, R.id.text1}, {R.id.item_2, R.id.text2}, {R.id.item_3, R.id.text3}, {R.id.item_4, R.id.text4}, {R.id.item_5, R.id.text5}};

        // The bar takes task.progress directly, with no scaling.
        ProgressBar progressBar = holder.getView(R.id.progress);
        progressBar.setProgress(task.progress);

        for (int idx = 0; idx < 5; ++idx) {
            ViewGroup container = holder.getView(areas[idx][0]);

            ViewGroup timeContainer = container.findViewById(R.id.time_container);
            TextView timeMoney = container.findViewById(R.id.time_money);
            TextView time = container.findViewById(R.id.time_text);
            ImageView effect = container.findViewById(R.id.time_effect);
            TextView money = container.findViewById(R.id.money_text);
            ImageView packetIcon = container.findViewById(R.id.packet_icon);
            TextView button = container.findViewById(R.id.button_text);
            TextView text = holder.getView(areas[idx][1]);

            timeContainer.setVisibility(View.INVISIBLE);
            timeMoney.setVisibility(View.INVISIBLE);
            time.setVisibility(View.INVISIBLE);
            effect.setVisibility(View.INVISIBLE);
            money.setVisibility(View.INVISIBLE);
            packetIcon.setVisibility(View.INVISIBLE);
            button.setVisibility(View.INVISIBLE);
            packetIcon.setVisibility(View.INVISIBLE);
            text.setVisibility(View.INVISIBLE);

            // A slot with no packet shows only the bare packet icon, and its click listener is
            // cleared. Slots that have a packet keep whatever listener they already had.
            if (task.packets == null || task.packets.size() <= idx) {
                container.setOnClickListener(null);
                packetIcon.setVisibility(View.VISIBLE);
                continue;
            }

            PacketInfo packet = task.packets.get(idx);
            // State 1 shows the icon and the reward amount, state 2 the icon and a button label,
            // and state 3 the timer block with its title and reward. Any other state shows only
            // the caption below.
            if (packet.state == 1) {
                packetIcon.setVisibility(View.VISIBLE);
                money.setVisibility(View.VISIBLE);
                money.setText(StringUtils.nullToEmpty(packet.reward));
            } else if (packet.state == 2) {
                button.setVisibility(View.VISIBLE);
                packetIcon.setVisibility(View.VISIBLE);
                button.setText(StringUtils.nullToEmpty(packet.button));
            } else if (packet.state == 3) {
                timeContainer.setVisibility(View.VISIBLE);
                timeMoney.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                effect.setVisibility(View.VISIBLE);
                time.setText(StringUtils.nullToEmpty(packet.title));
                timeMoney.setText(StringUtils.nullToEmpty(packet.reward));
            }
            text.setText(StringUtils.nullToEmpty(packet.desc));
            text.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindSignIn(BaseViewHolder holder, Task task) {
        if (task.enable) {
            holder.setGone(R.id.sign_in_tasks, false);
        } else {
            holder.setVisible(R.id.sign_in_tasks, true);
            if (task.signInInfo != null && task.signInInfo.coins != null) {
                // container, coin, text
                final int[][] dayTasks = {{R.id.day1, R.id.coin1, R.id.day1_text}, {R.id.day2, R.id.coin2, R.id.day2_text}, {R.id.day3, R.id.coin3, R.id.day3_text}, {R.id.day4, R.id.coin4, R.id.day4_text}, {R.id.day5, R.id.coin5, R.id.day5_text}, {R.id.day6, R.id.coin6, R.id.day6_text}, {R.id.day7, R.id.coin7, R.id.day7_text},};

                // There are only seven day rows, so coins must hold at most seven entries. Labels
                // count from begin, and days up to the current one are enabled. For example, begin
                // 1 and days 3 enable indexes 0 to 2 (3-1+1 = 3) and label them "1天" to "3天".
                for (int idx = 0; idx < task.signInInfo.coins.size(); ++idx) {
                    ViewGroup container = holder.getView(dayTasks[idx][0]);

                    if (idx < task.signInInfo.days - task.signInInfo.begin + 1) {
                        setChildrenEnabled(container, true);
                    } else {
                        setChildrenEnabled(container, false);
                    }

                    holder.setText(dayTasks[idx][1], task.signInInfo.coins.get(idx));
                    holder.setText(dayTasks[idx][2], (task.signInInfo.begin + idx) + "天");
                }
            }
        }

        LinearLayout buttonContainer = holder.getView(R.id.sign_in_button_container);
        // The button block gets an 18dp bottom margin until the task is done. After that the
        // margin is 0.
        if (!task.done) {
            NavBarUtils.setBottomMargin(buttonContainer, DensityUtils.dp2px(18));
        } else {
            NavBarUtils.setBottomMargin(buttonContainer, 0);
        }
    }

    /**
     * Fills eight fixed areas from task.tasks. Areas with no sub-task, or whose sub-task the
     * fragment skips, are set GONE.
     */
    public final void bindTopTasks(BaseViewHolder holder, Task task) {
        int[] areas = {R.id.area1, R.id.area2, R.id.area3, R.id.area4, R.id.area5, R.id.area6, R.id.area7, R.id.area8};
        for (int idx = 0; idx < 8; ++idx) {
            ViewGroup area = holder.getView(areas[idx]);
            TextView name = area.findViewById(R.id.name);
            TextView reward = area.findViewById(R.id.reward);
            LightningImageView icon = area.findViewById(R.id.icon);

            if (task.tasks == null || idx >= task.tasks.size()) {
                area.setVisibility(View.GONE);
                continue;
            }

            SubTask s = task.tasks.get(idx);
            // The lightning effect is started or stopped before the skip check, so a skipped area
            // still gets its icon state updated.
            if (s.hot) {
                icon.setAutoRun(true);
                icon.startLightning();
            } else {
                icon.setAutoRun(false);
                icon.stopLightning();
            }

            if (fragment.isSubTaskSkipped(s)) {
                area.setVisibility(View.GONE);
                continue;
            }

            // A tap here posts the ClickEvent directly, without the login check and report that
            // onSubTaskClick does for version 2 rows.
            area.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    EventBus.getDefault().post(new ClickEvent(s.action, s.param0, s.param1));
                }
            });

            area.setVisibility(View.VISIBLE);
            name.setText(s.name);

            // An empty reward is made INVISIBLE, not GONE, so the name and icon stay where they
            // are.
            if (StringUtils.isEmpty(s.reward)) {
                reward.setVisibility(View.INVISIBLE);
                reward.setText(s.reward);
            } else {
                reward.setVisibility(View.VISIBLE);
                reward.setText(s.reward);
            }

            // The icon is loaded only when a URL is present. With no URL, the image view is left
            // as it was.
            if (!StringUtils.isEmpty(s.icon)) {
                ServiceFactory.getImageLoader().load(s.icon).into(icon);
            }

        }
    }

    /**
     * Builds a fresh list of the sub-tasks the fragment does not skip and hands it to the nested
     * list view. A null task list gives an empty list. The fragment is set on every bind, because
     * recycled views may have been bound before.
     */
    public final void bindSubTasks(BaseViewHolder holder, Task task) {
        SubTasksRecyclerView tasksView = holder.getView(R.id.tasks);
        tasksView.setFragment(fragment);
        List<SubTask> subTasks = new LinkedList<>();
        if (task.tasks != null) {
            for (SubTask s : task.tasks) {
                if (fragment.isSubTaskSkipped(s)) {
                    continue;
                }
                subTasks.add(s);
            }
        }
        tasksView.setTasks(subTasks);
    }

    // 设置子组件的enable
    public final void setChildrenEnabled(ViewGroup parent, boolean enabled) {
        for (int idx = 0; idx < parent.getChildCount(); ++idx) {
            parent.getChildAt(idx).setEnabled(enabled);
        }
    }

    // 控制item是否可见
    public final void setItemVisible(boolean visible, View v) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
        if (visible) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }

        // The params are set again so the changed size is applied through a new layout pass.
        v.setLayoutParams(layoutParams);
    }
}
