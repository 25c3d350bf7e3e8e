// Stand-in for the Getui push SDK's service manager (the SDK is not served): the SDK runs its work
// in the app's own activity, which hands its creation here. A tapped push message reaches the app
// that way, with the page the message opens in the extra "page"; the stand-in opens that page and
// closes the activity, which shows nothing of its own.
package com.igexin.sdk;

import android.app.Activity;
import android.content.Intent;

public class GTServiceManager {
    private static final GTServiceManager instance = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return instance;
    }

    public void onActivityCreate(Activity activity) {
        Intent page = activity.getIntent().getParcelableExtra("page");
        if (page != null) {
            activity.startActivity(page);
        }
        activity.finish();
    }
}
