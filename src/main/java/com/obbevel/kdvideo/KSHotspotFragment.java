/*
 * Shows a hotspot entry list from KsAdSDK in a RecyclerView and reports how long each item was on
 * screen. After the view is created, the list and adapter are set up and the hotspot page is
 * requested asynchronously. On a successful load the page is refreshed, its listeners are
 * registered, and it is wrapped in a HotspotItem that is appended and pushed to the adapter. The
 * adapter draws items that have a page as the SDK's entry view and other items as title rows.
 * Video callbacks become EventBus events, and page callbacks keep per-item timing in `records` and
 * send "view" and "stopplay" reports through Reporter.
 */
package com.obbevel.kdvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsHotspotPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.app.common.state.FragmentPresenter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.TimeUtils;

import app.common.core.HotspotItem;
import app.common.core.util.ActivityTracker;

import event.PageRefreshEvent;
import event.PauseByAdEvent;
import event.PauseVideoEvent;
import event.PlayEvent;
import event.PlayStartEvent;
import event.ShowEggEvent;


import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Works like the feed fragment, but the page arrives through a load callback and is shown as a row
 * in a list instead of a child fragment.
 */
public class KSHotspotFragment extends BaseFragment {
    public Activity lastActivity = null;
    /**
     * Id of the item last announced with PlayStartEvent; a repeated start for the same id posts
     * nothing.
     */
    public String lastItemId;
    /**
     * Newest record first; getOrCreateRecord keeps at most 10 entries.
     */
    public List<HotspotRecord> records = new LinkedList<>();

    public RecyclerView recyclerView;

    /**
     * The fragment's own list. The adapter copies it, so any change has to be pushed through
     * adapter.updateItems.
     */
    public List<HotspotItem> items;
    public HotspotAdapter adapter;

    /**
     * Assigned in the load callback and possibly null there.
     */
    public KsHotspotPage hotspotPage;

