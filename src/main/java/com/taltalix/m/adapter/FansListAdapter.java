/*
 * Builds a RecyclerView list of fans. Each row shows the nickname, an intimacy count, an avatar
 * loaded with Glide, the level name, and a badge background chosen by level. Each holder looks up
 * its views once in MyViewHolder, and onBindViewHolder fills them from the list given to the
 * constructor.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.entity.FansList;

import java.lang.reflect.Field;
import java.util.List;

public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.MyViewHolder> {

    private Context context;
    private List<FansList.ErrMsgBean.FansListBean> list;

    private onCallBackListener callBackListener;

    public void setCallBackListener(onCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public FansListAdapter(Context context, List<FansList.ErrMsgBean.FansListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false);
        return new MyViewHolder(itemView);
    }

    private View itemView;

    /**
     * Reads the static int field of that name from c by reflection and returns -1 if the field is
     * missing or unreadable, so R.drawable.class maps a drawable name to its id.
     */
    public int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.fans_name.setText(list.get(position).getNickname());
        // The count is appended to an empty string so that setText gets text; an int argument
        // would be read as a resource id.
        holder.qm_num.setText(list.get(position).getIntimacy() + "");
        Glide.with(context).load(list.get(position).getAvatar()).into(holder.fans_icon);
        holder.fans_detail.setText(list.get(position).getLevel_name());
        // There is no level check here, so level 0 asks for degree_bg0 and level 5 for degree_bg5.
        String bg = "degree_bg" + list.get(position).getLevel();
        holder.fans_bg.setBackgroundResource(getResId(bg, R.drawable.class));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fans_name, fans_detail, qm_num;
        LinearLayout fans_bg;
        ImageView fans_icon;


        public MyViewHolder(View itemView) {
            super(itemView);
            fans_name = itemView.findViewById(R.id.fans_name);
            fans_bg = itemView.findViewById(R.id.fans_bg);
            fans_detail = itemView.findViewById(R.id.fans_detail);
            qm_num = itemView.findViewById(R.id.qm_num);
            fans_icon = itemView.findViewById(R.id.fans_icon);
        }
    }

    /**
     * Callback with a row position, registered through setCallBackListener.
     */
    public interface onCallBackListener {
        void callBack(int position);
    }
}
