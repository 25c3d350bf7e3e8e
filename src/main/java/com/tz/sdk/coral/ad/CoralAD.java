package com.tz.sdk.coral.ad;

import android.content.Context;

import com.obbevel.kdvideo.utils.AppUtils;

import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.ad.ADSource;

import androidx.annotation.NonNull;

/**
 * One ad loaded by the Coral module.
 */
public class CoralAD extends ADModel {

    /** Kind of the ad as the Coral platform names it. */
    public String adType;
    public String icon;
    public String packageName;
    public String title;
    public String description;
    public String cta;

    @Override
    public ADSource getAdSource() {
        // Always CORAL, whatever adType says.
        return ADSource.CORAL;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The text of the ad's action button. */
    public String getCta() {
        return cta;
    }

    /** Whether the app the ad promotes is installed on the device. */
    public boolean isAppInstalled(Context context) {
        // Gives the answer for packageName as it stands, which may still be unset.
        return AppUtils.isAppInstalled(context, packageName);
    }

    @NonNull
    @Override
    public String toString() {
        // Only adType is printed, so titles and package names stay out of logs.
        return "CoralAD{adType=" + adType + "}";
    }
}
