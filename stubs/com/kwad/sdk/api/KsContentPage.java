// Stand-in for the Kuaishou content SDK (com.kwad.sdk, not served): the content page. It holds a
// few placeholder items with titles; an item plays when tapped (the content page plays its first
// item once shown), and the page and video listeners hear of it as the SDK tells them: the item
// entered and started, paused and resumed with the page, left when another one plays.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class KsContentPage {
    static final int ITEMS = 4;
    static final long DURATION_MS = 15000;
    /** The page whose item plays last: the SDK's one player. */
    static KsContentPage playing;

    public static class ContentItem {
        public String id;
        public int position;
        /** 1 for a video; other values are ads. */
        public int materialType;
        public long videoDuration;
        String title;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    final List<ContentItem> items = new ArrayList<>();
    private final boolean autoPlay;
    private PageListener pageListener;
    private VideoListener videoListener;
    private ContentItem current;
    private boolean paused;
    private LinearLayout list;

    KsContentPage(KsScene scene, String name, boolean autoPlay, String pushId) {
        this.autoPlay = autoPlay;
        if (pushId != null && !pushId.isEmpty()) {
            items.add(item(pushId, "推送：" + name, 0));
        }
        for (int i = 1; i <= ITEMS; i++) {
            items.add(item("ks" + scene.posId + "-" + i, name + " " + i, items.size()));
        }
    }

    private static ContentItem item(String id, String title, int position) {
        ContentItem item = new ContentItem();
        item.id = id;
        item.title = title;
        item.position = position;
        item.materialType = 1;
        item.videoDuration = DURATION_MS;
        return item;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public Fragment getFragment() {
        PageFragment fragment = new PageFragment();
        fragment.page = this;
        return fragment;
    }

    /** The item tapped plays; the one that played before is left. */
    void play(ContentItem item) {
        if (item == current) {
            return;
        }
        if (playing != null && playing != this) {
            playing.pausePlayer();
        }
        leaveCurrent();
        current = item;
        paused = false;
        playing = this;
        if (pageListener != null) {
            pageListener.onPageEnter(item);
        }
        if (videoListener != null) {
            videoListener.onVideoPlayStart(item);
        }
        render();
    }

    void leaveCurrent() {
        if (current != null && pageListener != null) {
            pageListener.onPageLeave(current);
        }
        current = null;
    }

    void pausePlayer() {
        if (current == null || paused) {
            return;
        }
        paused = true;
        if (pageListener != null) {
            pageListener.onPagePause(current);
        }
        if (videoListener != null) {
            videoListener.onVideoPlayPaused(current);
        }
    }

    void resumePlayer() {
        if (current == null || !paused) {
            return;
        }
        paused = false;
        playing = this;
        if (pageListener != null) {
            pageListener.onPageResume(current);
        }
        if (videoListener != null) {
            videoListener.onVideoPlayResume(current);
        }
    }

    /** The items, one line each; the one that plays is marked. */
    View buildList(Context context) {
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        render();
        return list;
    }

    void render() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        for (ContentItem item : items) {
            TextView row = new TextView(list.getContext());
            row.setText(item == current ? "▶ " + item.title : item.title);
            row.setTextSize(17);
            row.setTextColor(item == current ? Color.rgb(0xFF, 0x57, 0x23) : Color.DKGRAY);
            row.setPadding(40, 36, 40, 36);
            row.setOnClickListener(v -> play(item));
            list.addView(row);
        }
    }

    /** The page as the SDK shows it: its items in a scrolling list. */
    public static class PageFragment extends Fragment {
        KsContentPage page;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ScrollView scroll = new ScrollView(inflater.getContext());
            scroll.setBackgroundColor(Color.WHITE);
            if (page != null) {
                scroll.addView(page.buildList(inflater.getContext()));
            }
            return scroll;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page == null || isHidden()) {
                return;
            }
            if (page.current != null) {
                page.resumePlayer();
            } else if (page.autoPlay && !page.items.isEmpty()) {
                page.play(page.items.get(0));
            }
        }

        @Override
        public void onPause() {
            if (page != null) {
                page.pausePlayer();
            }
            super.onPause();
        }
    }
}
