/*
 * A 3x3 grid that cannot scroll and runs a lucky-draw spin. The eight outer cells form a ring, and
 * clicking the center cell (type 1) while idle calls luckyListener.onStart. spinToPosition turns a
 * prize index 0–7 into a ring position and animates an int from 0 to that position plus 32 over
 * three seconds. Each value modulo 8 is highlighted through the adapter. On end it highlights the
 * target, sets runState back to idle and calls onEnd. positionMap is shared with the adapter,
 * which uses it to go from ring position to grid index.
 */
package com.obbevel.kdvideo.view.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.LuckyModel;
import com.obbevel.kdvideo.utils.ItemDecoration.GridItemDecoration;
import com.obbevel.kdvideo.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lucky.LuckyListener;

public class LuckyDrawView extends RecyclerView {
    /**
     * Four laps of eight cells; because 32 is a multiple of 8, the final animated value modulo 8
     * equals targetPosition.
     */
    public int rotationOffset = 4 * 8; //转圈次数
    public int targetPosition = -1;//目标位置
    public ValueAnimator animator;
    public LuckyDrawAdapter adapter;
    public List<LuckyModel> items;
    public LuckyListener luckyListener;
    /**
     * 位置映射表
     */
    public ArrayMap<Integer, Integer> positionMap;
    public int runState = 0; //idle  0  spin 1

    public LuckyDrawView(@NonNull Context context) {
        this(context, null);
    }


    public LuckyDrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        positionMap = new ArrayMap<>();
        animator = new ValueAnimator();
        animator.setDuration(3000);
        // Gives 0..31 while targetPosition is -1; spinToPosition resets the range before each
        // start.
        animator.setIntValues(0, targetPosition + rotationOffset);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Example: value 13 gives 13 % 8 = 5, ring position 5, grid cell 7. Repeated
                // values are ignored by the adapter.
                int currentIndex = (int) animation.getAnimatedValue()%8;
                updatePosition(currentIndex);
            }
        });


        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Also runs when the animation is cancelled, for example on detach, so the target
                // is highlighted and onEnd fires then too.
                updatePosition(targetPosition);
                runState = 0;
                if (luckyListener != null) {
                    luckyListener.onEnd();
                }
            }
        });


        // Three columns over nine items give the 3x3 grid that positionMap assumes.
        setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        items = new ArrayList<>();
        // The adapter gets the same list and map objects, so the entries put at the end of init
        // and the later setData contents reach it.
        adapter = new LuckyDrawAdapter(items, positionMap);
        addItemDecoration(new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(DensityUtils.dp2px(5.0F))
                .setVerticalSpan(DensityUtils.dp2px(5.0F))
                .setColorResource(R.color.lottery_grid_gap)
                .setShowLastLine(false)
                .build());


        setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // This only reports the request. runState changes in spinToPosition, so further clicks
            // before that call fire onStart again.
            if (items.get(position).getItemType() == 1 && runState == 0) {
                if (luckyListener != null) {
                    luckyListener.onStart();
                }
            }

        });

        // Ring position to grid index, clockwise from the top-left: 0,1,2,5,8,7,6,3. Key 8 is the
        // center cell, 4.
        positionMap.put(0, 0);
        positionMap.put(1, 1);
        positionMap.put(2, 2);
        positionMap.put(3, 5);
        positionMap.put(4, 8);
        positionMap.put(5, 7);
        positionMap.put(6, 6);
        positionMap.put(7, 3);
        positionMap.put(8, 4);


    }

    /**
     * 圆圈旋转到对应的位置
     */
    public void spinToPosition(@IntRange(from = 0, to = 7) int index) {
        // Out-of-range prize indexes are clamped to 0–7.
        if (index < 0) {
            index = 0;
        } else if (index > 7) {
            index = 7;
        }
        //中间是抽奖按钮，跳过此位置
        if (index >= 4) {
            // Example: prize 4 becomes grid index 5, which the lookup below turns into ring
            // position 3; the range 0..35 then ends on 35 % 8 = 3.
            index += 1;
        }


        // Reverse lookup from grid index to ring position; the values are distinct, so the first
        // match is the only one.
        for (Map.Entry<Integer, Integer> entry : positionMap.entrySet()) {
            if (entry.getValue() == index) {
                index = entry.getKey();
                break;
            }
        }

        targetPosition = index;
        animator.setIntValues(0, targetPosition + rotationOffset);
        animator.start();
        runState = 1;

    }

    private void updatePosition(int newPosition) {
        adapter.setSelectedPosition(newPosition);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the spin on detach; the end listener still runs.
        animator.cancel();
    }

    public void setData(List<LuckyModel> items) {
        this.items.clear();
        // Copies into the shared list. positionMap addresses grid indexes 0–8, so selection needs
        // at least nine items.
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setLuckyListener(LuckyListener luckyListener) {
        this.luckyListener = luckyListener;
    }
}
