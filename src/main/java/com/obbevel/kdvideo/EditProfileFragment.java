/*
 * Holds the screen for editing a profile and two list adapters used alongside it. loadData picks
 * the user id, taking the signed-in user when none is given, and buildRequest copies that id into
 * a RequestParams. The fragment inflates its editprofile layout and keeps the root view in
 * rootView. VideoQuickAdapter binds video feed items to rows of image, avatar and like count.
 * QuickAdapter binds user search results to rows with avatar, id, name, follower count and a
 * follow button.
 */
package com.obbevel.kdvideo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbevel.kdvideo.comment.CircleImageView;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ServiceFactory;

import util.StringUtils;

import format.NumberFormatter;

import model.RequestParams;

public class EditProfileFragment extends BaseFragment {
    /**
     * Set only by loadData; buildRequest reads it, so it stays null until loadData has run.
     */
    public String userId;

    public View rootView;

    /**
     * The first argument is cast straight to String, so any other type throws ClassCastException;
     * null or empty becomes the signed-in user's id.
     */
    public void loadData(Object userIdArg, Object second, Object third) {
        userId = (String) userIdArg;

        // Fall back to the signed-in user when no id is given
        if (StringUtils.isEmpty(userId)) {
            userId = AppServer.getUid();
        }

        userId.equals(AppServer.getUid());

        checkActivity();
    }

    /**
     * Call after loadData; otherwise the request carries a null userId.
     */
    public RequestParams buildRequest() {
        RequestParams requestParams = new RequestParams();
        requestParams.userId = userId;
        return requestParams;
    }

    public final void checkActivity() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().isDestroyed();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        rootView = inflater.inflate(R.layout.editprofile, container, false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Builds rows from list_item_search_video for each FeedVideoItem.
     */
    public static final class VideoQuickAdapter extends BaseQuickAdapter<FeedVideoItem, BaseViewHolder> {
        @Override
        public void convert(BaseViewHolder holder, FeedVideoItem item) {
            // An empty URL skips the load, so the image view keeps whatever drawable it already
            // had.
            if (!StringUtils.isEmpty(item.img)) {
                ImageView imageView = holder.getView(R.id.image);
                ServiceFactory.getImageLoader()
                    .load(item.img)
                    .into(imageView);
            }

            if (!StringUtils.isEmpty(item.avatar)) {
                ImageView imageView = holder.getView(R.id.avatar);
                ServiceFactory.getImageLoader()
                    .load(item.avatar)
                    .into(imageView);
            }

            // A positive count is formatted, e.g. likes of 1500 go through
            // NumberFormatter.formatCount; zero or a negative count shows the fixed text 666
            // instead.
            int likes = Integer.valueOf(item.stars);
            if (likes > 0) {
                holder.setText(R.id.like, NumberFormatter.formatCount(likes));
            } else {
                holder.setText(R.id.like, "666");
            }
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(parent, R.layout.list_item_search_video);
        }

        /**
         * Layout id 0 is passed because onCreateDefViewHolder supplies the real row layout.
         */
        protected VideoQuickAdapter() {
            super(0);
        }
    }

    /**
     * Builds suggest_item rows for each user search result.
     */
    public static final class QuickAdapter extends BaseQuickAdapter<UgcVideoServiceBackend.SearchRes, BaseViewHolder> {
        @Override
        public void convert(BaseViewHolder helper, UgcVideoServiceBackend.SearchRes data) {
            CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.avatar);
            TextView followButton = (TextView) helper.getView(R.id.follow);

            // Unlike the video adapter, this calls isEmpty on the field directly, so avatar must
            // be non-null.
            if (!data.avatar.isEmpty()) {
                ServiceFactory.getImageLoader()
                    .load(data.avatar)
                    .into(circleImageView);
            }

            helper.setText(R.id.id, "用户ID:" + data.uid);
            helper.setText(R.id.name, data.author);
            helper.setText(R.id.fans, "粉丝数:" + data.followers);

            // A follow value of 0 gives an enabled white-text follow button; any other value gives
            // a disabled grey one. Both branches set background, text, color and enabled state, so
            // a reused row never keeps the other state.
            if (data.follow == 0) {
                followButton.setBackgroundResource(R.drawable.new_follow_enable_2);
                followButton.setText("+ 关注");
                followButton.setTextColor(Color.rgb(255, 255, 255));
                followButton.setEnabled(true);
            } else {
                followButton.setBackgroundResource(R.drawable.new_follow_disable);
                followButton.setText("已关注");
                followButton.setTextColor(Color.rgb(128, 128, 128));
                followButton.setEnabled(false);
            }

            // These ids send taps to the adapter's item-child click listener, which the code that
            // owns the adapter sets.
            helper.addOnClickListener(R.id.avatar);
            helper.addOnClickListener(R.id.name);
            helper.addOnClickListener(R.id.id);
            helper.addOnClickListener(R.id.fans);
            helper.addOnClickListener(R.id.follow);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return createBaseViewHolder(parent, R.layout.suggest_item);
        }

        /**
         * Layout id 0 again, with suggest_item supplied by onCreateDefViewHolder.
         */
        protected QuickAdapter() {
            super(0);
        }
    }
}
