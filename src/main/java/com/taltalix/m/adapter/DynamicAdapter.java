/*
 * Shows a list of image URLs as pictures, loading each into an item_pic cell with Glide. Each
 * image gets a center crop followed by 15-pixel rounded corners. The list is read directly for the
 * count and on each bind, so changes to it appear only after the owner notifies the adapter.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.taltalix.m.R;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.MyViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * Holds only the most recently inflated cell; binding goes through each holder instead.
     */
    private View itemView;

    public DynamicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RoundedCorners roundedCorners = new RoundedCorners(15);
        // CenterCrop runs first, so the corners are rounded on the cropped image.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(),roundedCorners);
        Glide.with(context).load(list.get(position)).apply(options).into(holder.attend_img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView attend_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            attend_img = itemView.findViewById(R.id.iv_item_pic);
        }
    }
}