    public FragmentPresenter createPresenter() {
        return new FragmentPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. The list and the page load are set up in onViewCreated, once
        // the view exists.
        View root = inflater.inflate(R.layout.wenwen_ks_hotspot_fragment, container, false);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            updateStatusBar();
        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onPauseByAd(PauseByAdEvent event) {
        KsAdSDK.pauseCurrentPlayer();
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onResumeFromAd(PageRefreshEvent event) {
        KsAdSDK.resumeCurrentPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEggMessage(ShowEggEvent event) {

    }

    public void onStateChanged(Object data, Object target, Object cmd) {

    }

    @Override
    public void onResume() {
        // A hidden fragment also gets onResume, so the player is resumed only when this fragment
        // is visible.
        if (!isHidden()) {
            KsAdSDK.resumeCurrentPlayer();
        }

        super.onResume();

        updateStatusBar();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list uses a vertical LinearLayoutManager and starts with an empty item list.
        recyclerView = view.findViewById(R.id.wenwen_list);
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter copies the still-empty items list.
        adapter = new HotspotAdapter(this.getContext(), items);
        recyclerView.setAdapter(adapter);

        // The load starts only after the adapter is attached, so the load callback always has an
        // adapter to update.
        loadHotspotPage2();
    }

    /**
     * Passes false to StatusBarUtils.setLightMode and clears FLAG_FULLSCREEN so the status bar is
     * shown. It does nothing while the fragment is hidden.
     */
    public void updateStatusBar () {
        if (isHidden()) {
            return;
        }

        StatusBarUtils.setLightMode(this.getActivity(), false);
        this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Linear search by id. On a miss it inserts a new record at the front and drops the last one
     * once there are more than 10. Found records keep their place, so the oldest-created record is
     * evicted first: with ten records, adding an eleventh removes the one created first.
     */
    public final HotspotRecord getOrCreateRecord(String itemId) {
        HotspotRecord record = null;
        for (HotspotRecord r: records) {
            if (r.itemId.equals(itemId)) {
                record = r;
                break;
            }
        }

        if (record == null) {
            record = new HotspotRecord();
            record.itemId = itemId;
            records.add(0, record);

            if (records.size() > 10) {
                records.remove(records.size() - 1);
            }
        }

        return record;
    }

    /**
     * Listeners are set on the page passed in. The load callback calls this only for a non-null
     * page.
     */
    public final void registerPageListeners(KsHotspotPage page) {
        page.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {

                try {
                    // Play-start events are only posted for a logged-in user.
                    if (AppServer.hasBaseLogged()) {
                        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                        if (activity != null) {
                            if (activity != lastActivity)
                                lastActivity = activity;
                        }

                        // Only the first start of a new item is announced; a repeated start for
                        // the same item posts nothing.
                        if (!contentItem.id.equals(lastItemId)) {
                            lastItemId = contentItem.id;
                            // The source tag here is "kshotlist", which is how listeners can tell
                            // this list apart from the feed.
                            EventBus.getDefault().post(new PlayStartEvent(activity.getClass().getName(), "kshotlist", contentItem.id, (int) contentItem.videoDuration));
                        }
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                // Pause and resume are forwarded every time, with no de-duplication.
                EventBus.getDefault().post(new PauseVideoEvent(contentItem.id));
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                EventBus.getDefault().post(new PlayEvent(contentItem.id));
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {

            }

        });

        page.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                // Entering an item restarts its clock, with startTime equal to pauseTime equal to
                // now.
                HotspotRecord record = getOrCreateRecord(contentItem.id);
                record.startTime = TimeUtils.now();
                record.pauseTime = TimeUtils.now();
                record.paused = false;

                // A materialType of 1 is reported with the tag "video"; any other value uses
                // "kshotad".
                if (contentItem.materialType == 1) {
                    reportEvent("view", "video", ImmutableMap.of(
                            "key", Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", "0",
                            "duration", Long.toString(contentItem.videoDuration)));
                } else {
                    // key and src both carry the item id and rid is empty. pos is "0" because
                    // nothing has played yet.
                    reportEvent("view", "kshotad", ImmutableMap.of(
                            "key", Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", "0",
                            "duration", Long.toString(contentItem.videoDuration)));
                }
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                // A record created here has startTime 0 and paused false, so playtime comes out as
                // now().
                HotspotRecord record = getOrCreateRecord(contentItem.id);
                // Time played up to the latest pause, or up to now while the item plays. Enter at
                // 0, pause at 10, resume at 25 (startTime 15), pause at 40: 40 - 15 = 25.
                long playtime = (record.paused ? record.pauseTime : TimeUtils.now()) - record.startTime;
                // Clamped so that the reported pos is never negative.
                if (playtime < 0)
                    playtime = 0;

                if (contentItem.materialType == 1) {
                    reportEvent("stopplay", "video", ImmutableMap.of(
                            "key", Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", Long.toString(playtime),
                            "duration", Long.toString(contentItem.videoDuration)));
                } else {
                    // On stopplay, pos carries the measured play time instead of a position.
                    reportEvent("stopplay", "kshotad", ImmutableMap.of(
                            "key", Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", Long.toString(playtime),
                            "duration", Long.toString(contentItem.videoDuration)));
                }

                // Leaving an item is announced the same way as a pause.
                EventBus.getDefault().post(new PauseVideoEvent(contentItem.id));
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                // Marks the item as paused; onPageLeave then measures up to this pauseTime.
                HotspotRecord record = getOrCreateRecord(contentItem.id);
                record.pauseTime = TimeUtils.now();
                record.paused = true;
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                HotspotRecord record = getOrCreateRecord(contentItem.id);
                // Adds the paused span to startTime. A pause at 10 and a resume at 25 move
                // startTime forward by 15.
                record.startTime += TimeUtils.now() - record.pauseTime;
                record.pauseTime = TimeUtils.now();
                record.paused = false;
            }
        });
    }

    public final void reportEvent(String method, String tag, Map<String, String> params) {
        // Every report uses the view name "KSHotListView", an empty string and two zeros.
        Reporter.report("KSHotListView", "", 0, 0, method, tag, params);
    }

    /**
     * Unlike the feed, the hotspot page arrives later through a listener, so every use of it
     * happens inside the callback.
     */
    public final void loadHotspotPage2() {
        long posid = 5513000182L;
        //构建请求场景
        KsScene scene = new KsScene.Builder(posid).build();

        KsAdSDK.getLoadManager().loadHotspotPage(scene, new KsLoadManager.KsHotSpotPageListener() {

            @Override
            public void onError(int i, String msg) {
                // A callback arriving after the fragment lost its activity, or while that activity
                // is finishing, is dropped without showing a toast.
                if( getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                Toast.makeText(getActivity(), "加载入口组件失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onKsHotspotPageLoad( @Nullable KsHotspotPage page) {
                // The same guard keeps a late load from touching a view that is going away.
                if( getActivity() == null || getActivity().isFinishing()){
                    return;
                }

                hotspotPage = page;
                if (hotspotPage != null) {
                    // A non-null page is refreshed right after it loads.
                    hotspotPage.refresh();
                }

                // The item is appended even when page is null. getItemViewType then maps it to the
                // title row, whose text is item.title.
                HotspotItem item = new HotspotItem();
                item.page = page;
                if (hotspotPage != null) {
                    KSHotspotFragment.this.registerPageListeners(hotspotPage);
                }

                // Each successful callback appends one item. updateItems then replaces the
                // adapter's copy and redraws the whole list.
                KSHotspotFragment.this.items.add(item);
                KSHotspotFragment.this.adapter.updateItems(KSHotspotFragment.this.items);
            }
        });
    }

    /**
     * Holds its own copy of the items and maps each item to one of two row types by whether it has
     * a page.
     */
    public static class HotspotAdapter extends RecyclerView.Adapter<HotspotViewHolder> {
        /**
         * A separate list from the fragment's, filled by the constructor and by updateItems.
         */
        public final List<HotspotItem> items = new ArrayList<>();
        public final Context context;

        public HotspotAdapter(Context context, List<HotspotItem> items) {
            this.context = context;
            this.items.addAll(items);
        }

        @Override
        public void onBindViewHolder(HotspotViewHolder holder, int position) {
            HotspotItem item = items.get(position);
            if (holder instanceof EntryViewHolder) {
                EntryViewHolder entryHolder = (EntryViewHolder) holder;
                // The entry view is fetched from the page on each bind. The container is emptied
                // first so that rebinding does not stack views; if the page returns null, the old
                // contents stay.
                View mView = item.page.getHotspotEntryView(this.context);
                if (mView != null) {
                    entryHolder.container.removeAllViews();
                    entryHolder.container.addView(mView);
                }
            } else if (holder instanceof TitleViewHolder) {
                TitleViewHolder titleHolder = (TitleViewHolder)holder;
                titleHolder.titleView.setText(item.title);
            }
        }

        @NonNull
        @Override
        public HotspotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 1, an item with a page, uses the entry layout; any other type uses the
            // title layout.
            if (viewType == 1) {
                return new EntryViewHolder(LayoutInflater.from(context).inflate(R.layout.wenwen_ks_entry_item, parent, false));
            } else {
                return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.wenwen_ks_title_item, parent, false));
            }
        }

        /**
         * Clears the list before copying, so the call also works when passed the fragment's list,
         * since that is a different list object. Then the whole list is redrawn.
         */
        public void updateItems(List<HotspotItem> items) {
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A null page means type 0, a title row; any page means type 1, an entry row.
            HotspotItem item = items.get(position);
            if (item.page == null) {
                return 0;
            }

            return 1;
        }
    }

    /**
     * Row holding the SDK's hotspot entry view in a FrameLayout.
     */
    public static class EntryViewHolder extends HotspotViewHolder {
        public final FrameLayout container;

        public EntryViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.wenwen_ks_entry);
        }
    }

    /**
     * Row showing only an item's title text.
     */
    public static class TitleViewHolder extends HotspotViewHolder {
        public final TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.wenwen_ks_title);
        }
    }

    /**
     * Common base type that lets one adapter return either kind of row.
     */
    public static class HotspotViewHolder extends RecyclerView.ViewHolder {

        public HotspotViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Timing for one item, in TimeUtils.now() units.
     */
    public static final class HotspotRecord {
        /**
         * Id used by getOrCreateRecord to find the record.
         */
        public String itemId;
        /**
         * Moved forward by each pause span, so that now minus startTime counts only time spent
         * playing.
         */
        public long startTime;
        /**
         * Time of the latest pause. It is also reset on enter and on resume.
         */
        public long pauseTime;
        /**
         * When true, onPageLeave measures up to pauseTime instead of now.
         */
        public boolean paused;
    }
}
