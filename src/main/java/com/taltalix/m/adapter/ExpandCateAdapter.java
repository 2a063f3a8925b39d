/*
 * Shows product properties as an expandable list: each group is one property name, and its single
 * child is a grid of that property's values. Each child bind builds a PropertyGvAdapter over the
 * values and reports a tapped value to the IGetSku listener as the group index and the value's
 * position. refresh queues a redraw through a Handler message, then collapses and re-expands every
 * group, so all groups end up open. setGroupList swaps the data without notifying, so a redraw
 * needs refresh or a notify afterwards.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.entity.PropertyListBean;
import com.taltalix.m.event.ItemClick;

import java.util.List;

public class ExpandCateAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<PropertyListBean> groupList;
    /**
     * Bound to the constructing thread's looper, so the adapter must be built on a thread that has
     * one; notifyDataSetChanged then runs on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    public ExpandCateAdapter(Context context, List<PropertyListBean> groupList) {
        this.context = context;
        this.groupList = groupList;

    }

    public void refresh(ExpandableListView expandableListView) {
        // The notify is queued, not run here; on the looper's own thread it runs only after the
        // loop below has re-expanded the groups.
        handler.sendMessage(new Message());
        // groupList must be non-null here, unlike in getGroupCount, which treats null as no
        // groups.
        for (int i = 0; i < groupList.size(); i++) {
            expandableListView.collapseGroup(i);
            expandableListView.expandGroup(i);
        }
    }

    //设置群组数据
    public void setGroupList(List<PropertyListBean> groupList) {
        this.groupList = groupList;
    }

    //返回群组的个数
    @Override
    public int getGroupCount() {
        return groupList != null ? groupList.size() : 0;
    }

    //返回某个群组的对象
    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    //返回指定的组的子节点的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, even a group with no values; that child is the whole
        // grid.
        return 1;
    }

    //返回与给定父组关联的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With a single child, childPosition is 0, so this returns the group's first value.
        return groupList.get(groupPosition).getValues().get(childPosition);
    }

    //返回组的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //返回子节点的id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so hasStableIds below holds only while the list keeps its order.
        return childPosition;
    }

    //返回该组的呈现视图
    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder holder = null;
        if(view ==  null){
            holder = new GroupViewHolder();
            view =  View.inflate(context, R.layout.expand_group, null);
            holder.tv_group = view.findViewById(R.id.tv_group);
            view.setTag(holder);
        }else{
            holder = (GroupViewHolder) view.getTag();
        }
        PropertyListBean propertyList =  groupList.get(groupPosition);
        holder.tv_group.setText(propertyList.getName());
        return view;
    }

    //返回子节点的布局
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder = null;
        if(view ==  null){
            holder = new ChildViewHolder();
            view =  View.inflate(context, R.layout.expand_child, null);
            holder.gv_type = view.findViewById(R.id.gv_type);
            view.setTag(holder);
        }else{
            holder = (ChildViewHolder) view.getTag();
        }
        // A new grid adapter is built on every bind, so a recycled child view never shows another
        // group's values.
        final PropertyGvAdapter adapter = new PropertyGvAdapter(context,groupList.get(groupPosition).getValues());
        holder.gv_type.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setItemClick(new ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (iGetSku != null){
                    // g is the group index and p is the position the grid reports for the tapped
                    // value.
                    iGetSku.getId(groupPosition,position);
                }
            }
        });
        return view;
    }

    //返回指定位置的子节点是否可选择
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //返回组和其id是否是稳定的
    @Override
    public boolean hasStableIds() {
        return true;
    }

    private class GroupViewHolder{
        private TextView tv_group;
    }

    private class ChildViewHolder{
        private GridView gv_type;
    }

    public void setiGetId(IGetSku iGetSku) {
        this.iGetSku = iGetSku;
    }
    /**
     * Null until setiGetId is called; taps before that are ignored.
     */
    private IGetSku iGetSku;

    public interface IGetSku{
         void getId(int g,int p);
    }
}
