package com.obbevel.kdvideo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obbevel.kdvideo.MyFragment;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.TasksServiceBackend.SubTask;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of sub-tasks (icon, name, reward), four to a row; a tap goes to the click listener.
 */
public class SubTasksRecyclerView extends RecyclerView {
    private final List<SubTask> tasks = new ArrayList<>();
    private OnTaskClickListener listener;
    private MyFragment fragment;

    public interface OnTaskClickListener {
        void onSubTaskClick(SubTask subTask);
    }

    public SubTasksRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SubTasksRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four items to a row.
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_task, parent, false);
                // ViewHolder is abstract, hence the empty subclass.
                return new ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                SubTask task = tasks.get(position);
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(task.name);
                ((TextView) holder.itemView.findViewById(R.id.reward)).setText(task.reward);
                ImageView icon = holder.itemView.findViewById(R.id.icon);
                if (task.icon != null && !task.icon.isEmpty()) {
                    (fragment != null ? Glide.with(fragment) : Glide.with(icon)).load(task.icon).into(icon);
                }
                // The listener is set again on every bind, so a recycled item reports the task it
                // now shows. The listener field is read at click time.
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSubTaskClick(task);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return tasks.size();
            }
        });
    }

    public void setOnTaskClickListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    /** The page the images load for. */
    public void setFragment(MyFragment fragment) {
        this.fragment = fragment;
    }

    public void setTasks(List<SubTask> subTasks) {
        tasks.clear();
        // The given list is copied into this view's own list, so later changes to the caller's
        // list do not show until setTasks is called again. A null list throws.
        tasks.addAll(subTasks);
        getAdapter().notifyDataSetChanged();
    }
}
