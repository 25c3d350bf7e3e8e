/*
 * Shows a video's comments in a bottom sheet and lets the user post comments, replies and feedback
 * through one shared input dialog, and toggle likes. setupViews wires the list and its adapter,
 * then either fetches the first page through loadComments or shows again the rows kept in
 * allComments. Each fetched top-level comment that has replies is followed by an extra row of
 * index 3; tapping that row calls loadReplies, which inserts the replies into allComments and the
 * adapter at insertPosition. Inserts and removals go to allComments and the adapter at the same
 * positions. The comment total is read from, and written to, the count string of the first item.
 */
package com.obbevel.kdvideo.comment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.CommentItem;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import util.StringUtils;

import format.NumberFormatter;

import event.ClickEvent;

/**
 * Its fields are public, and videoId and videoName are never assigned in this class. They are read
 * when comments load, when the input dialog is prepared and when profile click events are posted.
 */
public class CommentDialog extends BaseBottomSheetDialog {
    public View rootView;
    public QuickAdapter adapter;
    public List<CommentItem> displayComments;//当前页评论刷出来的内容
    public List<CommentItem> topComments;//当前页的top评论
    public List<CommentItem> allComments;//全部的评论
    /**
     * Replies already fetched for the comment whose id is selectedId. Its size is the offset of
     * the next reply page.
     */
    public List<CommentItem> replies;
    public boolean isLoadingMore = false;
    /**
     * True once any comments are known. While it is set, loadComments sends no request and only
     * marks load-more as ended.
     */
    public boolean hasComments = false;
    public String videoId;
    public String videoName;
    /**
     * Index in both allComments and the adapter where the next posted reply or the fetched replies
     * are inserted. The click handlers set it before they open the input dialog or load replies.
     */
    public int insertPosition = 0;
    /**
     * Created lazily by whichever of the three entry points runs first, and its send listener is
     * registered only then. Later showings reuse it and only reset its reply fields, mode and
     * hint.
     */
    public CommentInputDialog commentInputDialog;
    /**
     * Numeric id of the comment whose replies were last requested. Tapping a different comment
     * clears replies, so paging starts again at offset 0.
     */
    public int selectedId = 0;
    /**
     * Row whose like was last toggled. Its like flag and stars are updated in place.
     */
    public CommentItem selectedItem;

    @Override
    public int getDialogHeight(){
        // The sheet height is the screen height minus 500 pixels; for example, a screen 2400
        // pixels tall gives 1900.
        return getResources().getDisplayMetrics().heightPixels - 500;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_comment, container);
        // Binding must come before setupViews, which reads the bound fields recyclerView, note and
        // tvTitle.
        ButterKnife.bind(this, rootView);

