/*
 * Caches the views of one inflated layout by id. getView searches the layout only when the cache
 * has no view for that id, and the text and click helpers go through it.
 */
package com.galbevo.newenergy.widget.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up the views of a dialog's layout once and keeps them by id.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A cached miss is stored as null and searched again next time, since null reads as
        // absent.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public void setText(int viewId, String text) {
        // The id must belong to a TextView or one of its subclasses, such as a Button.
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
