/*
 * Keeps a list adapter's items in one replaceable list: the count and item lookups read that list
 * directly, and setData swaps it and tells attached views to redraw.
 */
package com.privivio.beast.ui.components;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over the items its screen was last given.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> data = new ArrayList<>();

    @Override
    public int getCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public T getItem(int i) {
        return data.get(i);
    }

    /**
     * The list is stored by reference, so later edits by the caller change what the adapter shows;
     * a null list makes getCount throw.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
