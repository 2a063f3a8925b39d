/*
 * Binds each group-leader row with the leader's avatar, community name, address and distance from
 * the location held in Constant.
 */
package com.taltalix.m.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.ComLeaderBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.utils.address.GetDistanceUtils;

import java.util.List;

/**
 * 群团长列表数据适配器
 */
public class GroupAddressAdapter extends BaseQuickAdapter<ComLeaderBean.LeaderListBean, BaseViewHolder> {
    public GroupAddressAdapter(int layout, List<ComLeaderBean.LeaderListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComLeaderBean.LeaderListBean item) {
        // A missing or non-numeric longitude or latitude throws during the distance step and
        // silently skips the distance and address for this row, so those views keep what the
        // recycled view last showed.
        try {
            //头像
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            Glide.with(getContext()).load(item.getAvatar()).into(iv_icon);
            //名称
            helper.setText(R.id.tv_name, item.getCommunity_name());
            //距离
            double distance = GetDistanceUtils.getDistance(Constant.lontitude, Constant.latitude,
                    Double.parseDouble(item.getLng()),Double.parseDouble(item.getLat()));
            // A distance of exactly 0 is read as a failed location fix, so a leader at the very
            // same point also gets the failure text.
            if (distance!=0){
                helper.setText(R.id.tv_address_juli,"距离"+distance+"km");
            }else {
                helper.setText(R.id.tv_address_juli,"位置获取失败,无法计算距离");
            }

            //地址
            helper.setText(R.id.tv_address,item.getAddress()+"");
        } catch (Exception e) {

        }
    }

}
