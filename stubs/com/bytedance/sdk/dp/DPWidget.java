// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served): a widget holding a
// few placeholder items with titles. Shown, it asks for its items (which fail until the SDK has
// started); a tapped item plays through the video engine (the draw widget plays its first item
// once shown). A news article opens for reading. The listener hears of each step.
package com.bytedance.sdk.dp;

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

import com.ss.ttvideoengine.TTVideoEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DPWidget implements IDPWidget {
    static final int DRAW = 0;
    static final int GRID = 1;
    static final int NEWS = 2;
    static final int ITEMS = 4;

    final int kind;
    final IDPListener listener;
    final List<Map<String, Object>> items = new ArrayList<>();
    Map<String, Object> current;
    String status = "";
    private LinearLayout list;

    DPWidget(int kind, IDPListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Fragment getFragment() {
        WidgetFragment fragment = new WidgetFragment();
        fragment.widget = this;
        return fragment;
    }

    @Override
    public void refresh() {
        load();
    }

    void load() {
        items.clear();
        current = null;
        if (!DPSdk.isStarted()) {
            status = "内容加载失败：SDK 未启动";
            if (listener != null) {
                listener.onDPRequestFail(-1, "sdk not started", null);
            }
            render();
            return;
        }
        status = "";
        if (listener != null) {
            listener.onDPRequestStart(null);
        }
        String[] names = {"头条小视频", "头条发现", "头条新闻"};
        for (int i = 1; i <= ITEMS; i++) {
            boolean article = kind == NEWS && i % 2 == 1;
            Map<String, Object> item = new HashMap<>();
            item.put("group_id", 7000000000000000000L + kind * 100 + i);
            item.put("title", names[kind] + " " + i + (article ? "" : "（视频）"));
            item.put("video_duration", article ? 0 : 30);
            item.put("category_name", article ? "news" : "video");
            items.add(item);
        }
        if (listener != null) {
            listener.onDPRequestSuccess(new ArrayList<>(items));
            listener.onDPRefreshFinish();
        }
        render();
    }

    void tap(Map<String, Object> item) {
        if (kind == NEWS && listener != null) {
            ((IDPNewsListener) listener).onDPNewsItemClick(item);
            ((IDPNewsListener) listener).onDPNewsDetailEnter(item);
        }
        if (kind == GRID && listener != null) {
            ((IDPGridListener) listener).onDPGridItemClick(item);
        }
        if ((int) item.get("video_duration") == 0) {
            status = "正在阅读：" + item.get("title");
            render();
            return;
        }
        play(item);
    }

    void play(Map<String, Object> item) {
        if (!TTVideoEngine.canPlay()) {
            status = "视频无法播放：播放器授权无效";
            render();
            return;
        }
        if (current != null && listener != null) {
            listener.onDPVideoPause(current);
        }
        current = item;
        status = "";
        if (listener != null) {
            listener.onDPVideoPlay(item);
        }
        render();
    }

    void render() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        if (!status.isEmpty()) {
            TextView line = new TextView(list.getContext());
            line.setText(status);
            line.setTextColor(Color.rgb(0xF6, 0x48, 0x4A));
            line.setPadding(40, 24, 40, 24);
            list.addView(line);
        }
        for (Map<String, Object> item : items) {
            TextView row = new TextView(list.getContext());
            row.setText((item == current ? "▶ " : "") + item.get("title"));
            row.setTextSize(17);
            row.setTextColor(item == current ? Color.rgb(0xFF, 0x57, 0x23) : Color.DKGRAY);
            row.setPadding(40, 36, 40, 36);
            row.setOnClickListener(v -> tap(item));
            list.addView(row);
        }
    }

    /** The widget as the SDK shows it: its items in a scrolling list. */
    public static class WidgetFragment extends Fragment {
        DPWidget widget;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ScrollView scroll = new ScrollView(inflater.getContext());
            scroll.setBackgroundColor(Color.WHITE);
            if (widget != null) {
                widget.list = new LinearLayout(inflater.getContext());
                widget.list.setOrientation(LinearLayout.VERTICAL);
                scroll.addView(widget.list);
                widget.load();
                if (widget.kind == DRAW && !widget.items.isEmpty()) {
                    widget.play(widget.items.get(0));
                }
            }
            return scroll;
        }
    }
}
