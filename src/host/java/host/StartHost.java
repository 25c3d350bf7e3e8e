package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obbevel.kdvideo.PushinActivity;
import com.obbevel.kdvideo.service.AppServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import server.Arrivals;
import server.StandInServer;
import server.Quiz;
import server.Uploads;
import server.Withdrawals;

/**
 * The start command's host part (mvn -Pstart test): with the app's server stand-in running,
 * Robolectric, as the Android host, creates the Application the manifest names and launches the
 * launcher activity as the launcher intent would, lets the main looper run, prints the texts on
 * screen and writes target/screen.png.
 * With -Dlogin=CODE the user then logs in from the wallet tab (agreeing on the login page), and
 * WeChat answers with that code; with -Dtab=NAME the user then taps the tab of that name; with
 * -Dtap=TEXT,TEXT... the user then taps those texts in turn (in the dialog on top, if one shows; #NAME
 * taps the view of that id, #NAME/N the N-th one shown, =TEXT types the text into the text field). -Dcoins=N gives the logged-in user N coins in the
 * server stand-in, -Dright=N that N questions were answered right today, and -Dverified marks the
 * user's real name as verified there (what the server would know of a user who earned and verified
 * before), and -Didcard that it asks the user for photos of the ID card before a withdrawal; -Dgallery=PATH,PATH makes those files the
 * device's videos and images (GalleryHost); -Dgrant grants the app every permission
 * its manifest asks for (the user allowed them before); -Dpush=GOLD has the server send the
 * logged-in user a push message offering that much gold, which the user taps (its landing page is
 * then the page the taps act on). A tap waits for its text to show. A page the taps open on top is
 * the one the next taps act on, until it closes (by a tap or by itself), and the one shown at the end, with the dialogs showing over it;
 * the last toast shown during the run is printed.
 * With -Dscratch the user then scratches each scratch area of the page shown, and what a dialog
 * over it shows is printed too.
 * With -Dsay=WORDS the user then holds that page's microphone button (described 按住说话) and says
 * the words, which the device's speech recogniser hears (SpeechHost).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    /**
     * The hosts go in before the launcher activity is set up, so the app finds them from its first
     * screen on.
     */
    @Test
    public void start() throws Exception {
        WeChatHost.install();
        MediaHost.install();
        if (System.getProperty("gallery") != null) {
            GalleryHost.install(System.getProperty("gallery").split(","));
        }
        Context context = RuntimeEnvironment.getApplication();
        if (System.getProperty("grant") != null) {
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        }
        // The manifest must name a launcher activity, or launch is null and the next line fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a launch from
        // the home screen would.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();
        HostRunner.idleFor(4000);
        String code = System.getProperty("login");
        if (code != null) {
            login(controller, code);
            // seed looks the user up by the uid the app holds once logged in, so it can only run
            // after login.
            seed();
        }
        String push = System.getProperty("push");
        if (push != null) {
            if (code == null) {
                throw new IllegalStateException("-Dpush needs -Dlogin: a push message goes to a user");
            }
            // A push value that is not a whole number throws here.
            Arrivals.push(StandInServer.get().userByUid(AppServer.getUid()), Integer.parseInt(push));
            System.out.println("== the server sent the user a push message of " + push + " gold; the user taps it");
            // The push page covers the main screen.
            controller.pause().stop();
            // From here on the push page, not the main screen, is the page the tab and the taps
            // act on.
            activity = PushHost.tap(PushinActivity.class);
            HostRunner.idleFor(2000);
        }
        String tab = System.getProperty("tab");
        if (tab != null) {
            tap(activity.getWindow().getDecorView(), tab);
            HostRunner.idleFor(3000);
        }
        String taps = System.getProperty("tap");
        if (taps != null) {
            // The stack of pages opened during the taps. The launcher page stays at the bottom, so
            // follow always has a page to return.
            java.util.Deque<Activity> pages = new java.util.ArrayDeque<>(java.util.List.of(activity));
            // split drops trailing empty pieces, so "a,b," taps a and b. A text that itself holds
            // a comma cannot be tapped.
            for (String text : taps.split(",")) {
                // A page of the app that closed by itself since the last tap gives way to the one below.
                activity = follow(pages, context);
                // Typing and id taps act at once; only text taps wait.
                if (!text.startsWith("=") && !text.startsWith("#")) {
                    // A tap waits for its text to show (a lottery shows its prize after the spin), or
                    // for the page to close, and then for the text on the page below.
                    for (Activity page = null; page != activity; activity = follow(pages, context)) {
                        // waiting is a separate local because the lambda can only capture a
                        // variable that is not reassigned, and page is.
                        Activity waiting = page = activity;
                        HostRunner.idleUntil(() -> waiting.isFinishing() || findShownText(topWindow(waiting), text) != null, 10000);
                    }
                }
                // A dialog showing over the page takes the tap or the typing, not the page under
                // it.
                View window = topWindow(activity);
                if (text.startsWith("=")) {
                    type(window, text.substring(1));
                    continue;
                }
                // For "#list/2", named[0] is "list" and named[1] is "2", which means the second
                // shown view with that id. Without "/N" the first is taken.
                String[] named = text.substring(1).split("/");
                View view = text.startsWith("#")
                        ? findShownId(window, context.getResources().getIdentifier(named[0], "id", context.getPackageName()),
                                new int[] {named.length > 1 ? Integer.parseInt(named[1]) : 1})
                        : findShownText(window, text);
                // A text is often inside a clickable row, so the walk goes up to the nearest
                // ancestor that takes clicks. It ends at null when the parent is no longer a View.
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view == null) {
                    throw new IllegalStateException("nothing to tap named " + text);
                }
                view.performClick();
                HostRunner.idleFor(3000);
                // Pages the tap opened are set up here, so the next text is looked for on them.
                activity = follow(pages, context);
            }
            // Read only when -Dtap is given. The button is looked for on the page the taps ended
            // on.
            String say = System.getProperty("say");
            if (say != null) {
                // The user holds the page's microphone button and says the words.
                View button = SpeechHost.findDescribed(activity.getWindow().getDecorView(), "按住说话");
                if (button == null || !SpeechHost.holdAndSay(button, say)) {
                    throw new IllegalStateException("nothing listens for " + say);
                }
                HostRunner.idleFor(8000);
                System.out.println("== the user said " + say);
            }
        }
        // Only the page's own views are scratched, not those of a dialog over it.
        if (System.getProperty("scratch") != null) {
            scratch(activity.getWindow().getDecorView());
            HostRunner.idleFor(3000);
        }
        show(activity);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== a dialog over it shows:");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== the last toast shown: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // Balances and orders are printed only after a login, since only then is there a uid to
        // look up.
        if (code != null) {
            StandInServer.User user = StandInServer.get().userByUid(AppServer.getUid());
            System.out.println("== the user's balance in the server: " + user.coins + " coins");
            if (!Uploads.titles(user.uid).isEmpty()) {
                System.out.println("== the user's works in the server: " + String.join(", ", Uploads.titles(user.uid)));
            }
            for (java.util.Map<String, Object> order : Withdrawals.of(user).orders) {
                System.out.println("== the user's order in the server: " + order.get("desc") + " " + order.get("amountText") + "元");
            }
        }
    }

    /** What the server stand-in knows of the user before the run, from -Dcoins, -Dright, -Dverified and -Didcard. */
    private static void seed() {
        StandInServer.User user = StandInServer.get().userByUid(AppServer.getUid());
        if (System.getProperty("coins") != null) {
            // A coins value that is not a whole number throws here.
            user.coins = Long.parseLong(System.getProperty("coins"));
        }
        if (System.getProperty("right") != null) {
            Quiz.rightToday(user, Integer.parseInt(System.getProperty("right")));
        }
        if (System.getProperty("verified") != null) {
            Withdrawals.of(user).realNameVerified = true;
        }
        if (System.getProperty("idcard") != null) {
            Withdrawals.of(user).idCardRequired = true;
        }
    }

    /**
     * The user taps the wallet's login button, agrees on the login page and taps its button;
     * WeChat answers with the code.
     */
    private static void login(ActivityController<? extends Activity> controller, String code) {
        Activity main = controller.get();
        // The wallet tab must show before its login button can be found, hence the 3 s wait before
        // the next tap.
        tap(main.getWindow().getDecorView(), "钱包");
        HostRunner.idleFor(3000);
        tap(main.getWindow().getDecorView(), "登录领现金");
        HostRunner.idleFor(200);
        // Null if the tap started no page, and the lines below then fail.
        Intent page = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The login page covers the main screen, which stops until the page closes.
        controller.pause().stop();
        try {
            Activity loginPage = Robolectric.buildActivity(Class.forName(page.getComponent().getClassName()).asSubclass(Activity.class), page).setup().get();
            View root = loginPage.getWindow().getDecorView();
            // The agreement box is ticked before the button, in the order a user follows.
            root.findViewById(loginPage.getResources().getIdentifier("checkbox", "id", loginPage.getPackageName())).performClick();
            root.findViewById(loginPage.getResources().getIdentifier("loginButton", "id", loginPage.getPackageName())).performClick();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // This is null if the button sent WeChat no auth request, and answer then fails on it.
        SendAuth.Req req = WeChatHost.takeAuthRequest();
        WeChatHost.answer(req, code);
        HostRunner.idleFor(2000);
        // The main screen comes back to the front only after the entry activity has handled
        // WeChat's answer.
        controller.restart().start().resume();
        HostRunner.idleFor(2000);
        System.out.println("== logged in with WeChat code " + code);
    }

    /**
     * The page the taps act on next: a page of the app that the last tap opened is set up over the
     * others, and a page that finished gives way to the one below it.
     */
    private static Activity follow(java.util.Deque<Activity> pages, Context context) throws ClassNotFoundException {
        // The bottom page is never popped, so peek() never returns null.
        while (pages.size() > 1 && pages.peek().isFinishing()) {
            pages.pop();
        }
        // This drains every started intent. Pages of other packages, such as WeChat, are dropped
        // without being set up.
        for (Intent opened; (opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (opened.getComponent() != null && context.getPackageName().equals(opened.getComponent().getPackageName())) {
                // Pages are pushed in the order they started, so the last one started ends up on
                // top.
                pages.push(Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get());
                HostRunner.idleFor(1000);
            }
        }
        return pages.peek();
    }

    /** The finger goes over every scratch area under the view. */
    private static void scratch(View view) {
        // The recursion stops at a scratch view and does not descend into it.
        if (view instanceof com.obbevel.kdvideo.ui.ScratchImageView) {
            HostRunner.swipe(view);
            HostRunner.idleFor(500);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scratch(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A finger on the text: the nearest view that takes clicks gets it. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new IllegalStateException("nothing shows " + text);
        }
        // Hidden views count here, unlike in findShownText. The first match in tree order is the
        // one tapped.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The page is laid out at exactly 1080×1920, the size of the bitmap it is drawn on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // At 4 bytes a pixel this bitmap takes 1080 × 1920 × 4 = 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Dialogs are drawn in the order they were shown, so a later one covers an earlier one, as
        // on screen.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                window.layout(0, 0, 1080, 1920);
                System.out.println("== over it, " + dialog.getClass().getSimpleName() + " shows:");
                printTexts(window);
                window.draw(canvas);
            }
        }
        // FileOutputStream does not create directories, so target/ must already exist in the
        // working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/screen.png");
    }

    /** The window on top: the dialog shown last that is still showing, else the activity's. */
    private static View topWindow(Activity activity) {
        View top = activity.getWindow().getDecorView();
        // The last dialog in shown order that is still showing wins.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                top = dialog.getWindow().getDecorView();
            }
        }
        return top;
    }

    /** The user types the text into the text field that has the focus, or else the first shown one. */
    private static void type(View window, String text) {
        // The focused view may be null or not an EditText. In either case the first shown field is
        // used.
        View field = window.findFocus();
        if (!(field instanceof EditText)) {
            field = findShownField(window);
        }
        if (field == null) {
            throw new IllegalStateException("nowhere to type " + text);
        }
        ((EditText) field).setText(text);
        HostRunner.idleFor(500);
    }

    private static View findShownField(View view) {
        // An INVISIBLE or GONE view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShownField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with this id that comes n[0]-th (from 1). */
    private static View findShownId(View view, int id, int[] n) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The count drops only on views with the id. With n = {2}, the first match leaves 1 and
        // the second reaches 0 and is returned. With "/0" the count passes 0 and nothing is found.
        if (view.getId() == id && --n[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShownId(((ViewGroup) view).getChildAt(i), id, n);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view whose text is this; hidden pages' views don't count. */
    private static View findShownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match, not part of it. contentEquals compares characters, so styled
        // text matches too.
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
        // Empty texts are not printed.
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
