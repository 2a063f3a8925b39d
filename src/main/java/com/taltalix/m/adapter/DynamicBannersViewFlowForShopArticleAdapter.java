/*
 * Feeds an endlessly scrolling view with shop article cards, wrapping positions onto the items
 * list held by BABaseAdapter. Each card shows the product image, name, time and collect count, a
 * grid of the article's pictures and a heart showing whether the user has collected it. Tapping
 * the collect area posts the article and store ids to the collect endpoint. On success the bean's
 * flag, the heart and the shown count are flipped in place without a rebind. A 30001 reply either
 * opens the shop page or repeats the request with a store id taken from the reply.
 */
package com.taltalix.m.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.activity.ShopDetailsActivity;
import com.taltalix.m.adapter.base.BABaseAdapter;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.entity.ContentArticleActivityArrVo;
import com.taltalix.m.utils.ListviewHelper;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.service.APPRestClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class DynamicBannersViewFlowForShopArticleAdapter extends BABaseAdapter {
    private Context context;
    private JumpWebView jumpWebView;

    public DynamicBannersViewFlowForShopArticleAdapter(Activity context, JumpWebView jumpWebView) {
        this.context = context;
        this.jumpWebView = jumpWebView;
    }

    public Object getItem(int position) {
        // items must not be empty, since a remainder by zero throws. With four articles, position
        // 9 maps to 9 % 4 = 1.
        return this.items.get(position % this.items.size());
    }

    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout attributes are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_article, null);
            vh = new ViewHolder();
            vh.iv_img = convertView.findViewById(R.id.iv_img);
            vh.tv_name = convertView.findViewById(R.id.tv_name);
            vh.tv_time = convertView.findViewById(R.id.tv_time);
            vh.tv_collect = convertView.findViewById(R.id.tv_collect);
            vh.gv_img = convertView.findViewById(R.id.gv_img);
            vh.ll_collect = convertView.findViewById(R.id.ll_collect);
            vh.iv_aixin = convertView.findViewById(R.id.iv_aixin);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ContentArticleActivityArrVo vo = (ContentArticleActivityArrVo) getItem(position);
        // mycollected is "1" for collected and "0" for not; any other value leaves the heart as it
        // was.
        if ("1".equals(vo.getMycollected())) {
            vh.iv_aixin.setImageResource(R.drawable.product_heart_love);
        } else if ("0".equals(vo.getMycollected())) {
            vh.iv_aixin.setImageResource(R.drawable.product_heart);
        }
        if (vo.getProduct_image() != null) {
            Glide.with(context).load(vo.getProduct_image())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .dontAnimate()
                    .into(vh.iv_img);
        }
        vh.tv_name.setText(vo.getProduct_name());
        vh.tv_time.setText(vo.getTime());
        vh.tv_collect.setText(vo.getCollect());
        // An article with no pictures hides the grid a recycled card may still hold.
        vh.gv_img.setVisibility(View.GONE);
        if (vo.getPicture_list() != null && vo.getPicture_list().size() > 0) {
            vh.gv_img.setVisibility(View.VISIBLE);
            // A fresh picture adapter is built on each bind from this article's list.
            vh.gv_img.setAdapter(new ShopArticleImgAdapter(context, vo.getPicture_list()));
            ListviewHelper.setGridViewHeightBasedOnChildren(vh.gv_img);
        }
        vh.ll_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCollect(vo.getPigcms_id(), vo.getStore_id());
            }

            // Defined on the listener so the 30001 branch can call it again with a new store id,
            // keeping the same article id.
            private void getCollect(String pigcms_id, String store_id) {
                RequestParams params = APPRestClient.getRequestParams();
                params.addBodyParameter("aid",pigcms_id);
                params.addBodyParameter("store_id",store_id);
                HttpUtils httpUtils = new APPRestClient().getHttpClient();
                httpUtils.send(HttpRequest.HttpMethod.POST, ServiceUrlManager.SHOP_DETAIL_DPDT_SC, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The substring test skips parsing for bodies without err_code; such
                        // replies, like failures, leave the card unchanged.
                        if (responseInfo.result.contains("err_code")){
                            JsonObject jsonObject = new JsonParser().parse(responseInfo.result).getAsJsonObject();
                            if (jsonObject.has("err_code")){
                                JsonElement err_code = jsonObject.get("err_code");
                                if (err_code.getAsString().equals("0")){
                                    // Any value other than "0" counts as collected, so the tap
                                    // uncollects. The count is read back from tv_collect, so "12"
                                    // becomes 13 on collect and 11 on uncollect; the text must be
                                    // a plain integer.
                                    if (vo.getMycollected().equals("0")){
                                        vo.setMycollected("1");
                                        vh.iv_aixin.setImageResource(R.drawable.product_heart_love);
                                        int i = Integer.parseInt(vh.tv_collect.getText().toString());
                                        i++;
                                        vh.tv_collect.setText(i + "");
                                    }else {
                                        vo.setMycollected("0");
                                        vh.iv_aixin.setImageResource(R.drawable.product_heart);
                                        int i = Integer.parseInt(vh.tv_collect.getText().toString());
                                        i--;
                                        vh.tv_collect.setText(i + "");
                                    }
                                    // The server's message is shown only on this success path.
                                    if (jsonObject.has("err_msg")){
                                        ToastTools.showShort(jsonObject.get("err_msg").getAsString());
                                    }
                                }else if (err_code.getAsString().equals("30001")){
                                    // err_dom "2" opens the shop page with err_msg as the shop id,
                                    // and "1" retries with err_msg as the store id. Other values
                                    // do nothing.
                                    if (jsonObject.get("err_dom").getAsString().equals("2")){
                                        Intent intent = new Intent(context, ShopDetailsActivity.class);
                                        intent.putExtra("SHOP_ID",jsonObject.get("err_msg").getAsString());
                                        context.startActivity(intent);
                                    }else if (jsonObject.get("err_dom").getAsString().equals("1")){
                                        getCollect(pigcms_id,jsonObject.get("err_msg").getAsString());
                                    }
                                }
                            }
                        }
                    }

                    // Nothing is shown while the request runs or when it fails.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(HttpException e, String s) {

                    }
                });
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public ImageView iv_img;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_collect;
        private GridView gv_img;
        private LinearLayout ll_collect;
        private ImageView iv_aixin;
    }

    @Override
    public int getCount() {
        // endless carousel: positions wrap around in getItem
       return Integer.MAX_VALUE;
    }

    /**
     * Stored, but no method in this class calls it.
     */
    public interface JumpWebView {
        void jump(String name, String url);
    }

}
