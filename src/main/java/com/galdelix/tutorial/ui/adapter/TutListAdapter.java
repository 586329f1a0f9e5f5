package com.galdelix.tutorial.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galdelix.tutorial.beans.Item;

import java.util.List;

/**
 * One row per item; the row layout is a TextView that shows the item's name.
 */
public class TutListAdapter extends ArrayAdapter<Item> {

    public TutListAdapter(Context context, int layoutId, List<Item> items) {
        super(context, layoutId, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getName());
        return row;
    }
}
