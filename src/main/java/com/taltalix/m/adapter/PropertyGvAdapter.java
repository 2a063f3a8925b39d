/*
 * Shows a list of strings as centred TextViews built in code for a grid. Each label forwards its
 * index to the optional ItemClick listener set by setItemClick.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltalix.m.event.ItemClick;

import java.util.List;

/** The values of one filter property as a grid of labels; a tap reports the value's index. */
public class PropertyGvAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> values;
    private ItemClick itemClick;

    public PropertyGvAdapter(Context context, List<String> values) {
        this.context = context;
        this.values = values;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        return values == null ? 0 : values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are always the TextViews created below, so the cast holds; a new one is
        // made only when none is offered.
        TextView label = (TextView) convertView;
        if (label == null) {
            label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            // These padding values are raw pixels, not dp, so the gap looks smaller on denser
            // screens.
            label.setPadding(8, 16, 8, 16);
        }
        label.setText(values.get(position));
        // A new listener is set on each call because a reused label may now stand at another
        // position. The final position captures this binding's index.
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClick(v, position);
                }
            }
        });
        return label;
    }
}
