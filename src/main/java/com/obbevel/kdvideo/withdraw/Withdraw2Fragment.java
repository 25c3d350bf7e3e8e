/*
 * Shows the withdrawal screen: the balance, a list of withdrawal options with a header sign-in
 * task card and a footer of rule notes, and a pulsing finger guide over the first option's button.
 * loadWithdrawConfig fetches the config into model, fills the shared items list and header, then
 * decides whether to show the guide. A withdraw or sign request reloads the config after it
 * returns, so the screen shows fresh state. onResume triggers a reload each time the fragment
 * becomes visible, and the binding is nulled in onDestroyView, so async callbacks must check it
 * before touching views.
 */
package com.obbevel.kdvideo.withdraw;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.MainActivityV2;
import com.obbevel.kdvideo.ViewBindingViewHolder;
import com.obbevel.kdvideo.WithdrawRecordActivity;
import com.obbevel.kdvideo.answer.WithdrawAllMoneyActivity;
import com.obbevel.kdvideo.answer.dialog.SignNotDialog;
import com.obbevel.kdvideo.answer.dialog.SignSuccessDialog;
import com.obbevel.kdvideo.answer.dialog.WithdrawMoneySuccessDialog;
import com.obbevel.kdvideo.answer.model.SignModel;
import com.obbevel.kdvideo.answer.model.SignTaskModel;
import com.obbevel.kdvideo.answer.model.WithdrawConfigItem;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyModel;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyResultModel;
import com.obbevel.kdvideo.databinding.FragmentWithdraw2Binding;
import com.obbevel.kdvideo.databinding.ItemWithdraw2Binding;
import com.obbevel.kdvideo.databinding.ViewWithdrawHeadBinding;
import com.obbevel.kdvideo.service.GoldsServiceBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.utils.ViewHelper;
import com.obbevel.kdvideo.utils.ClickBinder;
import com.obbevel.kdvideo.utils.MultiClickHandler;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

import span.SpanBuilder;

import java.util.ArrayList;
import java.util.List;

import anim.AnimationHelper;
import api.AnswerService;
import util.StringUtils;

/**
 * Implements MultiClickHandler so the views passed to bindClickViews have their clicks routed to
 * onClick, which switches on view id.
 */
public class Withdraw2Fragment extends BaseFragment implements MultiClickHandler {
    public FragmentWithdraw2Binding binding;
    public ViewWithdrawHeadBinding headBinding;
    /**
     * Running sum of vertical scroll deltas from the list's scroll listener; zero means the list
     * is back at its initial offset, the only state in which the finger guide is shown.
     */
    public int scrollY = 0;
    public LinearLayoutManager layoutManager;
    public Withdraw2Adapter adapter;
    /**
     * Same list instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced, keeping the adapter's reference valid.
     */
    public List<WithdrawConfigItem> items;
    public TextView noteView;
    public TextView moreNoteView;
    /**
     * Latest config from the server; updateSignTask and the sign button branch of onClick both
     * read it, and both treat null as no sign task.
     */
    public WithdrawMoneyModel model;
    public AnimatorSet fingerAnimator;
    /**
     * Set once any loaded item is enabled and not reset by later loads; gates the finger guide
     * together with scrollY.
     */
    public boolean hasEnabledItem = false;
    /**
     * Gradient colors for the sign button, chosen by task status in updateSignTask; a status
     * outside the switch keeps the previous values.
     */
    public int gradientStartColor;
    public int gradientEndColor;

    public Intent intent;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews, which reads its child views.
        binding = FragmentWithdraw2Binding.inflate(inflater, container, false);

