/*
 * Hosts a Tencent X5 web view in a fragment and links page scripts to native actions: text sharing
 * to WeChat, reward ads, login prompts and an auth token. PageWebViewClient follows navigation. It
 * records the host of each started page in pageHost, opens http(s) links in place (with a Referer
 * header) or in a new activity, hands other schemes to installed apps, and shows a local error
 * page when offline. ProgressChromeClient drives the progress bar, the listeners and config-driven
 * script loads, and opens the image picker, whose result returns through onActivityResult. The
 * helper objects reach the fragment through WeakReferences.
 */
package com.obbevel.kdvideo;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.collect.ImmutableMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.AppServerBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.PictureImageEngine;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.WechatSp;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import clicklistener.ClickListener;

import event.LoginEvent;
import event.LoginRequiredEvent;

import util.StringUtils;

@SuppressLint("ValidFragment")
public class WebViewFragment extends BaseFragment {

    /**
     * The target URL. reload and onHiddenChanged load it again, loadUrl replaces it, and
     * getAuthToken compares its host with pageHost.
     */
    String url;
    WebView webView;
    ProgressBar progressBar;

    /**
     * Held from onShowFileChooser until onActivityResult answers it. It is set to null after each
     * answer, so the page gets one reply per chooser.
     */
    ValueCallback<Uri[]> filePathCallback;
    View backView;

    TitleListener titleListener;
    ProgressListener progressListener;
    /**
     * When true, http(s) links open in PrivacyWebActivity instead of navigating this web view.
     */
    boolean openInNewActivity = false;

    /**
     * Read by onCreateView and onProgressChanged to decide whether the progress bar is shown.
     */
    boolean progressVisible = true;
    /**
     * Set when the offline error page is loaded, so further errors for that page raise no second
     * dialog. The retry button clears it.
     */
    boolean loadFailed = false;
    /**
     * The last real page URL seen before the error page. The retry button loads it again.
     */
    String failedUrl;
    /**
     * When true, the next onPageFinished that does not follow an in-place link override clears the
     * back history once.
     */
    boolean clearHistoryPending = false;
    /**
     * Set by shouldOverrideUrlLoading for http(s) links and reset by onPageStarted and
     * onPageFinished.
     */
    boolean overridden = false;

    public WebViewFragment() {
    }

    /**
     * Used for pages opened from elsewhere, so the back button is enabled.
     */
    public WebViewFragment(String url) {
        this.url = url;
        this.showBackButton = true;
    }

    /**
     * Field initializers run before any constructor body, so the one-argument constructor's
     * assignment of true is not overwritten by this false.
     */
    boolean showBackButton = false;


    public WebViewFragment(String url, boolean showBackButton) {
        this.url = url;
        this.showBackButton = showBackButton;
    }

    /**
     * Must run after onCreateView has found webView and before the first load. It applies
     * settings, registers the script bridge and the download handler, and picks the chrome client.
     * getContext must not be null here.
     */
    private void initWebView() {
        Logger.i("initWebView");
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Reports whether the X5 engine is active or the view fell back to the system engine.
        if (webView.getX5WebViewExtension() != null) {

            report("x5enable", "initWebView", null);
        } else {
            report("x5disable", "initWebView", null);
        }

        WebSettings webSettings = this.webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // no plain-http scripts on a secure page; images and media still load
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // The app cache, database and geolocation stores live in private directories under the
        // app's data folder.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        String cacheDir = getContext().getDir("appcache", getContext().MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(cacheDir);
        String databasePath = getContext().getDir("databases", getContext().MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        String geolocationDatabasePath = getContext().getDir("geolocation", getContext().MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(geolocationDatabasePath);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Page scripts reach the JavaScriptInterface methods as properties of the global object
        // named by this second argument.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "mygold");
        // Downloads are not saved by the web view. The URL is passed to an external app through a
        // browsable ACTION_VIEW intent.
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                getActivity().startActivity(intent);
            }
        });
        webView.setWebViewClient(new PageWebViewClient(this));