        setupViews();

        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets show be called again on an instance that is
            // already added. Any exception is printed and the sheet is then not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.note)
    public RelativeLayout note;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Runs on every onCreateView, so each time the view is created it builds a new adapter, resets
     * the paging state, and then reloads or shows again the comments.
     */
    public final void setupViews() {
        rootView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        ImageView topFeedback = (ImageView)rootView.findViewById(R.id.iv_feedback_top);
        TextView bottomFeedback = (TextView)rootView.findViewById(R.id.tv_feedback_bottom);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with no data; rows arrive later through setNewData or addData.
        adapter = new QuickAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.setHeaderFooterEmpty(true, true);
        // Load-more is switched off when the first page does not fill the screen, and the empty
        // layout is shown while there are no rows.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.feed_comment_empty);

        // Paging and reply state start over for the new view. topComments is cleared so the next
        // load offset is 0, while allComments is kept so its rows can be shown again.
        insertPosition = 0;
        selectedId = 0;

        if (topComments != null) {topComments.clear();}
        if (displayComments != null) {displayComments.clear();}
        if (replies != null) {replies.clear();}

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem item = (CommentItem) adapter.getItem(position);
                if (view.getId()==R.id.civHead){//点击头像
                    dismiss();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ClickEvent("profile",item.fromuid,videoName,videoId));
                }
                if (view.getId()==R.id.report_tuijian){//点击被回复者昵称
                    dismiss();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ClickEvent("profile",item.touid,videoName,videoId));
                }
                if (view.getId()==R.id.report_riqi || view.getId()==R.id.rl_dianzan || view.getId()==R.id.report_neidong || view.getId()==R.id.tv_username){
                    //点击评论 点赞 日期
                    insertPosition = position + 1;

                    // insertPosition was set just above to the tapped row plus one, so a posted
                    // reply lands directly below it; for example, tapping row 4 inserts at row 5.
                    if (commentInputDialog == null) {
                        commentInputDialog = new CommentInputDialog(getActivity());
                        Window window = commentInputDialog.getWindow();
                        window.getAttributes();
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        commentInputDialog.setOnSendListener(new CommentInputDialog.OnSendListener() {
                            @Override
                            public void onSend(CommentItem request) {
                                // A result with state 4 is not added to the list. Any other state
                                // raises the total by one, shows it in the title and inserts the
                                // item.
                                if (request.state != 4){
                                    // The new total is the current total plus one.
                                    int count = nextCommentCount();
                                    request.count = String.valueOf(count);
                                    tvTitle.setText(NumberFormatter.formatCount(count) + "条评论");

                                    hasComments = true;
                                    // Items with a positive index go at insertPosition and are
                                    // scrolled to. Index 0 items go to the top of the list.
                                    if (request.index >0)
                                    {

                                        allComments.add(insertPosition,request);
                                        hasComments = true;
                                        CommentDialog.this.adapter.addData(insertPosition,request);
                                        recyclerView.scrollToPosition(insertPosition);
                                        return;
                                    }
                                    allComments.add(0,request);
                                    hasComments = true;
                                    CommentDialog.this.adapter.addData(0,request);
                                    recyclerView.scrollToPosition(0);
                                }
                            }
                        });
                    }

                    // The reply targets the tapped comment's author. replyType takes rowid unless
                    // rowid is empty or "0", in which case it takes the comment's own id; for
                    // example, rowid "17" gives "17", and rowid "0" with id "5" gives "5".
                    commentInputDialog.replyId = item.fromuid;
                    if (!item.rowid.equals("") && !item.rowid.equals("0"))
                    {
                        commentInputDialog.replyType=item.rowid;
                    }else {
                        commentInputDialog.replyType=item.id;
                    }
                    commentInputDialog.videoId = videoId;
                    commentInputDialog.videoName = videoName;
                    // Replying to a row of index 1 or 2 sends replyState 2, and replying to any
                    // other index sends 1. The new-comment and feedback paths send 0.
                    if(item.index==1 || item.index==2){
                        commentInputDialog.replyState = 2;
                    }else{
                        commentInputDialog.replyState = 1;
                    }
                    commentInputDialog.mode = 0;
                    commentInputDialog.setHint("回复 @" + item.fromnickname + "：");
                    commentInputDialog.show();
                }
                // Tapping a view-replies row fetches the next page of replies. If the comment
                // differs from the last one, replies is cleared first so the offset restarts at 0.
                // Tapping the same row again continues from replies.size().
                if (view.getId() == R.id.all_reply){
                    if(selectedId!=Integer.parseInt(item.id)){
                        if (replies != null) {replies.clear();}
                    }
                    selectedId = Integer.parseInt(item.id);

                    // insertPosition is the view-replies row itself, so fetched replies are placed
                    // at its position and push it down below them.
                    insertPosition = position;
                    loadReplies(item.id);
                }
                // The like toggle is applied locally at once: icon, count, colours and the item's
                // like flag change before the request completes. The callbacks only show a toast
                // on failure and leave the local state as toggled.
                if (view.getId() == R.id.report_comment){
                    IconFontTextView text = view.findViewById(R.id.icon_liked);
                    TextView textLike = view.findViewById(R.id.zan_number);
                    selectedItem = (CommentItem) adapter.getItem(position);
                    // An empty stars value counts as 0, otherwise it must parse as an integer. A
                    // negative count is clamped to 0 before toggling.
                    int likeCount = StringUtils.isEmpty(selectedItem.stars) ? 0 : Integer.valueOf(selectedItem.stars);
                    if (likeCount < 0){likeCount = 0;}
                    // For example, stars "3" on a liked row becomes 2 with like 0, while on an
                    // unliked row it becomes 4 with like 1.
                    if (text.liked){
                        text.liked = false;
                        selectedItem.like = 0;
                        likeCount = likeCount - 1;
                        textLike.setText(NumberFormatter.formatCount(likeCount));
                        text.setTextColor(Color.rgb(220,220,222));
                        textLike.setTextColor(Color.rgb(220,220,222));

                        ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).unLike(selectedItem.id,"",0L).enqueue(new Callback<Void>() {
                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                ToastUtils.show(getContext(), "网络异常，请稍后再试");
                            }

                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                if (!response.isSuccessful()){
                                    ToastUtils.show(getContext(), "网络异常，请稍后再试");
                                }
                            }
                        });
                    }
                    else{
                        text.liked = true;
                        selectedItem.like = 1;
                        likeCount = likeCount + 1;
                        textLike.setText(NumberFormatter.formatCount(likeCount));
                        textLike.setTextColor(Color.rgb(254,45,86));
                        text.setTextColor(Color.rgb(254,45,86));

                        ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).like(selectedItem.id,"",0L).enqueue(new Callback<Void>() {
                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                ToastUtils.show(getContext(), "网络异常，请稍后再试");
                            }

                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                if (!response.isSuccessful()){
                                    ToastUtils.show(getContext(), "网络异常，请稍后再试");
                                }
                            }
                        });

                    }
                    // Storing the new count back in stars keeps the next toggle and any later
                    // rebind in convert in line with what is shown.
                    selectedItem.stars = String.valueOf(likeCount);
                }
            }
        });

        // Scrolling to the end of the list requests another page with isLoadMore set.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments(0, true);
            }
        }, recyclerView);

        if(allComments!=null && allComments.size() > 0){
            hasComments = true;
        }else{
            hasComments = false;
        }

        // hasComments was just set from this same check, so on the fetch path loadComments is not
        // cut short. On the other path the title total is parsed from the first cached row's
        // count, which must hold an integer.
        if (allComments == null || allComments.isEmpty()) {
            loadComments(0, true);
        }
        else{
            CommentItem request = allComments.get(0);
            tvTitle.setText(NumberFormatter.formatCount(Integer.valueOf(request.count)) + "条评论");
            adapter.addData(allComments);
        }

        bottomFeedback.setOnClickListener(this::onBottomFeedbackClick);
        topFeedback.setOnClickListener(this::onTopFeedbackClick);
        note.setOnClickListener(this::showCommentInputDialog);
    }

    /**
     * Opens the input for a new top-level comment. insertPosition 0 and reply ids of "0" mean the
     * posted item goes to the top unless its index is positive.
     */
    private void showCommentInputDialog(View v){
        insertPosition = 0;

        // If the dialog already exists, its listener came from whichever path created it. All
        // three listeners insert in the same way.
        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog(getActivity());
            Window window = commentInputDialog.getWindow();
            window.getAttributes();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            commentInputDialog.setOnSendListener(new CommentInputDialog.OnSendListener() {
                @Override
                public void onSend(CommentItem request) {
                    if (request.state != 4){
                        int count = nextCommentCount();
                        request.count = String.valueOf(count);
                        tvTitle.setText(NumberFormatter.formatCount(count) + "条评论");

                        hasComments = true;
                        if (request.index >0)
                        {

                            allComments.add(insertPosition,request);
                            hasComments = true;
                            adapter.addData(insertPosition,request);
                            recyclerView.scrollToPosition(insertPosition);
                            return;
                        }
                        allComments.add(0,request);
                        hasComments = true;
                        adapter.addData(0,request);
                        recyclerView.scrollToPosition(0);
                    }
                }
            });
        }

        commentInputDialog.replyId = "0";
        commentInputDialog.replyType="0";
        commentInputDialog.videoId = videoId;
        commentInputDialog.videoName = videoName;
        commentInputDialog.replyState = 0;
        commentInputDialog.mode = 0;
        commentInputDialog.setHint("留下你的精彩评论吧");
        commentInputDialog.show();
    }

    /**
     * Same setup as a new comment, but with mode 4 and a feedback hint. Because the dialog is
     * shared, the other two paths set mode back to 0.
     */
    public final void showFeedbackDialog(){
        insertPosition = 0;

        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog(getActivity());
            Window window = commentInputDialog.getWindow();
            window.getAttributes();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            commentInputDialog.setOnSendListener(new CommentInputDialog.OnSendListener() {
                @Override
                public void onSend(CommentItem request) {
                    if (request.state != 4){
                        int count = nextCommentCount();
                        request.count = String.valueOf(count);
                        tvTitle.setText(NumberFormatter.formatCount(count) + "条评论");

                        hasComments = true;
                        if (request.index >0)
                        {

                            allComments.add(insertPosition,request);
                            hasComments = true;
                            adapter.addData(insertPosition,request);
                            recyclerView.scrollToPosition(insertPosition);
                            return;
                        }
                        allComments.add(0,request);
                        hasComments = true;
                        adapter.addData(0,request);
                        recyclerView.scrollToPosition(0);
                    }
                }
            });
        }

        commentInputDialog.replyId = "0";
        commentInputDialog.replyType="0";
        commentInputDialog.videoId = videoId;
        commentInputDialog.videoName = videoName;
        commentInputDialog.replyState = 0;
        commentInputDialog.mode = 4;
        commentInputDialog.setHint("请具体说明问题，我们会及时处理");
        commentInputDialog.show();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onBottomFeedbackClick(View v) {
        showFeedbackDialog();
    }

    private void onTopFeedbackClick(View v) {
        showFeedbackDialog();
    }

    /**
     * Raises the total stored on the first row by one and returns it; for example, count "12"
     * becomes "13" and 13 is returned. An empty list returns 1 without storing anything, and a
     * null list is replaced with an empty one so the caller's insert at 0 works.
     */
    private int nextCommentCount() {
        if (allComments == null) {allComments = new LinkedList<>();}
        if (allComments.isEmpty()) {return 1;}
        CommentItem first = allComments.get(0);
        int count = Integer.valueOf(first.count) + 1;
        first.count = String.valueOf(count);
        return count;
    }

    /**
     * Fetches a page of 10 top-level comments. When loading more, the offset is
     * topComments.size(); otherwise it is 0.
     */
    public final void loadComments(final int position, final boolean isLoadMore) {
        if(hasComments){
            adapter.loadMoreEnd();
            return;
        }

        if (isLoadMore && !isLoadingMore) {
            isLoadingMore = true;
        } else if (!isLoadMore) {
            isLoadingMore = false;
        }

        // topComments holds only top-level comments, not view-replies rows, so after two full
        // pages len is 20 whatever the replies.
        int len = topComments == null ? 0 : topComments.size();
        len = isLoadMore ? len : 0;

        Call<List<CommentItem>> call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class)
                .getCommentList(videoId, len, 10);
        if (call != null) {
            call.enqueue(new ApiCallback<List<CommentItem>>(getActivity()) {
                @Override
                public void onResponse(Call<List<CommentItem>> call, Response<List<CommentItem>> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        // A fresh load replaces all three lists. Load-more keeps them and only
                        // creates the ones still missing.
                        if (!isLoadMore) {
                            allComments = new LinkedList<>();
                            displayComments = new LinkedList<>();
                            topComments = new LinkedList<>();
                        } else {
                            if (allComments == null) {allComments = new LinkedList<>();}
                            if (displayComments == null) {displayComments = new LinkedList<>();}
                            if (topComments == null) {topComments = new LinkedList<>();}
                        }
                        // displayComments holds only this page's rows, so it is cleared and
                        // refilled before being appended to allComments.
                        displayComments.clear();
                        for (int i = 0; i < response.body().size(); i++) {
                            CommentItem top = response.body().get(i);
                            displayComments.add(top);
                            // For example, a page of 3 comments in which the second has replies
                            // gives 4 rows: comment, comment, view-replies row, comment.
                            if (top.replycount > 0){
                                // 有回复时追加一条“查看回复”的条目
                                CommentItem item = new CommentItem();
                                item.id = top.id;
                                item.rowid = top.rowid;
                                item.fromuid = top.fromuid;
                                item.touid = top.touid;
                                item.vid = top.vid;
                                item.replycount = 0;
                                item.index = 3;
                                displayComments.add(item);
                            }
                        }
                        allComments.addAll(displayComments);
                        topComments.addAll(response.body());

                        // The title total comes from the first top-level comment's count, which
                        // must parse as an integer.
                        if(topComments.size() > 0){
                            CommentItem request = topComments.get(0);
                            tvTitle.setText(NumberFormatter.formatCount(Integer.valueOf(request.count)) + "条评论");
                        }

                        if (!isLoadMore) {
                            adapter.setNewData(displayComments);
                        } else {
                            adapter.addData(displayComments);
                        }

                        if (isLoadMore) {
                            // A short page of fewer than 10 ends load-more. A full page of 10
                            // allows one more request.
                            if (response.body().isEmpty() || response.body().size() < 10) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        if (isLoadMore) {
                            adapter.loadMoreFail();
                        }
                        ToastUtils.show(CommentDialog.this.getActivity(), "网络异常：" + response.message());
                    }
                }

                @Override
                public void onFailure(Call<List<CommentItem>> call, Throwable t) {
                    if (isLoadMore) {
                        adapter.loadMoreFail();
                    }
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) { // no need alert user cancelled error
                        return;
                    }
                    ToastUtils.show(CommentDialog.this.getActivity(), "网络异常：" + t.getMessage());
                }
            });
        }
    }

    /**
     * Fetches up to 10 replies for the given comment id from the same list endpoint, with
     * replies.size() as the offset. They are inserted at insertPosition, ahead of the view-replies
     * row.
     */
    public final void loadReplies(String id) {
        int len = replies == null ? 0 : replies.size();
        Call<List<CommentItem>> call = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class)
                .getCommentList(id, len, 10);
        if (call != null) {
            call.enqueue(new ApiCallback<List<CommentItem>>(getActivity()) {

                @Override
                public void onFailure(Call<List<CommentItem>> call, Throwable t) {
                    if (t instanceof IOException && "Canceled".equals(t.getMessage())) { // no need alert user cancelled error
                        return;
                    }
                    ToastUtils.show(CommentDialog.this.getActivity(), "网络异常：" + t.getMessage());
                }

                @Override
                public void onResponse(Call<List<CommentItem>> call, Response<List<CommentItem>> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        if (replies == null) {replies = new LinkedList<>();}

                        replies.addAll(response.body());
                        allComments.addAll(insertPosition,response.body());
                        adapter.addData(insertPosition,response.body());

                        // After a short page there is nothing more to fetch, so the view-replies
                        // row is removed. With an empty page it still sits at insertPosition;
                        // otherwise it follows the inserted replies, for example at row 8 when
                        // insertPosition is 5 and 3 replies arrive.
                        if (response.body().isEmpty() || response.body().size() < 10) {
                            if(response.body().isEmpty()){
                                adapter.remove(insertPosition);
                                allComments.remove(insertPosition);
                            }else{
                                CommentItem item = adapter.getItem(insertPosition + response.body().size());
                                if(item!=null){
                                    // The row is removed only when its index is 3, so any other
                                    // row at that position stays.
                                    if(item.index == 3){
                                        adapter.remove(insertPosition + response.body().size());
                                        allComments.remove(insertPosition + response.body().size());
                                    }
                                }
                            }
                        }
                    } else {
                        adapter.loadMoreFail();
                        ToastUtils.show(CommentDialog.this.getActivity(), "网络异常：" + response.message());
                    }
                }
            });
        }
    }

    /**
     * Chooses each row's layout from the item's index. Indexes 0, 1 and 2 bind the same comment
     * fields, and index 3 binds only its click target.
     */
    public static final class QuickAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

        public QuickAdapter(List<CommentItem> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<CommentItem>() {
                @Override
                public int getItemType(CommentItem entity) {
                    return entity.index;
                }
            });
            //不同的布局类型对应当布局view
            getMultiTypeDelegate()
                    .registerItemType(0, R.layout.comment_item_first)
                    .registerItemType(1, R.layout.comment_item_other)
                    .registerItemType(2, R.layout.comment_item_other)
                    .registerItemType(3, R.layout.comment_item_other_reply);
        }

        @Override
        public void convert(BaseViewHolder helper, CommentItem item) {
            switch (helper.getItemViewType()) {
                case 0:
                case 1:
                case 2:
                    CircleImageView imageView = (CircleImageView)helper.getView(R.id.civHead);
                    if(!item.fromavatar.isEmpty()){
                        ServiceFactory.getImageLoader().load(item.fromavatar).into(imageView);
                    }
                    // Index 2 rows also show the nickname of the user being replied to and make it
                    // clickable. The dialog turns that tap into a profile event for touid.
                    if(item.index == 2){
                        helper.setText(R.id.report_tuijian,item.tonickname);
                        helper.setVisible(R.id.report_tixian,true);
                        helper.addOnClickListener(R.id.report_tuijian);
                    }
                    helper.setText(R.id.tv_username, item.fromnickname);
                    helper.setText(R.id.report_neidong, item.comment);
                    // An empty stars value, or one not above zero, shows a blank count. Otherwise
                    // the value is parsed and formatted, so stars must hold an integer when not
                    // empty.
                    if(!StringUtils.isEmpty(item.stars)){
                        int number = Integer.valueOf(item.stars);
                        if(number > 0){
                            helper.setText(R.id.zan_number, NumberFormatter.formatCount(number));
                        }else{
                            helper.setText(R.id.zan_number, "");
                        }
                    }else{
                        helper.setText(R.id.zan_number, "");
                    }

                    String date = "";
                    // Dates are parsed as yyyy-MM-dd HH:mm:ss in GMT+8. A missing or malformed
                    // date leaves the date text empty.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                    try {
                        long time = sdf.parse(item.date).getTime();
                        date = NumberFormatter.formatTime(time);
                    } catch (Exception e) {
                        date = "";
                    }

                    IconFontTextView icon = (IconFontTextView)helper.getView(R.id.icon_liked);
                    // The liked flag set here is the one the dialog's like handler reads and
                    // flips, so a row's toggle starts from its bound state.
                    if(item.like == 1){
                        icon.liked = true;
                        icon.setTextColor(Color.rgb(254,45,86));
                        helper.setTextColor(R.id.zan_number, Color.rgb(254,45,86));
                    }
                    else{
                        icon.liked = false;
                        icon.setTextColor(Color.rgb(220,220,222));
                        helper.setTextColor(R.id.zan_number, Color.rgb(220,220,222));
                    }

                    helper.setText(R.id.report_riqi, date);
                    // Registering these child clicks sends taps to the dialog's child-click
                    // listener. There, the name, text, date and like area open a reply, and
                    // report_comment toggles the like.
                    helper.addOnClickListener(R.id.civHead);
                    helper.addOnClickListener(R.id.tv_username);
                    helper.addOnClickListener(R.id.report_comment);
                    helper.addOnClickListener(R.id.report_neidong);
                    helper.addOnClickListener(R.id.report_riqi);
                    helper.addOnClickListener(R.id.rl_dianzan);

                    break;
                case 3:
                    // On index 3 rows only the view-replies target is clickable, and it triggers
                    // loadReplies.
                    helper.addOnClickListener(R.id.all_reply);
                    break;
            }
        }
    }

}