        initViews();
        return binding.getRoot();
    }

    @Override
    public void bindClickViews(View... views) {
        // Called once from initViews with the back, record, withdraw-all and sign buttons; these
        // are the ids onClick handles.
        ClickBinder.bind(this, views);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running finger pulse so the animator does not outlive the fragment.
        cancelFingerAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree can be released; loadWithdrawConfig checks for null before
        // updating views from a late response.
        binding = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from the record or withdraw-all
        // screens, so balance and item states are current.
        loadWithdrawConfig();
    }

    public final void initViews() {
        ViewHelper.fitStatusBar(binding.viewStatusBar);
        layoutManager = new LinearLayoutManager(getContext());
        binding.revWithdraw.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        adapter = new Withdraw2Adapter(getContext(), items);
        // Header and footer are inflated without a parent and added to the adapter; their text
        // views are kept in fields so later responses can update them.
        headBinding = ViewWithdrawHeadBinding.inflate(LayoutInflater.from(getContext()), null, false);
        adapter.addHeaderView(headBinding.getRoot());
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_withdraw_foot, null);
        moreNoteView = footView.findViewById(R.id.tv_more_note);
        noteView = footView.findViewById(R.id.tv_withdraw_rules);
        adapter.addFooterView(footView);
        binding.revWithdraw.setAdapter(adapter);
        // Child clicks inside rows are forwarded to onItemChildClick, which only reacts to the row
        // button.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.revWithdraw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Each scroll step updates the offset and re-evaluates the guide, so it hides as
                // soon as the list moves and reappears when the offset returns to zero, e.g. 120
                // down then 120 up.
                scrollY += dy;
                showFingerGuide();
            }
        });
        bindClickViews(binding.tvWithdrawRecord, binding.imgBack, binding.imgBt, headBinding.tvSignBt);

        // Inside MainActivityV2 the back button is hidden; elsewhere it finishes the host activity
        // through onClick.
        if(getActivity() instanceof MainActivityV2){
            binding.imgBack.setVisibility(View.GONE);
        }
    }

    public final void loadWithdrawConfig() {
        ApiClient.getInstance().create(GoldsServiceBackend.class).getWithdrawConfig2().enqueue(new ApiCallback<WithdrawMoneyModel>(getActivity()) {
            @Override
            public void onFailure(Call<WithdrawMoneyModel> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WithdrawMoneyModel> call, Response<WithdrawMoneyModel> response) {
                // The response can arrive after onDestroyView; with no binding there are no views
                // to update.
                if (binding == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    model = response.body();
                    if (!StringUtils.isEmpty(model.button)) {
                        binding.tvWithdrawBt.setText(model.button);
                    }
                    if (!StringUtils.isEmpty(model.moreNote)) {
                        moreNoteView.setText(Html.fromHtml(model.moreNote));
                    }
                    if (!StringUtils.isEmpty(model.note)) {
                        noteView.setText(Html.fromHtml(model.note));
                    }
                    // The amount is wrapped in a span using the reward typeface before being
                    // shown.
                    SpanBuilder spannableString =
                            SpanBuilder.create().append(model.money).typeface(RewardTextHelper.getInstance(Withdraw2Fragment.this.getContext()).getTypeface()).build();
                    binding.tvMoney.setText(spannableString);
                    headBinding.tvDesc.setText(StringUtils.nullToEmpty(model.tips));
                    // Must run after model is assigned, since it reads model.signTask to build the
                    // header card.
                    updateSignTask();
                    if (model.items != null && model.items.size() > 0) {
                        // The list is only replaced when the server sends at least one item, so an
                        // empty or missing list keeps the previous rows.
                        items.clear();
                        items.addAll(model.items);
                        adapter.notifyDataSetChanged();
                        // The guide is hidden first; it only comes back through showFingerGuide at
                        // the end of the loop.
                        binding.imgFingerClickGuide.setVisibility(View.GONE);
                        if (null != items && items.size() > 0) {
                            for (int i = 0; i < items.size(); i++) {
                                WithdrawConfigItem item = items.get(i);
                                if (item.enable) {
                                    hasEnabledItem = true;
                                }

                                // An item with flag 3 ends the scan and the callback, so the guide
                                // stays hidden; items before it still count towards
                                // hasEnabledItem. Example: [enabled, flag 0] then [disabled, flag
                                // 3] sets the flag but skips the guide.
                                if (item.flag == 3) {
                                    return;
                                }
                            }
                        }

                        // Reached only when no item has flag 3; the guide still needs scrollY at
                        // zero and an enabled item.
                        showFingerGuide();
                    }
                }
            }
        });
    }

    public final void requestSign() {
        ApiClient.getInstance().create(AnswerService.class).sign().enqueue(new ApiCallback<SignModel>(getActivity()) {
            @Override
            public void onFailure(Call<SignModel> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SignModel> call, Response<SignModel> response) {
                if (response.isSuccessful()) {
                    SignModel model = response.body();
                    if (null == model) {
                        return;
                    }

                    // The config is reloaded whenever a body arrives, even with an error, so the
                    // sign card and balance reflect the server's current state.
                    loadWithdrawConfig();

                    if (model.error > 0) {
                        ToastUtils.show(Withdraw2Fragment.this.getActivity(), model.message);
                    } else {
                        //签到完成，弹窗
                        if (model.type == 1) {
                            SignSuccessDialog dialog = new SignSuccessDialog(Withdraw2Fragment.this.getActivity(), model);
                        } else if (model.type == 2) {

                            // Sign type 2 reuses the withdrawal success dialog by copying its
                            // fields into a result model; the reward amount goes into iconText.
                            WithdrawMoneyResultModel resultModel = new WithdrawMoneyResultModel();
                            resultModel.title = model.title;
                            resultModel.desc = model.desc;
                            resultModel.button = model.button;
                            resultModel.iconText = model.amount;
                            resultModel.progress = model.progress;

                            // The dialog's callback finishes the host activity if the fragment is
                            // still attached.
                            WithdrawMoneySuccessDialog dialog1 = new WithdrawMoneySuccessDialog(Withdraw2Fragment.this.getActivity(), resultModel, () -> {
                                if (null != Withdraw2Fragment.this.getActivity()) {
                                    Withdraw2Fragment.this.getActivity().finish();
                                }
                            });
                        }
                    }


                }
            }
        });
    }

    public final void withdrawMoney2(WithdrawConfigItem item) {
        // Disabled or null items never reach the server; onItemChildClick already routes disabled
        // items elsewhere.
        if (null == item || !item.enable) {
            return;
        }

        ApiClient.getInstance().create(GoldsServiceBackend.class).withdrawMoney(item.rmb, item.privilege)
                .enqueue(new ApiCallback<WithdrawMoneyResultModel>(getActivity()) {
                    @Override
                    public void onFailure(Call<WithdrawMoneyResultModel> call, Throwable t) {
                        ToastUtils.show(Withdraw2Fragment.this.getActivity(), "网络异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(Call<WithdrawMoneyResultModel> call, Response<WithdrawMoneyResultModel> response) {
                        if (response.isSuccessful()) {
                            // The reload happens on any HTTP success, before the body is checked,
                            // so a rejected withdrawal still refreshes the list.
                            loadWithdrawConfig();
                            WithdrawMoneyResultModel model = response.body();
                            if (model == null) {
                                ToastUtils.show(Withdraw2Fragment.this.getContext(), "网络异常，请稍后再试");
                                return;
                            }
                            // Error 0 means success and opens the success dialog; any other code
                            // shows the server's message.
                            if (model.error == 0) {
                                WithdrawMoneySuccessDialog dialog = new WithdrawMoneySuccessDialog(Withdraw2Fragment.this.getActivity(), model, () -> {
                                    if (null != Withdraw2Fragment.this.getActivity()) {
                                        Withdraw2Fragment.this.getActivity().finish();
                                    }
                                });
                            } else {
                                ToastUtils.show(Withdraw2Fragment.this.getContext(), model.message);
                            }
                        } else {
                            ToastUtils.show(Withdraw2Fragment.this.getContext(), "网络异常，请稍后再试");
                        }
                    }
                });
    }

    public final void updateSignTask() {
        // Without a sign task the header card is hidden and no button styling is applied.
        if (null == model || model.signTask == null) {
            headBinding.clSignContent.setVisibility(View.GONE);
            return;
        }
        SignTaskModel taskModel = model.signTask;
        headBinding.clSignContent.setVisibility(View.VISIBLE);
        headBinding.tvSignTitle.setText(Html.fromHtml(taskModel.title));
        headBinding.tvSignDesc.setText(Html.fromHtml(taskModel.desc));
        // The tips container is shown only when tips has text; the text view is still filled, with
        // an empty string for null.
        if(TextUtils.isEmpty(taskModel.tips)){
            headBinding.blSignWithdrawTipsContent.setVisibility(View.GONE);
        }else{
            headBinding.blSignWithdrawTipsContent.setVisibility(View.VISIBLE);
        }
        headBinding.tvSignTips.setText(Html.fromHtml(StringUtils.nullToEmpty(taskModel.tips)));
        headBinding.tvSignBt.setText(Html.fromHtml(taskModel.button));
        // Alpha is reset on each update so an earlier change to it does not carry over.
        headBinding.tvSignBt.setAlpha(1);
        // Statuses 0 and 1 share the reached gradient; 2 and 3 use flat colors, with 3 also
        // dimming the text.
        switch (taskModel.status) {
            case 0://未完成
            case 1://完成-未领取
                headBinding.tvSignBt.setTextColor(getResources().getColor(R.color.white));
                gradientStartColor = getResources().getColor(R.color.withdraw_reached_start);
                gradientEndColor = getResources().getColor(R.color.withdraw_reached);
                break;

            case 2://完成-不需要领取
                headBinding.tvSignBt.setTextColor(getResources().getColor(R.color.white));
                gradientStartColor = getResources().getColor(R.color.image_error);
                gradientEndColor = getResources().getColor(R.color.image_error);
                break;
            case 3://未完成-不需要领取
                headBinding.tvSignBt.setTextColor(getResources().getColor(R.color.button_disabled));
                gradientStartColor = getResources().getColor(R.color.withdraw_light_bg);
                gradientEndColor = getResources().getColor(R.color.withdraw_light_bg);
                break;
        }
        // The chosen colors take effect only once apply is called on the helper.
        headBinding.tvSignBt.getHelper()
                .setGradientColors(gradientStartColor, gradientEndColor)
                .apply();

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.i("dev", "onItemChildClick: position = " + position);
        // The clicked position indexes items directly, so it must match the data list's order.
        WithdrawConfigItem item = items.get(position);
        if (view.getId() == R.id.item_tv_bt) {
            if (item.enable) {
                report("clickEnableTrue", "clickItemBt", null);
                withdrawMoney2(item);
            } else {
                // Disabled clicks are reported with the item's flag; only flag 1 gives the user a
                // toast, other flags are silent.
                report("clickEnableFalse", "clickItemBt",
                        ImmutableMap.of("flag", StringUtils.nullToEmpty(item.flag + "")));
                if (item.flag == 1) {
                    ToastUtils.show(getContext(), "未达到提现资格");
                }
            }

        }
    }

    public final void showFingerGuide() {
        // Shown only at the top of the list with at least one enabled item; otherwise it is
        // hidden.
        if (scrollY == 0 && hasEnabledItem) {
            binding.imgFingerClickGuide.setVisibility(View.INVISIBLE);
            try {
                // Posting waits until the list has laid out its rows, so the first holder and its
                // button size and screen position are available.
                binding.revWithdraw.post(new Runnable() {
                    @Override
                    public void run() {
                        int default_position = 0;
                        // The guide always targets the holder at layout position 0.
                        ViewBindingViewHolder viewHolder = (ViewBindingViewHolder) binding.revWithdraw.findViewHolderForLayoutPosition(default_position);
                        ItemWithdraw2Binding itemBinding = (ItemWithdraw2Binding) viewHolder.getViewBinding();
                        if (itemBinding == null) {
                            return;
                        }

                        int width = itemBinding.itemTvBt.getWidth();
                        int height = itemBinding.itemTvBt.getHeight();
                        int[] xy = new int[2];
                        itemBinding.itemTvBt.getLocationOnScreen(xy);
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.imgFingerClickGuide.getLayoutParams();
                        // The finger's margins come from the button's screen position plus half
                        // its size; a 200 by 80 button at (300, 800) gives left 400 and top 840.
                        mlp.topMargin = xy[1] + height / 2;
                        mlp.leftMargin = xy[0] + width / 2;
                        binding.imgFingerClickGuide.setLayoutParams(mlp);
                        // Any earlier pulse is ended first so only one animator runs on the guide
                        // view.
                        cancelFingerAnimation();
                        fingerAnimator = AnimationHelper.createScaleAnimator(binding.imgFingerClickGuide, 1.2f, 0.9f, 400);
                        fingerAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The guide was set INVISIBLE while positioning and becomes
                                // visible only when the pulse starts, so it never flashes at the
                                // old spot.
                                binding.imgFingerClickGuide.setVisibility(View.VISIBLE);
                            }
                        });
                        fingerAnimator.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.imgFingerClickGuide.setVisibility(View.GONE);
        }
    }

    public final void cancelFingerAnimation() {
        if (fingerAnimator != null) {
            // end jumps the animation to its final values; the field is cleared so the next call
            // builds a new animator.
            fingerAnimator.end();
            fingerAnimator = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                report("clickBack", "click", null);
                getActivity().finish();
                break;
            // Status 0 opens the requirement dialog when a requirement title exists, status 1
            // sends the sign request, and other statuses are only reported, e.g. as
            // click_sign_state_2.
            case R.id.tvSignBt: {
                if (null != model && null != model.signTask) {
                    SignTaskModel taskModel = model.signTask;
                    report("clickSignBt", "click_sign_state_" + taskModel.status, null);
                    if (taskModel.status == 0) {
                        if (!TextUtils.isEmpty(taskModel.require_title)) {
                            SignNotDialog dialog = new SignNotDialog(getActivity(), taskModel.require_title,
                                    taskModel.require_desc, taskModel.require_button, taskModel.require_action);
                        }

                    } else if (taskModel.status == 1) {
                        requestSign();
                    }
                }
            }
            break;

            case R.id.img_bt: {
                // Opens the withdraw-all screen; the intent is kept in the shared field and
                // overwritten by the next navigation.
                report("click", "withdrawAllBt", null);
                intent = new Intent(getActivity(), WithdrawAllMoneyActivity.class);
                startActivity(intent);
            }
            break;

            case R.id.tv_withdraw_record: {
                report("click", "withdrawRecord", null);
                intent = new Intent(getActivity(), WithdrawRecordActivity.class);
                startActivity(intent);
            }
            break;
        }
    }
}
