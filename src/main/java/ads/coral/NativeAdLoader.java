/*
 * Loads native ads through the ad SDK's ADNative builder for this loader's single adId. Unlike the
 * download loader, it passes no ad count to the builder. Click, show, error and load callbacks go
 * to the base class notify methods, and status changes are posted through the worker as a
 * StatusChangedTask.
 */
package ads.coral;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADNative;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoader extends BaseCoralLoader<NativeAdLoader, CoralADListener> {


    public NativeAdLoader(Context context, BaseWorker worker) {
        super(context, worker);
    }



    @Override
    public boolean loadAd() {
        if (!super.loadAd()) {
            return false;
        }

        adBuilder = new ADNative();

        ((ADNative) adBuilder).load(new AdInfoListener() {
            @Override
            public void onAdClick(NativeUnifiedADData adData, AdMetaInfo adMetaInfo) {
                notifyClicked(adData, adMetaInfo);
            }

            @Override
            public void onAdShow(AdMetaInfo adMetaInfo) {
                notifyShown(adMetaInfo);
            }


            @Override
            public void onGDTEventStatusChanged(int i) {
                // The task carries this loader and the new status code, and if the worker is null
                // the change is never delivered.
                BaseCoralLoader.StatusChangedTask task = new BaseCoralLoader.StatusChangedTask(NativeAdLoader.this, i);
                if (worker != null) {
                    worker.onAsyncResult(task, false);
                }
            }

            @Override
            public void onAdError(ADError adError) {
                notifyAdError(adError);
            }

            @Override
            public void onAdLoaded(List<AdMetaInfo> list) {
                // The whole list from the SDK is handed to the base class in one call.
                notifyLoaded(list);
            }
        }, new ArrayList<AdID>() {
            {
                // The request list has exactly one entry and is built as an anonymous ArrayList
                // subclass.
                add(adId);
            }
        });
        return true;
    }
}
