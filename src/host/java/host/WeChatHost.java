package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat's part, which can't run here: a package "com.tencent.mm" with WeChat's signing
 * certificate is on the device, so the WeChat SDK sends it the app's requests; the host reads a
 * SendAuth request and answers it as WeChat does, through the app's own wxapi.WXEntryActivity.
 */
public class WeChatHost {
    /** WeChat's signing certificate, which the WeChat SDK checks before it sends a request. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Puts WeChat on the device. */
    public static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = MMessageActV2.MM_ENTRY_PACKAGE_NAME;
        // The WeChat SDK sends a request only to a package signed with this certificate. Signature
        // takes it as a hex string.
        info.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // Only the shadow package manager knows of this package; no WeChat code runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The newest SendAuth request the app sent to WeChat, or null if it sent none. */
    public static SendAuth.Req takeAuthRequest() {
        ShadowApplication instrumentation = shadowOf(RuntimeEnvironment.getApplication());
        SendAuth.Req newest = null;
        // This drains every started intent, including intents not sent to WeChat, so later reads
        // of started activities no longer see them.
        for (Intent intent; (intent = instrumentation.getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null
                    && MMessageActV2.MM_ENTRY_PACKAGE_NAME.equals(intent.getComponent().getPackageName())
                    && intent.getIntExtra("_wxapi_command_type", 0) == 1) {
                newest = new SendAuth.Req(intent.getExtras());
            }
        }
        return newest;
    }

    /**
     * Answers a SendAuth request as WeChat does once the user agrees (with the code) or refuses
     * (errCode ERR_AUTH_DENIED); returns the app's entry activity after it has handled the answer.
     */
    public static Activity answer(SendAuth.Req req, String code, int errCode) {
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // state and transaction are echoed back from the request, as WeChat does, so the app can
        // match the answer to what it sent.
        resp.state = req.state;
        resp.transaction = req.transaction;
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // send starts the app's entry activity. Robolectric only records that start, and the next
        // lines build the activity.
        MMessageActV2.send(app, args);
        ShadowApplication instrumentation = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent = instrumentation.getNextStartedActivity();
        // The token extra goes on the intent before setup(), because the entry activity handles
        // its intent while it is created.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        try {
            Class<? extends Activity> entry = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(entry, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Activity answer(SendAuth.Req req, String code) {
        // Without an errCode, the user agrees.
        return answer(req, code, BaseResp.ErrCode.ERR_OK);
    }
}
