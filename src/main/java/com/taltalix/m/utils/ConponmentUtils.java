/*
 * alertBuyButton builds a Dialog from dialog_buy_panel. Its buttons share a two-slot int array
 * holding the chosen spec and the quantity, and the show Runnable repaints price, stock and
 * quantity from that array after each change. Confirm calls controller.addCart; on success the
 * dialog closes and the caller's showCartBtn runs, while a failure is passed to the caller's
 * onFailure with the dialog still open. stockOf supplies the limit for the plus, confirm and
 * spec-change steps: the chosen spec's stock, or the product's own quantity when the index is -1.
 */
package com.taltalix.m.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.controller.Display;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.entity.BuyProductVo;

import java.util.List;

/**
 * Page-component helper; here only the product buy panel: pick a spec and a quantity, then add the
 * product to the cart.
 */
public class ConponmentUtils {

    private final Activity activity;
    private final Display display;
    private final PublicController controller;

    public ConponmentUtils(Activity activity, Display display, PublicController controller) {
        this.activity = activity;
        this.display = display;
        this.controller = controller;
    }

    /**
     * Shows the buy panel of product pid; its button adds to the cart, with liveId. The only caller
     * passes isCart and showPanel true.
     */
    public void alertBuyButton(boolean isCart, boolean showPanel, String pid, String liveId, BuyProductVo vo,
                               IServiece.IShowCartBtn cartBtn) {
        // A null product is reported to the caller as a failure, and no dialog is built.
        if (vo == null) {
            cartBtn.onFailure("商品信息获取失败");
            return;
        }
        List<BuyProductVo.SkuBean> skus = vo.getSku_list();
        // False for a null or empty spec list; the index then stays at -1, and price and stock
        // come from the product itself.
        boolean hasSku = skus != null && !skus.isEmpty();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_buy_panel);
        ImageView image = dialog.findViewById(R.id.iv_buy_image);
        TextView price = dialog.findViewById(R.id.tv_buy_price);
        TextView stock = dialog.findViewById(R.id.tv_buy_stock);
        TextView num = dialog.findViewById(R.id.tv_buy_num);
        RadioGroup skuGroup = dialog.findViewById(R.id.rg_buy_sku);
        Glide.with(activity).load(vo.getImage()).into(image);
        ((TextView) dialog.findViewById(R.id.tv_buy_name)).setText(vo.getName());
        // state[0] = chosen spec index (-1 without specs), state[1] = quantity
        int[] state = {hasSku ? 0 : -1, 1};
        Runnable show = () -> {
            BuyProductVo.SkuBean sku = state[0] < 0 ? null : skus.get(state[0]);
            // Shows the chosen spec's price, or the product's price when there is no spec, after
            // "¥".
            price.setText("¥" + (sku == null ? vo.getPrice() : sku.getPrice()));
            stock.setText("库存" + (sku == null ? vo.getQuantity() : sku.getQuantity()) + "件");
            num.setText(String.valueOf(state[1]));
        };
        if (hasSku) {
            for (int i = 0; i < skus.size(); i++) {
                RadioButton button = new RadioButton(activity);
                // Each button gets a unique id so the RadioGroup keeps a single check and the
                // listener can find it by checkedId.
                button.setId(View.generateViewId());
                button.setText(skus.get(i).getName());
                // The tag holds the list index, which the listener reads back as the new state[0].
                button.setTag(i);
                skuGroup.addView(button);
                // The first spec is checked before the listener is attached, so this does not fire
                // it; state already starts at index 0.
                if (i == 0) {
                    button.setChecked(true);
                }
            }
            skuGroup.setOnCheckedChangeListener((group, checkedId) -> {
                state[0] = (Integer) group.findViewById(checkedId).getTag();
                // The quantity is clamped into the range from 1 to the new spec's stock; for
                // example, a quantity of 5 with stock 3 becomes 3, and with stock 0 it becomes 1.
                state[1] = Math.max(1, Math.min(state[1], stockOf(vo, state[0])));
                show.run();
            });
        } else {
            skuGroup.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.tv_buy_minus).setOnClickListener(v -> {
            // The quantity never goes below 1.
            if (state[1] > 1) {
                state[1]--;
                show.run();
            }
        });
        dialog.findViewById(R.id.tv_buy_plus).setOnClickListener(v -> {
            // Plus stops at the stock; for example, with stock 2 and a quantity of 2, it only
            // shows the stock toast.
            if (state[1] < stockOf(vo, state[0])) {
                state[1]++;
                show.run();
            } else {
                ToastTools.showShort("库存不足");
            }
        });
        dialog.findViewById(R.id.tv_buy_confirm).setOnClickListener(v -> {
            // This check is repeated here because the quantity can be 1 while the stock is 0,
            // which the plus and spec steps allow.
            if (stockOf(vo, state[0]) < 1) {
                ToastTools.showShort("库存不足");
                return;
            }
            // Without specs, an empty sku id is sent along with the quantity.
            String skuId = state[0] < 0 ? "" : skus.get(state[0]).getSku_id();
            controller.addCart(pid, skuId, state[1], liveId, new IServiece.IShowCartBtn() {
                @Override
                public void onFailure(String msg) {
                    cartBtn.onFailure(msg);
                }

                @Override
                public void showCartBtn() {
                    // The dialog closes only on success, before the caller is told.
                    dialog.dismiss();
                    cartBtn.showCartBtn();
                }
            });
        });
        // Paints the starting price, stock and a quantity of 1 before the dialog appears.
        show.run();
        dialog.show();
    }

    private static int stockOf(BuyProductVo vo, int skuIndex) {
        // Reads vo.getSku_list() again, which must be the same list indexed by state[0].
        return skuIndex < 0 ? vo.getQuantity() : vo.getSku_list().get(skuIndex).getQuantity();
    }
}
