package com.obbevel.kdvideo.invite;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.invite.model.MarqueeModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The pages of a dialog's notice banner: one line of text each.
 */
public class HomeInviteDialogBannerAdapter extends BannerAdapter<MarqueeModel, HomeInviteDialogBannerAdapter.Holder> {
    private final Activity activity;

    public HomeInviteDialogBannerAdapter(Activity activity, List<MarqueeModel> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(activity);
        // Each page fills the banner with one centred line; longer text is cut.
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        return new Holder(text);
    }

    @Override
    public void onBindView(Holder holder, MarqueeModel data, int position, int size) {
        // content is read as HTML, so markup such as font tags takes effect. null shows an empty
        // line.
        holder.text.setText(Html.fromHtml(data.content == null ? "" : data.content));
    }

    /**
     * Keeps the TextView so binding needs no cast.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(@NonNull TextView text) {
            super(text);
            this.text = text;
        }
    }
}
