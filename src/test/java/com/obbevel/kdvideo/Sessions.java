package com.obbevel.kdvideo;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbevel.kdvideo.service.AppServer;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import event.LoginRequiredEvent;
import host.HostRunner;
import host.WeChatHost;

/**
 * Test steps shared by the pages' tests: a user who logged in with WeChat, and finding what is on
 * screen.
 */
public class Sessions {
    /**
     * Waits for the start's config answer: it rebuilds the tabs and sets the uid of the token it
     * was asked with, so a tap or a login before it would be undone.
     */
    private static void awaitConfig() {
        HostRunner.idleUntil(() -> !AppServer.initCalled
                || MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getString(AppServer.configKey, null) != null, 8000);
    }

    /** Logs in through the app's own WeChat path with the account of this code. */
    public static void login(String wechatCode) {
        awaitConfig();
        WeChatHost.install();
        EventBus.getDefault().post(new LoginRequiredEvent(true));
        WeChatHost.answer(WeChatHost.takeAuthRequest(), wechatCode);
        assertTrue(HostRunner.idleUntil(() -> !AppServer.getToken().isEmpty(), 5000));
    }

    /** The first shown view under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, as a finger does: the nearest view that takes clicks gets it. */
    public static void tap(View root, String text) {
        awaitConfig();
        View view = findText(root, text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The next page the app started of this class, past the ones started before it. */
    public static android.content.Intent nextStarted(Class<?> page) {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        for (android.content.Intent intent; (intent = app.getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && page.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The shown view whose text is exactly text, after the lists are scrolled down to it as a finger does, or null. */
    public static TextView scrollTo(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            scrollTop(root);
            HostRunner.idleFor(50);
            view = findText(root, text);
        }
        for (int i = 0; view == null && i < 30 && scrollDown(root); i++) {
            HostRunner.idleFor(50);
            view = findText(root, text);
        }
        return view;
    }

    private static void scrollTop(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            ((androidx.recyclerview.widget.RecyclerView) view).scrollToPosition(0);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollTop(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Scrolls the first shown list that can go further down by a third of its height. */
    private static boolean scrollDown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 3);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrollDown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row of a list that shows the text, scrolled to. */
    public static View rowOf(View root, String text) {
        View view = scrollTo(root, text);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
