/*
 * Shows the cart and keeps the 合计 line in step with the checked lines and their quantities. load
 * fills lines and clears the adapter's quantityList; showTotal reads both, taking a quantity from
 * quantityList when it has one for the row. finishEditing sends one change per edited line and
 * counts them in pending; answered reloads the cart only after the last answer, so the reload
 * shows all the changes.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.ShoppingCartAdapter;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.ProductController;
import com.taltalix.m.entity.ShoppingCartListVo;
import com.taltalix.m.entity.ShoppingCartVo;
import com.taltalix.m.utils.ToastTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the cart lines (SHOP_CART_LIST) through ShoppingCartAdapter. A tap on a line's check mark
 * changes the total of the checked lines; 编辑 switches the lines to quantity editors and 完成 sends
 * every changed quantity (CHANGE_SHOP_CART_NUMBER), then reloads the cart.
 */
public class NewShoppingCartActivity extends BABaseActivity {

    /**
     * Shared with the adapter; load refills it in place.
     */
    private final List<ShoppingCartListVo> lines = new ArrayList<>();
    private ShoppingCartAdapter adapter;
    private ProductController controller;
    private TextView tvEdit;
    private TextView tvTotal;
    private TextView tvEmpty;
    /** Quantity changes still waiting for the server's answer. */
    private int pending;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_shopping_cart;
    }

    @Override
    protected void initGui() {
        webview_title_text.setText("购物车");
        tvEdit = findViewById(R.id.tv_edit);
        tvTotal = findViewById(R.id.tv_total);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    protected void initAction() {
        controller = new ProductController();
        adapter = new ShoppingCartAdapter(this, lines, new ShoppingCartAdapter.SetStatue() {
            @Override
            public void setStatueFun() {
                showTotal();
            }
        });
        ((ListView) findViewById(R.id.lv_cart)).setAdapter(adapter);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button both enters edit mode and, when already editing, ends it and
                // sends the changes.
                if (adapter.isEditing()) {
                    finishEditing();
                } else {
                    tvEdit.setText("完成");
                    adapter.setEditing(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        controller.getShoppingCart(new IServiece.IShoppingCart() {
            @Override
            public void onSuccess(ShoppingCartVo shoppingCartVo) {
                lines.clear();
                if (shoppingCartVo.getCart_list() != null) {
                    lines.addAll(shoppingCartVo.getCart_list());
                }
                // the adapter rebuilds its quantities from the new lines
                adapter.quantityList.clear();
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
                showTotal();
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    /** Leaves edit mode: sends each line whose quantity was changed, and reloads once all have answered. */
    private void finishEditing() {
        tvEdit.setText("编辑");
        // The quantities are copied first, so the loop works on the values as they stood when 完成
        // was tapped.
        List<Integer> quantities = new ArrayList<>(adapter.quantityList);
        adapter.setEditing(false);
        pending = 0;
        for (int i = 0; i < lines.size() && i < quantities.size(); i++) {
            final ShoppingCartListVo line = lines.get(i);
            int quantity = quantities.get(i);
            // Compared as text: an edited 3 against pro_num "3" is unchanged and sends nothing.
            if (String.valueOf(quantity).equals(line.getPro_num())) {
                continue;
            }
            // pending is raised before the request, so the count covers every change sent in this
            // loop.
            pending++;
            controller.changeCartNumber(line.getPigcms_id(), quantity, new IServiece.IString() {
                @Override
                public void success(String msg) {
                    answered();
                }

                @Override
                public void faied(String errorMsg) {
                    // A failed change still counts as answered, so the reload happens once all
                    // requests have replied.
                    ToastTools.showShort(errorMsg);
                    answered();
                }
            });
        }
        // With nothing changed, no reload follows, so the total is recomputed here instead.
        if (pending == 0) {
            showTotal();
        }
    }

    private void answered() {
        // Example: two changed lines set pending to 2; the first answer brings it to 1 and the
        // second to 0, which triggers the single reload.
        if (--pending == 0) {
            load();
        }
    }

    /** 合计: price times quantity of the checked lines ("0"), and how many of them there are. */
    private void showTotal() {
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (int i = 0; i < lines.size(); i++) {
            ShoppingCartListVo line = lines.get(i);
            if (!"0".equals(line.getChooseStatue())) {
                continue;
            }
            // A quantity edited in the adapter takes precedence over the server's pro_num for the
            // same row.
            int quantity = i < adapter.quantityList.size() ? adapter.quantityList.get(i) : Integer.parseInt(line.getPro_num());
            try {
                // Example: "19.90" × 2 plus "5" × 1 gives 44.80 with 3 items, shown as
                // 合计：￥44.80（3件）.
                total = total.add(new BigDecimal(line.getPro_price()).multiply(BigDecimal.valueOf(quantity)));
            } catch (NumberFormatException e) {
                // a line without a price adds nothing
            }
            // The quantity is counted even when the price could not be read.
            count += quantity;
        }
        // Rounds half up to two places, so 0.125 becomes 0.13.
        tvTotal.setText("合计：￥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "（" + count + "件）");
    }
}
