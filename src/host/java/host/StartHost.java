package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command's host part (mvn -Pstart test): with the app's server stand-in running,
 * Robolectric, as the Android host, creates the Application the manifest names and launches the
 * launcher activity as the launcher intent would, lets the main looper run, prints the texts on
 * screen and writes target/screen.png.
 * With -Dlogin=CODE the user then taps the login page's agreement and button, and WeChat answers
 * with that code; with -Dtab=NAME the user then taps the tab of that name.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    @Test
    public void start() throws Exception {
        WeChatHost.install();
        MediaHost.install();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        HostRunner.idleFor(4000);
        String code = System.getProperty("login");
        if (code != null) {
            login(code);
        }
        String tab = System.getProperty("tab");
        if (tab != null) {
            View tabView = findText(activity.getWindow().getDecorView(), tab);
            if (tabView == null) {
                throw new IllegalStateException("no tab " + tab);
            }
            ((View) tabView.getParent()).performClick();
            HostRunner.idleFor(3000);
        }
        show(activity);
    }

    /** The user opens the login page, agrees and taps the button; WeChat answers with the code. */
    private static void login(String code) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.LoginRequiredEvent());
        HostRunner.idleFor(200);
        Intent page = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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
        System.out.println("== logged in with WeChat code " + code);
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/screen.png");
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
