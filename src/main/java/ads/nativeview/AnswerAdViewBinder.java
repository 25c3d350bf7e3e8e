/*
 * Fills one reusable answer-style ad layout from a NativeAdData and records the views it filled in
 * viewList, which getViews hands out. createView inflates the layout once and returns that same
 * view for every position, detaching it from its previous parent first. renderAdView resets every
 * field and then takes one of two paths. Express ads only get their media view placed in the media
 * frame. Other ads get title, description, action text, logos, source and either a media view or
 * the main image.
 */
package ads.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.network.gdt.GDTATNativeAd;
import com.anythink.network.ks.KSATNativeAd;
import com.anythink.network.toutiao.TTATNativeAd;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.AnswerItemView;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import java.util.ArrayList;
import java.util.List;

import nativead.NativeAdData;

import render.NativeAdRenderer;

import util.StringUtils;

public class AnswerAdViewBinder implements NativeAdRenderer<NativeAdData> {
    public Context context;
    /**
     * One layout instance is shared by every createView call, whatever the position.
     */
    public View contentView;


    /**
     * Holds the views filled by the last renderAdView call and is cleared at its start, so it
     * never holds views from an earlier ad.
     */
    public List<View> viewList = new ArrayList<>();


    public AnswerAdViewBinder(Context context) {
        this.context = context;

    }


    @Override
    public View createView(Context context, int position) {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_ad_answer, null);
        }
        // Detached so the caller can add the reused view to a new parent without an
        // IllegalStateException.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    public List<View> getViews() {

        return viewList;
    }

    @Override
    public void renderAdView(View view, NativeAdData nativeAd) {
        viewList.clear();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        AnswerItemView tvAction = view.findViewById(R.id.tv_action);

        AnswerItemView tvDesc = view.findViewById(R.id.tv_desc);
        TextView adFrom = view.findViewById(R.id.ad_from);
        FrameLayout flMedia = view.findViewById(R.id.fl_media);

        LottieAnimationView animationView = view.findViewById(R.id.animation_view);
        LoadImageView ivLogo = view.findViewById(R.id.iv_logo);
        LoadImageView ivAdChoice = view.findViewById(R.id.iv_ad_choice);


        // The view is reused, so every field is blanked and the optional parts are hidden before
        // the new ad is applied.
        tvTitle.setText("");
        tvAction.setText("");
        tvDesc.setText("");
        tvDesc.setTextSize(14);
        adFrom.setText("");
        flMedia.removeAllViews();

        ivLogo.setVisibility(View.GONE);
        ivAdChoice.setVisibility(View.GONE);
        animationView.setVisibility(View.GONE);
        // Requested once for both paths; flMedia's width is 0 until the layout has been measured.
        View mediaView = nativeAd.getAdMediaView(flMedia, flMedia.getWidth());
        int type = -1;

        // Tags the network adapter as 1, 2 or 3, and -1 for any other class; only 1 and 3 change
        // the logo size below.
        if (nativeAd instanceof TTATNativeAd) {
            type = 1;
        } else if (nativeAd instanceof GDTATNativeAd) {
            type = 2;
        } else if (nativeAd instanceof KSATNativeAd) {
            type = 3;
        }


        // Express ads render themselves: the text views stay hidden, the media view gets full
        // width and its own height, and viewList stays empty. With no media view nothing is shown.
        if (nativeAd.isNativeExpress()) {
            tvTitle.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
            ivLogo.setVisibility(View.GONE);

            if (mediaView == null) {
                return;
            }
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            flMedia.addView(mediaView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        tvTitle.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);
        tvAction.setVisibility(View.VISIBLE);
        ivLogo.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.VISIBLE);
        viewList.add(ivLogo);
        // ivAdChoice first takes the icon URL, and an ad-choice URL, when present, replaces it.
        if (!StringUtils.isEmpty(nativeAd.getIconImageUrl())) {
            ivAdChoice.setVisibility(View.VISIBLE);
            ivAdChoice.setImage(nativeAd.getIconImageUrl());
        }


        if (!TextUtils.isEmpty(nativeAd.getAdChoiceIconUrl())) {
            ivAdChoice.setVisibility(View.VISIBLE);
            ivAdChoice.setImage(nativeAd.getAdChoiceIconUrl());

        }

        // The ad-choice URL, if any, also goes into ivLogo through ServiceFactory, and the SDK's
        // logo bitmap is used only without it.
        if (!TextUtils.isEmpty(nativeAd.getAdChoiceIconUrl())) {
            ServiceFactory
                    .getInstance()
                    .load(nativeAd.getAdChoiceIconUrl())
                    .into(ivLogo);

        } else {
            Bitmap bm = nativeAd.getAdLogo();
            if (bm != null) {
                ivLogo.setImageBitmap(bm);
                // Type 1 logos keep their natural size and type 3 logos are forced to an 18 dp
                // square, while other types keep the layout's size.
                if (type == 1) {
                    ViewGroup.LayoutParams params = ivLogo.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ivLogo.setLayoutParams(params);
                } else if (type == 3) {
                    ViewGroup.LayoutParams params = ivLogo.getLayoutParams();
                    params.height = DensityUtils.dp2px(18);
                    params.width = DensityUtils.dp2px(18);
                    ivLogo.setLayoutParams(params);
                }
            }

        }


        if (mediaView != null) {
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            flMedia.addView(mediaView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Without an SDK media view, the main image URL is shown in a full-size
            // ATNativeImageView, which is also added to viewList.
            ATNativeImageView atMediaView = new ATNativeImageView(context);
            atMediaView.setImage(nativeAd.getMainImageUrl());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            atMediaView.setLayoutParams(lp);
            flMedia.addView(atMediaView, lp);
            viewList.add(atMediaView);
        }

        // A title of Quiz, for example, is shown as @ Quiz.
        tvTitle.setText("@ " + nativeAd.getTitle());

        tvDesc.setText(nativeAd.getDescriptionText());
        tvAction.setText(nativeAd.getCallToActionText());
        if (!TextUtils.isEmpty(nativeAd.getAdFrom())) {
            adFrom.setText(nativeAd.getAdFrom() != null ? nativeAd.getAdFrom() : "");
            adFrom.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the source label's space in the layout.
            adFrom.setVisibility(View.INVISIBLE);
            adFrom.setText("");
        }


        viewList.add(tvTitle);
        viewList.add(tvDesc);
        viewList.add(tvAction);
    }
}
