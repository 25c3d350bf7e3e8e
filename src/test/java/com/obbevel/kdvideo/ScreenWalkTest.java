package com.obbevel.kdvideo;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import host.HostRunner;
import host.WeChatHost;

/**
 * The ways in from the start, by touch, on a phone of 360 by 740 dp: on each page and dialog
 * reached, every text and control shows, with a size, on the screen, and the touches reach what
 * they touch. A picture of each is written to target/walk.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    private final Deque<Object> windows = new ArrayDeque<>();
    private final List<String> faults = new ArrayList<>();
    private int shots;

    @After
    public void tearDown() {
        TestState.reset();
    }

    @Test
    public void everyWayInFromTheStartShowsItsControlsWhereATouchReachesThem() throws Exception {
        WeChatHost.install();
        windows.push(Robolectric.buildActivity(MainActivityV2.class).setup().get());
        HostRunner.idleFor(3000);
        // The quiz asks a new user to log in: the start opens the login page over the main page.
        opened(List.of());
        check("start");
        while (windows.size() > 1) {
            back();
        }
        check("start");
        touch("钱包");
        check("钱包");
        touch("登录领现金");
        check("登录领现金");
        touch("#checkbox");
        touch("#loginButton");
        WeChatHost.answer(WeChatHost.takeAuthRequest(), "walker");
        HostRunner.idleFor(2000);
        closed();
        check("logged in");
        walk("答题", "评");
        walk("答题", "#avatar");
        walk("钱包", "帮助");
        for (String header : new String[] {"我的", "搜索", "发布", "推荐", "发现", "热榜", "热门"}) {
            walk(header);
        }
        walk("钱包", "签到");
        walk("钱包", "去抽奖");
        walk("钱包", "去朗读");
        walk("提现");
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** From the main page, touches each in turn, checks each page reached, then goes back to the main page. */
    private void walk(String... taps) throws Exception {
        for (String tap : taps) {
            touch(tap);
            check(tap);
        }
        while (windows.size() > 1) {
            back();
        }
    }

    private void back() {
        Object top = windows.pop();
        if (top instanceof Dialog) {
            ((Dialog) top).onBackPressed();
        } else {
            ((Activity) top).finish();
        }
        HostRunner.idleFor(1000);
        closed();
    }

    /** Pages that finished and dialogs that closed give way to what is below them. */
    private void closed() {
        while (windows.size() > 1 && (windows.peek() instanceof Dialog ? !((Dialog) windows.peek()).isShowing() : ((Activity) windows.peek()).isFinishing())) {
            windows.pop();
        }
    }

    private View window() {
        Object top = windows.peek();
        return top instanceof Dialog ? ((Dialog) top).getWindow().getDecorView() : ((Activity) top).getWindow().getDecorView();
    }

    /** A finger on the view that shows the text (or has the id, #NAME): the window gets the touch where the view is. */
    private void touch(String target) {
        View root = window();
        java.util.function.Predicate<View> named = target.startsWith("#")
                ? v -> v.getId() == RuntimeEnvironment.getApplication().getResources()
                        .getIdentifier(target.substring(1), "id", RuntimeEnvironment.getApplication().getPackageName())
                : v -> v instanceof TextView && target.contentEquals(((TextView) v).getText());
        View view = find(root, named);
        // The finger scrolls the list down to a row that lies past its edge, or not yet made.
        for (View list; (view == null || !inViewport(view)) && (list = find(root, v -> (v instanceof RecyclerView || v instanceof ScrollView
                || v instanceof NestedScrollView) && v.canScrollVertically(1))) != null; view = find(root, named)) {
            list.scrollBy(0, list.getHeight() / 3);
            HostRunner.idleFor(300);
        }
        if (view == null) {
            fail("nothing shows " + target + " on " + name());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (view.getWidth() == 0 || view.getHeight() == 0 || x < 0 || y < 0 || x > root.getWidth() || y > root.getHeight()) {
            fail(target + " is off the screen or 0 px on " + name() + ": " + describe(view));
        }
        if (!reaches(root, view, (int) x, (int) y)) {
            fail("a touch on " + target + " goes to " + describe(target(root, (int) x, (int) y)) + " on " + name());
        }
        List<Dialog> shownBefore = showing();
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        HostRunner.idleFor(2000);
        opened(shownBefore);
    }

    /** The pages the app started and the dialogs it showed since, on top of the windows; closed ones go. */
    private void opened(List<Dialog> shownBefore) {
        closed();
        // The app's own pages open over the windows; another app's (WeChat's) stay for the test to answer.
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent opened; (opened = app.peekNextStartedActivity()) != null && opened.getComponent() != null
                && opened.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()); ) {
            app.getNextStartedActivity();
            try {
                windows.push(Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            HostRunner.idleFor(1500);
        }
        for (Dialog dialog : showing()) {
            if (!shownBefore.contains(dialog)) {
                windows.push(dialog);
            }
        }
    }

    private static List<Dialog> showing() {
        List<Dialog> list = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                list.add(dialog);
            }
        }
        return list;
    }

    private String name() {
        Object top = windows.peek();
        return top.getClass().getSimpleName();
    }

    /**
     * Every shown text and every control of the window on top has a size, lies on the screen (a
     * list's rows may lie past its edge, to be scrolled to), and a touch on its middle reaches it
     * or what holds it; its text shows in a colour of its own. Writes the picture.
     */
    private void check(String step) throws Exception {
        View root = window();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/walk");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, name())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A page of a library the app hands on to (the picture selector) is that library's own.
        if (windows.peek() instanceof Dialog || windows.peek().getClass().getName().startsWith("com.obbevel.")
                || windows.peek().getClass().getName().startsWith("com.lansalix.")) {
            scan(root, root, bitmap, step);
        }
    }

    private void scan(View root, View view, Bitmap bitmap, String step) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // A window's own catcher of touches outside a dialog lies under all of it.
        boolean outside = view.getWidth() == root.getWidth() && view.getHeight() == root.getHeight();
        if ((text || view.hasOnClickListeners() && !outside) && inViewport(view)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String fault = null;
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fault = "is 0 px";
            } else if (at[0] < -1 || at[1] < -1 || at[0] + view.getWidth() > root.getWidth() + 1 || at[1] + view.getHeight() > root.getHeight() + 1) {
                fault = "lies off the screen";
            } else if (view.hasOnClickListeners() && !reaches(root, view, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
                fault = "is covered: a touch on it goes to " + describe(target(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2));
            } else if (text && plain(bitmap, at[0], at[1], view.getWidth(), view.getHeight())) {
                fault = "shows no text (its colour is its background's, or it is covered)";
            }
            if (fault != null) {
                faults.add(step + " / " + name() + ": " + describe(view) + " " + fault);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scan(root, ((ViewGroup) view).getChildAt(i), bitmap, step);
            }
        }
    }

    /** False for a view inside a list or scroll view that lies past its edge (a scroll brings it). */
    private static boolean inViewport(View view) {
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            if (parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ScrollView
                    || parent instanceof NestedScrollView || parent instanceof ViewPager || parent instanceof android.widget.HorizontalScrollView) {
                int[] v = new int[2];
                int[] p = new int[2];
                view.getLocationInWindow(v);
                parent.getLocationInWindow(p);
                return v[0] >= p[0] - 1 && v[1] >= p[1] - 1 && v[0] + view.getWidth() <= p[0] + parent.getWidth() + 1
                        && v[1] + view.getHeight() <= p[1] + parent.getHeight() + 1;
            }
        }
        return true;
    }

    /** Whether a touch at x, y goes to the view or to a view inside it or around it. */
    private static boolean reaches(View root, View view, int x, int y) {
        View target = target(root, x, y);
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == target) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at x, y (in the window) goes to, as a view group hands touches on: the top child under it that takes them. */
    private static View target(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int[] at = new int[2];
                child.getLocationInWindow(at);
                if (child.getVisibility() == View.VISIBLE && x >= at[0] && y >= at[1] && x < at[0] + child.getWidth() && y < at[1] + child.getHeight()) {
                    View found = target(child, x, y);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Whether the area shows one colour only. */
    private static boolean plain(Bitmap bitmap, int left, int top, int width, int height) {
        int first = -1;
        for (int y = Math.max(0, top); y < Math.min(bitmap.getHeight(), top + height); y++) {
            for (int x = Math.max(0, left); x < Math.min(bitmap.getWidth(), left + width); x++) {
                int pixel = bitmap.getPixel(x, y);
                if (first == -1) {
                    first = pixel;
                } else if (pixel != first) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String describe(View view) {
        if (view == null) {
            return "nothing";
        }
        String id = "";
        if (view.getId() > 0) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + view.getId();
            }
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "")
                + " [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]";
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
