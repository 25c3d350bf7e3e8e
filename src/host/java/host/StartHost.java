package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbevel.kdvideo.service.AppServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.StandInServer;
import server.Withdrawals;

/**
 * The start command's host part (mvn -Pstart test): with the app's server stand-in running,
 * Robolectric, as the Android host, creates the Application the manifest names and launches the
 * launcher activity as the launcher intent would, lets the main looper run, prints the texts on
 * screen and writes target/screen.png.
 * With -Dlogin=CODE the user then logs in from the wallet tab (agreeing on the login page), and
 * WeChat answers with that code; with -Dtab=NAME the user then taps the tab of that name; with
 * -Dtap=TEXT,TEXT... the user then taps those texts in turn. -Dcoins=N gives the logged-in user N coins in the
 * server stand-in and -Dverified marks the user's real name as verified there (what the server
 * would know of a user who earned and verified before); -Dgrant grants the app every permission
 * its manifest asks for (the user allowed them before). A page the taps open on top is shown, and
 * so are the dialogs showing over it; a tap waits for its text to show, in a dialog or the page.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    @Test
    public void start() throws Exception {
        WeChatHost.install();
        MediaHost.install();
        Context context = RuntimeEnvironment.getApplication();
        if (System.getProperty("grant") != null) {
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();
        HostRunner.idleFor(4000);
        String code = System.getProperty("login");
        if (code != null) {
            login(controller, code);
            seed();
        }
        String tab = System.getProperty("tab");
        if (tab != null) {
            tap(activity.getWindow().getDecorView(), tab);
            HostRunner.idleFor(3000);
        }
        String taps = System.getProperty("tap");
        if (taps != null) {
            for (String text : taps.split(",")) {
                Activity page = activity;
                HostRunner.idleUntil(() -> findShownText(page, text) != null, 10000);
                View view = findShownText(activity, text);
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view == null) {
                    throw new IllegalStateException("nothing to tap named " + text);
                }
                view.performClick();
                HostRunner.idleFor(3000);
            }
            Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            if (opened != null && context.getPackageName().equals(opened.getComponent().getPackageName())) {
                activity = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
                HostRunner.idleFor(1000);
            }
        }
        show(activity);
        if (code != null) {
            System.out.println("== the user's balance in the server: " + StandInServer.get().userByUid(AppServer.getUid()).coins + " coins");
        }
    }

    /** What the server stand-in knows of the user before the run, from -Dcoins and -Dverified. */
    private static void seed() {
        StandInServer.User user = StandInServer.get().userByUid(AppServer.getUid());
        if (System.getProperty("coins") != null) {
            user.coins = Long.parseLong(System.getProperty("coins"));
        }
        if (System.getProperty("verified") != null) {
            Withdrawals.of(user).realNameVerified = true;
        }
    }

    /**
     * The user taps the wallet's login button, agrees on the login page and taps its button;
     * WeChat answers with the code.
     */
    private static void login(ActivityController<? extends Activity> controller, String code) {
        Activity main = controller.get();
        tap(main.getWindow().getDecorView(), "钱包");
        HostRunner.idleFor(3000);
        tap(main.getWindow().getDecorView(), "登录领现金");
        HostRunner.idleFor(200);
        Intent page = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The login page covers the main screen, which stops until the page closes.
        controller.pause().stop();
        try {
            Activity loginPage = Robolectric.buildActivity(Class.forName(page.getComponent().getClassName()).asSubclass(Activity.class), page).setup().get();
            View root = loginPage.getWindow().getDecorView();
            root.findViewById(loginPage.getResources().getIdentifier("checkbox", "id", loginPage.getPackageName())).performClick();
            root.findViewById(loginPage.getResources().getIdentifier("loginButton", "id", loginPage.getPackageName())).performClick();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        SendAuth.Req req = WeChatHost.takeAuthRequest();
        WeChatHost.answer(req, code);
        HostRunner.idleFor(2000);
        controller.restart().start().resume();
        HostRunner.idleFor(2000);
        System.out.println("== logged in with WeChat code " + code);
    }

    /** A finger on the text: the nearest view that takes clicks gets it. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new IllegalStateException("nothing shows " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void show(Activity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows(activity)) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("== " + (root == activity.getWindow().getDecorView() ? activity.getClass().getSimpleName() : "a dialog over it") + " shows:");
            printTexts(root);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/screen.png");
    }

    /** The activity's window and the dialogs showing over it, the top one last. */
    private static java.util.List<View> windows(Activity activity) {
        java.util.List<View> windows = new java.util.ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    /** The shown view of this text in the top window that has one. */
    private static View findShownText(Activity activity, String text) {
        java.util.List<View> windows = windows(activity);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findShownText(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view whose text is this; hidden pages' views don't count. */
    private static View findShownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