        // A config with screenSensor set gets the full-screen video client. A null config or a
        // false flag gets the plain progress client.
        if (config != null) {
            if (config.screenSensor) {
                webView.setWebChromeClient(new VideoChromeClient(this));
            } else {
                webView.setWebChromeClient(new ProgressChromeClient(this));
            }
        } else {
            webView.setWebChromeClient(new ProgressChromeClient(this));
        }

        // createInstance must come before getInstance, or getInstance has no instance to return.
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();
    }


    /**
     * Goes through loadUrl rather than webView.loadUrl, so loadingUri and the report are updated
     * too.
     */
    public void reload() {
        this.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 0) {
            if (null != filePathCallback) {
                filePathCallback.onReceiveValue(new Uri[]{});
                filePathCallback = null;
                return;
            }
        }
        // A success for another request code leaves the callback pending for a later result.
        if (resultCode == -1 && null != filePathCallback) {
            if (requestCode != PictureConfig.CHOOSE_REQUEST) {
                return;
            }
            // onResult Callback
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            List<Uri> uris = new ArrayList<Uri>();
            LocalMedia media;

            for (int i = 0; i < selectList.size(); i++) {
                media = selectList.get(i);
                if (media.isCompressed()) {
                    // 压缩后
                    uris.add(Uri.parse("file://" + media.getCompressPath()));

                } else if (media.isCut()) {
                    // 裁剪后
                    uris.add(Uri.parse("file://" + media.getCutPath()));
                } else {
                    // 原图
                    uris.add(Uri.parse("file://" + media.getPath()));
                }
            }

            // An empty selection still answers the callback, with a zero-length array.
            Uri[] results = new Uri[]{};

            if (selectList.size() != 0) {
                results = new Uri[selectList.size()];
                uris.toArray(results);
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }


    /**
     * Server-side settings for this page. screenSensor picks the chrome client, and injOnF, injOnP
     * and injOnT are strings passed to loadUrl at page finish, at progress 100 and on a title.
     */
    AppServerBackend.Config.Item config;

    /**
     * Page scripts call these methods off the UI thread, so any UI work is posted with
     * runOnUiThread.
     */
    static final class JavaScriptInterface {
        /**
         * A weak reference keeps the web view's bridge from holding a destroyed fragment. Every
         * method returns early once it is cleared.
         */
        WeakReference<WebViewFragment> owner;

        private JavaScriptInterface(WebViewFragment webViewFragment) {
            owner = new WeakReference<>(webViewFragment);
        }


        /**
         * Returns silently if the fragment or its activity is gone. Otherwise the share runs on
         * the UI thread.
         */
        @JavascriptInterface
        public void shareWithWechat(final String content) {
            WebViewFragment webViewFragment = owner.get();
            if (webViewFragment == null) {
                return;
            }
            Activity activity = webViewFragment.getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> webViewFragment.shareToWechat(content));
        }

        /**
         * The check for a finishing activity runs on the UI thread just before the ad is shown.
         * The listener callbacks only keep the default behaviour.
         */
        @JavascriptInterface
        public void showRewardAd() {
            WebViewFragment webViewFragment = owner.get();
            if (webViewFragment == null) {
                return;
            }
            webViewFragment.getActivity().runOnUiThread(() -> {
                if (webViewFragment.getActivity().isFinishing()) {
                    return;
                }
                webViewFragment.report("showRewardAd", "", null);
                ToastUtils.show(webViewFragment.getActivity(), "广告播完后发放金币");
                RewardAdManager.show(webViewFragment.getActivity(), "YOUR_REWARD_PLACEMENT_ID", new RewardAd.RewardAdListener() {
                    @Override
                    public void onClosed() {
                    }

                    @Override
                    public void onRewarded(boolean skipped) {
                    }

                    @Override
                    public void onError(String error) {
                        RewardAd.RewardAdListener.super.onError(error);
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onReady() {
                        RewardAd.RewardAdListener.super.onReady();
                    }
                });
            });
        }

        /**
         * Needs no fragment. It only posts the event for whichever subscriber handles login.
         */
        @JavascriptInterface
        public void requireAuth() {
            EventBus.getDefault().post(new LoginRequiredEvent());
        }

        /**
         * Returns an empty string unless the host of the fragment's url equals pageHost. Example:
         * url on host A and the page started on host A gives the token. After a link to host B,
         * shouldOverrideUrlLoading clears pageHost, and onPageStarted then sets it to B, so the
         * result stays empty. When not logged in it posts a login event but still returns
         * getToken.
         */
        @JavascriptInterface
        public String getAuthToken() {
            WebViewFragment webViewFragment = owner.get();
            if (webViewFragment == null) {
                return "";
            }
            String trustedHost = Uri.parse(StringUtils.nullToEmpty(webViewFragment.url)).getHost();
            if (trustedHost == null || !trustedHost.equals(webViewFragment.pageHost)) {
                return "";
            }

            if (!AppServer.hasBaseLogged()) {
                EventBus.getDefault().post(new LoginRequiredEvent());
            }
            return AppServer.getToken();
        }
    }

    /**
     * Empty content only launches the app's main screen. Otherwise it sends a text message to the
     * chat session scene. The app id and package are written to WechatSp before sendReq, and the
     * outcome is reported.
     */
    public void shareToWechat(String content) {

        if (StringUtils.isEmpty(content)) {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
            return;
        }

        WXTextObject textObj = new WXTextObject();
        textObj.text = content;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true); // 第二个参数是指你应用在微信开放平台上的AppID


        WechatSp.with(getActivity().getApplicationContext()).putWxAppIdValue("YOUR_WECHAT_APP_ID");
        WechatSp.with(getActivity().getApplicationContext()).putWxAppPkgValue("com.obbevel.kdvideo");

        if (!iwxapi.sendReq(req)) {
            report("sendReqFailed", "shareWithWechat", null);
        } else {
            report("sendReqOk", "shareWithWechat", null);
        }
    }

    /**
     * The order matters: initWebView must run after the views are found. pageHost is set from url
     * before the first load, so getAuthToken can match even before onPageStarted fires.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_webview_plus, container, false);
        webView = v.findViewById(R.id.webview);
        progressBar = v.findViewById(R.id.progressbar);
        backView = v.findViewById(R.id.back);

        // Steps back first, then hides the button once no earlier page remains.
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                webView.goBack();
                if (!webView.canGoBack()) {
                    backView.setVisibility(View.GONE);
                }
            }
        });

        if (progressVisible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        initWebView();

        if (!StringUtils.isEmpty(url)) {
            pageHost = Uri.parse(url).getHost();
            webView.loadUrl(url);
        }
        return v;
    }


    /**
     * Pauses the web view on stop as well as on pause, so its timers and media stay paused however
     * the fragment leaves the screen.
     */
    @Override
    public void onStop() {
        if (webView != null) {
            webView.onPause();
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    /**
     * Resumes only when the fragment is shown. A hidden fragment stays paused until
     * onHiddenChanged shows it.
     */
    @Override
    public void onResume() {

        if (webView != null) {
            if (!this.isHidden()) {
                webView.onResume();
            }
        }


        super.onResume();

        restoreStatusBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops loading and detaches both clients before dropping the view. Later calls such as
     * loadUrl and onKeyDown then see null and do nothing. The picker's cache files are deleted as
     * well.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView = null;
        }
        PictureFileUtils.deleteAllCacheDirFile(getContext());
        super.onDestroy();
    }

    /**
     * Showing the fragment again reloads this.url, so the page returns to the last loadUrl target
     * and not to wherever in-page browsing had reached.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (webView != null) {
            if (hidden) {
                webView.onPause();
            } else {
                webView.onResume();
                webView.loadUrl(this.url);
                restoreStatusBar();
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Returns true when a history step was taken, so the host activity, which must forward the
     * key, knows the back press was used.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && null != webView && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Both of these need the view to exist: between onCreateView and onDestroy, webView is not
     * null.
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    /**
     * Holds the fragment weakly. Each callback does nothing and falls back to default handling
     * once the fragment is gone.
     */
    private static class PageWebViewClient extends WebViewClient {
        /**
         * The last http(s) URL this client loaded in place. It is sent as the Referer header of
         * the next in-place load.
         */
        String referer;
        WeakReference<WebViewFragment> fragmentRef;

        private PageWebViewClient(WebViewFragment webViewFragment) {
            fragmentRef = new WeakReference<>(webViewFragment);
        }


        /**
         * Loads injOnF, reports, and clears history if that is pending and this finish does not
         * follow a link override. It always resets overridden.
         */
        @Override
        public void onPageFinished(WebView webView, String s) {
            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            if (fragment.config != null && !StringUtils.isEmpty(fragment.config.injOnF)) {
                webView.loadUrl(fragment.config.injOnF);
            }
            fragment.report("webview", "pagefinish", ImmutableMap.of("url", StringUtils.nullToEmpty(s)));
            Logger.d("Webview onPageFinished %s", s);

            if (!fragment.overridden) {
                if (fragment.clearHistoryPending) {
                    fragment.clearHistoryPending = false;
                    webView.clearHistory();
                }
            }
            fragment.overridden = false;
            super.onPageFinished(webView, s);
        }

        /**
         * Returning null lets the web view fetch every resource itself. The request-object
         * overload forwards here.
         */
        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
            return null;
        }

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            return shouldInterceptRequest(webView, request.getUrl().toString());
        }


        /**
         * Records the started page's host as pageHost. loadingUri is cleared only when the started
         * URL has the same path and host, so a query difference still matches. Example: loadUrl of
         * h/p?a=1 followed by a start of h/p?a=2 clears it. With no loadingUri or a null URL, the
         * state is reset at once.
         */
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.report("webview", "pagestart", ImmutableMap.of("url", StringUtils.nullToEmpty(s)));
            fragment.pageHost = Uri.parse(StringUtils.nullToEmpty(s)).getHost();


            // Reset the override state once the page requested through loadUrl starts
            if (fragment.loadingUri != null && s != null) {
                Uri loadingUri = Uri.parse(s);
                if (StringUtils.nullToEmpty(loadingUri.getPath()).equals(fragment.loadingUri.getPath()) && StringUtils.nullToEmpty(loadingUri.getHost()).equals(fragment.loadingUri.getHost())) {
                    fragment.overridden = false;
                    fragment.loadingUri = null;
                }
            } else {
                fragment.overridden = false;
                fragment.loadingUri = null;
            }
            super.onPageStarted(webView, s, bitmap);
        }


        /**
         * Any certificate error cancels the request, so that page does not load.
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();

        }

        /**
         * getDescription is only reported on M and later. When the device is offline and no
         * failure is already showing, it saves the current URL (never the error page itself),
         * shows the bundled error page and opens a retry dialog that reloads failedUrl.
         */
        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.report("webview", "error", ImmutableMap.of("message", error == null ? "" :error.getDescription().toString()));
            }

            if (!fragment.isNetworkConnected() && ! fragment.loadFailed) {
                if (view != null && view.getUrl() != null && !view.getUrl().equals("file:///android_asset/htmls/net_error.html")) {
                    fragment.failedUrl = view.getUrl();
                }

                view.loadUrl("file:///android_asset/htmls/net_error.html");
                fragment.loadFailed = true;
                MessageDialog.show("网络异常", "断网了，请检查网络是否正常", "重试").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        fragment.loadFailed = false;
                        fragment.loadUrl(fragment.failedUrl);
                        return false;
                    }

                });
            }
            super.onReceivedError(view, request, error);
        }

        /**
         * Returns true when the link was handled here, and false to let the web view load the URL
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return false;
            }
            Logger.d("shouldOverrideUrlLoading %s ", url);
            // Every http(s) link is taken over: it opens in a new activity, or reloads in this
            // view with the previous URL as Referer, and may show the back button.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                fragment.overridden = true;
                if (fragment.openInNewActivity) {
                    Intent intent = new Intent(fragment.getActivity(), PrivacyWebActivity.class);
                    intent.putExtra("url", url);
                    fragment.getActivity().startActivity(intent);
                } else {
                    // A page of another host gets no token until it has started
                    if (!StringUtils.nullToEmpty(Uri.parse(url).getHost()).equals(fragment.pageHost)) {
                        fragment.pageHost = null;
                    }
                    // The header map is used only when a previous in-place URL exists. The first
                    // override loads without a Referer.
                    Map<String, String> map = new HashMap<>();
                    if (!StringUtils.isEmpty(referer)) {
                        map.put("Referer", referer);
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url);
                    }
                    // Recorded after the load so the following link sends this one as its Referer.
                    referer = url;
                    if (fragment.showBackButton) {
                        fragment.backView.setVisibility(View.VISIBLE);
                    }
                }
                return true;
            } else {
                // Other schemes are handed over to a matching app
                Intent intent;

                try {


                    if (url.startsWith("android-app://")) {
                        intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                    } else {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    }
                } catch (URISyntaxException ex) {
                    Logger.w("Bad URI " + url + ": " + ex.getMessage());
                    return false;
                }
                if (fragment.getActivity().getPackageManager().resolveActivity(intent, 0) == null) {
                    return false;
                }

                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                // An explicit component is cleared for intent: URIs, so the system chooses the
                // target by action and data. android-app URIs keep the component they name.
                if (!url.startsWith("android-app://")) {
                    intent.setComponent(null);
                }
                try {
                    // A request code of -1 asks for no result. startActivityIfNeeded returns false
                    // when the current activity would handle the intent itself.
                    if (fragment.getActivity().startActivityIfNeeded(intent, -1)) {
                        Logger.i("sucess use the intent ");
                        return true;
                    }
                } catch (ActivityNotFoundException ex) {
                    Logger.i("error message is --> " + ex.getMessage());
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                return false;
            }
        }

    }

    /**
     * Reloads the original url after a login, but only while the page is visible. A hidden page
     * reloads later through onHiddenChanged.
     */
    @Override
    public void onLogin(LoginEvent event) {
        if (webView != null && this.isVisible()) {
            reload();
        }
    }


    /**
     * Keeps the UI flags and the orientation in force before full screen, so they can be restored
     * on exit.
     */
    private static class VideoChromeClient extends ProgressChromeClient {



        View customView;
        IX5WebChromeClient.CustomViewCallback customViewCallback;
        int savedUiVisibility;
        int savedOrientation;
        private VideoChromeClient(WebViewFragment webViewFragment) {
            super(webViewFragment);
        }

        /**
         * A second show while a view is already up hides the current view and returns, so the new
         * view is not shown. Otherwise the video view is laid over the whole decor view, system
         * bars are hidden, the content view becomes invisible, and the sensor may rotate the
         * screen.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (customView != null) {
                onHideCustomView();
                return;
            }

            customView = view;

            // The fragment must be attached to an Activity context for these casts.
            Activity activity = (Activity) fragment.getContext();

            savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            savedOrientation = activity.getRequestedOrientation();

            customViewCallback = callback;
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            decor.addView(customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
            activity.findViewById(R.id.content)
                    .setVisibility(View.INVISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        /**
         * Needs a prior onShowCustomView, since customViewCallback is used without a check. It
         * restores the saved UI flags, then sets portrait last, so portrait wins over the
         * orientation restored just before.
         */
        @Override
        public void onHideCustomView() {
            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Activity activity = (Activity) fragment.getContext();

            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            decor.removeView(customView);
            customView = null;
            //恢复状态
            activity.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
            activity.setRequestedOrientation(savedOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
            activity.findViewById(R.id.content)
                    .setVisibility(View.VISIBLE);
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Holds the fragment weakly, as the web view client does.
     */
    private static class ProgressChromeClient extends WebChromeClient {
        WeakReference<WebViewFragment> fragmentRef;

        private ProgressChromeClient(WebViewFragment webViewFragment) {
            fragmentRef = new WeakReference<>(webViewFragment);
        }


        /**
         * The progress runs from 0 to 100. At 100 it records currentUrl, hides the bar (INVISIBLE
         * keeps its layout space), loads injOnP and reports. The progress listener receives every
         * value, including 100.
         */
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            if (fragment.progressBar != null && fragment.progressVisible) {
                fragment.progressBar.setProgress(i);
                if (fragment.progressBar.getVisibility() != View.VISIBLE) {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                }
            }

            if (i == 100) {
                fragment.currentUrl = webView.getUrl();
                if (fragment.progressBar != null) {
                    fragment.progressBar.setVisibility(View.INVISIBLE);
                }
                if (fragment.config != null && !StringUtils.isEmpty(fragment.config.injOnP)) {
                    webView.loadUrl(fragment.config.injOnP);
                }
                Logger.d("Webview onProgressChanged100 %s,%d", webView.getUrl(), i);
                fragment.report("webview", "onProgressChanged100", ImmutableMap.of("url", StringUtils.nullToEmpty(webView.getUrl())));
            }

            if (fragment.progressListener != null) {
                fragment.progressListener.onProgress(i);
            }

        }

        /**
         * A title of exactly seven dots is ignored entirely: no report, no injection and no
         * listener call.
         */
        @Override
        public void onReceivedTitle(WebView view, String s) {
            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            if (StringUtils.nullToEmpty(s).equals(".......")) {
                return;
            }
            fragment.report("webview", "onReceivedTitle", ImmutableMap.of("title", StringUtils.nullToEmpty(s)));
            Logger.d("onReceivedTitle %s ", s);
            if (fragment.config != null && !StringUtils.isEmpty(fragment.config.injOnT)) {
                view.loadUrl(fragment.config.injOnT);
            }

            if (fragment.titleListener != null) {
                fragment.titleListener.onTitle(s);
            }

        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.d("Webview onConsoleMessage %s", consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Stores the callback, then opens a multi-select picker for 1 to 9 images with cropping
         * and compression. The result arrives in onActivityResult under CHOOSE_REQUEST.
         * fileChooserParams is not read, and returning true tells the web view an answer will come
         * through the callback.
         */
        @Override

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            WebViewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return false;
            }
            fragment.filePathCallback = filePathCallback;

            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(PictureImageEngine.getInstance())
                    .enableCrop(true)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(true)
                    .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            return true;
        }


    }


    /**
     * Receives each page title that onReceivedTitle accepts.
     */
    public interface TitleListener {
        public void onTitle(String title);
    }

    /**
     * Receives every progress value from 0 to 100.
     */
    public interface ProgressListener {
        public void onProgress(int progress);
    }


    /**
     * Set to the web view's URL each time progress reaches 100. Before that it is empty.
     */
    protected String currentUrl = "";

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Needs the fragment's view to exist and to contain the close and title views.
     */
    public void hideViews() {
        this.getView().findViewById(R.id.close).setVisibility(View.GONE);
        this.getView().findViewById(R.id.title).setVisibility(View.GONE);
    }

    /**
     * Does nothing while hidden. Otherwise it sets a light status bar and clears the full-screen
     * window flag.
     */
    public void restoreStatusBar() {
        if (this.isHidden()) {
            return;
        }
        StatusBarUtils.setLightMode(getActivity(), true);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Reports false when there is no active network at all.
     */
    public boolean isNetworkConnected() {
        // 获得网络连接服务
        ConnectivityManager connManager = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connManager.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Set by loadUrl and cleared by onPageStarted when the matching page starts.
     */
    Uri loadingUri = null;
    /**
     * Written in the web view callbacks and read by getAuthToken on the bridge thread. volatile
     * makes each write visible to that thread.
     */
    volatile String pageHost;

    /**
     * Ignored before onCreateView, after onDestroy, or for a null URL. It replaces this.url, so
     * reload, onHiddenChanged and getAuthToken follow the new target, but pageHost is only updated
     * once the page starts.
     */
    public void loadUrl(String url) {
        if (webView == null || url == null) {
            return;
        }
        this.url = url;
        report("webview", "loadUrl", ImmutableMap.of("url", StringUtils.nullToEmpty(url)));


        loadingUri = Uri.parse(url);
        webView.loadUrl(url);
    }

    public void setTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

}
