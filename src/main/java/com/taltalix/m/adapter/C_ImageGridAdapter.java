/*
 * Shows a grid of products from one ContentGoodsVo: getView inflates or reuses a row, loads the
 * product image through ImageLoader, fills name and price, and picks which of two buy buttons to
 * show from the vo's show_title, price and buy_btn flags. Either button asks the PublicController
 * for the product's purchase data, passing iShowShoppingView as the receiver. The same flags apply
 * to every row; only image, name, price and product id vary by position.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.entity.ContentGoodsProductListVo;
import com.taltalix.m.entity.ContentGoodsVo;
import com.taltalix.m.utils.waterfall.ScaleImageView;
import com.jcodecraeer.imageloader.ImageLoader;

public class C_ImageGridAdapter extends BaseAdapter {

    private ImageLoader mLoader;
    private Context context;
    private ContentGoodsVo contentGoodsVo;
    private IServiece.IShowShoppingView iShowShoppingView;
    private PublicController controller;
    /**
     * Sets the loader's required size to half the display width, e.g. 540 on a 1080-pixel-wide
     * display, and turns off MediaStore thumbnails before any image is requested.
     */
    public C_ImageGridAdapter(final Context context, PublicController controller, ContentGoodsVo contentGoodsVo,IServiece.IShowShoppingView iShowShoppingView){
        mLoader = new ImageLoader(context);
        mLoader.setIsUseMediaStoreThumbnails(false);
        this.context = context;
        this.controller = controller;
        this.contentGoodsVo = contentGoodsVo;
        this.iShowShoppingView = iShowShoppingView;
        mLoader.setRequiredSize(((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()/2);
    }

    @Override
    public int getCount() {
        return contentGoodsVo.getProduct_list().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means a fresh row: its views are looked up once and kept in the tag, while a
        // reused row reads them back from the tag, so every view below must be set again on each
        // call.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.water_fall_view , null);
            viewHolder = new ViewHolder();
            viewHolder.water_fall_view_img = view.findViewById(R.id.water_fall_view_img);
            viewHolder.water_fall_view_name= view.findViewById(R.id.water_fall_view_name);
            viewHolder.water_fall_view_price = view.findViewById(R.id.water_fall_view_price);
            viewHolder.water_fall_view_add = view.findViewById(R.id.water_fall_view_add);
            viewHolder.water_fall_view_add_02 = view.findViewById(R.id.water_fall_view_add_02);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        mLoader.DisplayImage(contentGoodsVo.getProduct_list().get(position).getImage(), viewHolder.water_fall_view_img);
        viewHolder.water_fall_view_name.setText(contentGoodsVo.getProduct_list().get(position).getName());
        // The price is shown as its raw value prefixed with the yuan sign.
        viewHolder.water_fall_view_price.setText("¥" + contentGoodsVo.getProduct_list().get(position).getPrice());
        viewHolder.water_fall_view_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // A flag counts as off when it is null or "0". This block settles name and price
        // visibility; its button settings are always overwritten by the buy_btn block below.
        if (contentGoodsVo.getShow_title()==null||contentGoodsVo.getShow_title().equals("0")){
            viewHolder.water_fall_view_name.setVisibility(View.GONE);
            if (contentGoodsVo.getPrice()==null||contentGoodsVo.getPrice().equals("0")){
                viewHolder.water_fall_view_price.setVisibility(View.GONE);
                viewHolder.water_fall_view_add.setVisibility(View.GONE);
                viewHolder.water_fall_view_add_02.setVisibility(View.VISIBLE);
            }else {
                viewHolder.water_fall_view_price.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.water_fall_view_name.setVisibility(View.VISIBLE);
            if (contentGoodsVo.getPrice()==null||contentGoodsVo.getPrice().equals("0")){
                viewHolder.water_fall_view_price.setVisibility(View.GONE);
            }else {
                viewHolder.water_fall_view_price.setVisibility(View.VISIBLE);
            }
        }
        // buy_btn off hides both buttons; otherwise add_02 replaces add only when title and price
        // are both off. Example: show_title "1", price "0", buy_btn "1" shows the name, hides the
        // price and shows add.
        if (contentGoodsVo.getBuy_btn()==null||contentGoodsVo.getBuy_btn().equals("0")){
            viewHolder.water_fall_view_add.setVisibility(View.GONE);
            viewHolder.water_fall_view_add_02.setVisibility(View.GONE);
        }else {
            if ((contentGoodsVo.getShow_title()==null||contentGoodsVo.getShow_title().equals("0"))&&(contentGoodsVo.getPrice()==null||contentGoodsVo.getPrice().equals("0"))){
                viewHolder.water_fall_view_add.setVisibility(View.GONE);
                viewHolder.water_fall_view_add_02.setVisibility(View.VISIBLE);
            }else {
                viewHolder.water_fall_view_add.setVisibility(View.VISIBLE);
                viewHolder.water_fall_view_add_02.setVisibility(View.GONE);
            }
        }
        // Position is captured at this call, so a reused row's listeners are replaced with the
        // current product's id; nothing is requested when iShowShoppingView is null.
        viewHolder.water_fall_view_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iShowShoppingView!=null){
                    controller.getBuyProductMsg("",contentGoodsVo.getProduct_list().get(position).getProduct_id(),iShowShoppingView);
                }
            }
        });
        // add_02 sends the same request as add, so either visible button acts on the same product.
        viewHolder.water_fall_view_add_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iShowShoppingView!=null){
                    controller.getBuyProductMsg("",contentGoodsVo.getProduct_list().get(position).getProduct_id(),iShowShoppingView);
                }
            }
        });
        return view;
    }

    /**
     * Holds one row's looked-up views so reused rows skip findViewById.
     */
    class ViewHolder{
        private ScaleImageView water_fall_view_img;
        private TextView water_fall_view_name;
        private TextView water_fall_view_price;
        private ImageView water_fall_view_add;
        private ImageView water_fall_view_add_02;
    }
}
