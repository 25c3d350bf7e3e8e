package com.obbevel.kdvideo;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbevel.kdvideo.databinding.ActivityWithdrawRecordBinding;
import com.obbevel.kdvideo.service.GoldsServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.withdraw.WithdrawCordAdapter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's withdrawals, newest first, as the server keeps them.
 */
public class WithdrawRecordActivity extends BaseActivity {
    private ActivityWithdrawRecordBinding binding;
    private WithdrawCordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        adapter = new WithdrawCordAdapter(this);
        binding.rcvRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvRecord.setAdapter(adapter);
        // Retry sends the same request again, starting from the loading state.
        binding.statusView.setOnRetryClickListener(v -> load());
        load();
    }

    private void load() {
        binding.statusView.showLoading();
        // A single request with 0 and 50 for "withdraw" records; no later batch is ever asked for
        // here.
        ServiceFactory.getInstance().create(GoldsServiceBackend.class).withdrawRecord(0, 50, "withdraw")
                .enqueue(new ApiCallback<GoldsServiceBackend.GetOrdersV2Res>(this) {
                    @Override
                    public void onResponse(Call<GoldsServiceBackend.GetOrdersV2Res> call, Response<GoldsServiceBackend.GetOrdersV2Res> response) {
                        // A failed status or empty body shows the error view, and a null or empty
                        // list shows the empty view. Only a non-empty list replaces the adapter's
                        // data.
                        if (!response.isSuccessful() || response.body() == null) {
                            binding.statusView.showError();
                        } else if (response.body().orders == null || response.body().orders.isEmpty()) {
                            binding.statusView.showEmpty();
                        } else {
                            adapter.setNewData(response.body().orders);
                            binding.statusView.showContent();
                        }
                    }

                    @Override
                    public void onFailure(Call<GoldsServiceBackend.GetOrdersV2Res> call, Throwable t) {
                        binding.statusView.showError();
                    }
                });
    }
}
