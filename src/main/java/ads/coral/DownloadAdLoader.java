/*
 * Loads download-type ads in bulk through the ad SDK's ADDownLoad builder, asking for adCount ads
 * for this loader's single adId. Click, show, error and load callbacks go straight to the base
 * class notify methods. Status changes are wrapped in a StatusChangedTask and posted through the
 * worker.
 */
package ads.coral;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

public final class DownloadAdLoader extends BaseCoralLoader<DownloadAdLoader, CoralADListener> {
    public DownloadAdLoader(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean loadAd() {
        if (!super.loadAd()) {
            return false;
        }
        // adCount is held by the base class and sets how many ads one request asks for.
        adBuilder = new ADDownLoad(adCount);
        ((ADDownLoad) adBuilder).load(context, new AdInfoListener() {
            @Override
            public void onGDTEventStatusChanged(int i) {
                // The task carries this loader and the new status code, and without a worker the
                // change is dropped.
                BaseCoralLoader.StatusChangedTask task = new BaseCoralLoader.StatusChangedTask(DownloadAdLoader.this, i);
                if (worker != null) {
                    worker.onAsyncResult(task, false);
                }
            }

            @Override
            public void onAdClick(NativeUnifiedADData adData, AdMetaInfo adMetaInfo) {
                notifyClicked(adData, adMetaInfo);
            }

            @Override
            public void onAdShow(AdMetaInfo adMetaInfo) {
                notifyShown(adMetaInfo);
            }

            @Override
            public void onAdError(ADError adError) {
                notifyAdError(adError);
            }

            @Override
            public void onAdLoaded(List<AdMetaInfo> list) {
                notifyLoaded(list);

            }
        }, new ArrayList<AdID>() {
            {
                // Double-brace initialisation builds an anonymous ArrayList subclass that holds
                // only this loader's adId.
                add(adId);
            }
        });
        return true;
    }
}
