/*
 * Drives a shopping-cart list. Each call to getView inflates a new row from one
 * ShoppingCartListVo, showing its name, image, price, quantity, properties and a check icon picked
 * by the item's choose-status string. setEditing switches every row between a plain quantity label
 * and an editable quantity with minus and add controls. Those controls are limited by buy_limit as
 * a minimum, buy_quantity as a per-order maximum and getQuantity as stock. Quantities are held in
 * quantityList, indexed like list, and check-icon taps report to the SetStatue callback so the
 * host can react.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.entity.PropertyListBean;
import com.taltalix.m.entity.ShoppingCartListVo;
import com.taltalix.m.utils.AutoLineTextView;
import com.taltalix.m.utils.ToastTools;
import com.taltalix.m.utils.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends BaseAdapter {

    private Context context;
    private List<ShoppingCartListVo> list;
    /**
     * Host callback, run after every tap on a row's check icon.
     */
    private   ShoppingCartAdapter.SetStatue  setStatue;

    /**
     * Selects which of the two row layouts and check-toggle rules getView and the click handler
     * use.
     */
    private boolean editing = false;

    /**
     * One quantity per row, index equal to list position; public so the host can read values
     * edited in the rows, and filled lazily by getView.
     */
    public List<Integer> quantityList = new ArrayList<>();

    public boolean isEditing() {
        return editing;
    }

    /**
     * notifyDataSetChanged makes the list call getView again, so every visible row is rebuilt in
     * the new mode.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

    public ShoppingCartAdapter(Context context, List<ShoppingCartListVo> list, ShoppingCartAdapter.SetStatue setStatue){
        this.context = context;
        this.list = list;
        this.setStatue = setStatue;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when items are removed or reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ShoppingCartListVo vo = list.get(position);

        // The recycled view argument is ignored: each call inflates a new layout and holder, so
        // the listeners below capture only this position and this vo.
        final ViewHolder viewHolder = new ViewHolder();
        View   inflate = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_cart, null);
        //选择
        viewHolder.adapter_shopping_cart_check =  inflate.findViewById(R.id.adapter_shopping_cart_check);
        //图片
        viewHolder.adapter_shopping_cart_pic =  inflate.findViewById(R.id.adapter_shopping_cart_pic);
        //标题
        viewHolder.adapter_shopping_cart_name =inflate.findViewById(R.id.adapter_shopping_cart_name);
        //价格
        viewHolder.adapter_shopping_cart_price =  inflate.findViewById(R.id.adapter_shopping_cart_price);
        //数量
        viewHolder.adapter_shopping_cart_quantity =  inflate.findViewById(R.id.adapter_shopping_cart_quantity);
        //编辑 数量
        viewHolder.adapter_shopping_cart_quantity_lin = inflate.findViewById(R.id.adapter_shopping_cart_quantity_lin);
        //编辑 剪
        viewHolder.adapter_shopping_cart_quantity_edit_minus =  inflate.findViewById(R.id.adapter_shopping_cart_quantity_edit_minus);
        //编辑 加
        viewHolder.adapter_shopping_cart_quantity_edit_add = inflate.findViewById(R.id.adapter_shopping_cart_quantity_edit_add);
        //属性
        viewHolder.tv_shopping_cart_property =  inflate.findViewById(R.id.tv_shopping_cart_property);
        //提示
        viewHolder.tv_tips=inflate.findViewById(R.id.tv_tips);
        //美缺商品
        viewHolder.tv_is_self=inflate.findViewById(R.id.tv_is_self);

        viewHolder. adapter_shopping_cart_quantity_edit =inflate.findViewById(R.id.adapter_shopping_cart_quantity_edit);

        // Copies the typed number into quantityList and raises the stored value, not the text, to
        // buy_limit; with buy_limit "3" and typed "2", the list first gets 2, then 3, while the
        // field still shows 2.
        viewHolder.  adapter_shopping_cart_quantity_edit. addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A cleared field is refilled with "0", or with buy_limit when that is above 1; a
                // non-numeric buy_limit is ignored by the empty catch.
                if (s.toString().equals("")) {
                    viewHolder.adapter_shopping_cart_quantity_edit.setText("0");


                    try {
                        if (Integer.parseInt(vo.getBuy_limit()) >1){
                            viewHolder.adapter_shopping_cart_quantity_edit.setText(vo.getBuy_limit()+"");

                        }
                    } catch (Exception e) {
                    }


                }
                // Empty text counts as 0 here.
                quantityList.set(position, Integer.parseInt(s.toString().equals("") ? "0" : s.toString()));

                // Any parse failure in buy_limit or the text skips the minimum check and leaves
                // the value just stored.
                try {
                    if (Integer.parseInt(vo.getBuy_limit()) >1){
                        if (Integer.parseInt(vo.getBuy_limit())  >  Integer.parseInt(s.toString())){
                            quantityList.set(position,Integer.parseInt(vo.getBuy_limit()) );

                        }
                    }
                } catch (Exception e) {
                }

            }
        });
        inflate.setTag(viewHolder);

        // A size mismatch, on first use or after items are added or removed, rebuilds every entry
        // from getPro_num, dropping quantities edited earlier.
        if (quantityList.size()!=list.size()){
            quantityList.clear();
            for (int i=0;i<list.size();i++){
                quantityList.add(Integer.valueOf(list.get(i).getPro_num()));
            }
        }

        viewHolder.tv_is_self.setVisibility(View.GONE);
        viewHolder.adapter_shopping_cart_price.setTextColor(Constant.getMaincolor());

        // Name, image and price are read from list.get(position), which is the same object as vo.
        viewHolder.adapter_shopping_cart_name.setText(list.get(position).getName());


        if (viewHolder.tv_is_self.getVisibility()==View.VISIBLE){
            AutoLineTextView.setTwoMiss(viewHolder.adapter_shopping_cart_name);
        }


        ImageLoader.getInstance().displayImage(list.get(position).getImage(), viewHolder.adapter_shopping_cart_pic);


        // The price is shown after the adapter_renminbikongkong string resource.
        viewHolder.adapter_shopping_cart_price.setText(context.getResources().getString(R.string.adapter_renminbikongkong)+ list.get(position).getPro_price());
        // Both the label and the edit field take the value from quantityList rather than pro_num,
        // so edits survive a redraw.
        viewHolder.adapter_shopping_cart_quantity.setText(context.getResources().getString(R.string.adapter_cheng) + String.valueOf(quantityList.get(position)));
        // The watcher is already attached, so this setText runs afterTextChanged and writes the
        // value, raised to buy_limit if needed, back into quantityList.
        viewHolder.adapter_shopping_cart_quantity_edit.setText( ""+String.valueOf(quantityList.get(position)));


        // Each property becomes "name:value" followed by an ideographic space; with no sku data
        // the view keeps its layout text.
        if (vo.getSku_data()!=null&&vo.getSku_data().size()>0){
            String s = "";
            for (PropertyListBean bean :vo.getSku_data()){
                s+= bean.getName()+":"+bean.getValue()+"　";

            }
            viewHolder.tv_shopping_cart_property.setText(s);
        }



        //初始化选中状态


        if (list.get(position).getChooseStatue().equals("0") ){
            // Status "0" shows icon_check, "1" icon_null, and any other value, such as the "2" set
            // in edit mode, shows icon_minus.
            viewHolder.adapter_shopping_cart_check.setImageResource(R.drawable.icon_check);
        }else  if (list.get(position).getChooseStatue().equals("1"))
        {
            viewHolder.adapter_shopping_cart_check.setImageResource(R.drawable.icon_null);



        }else {
            viewHolder.adapter_shopping_cart_check.setImageResource(R.drawable.icon_minus);
        }

        if (editing){

            // INVISIBLE rather than GONE, so both quantity views keep their space and the row does
            // not shift when the mode changes.
            viewHolder.adapter_shopping_cart_quantity.setVisibility(View.INVISIBLE);
            viewHolder.adapter_shopping_cart_quantity_lin.setVisibility(View.VISIBLE);

            try {
                // The tip starts hidden; when both rules apply, the minimum-purchase text set
                // second replaces the limit text, e.g. buy_quantity 5 and buy_limit 2 end as
                // "2件起购".
                viewHolder.tv_tips.setVisibility(View.INVISIBLE);

                //限购
                if (Integer.parseInt(vo.getBuy_quantity()) >0){
                    viewHolder.tv_tips.setText("限购"+vo.getBuy_quantity()+"件");
                    viewHolder.tv_tips.setVisibility(View.VISIBLE);
                }


                //起购
                if (Integer.parseInt(vo.getBuy_limit()) >1){
                    viewHolder.tv_tips.setText(vo.getBuy_limit()+"件起购");
                    viewHolder.tv_tips.setVisibility(View.VISIBLE);


                }
                // A parse failure above jumps to the catch, so the tip colour is then left unset.
                viewHolder.   tv_tips.setTextColor( Constant.getMaincolor());


            } catch (Exception e) {
            }



        }else {
            viewHolder.adapter_shopping_cart_quantity.setVisibility(View.VISIBLE);
            viewHolder.adapter_shopping_cart_quantity_lin.setVisibility(View.INVISIBLE);
        }


        // In edit mode a tap flips status between "1" and "2", otherwise between "0" and "1";
        // other values stay as they are, and the icon is changed directly without redrawing the
        // list.
        viewHolder.adapter_shopping_cart_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (editing){

                    if (list.get(position).getChooseStatue().equals("1")){
                        list.get(position).setChooseStatue("2");
                        viewHolder.adapter_shopping_cart_check.setImageResource(R.drawable.icon_minus);
                    }else  if (list.get(position).getChooseStatue().equals("2")){
                        list.get(position).setChooseStatue("1");
                        viewHolder.adapter_shopping_cart_check.setImageResource(R.drawable.icon_null);
                    }




                }else {

                    if (list.get(position).getChooseStatue().equals("0")){
                        list.get(position).setChooseStatue("1");
                        viewHolder.adapter_shopping_cart_check.setImageResource(R.drawable.icon_null);

                    }else  if (list.get(position).getChooseStatue().equals("1")){
                        list.get(position).setChooseStatue("0");
                        viewHolder.adapter_shopping_cart_check.setImageResource(R.drawable.icon_check);
                    }
                }

                // Runs after every tap, even when the status did not change.
                setStatue.setStatueFun();

            }
        });

        // Decreases the quantity only when the field holds a number above 1 and the result stays
        // at or above buy_limit; e.g. buy_limit 3 with field 3 gives 2 < 3 and returns. Otherwise
        // an empty field or a value of 1 resets to 1, or to buy_limit.
        viewHolder. adapter_shopping_cart_quantity_edit_minus .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.adapter_shopping_cart_quantity_edit.getText().toString().length() > 0 && Integer.parseInt(viewHolder.adapter_shopping_cart_quantity_edit.getText().toString()) > 1) {

                    try {
                        if (Integer.parseInt(vo.getBuy_limit()) >1){
                            if (Integer.parseInt(viewHolder. adapter_shopping_cart_quantity_edit .getText().toString() ) -1 <    Integer.parseInt(vo.getBuy_limit()) ){
                                return;

                            }
                        }
                    } catch (Exception e) {
                    }


                    // This setText also fires the watcher, which stores the new value before the
                    // next line stores it again.
                    viewHolder. adapter_shopping_cart_quantity_edit .setText(String.valueOf(Integer.parseInt(viewHolder. adapter_shopping_cart_quantity_edit .getText().toString()) -1));

                    quantityList.set(position, Integer.parseInt( viewHolder. adapter_shopping_cart_quantity_edit.getText().toString()));

                                    // The add control is enabled again because the add handler
                                    // disables it when stock is reached.
                                    viewHolder.adapter_shopping_cart_quantity_edit_add.setClickable(true);
                } else {
                    viewHolder.adapter_shopping_cart_quantity_edit .setText("1");
                    quantityList.set(position,1);
                    try {
                        if (Integer.parseInt(vo.getBuy_limit()) >1){
                            viewHolder.adapter_shopping_cart_quantity_edit .setText(vo.getBuy_limit()+"");
                            quantityList.set(position,Integer.parseInt(vo.getBuy_limit()));
                        }
                    } catch (Exception e) {
                    }




                    viewHolder.adapter_shopping_cart_quantity_edit_add.setClickable(true);
                }

                // Keeps the caret at the end of the new number.
                viewHolder.adapter_shopping_cart_quantity_edit.setSelection(viewHolder.adapter_shopping_cart_quantity_edit.getText().toString().length());

            }
        });

        // Checks stock first and then the per-order limit: with stock 10 and field 10 it shows the
        // low-stock toast and disables add; with buy_quantity 5 and field 5, 6 > 5 returns with no
        // message.
        viewHolder.adapter_shopping_cart_quantity_edit_add .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder. adapter_shopping_cart_quantity_edit .getText().toString().length() > 0) {
                    if ( Integer.parseInt(viewHolder. adapter_shopping_cart_quantity_edit .getText().toString()) >= Integer.parseInt(list.get(position).getQuantity())) {
                        //表示最大库存量，不能再加了
                        ToastTools.showShort(context.getResources().getString(R.string.adapter_kucunbuzu));
                        // Stays disabled until minus, or an empty-field reset here, enables it
                        // again.
                        viewHolder.adapter_shopping_cart_quantity_edit_add.setClickable(false);
                    } else {

                        try {
                            if (Integer.parseInt(vo.getBuy_quantity()) >0 && (Integer.parseInt(viewHolder. adapter_shopping_cart_quantity_edit .getText() .toString()) +1) > Integer.parseInt(vo.getBuy_quantity())){
                                return;
                            }
                        } catch (Exception e) {
                        }

                        viewHolder. adapter_shopping_cart_quantity_edit .setText(String.valueOf(Integer.parseInt( viewHolder.  adapter_shopping_cart_quantity_edit .getText().toString()) + 1));

                        quantityList.set(position, Integer.parseInt( viewHolder.  adapter_shopping_cart_quantity_edit .getText().toString()));

                        viewHolder.adapter_shopping_cart_quantity_edit_add.setClickable(true);
                    }
                } else {
                    // An empty field restarts at 1, or at buy_limit when that is above 1.
                    viewHolder. adapter_shopping_cart_quantity_edit .setText("1");
                    quantityList.set(position, 1);
                    viewHolder.adapter_shopping_cart_quantity_edit_add.setClickable(true);


                    try {
                        if (Integer.parseInt(vo.getBuy_limit()) >1){
                            viewHolder.adapter_shopping_cart_quantity_edit .setText(vo.getBuy_limit()+"");
                            quantityList.set(position,Integer.parseInt(vo.getBuy_limit()));
                        }
                    } catch (Exception e) {
                    }


                }

                // Keeps the caret after the last digit.
                viewHolder.adapter_shopping_cart_quantity_edit.setSelection(viewHolder.adapter_shopping_cart_quantity_edit.getText().toString().length());

            }
        });



        return inflate;
    }






    //内部类

    public class ViewHolder{
        //选择
        private ImageView adapter_shopping_cart_check;

        //图片
        private ImageView adapter_shopping_cart_pic;

        //标题
        private TextView adapter_shopping_cart_name;

        //价格
        private TextView adapter_shopping_cart_price ;

        //数量
        private TextView adapter_shopping_cart_quantity ;


        //编辑 数量
        private LinearLayout adapter_shopping_cart_quantity_lin ;

        //编辑 剪
        private LinearLayout adapter_shopping_cart_quantity_edit_minus ;

        //编辑 加
        private LinearLayout adapter_shopping_cart_quantity_edit_add   ;

        //属性
        private TextView tv_shopping_cart_property ;

        //提示信息
        private TextView tv_tips;  //美缺商品  解决标题长度问题

        /**
         * Hidden in every row by getView.
         */
        private TextView tv_is_self;

        /**
         * Quantity input read and written by the minus, add and text-watcher handlers.
         */
        private EditText adapter_shopping_cart_quantity_edit ;

    }

    /**
     * Implemented by the host so it is told whenever a row's check icon is tapped.
     */
    public interface  SetStatue{

        void  setStatueFun();
    }


}
