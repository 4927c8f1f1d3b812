/*
 * Binds a list of T to rows that all share one layout: each row is inflated into a RecyclerHolder,
 * and subclasses fill it in onBindView with the item at that position. The list is held by
 * reference, so callers that change it directly must notify the adapter themselves.
 */
package com.ralmetec.lxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一布局的通用列表适配器，子类只需在 onBindView 里填充数据
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context context;
    protected List<T> mData;
    private final int layoutId;

    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.mData = data;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes its layout params without attaching; RecyclerView
        // attaches the row itself.
        return new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        onBindView(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public abstract void onBindView(RecyclerHolder holder, T item, int position);

    /** 追加一页数据 */
    public void addAll(List<T> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
