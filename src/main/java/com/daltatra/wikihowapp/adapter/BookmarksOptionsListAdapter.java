/*
 * Binds option rows into the two-line system list layout. Each row gets an icon, a title, a
 * subtitle and an optional check mark, and setChecked makes one row the checked one.
 */
package com.daltatra.wikihowapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.daltatra.wikihowapp.ui.BookmarksOptionItem;

import java.util.ArrayList;

public class BookmarksOptionsListAdapter extends ArrayAdapter<BookmarksOptionItem> {

    public BookmarksOptionsListAdapter(ArrayList<BookmarksOptionItem> items, Context context) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    /**
     * Sets checked on the row at position and clears it on all others, so a position outside
     * 0..count-1 clears every row. The redraw then moves the mark.
     */
    public void setChecked(int position) {
        for (int i = 0; i < getCount(); i++) {
            getItem(i).checked = i == position;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        BookmarksOptionItem item = getItem(position);
        TextView title = row.findViewById(android.R.id.text1);
        title.setText(item.title);
        // The left drawable is the icon. The right one is a check mark only on checked rows, and 0
        // means none, so a reused row drops a stale mark.
        title.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0,
                item.checked ? android.R.drawable.checkbox_on_background : 0, 0);
        TextView subtitle = row.findViewById(android.R.id.text2);
        subtitle.setText(item.subtitle);
        return row;
    }
}
