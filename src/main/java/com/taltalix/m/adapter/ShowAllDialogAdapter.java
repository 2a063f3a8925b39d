/*
 * Fills RecyclerView rows from the item_showall layout with one KanuserListBean each, showing its
 * name, the time from its addtime, an image loaded by Glide and the amount cut. The holder caches
 * the four views once, and onBindViewHolder only writes values into them.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.entity.BarginDetailModal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ShowAllDialogAdapter extends RecyclerView.Adapter<ShowAllDialogAdapter.MyViewHolder> {


    private Context context;
    private List<BarginDetailModal.KanuserListBean> list;
    /**
     * Replaced on every onCreateViewHolder call, so it holds the most recently inflated row.
     */
    private View itemView;

    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public ShowAllDialogAdapter(Context context, List<BarginDetailModal.KanuserListBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
        itemView = LayoutInflater.from(context).inflate(R.layout.item_showall, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.fans_name.setText(list.get(position).getName());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // addtime is treated as seconds; appending "000" makes a millisecond value, e.g. "12"
        // becomes 12000, formatted in the device's default time zone.
        holder.kj_time.setText(format.format(new Date(Long.valueOf(list.get(position).getAddtime()+"000"))));
        // The value from getWecha_id is given to Glide as the image source.
        Glide.with(context).load(list.get(position).getWecha_id()).into(holder.fans_icon);
        // dao is divided by 100 for display, e.g. "250" shows 2.5; a null dao shows "0".
        holder.kj_price.setText("砍下￥"+ (list.get(position).getDao()!=null?Double.valueOf(list.get(position).getDao())/100:"0"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four row views once, so binding does no findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fans_name;
        TextView kj_price;
        TextView kj_time;
        ImageView fans_icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            fans_name = itemView.findViewById(R.id.fans_name);
            kj_price =  itemView.findViewById(R.id.kj_price);
            kj_time = itemView.findViewById(R.id.kj_time);
            fans_icon =  itemView.findViewById(R.id.fans_icon);
        }
    }

    public interface onCallBackListener {

        void callBack(int position);

    }

}
