/*
 * Shows a list of picture URLs as ImageViews built in code for a grid, loading each with Glide
 * behind an empty-state placeholder.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;

import java.util.List;

/** The pictures of a shop article card, square tiles of a grid. */
public class ShopArticleImgAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> pictures;

    public ShopArticleImgAdapter(Context context, List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must not be null.
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Converts 80dp to pixels: density 2.0 gives 160 and 3.0 gives 240, so each tile keeps
            // the same physical size. The cast truncates, so 2.75 gives 220.
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // This also runs on reused views; Glide replaces any earlier request on the same
        // ImageView, so the old picture is not left in place.
        Glide.with(context).load(pictures.get(position)).placeholder(R.drawable.empty_default).into(imageView);
        return imageView;
    }
}
