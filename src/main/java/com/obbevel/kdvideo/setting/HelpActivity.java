package com.obbevel.kdvideo.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.BaseActivity;
import com.obbevel.kdvideo.databinding.ActivityHelpBinding;
import com.obbevel.kdvideo.databinding.FaqItemBinding;
import com.obbevel.kdvideo.service.FaqsServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The help page: the server's questions; a tap shows the answer.
 */
public class HelpActivity extends BaseActivity {
    /**
     * Filled by the request below. The adapter reads it directly, so each change needs a notify.
     */
    private final List<FaqsServiceBackend.Faq> faqs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpBinding binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        binding.rcv.setLayoutManager(new LinearLayoutManager(this));
        binding.rcv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FaqItemBinding item = FaqItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The click listener captures faq, so each row's dialog shows its own question and
                // answer.
                FaqsServiceBackend.Faq faq = faqs.get(position);
                // The views are looked up again on every bind; the holder keeps no binding.
                FaqItemBinding item = FaqItemBinding.bind(holder.itemView);
                item.question.setText(faq.question);
                // The dialog's only button, "got it", just closes it.
                item.getRoot().setOnClickListener(v -> new AlertDialog.Builder(HelpActivity.this)
                        .setTitle(faq.question).setMessage(faq.answer).setPositiveButton("知道了", null).show());
            }

            @Override
            public int getItemCount() {
                return faqs.size();
            }
        });
        // One request per onCreate; a recreated page starts with an empty list and asks again.
        ServiceFactory.getInstance().create(FaqsServiceBackend.class).getFaqs().enqueue(new ApiCallback<List<FaqsServiceBackend.Faq>>(this) {
            @Override
            public void onResponse(Call<List<FaqsServiceBackend.Faq>> call, Response<List<FaqsServiceBackend.Faq>> response) {
                // A failed status or an empty body gets the same network error toast as a failed
                // call.
                if (!response.isSuccessful() || response.body() == null) {
                    ToastUtils.show(HelpActivity.this, "网络异常");
                    return;
                }
                // Appended to the list, which is still empty because the request runs once.
                faqs.addAll(response.body());
                // The whole list arrives at once, so every row is rebound.
                binding.rcv.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<FaqsServiceBackend.Faq>> call, Throwable t) {
                ToastUtils.show(HelpActivity.this, "网络异常");
            }
        });
    }
}
