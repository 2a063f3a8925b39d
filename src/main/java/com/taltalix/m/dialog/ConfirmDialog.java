/*
 * Builds the pay-method chooser from a list of pay options, adding one inflated text row per entry
 * to a container in the layout. A row tap reports that row's index, and the close icon reports -1,
 * both through answer. When a callback is set the dialog stays open for it to handle. When none is
 * set, any choice only dismisses the dialog. Instances come from getInstance, because the
 * constructor is private.
 */
package com.taltalix.m.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.entity.OrderPayPayListVo;

import java.util.List;

/** The pay-method chooser: one row per method; the callback gets the row's index, or -1 when closed. */
public class ConfirmDialog extends Dialog {

    private SettingDialogCallBack settingDialogCallBack;

    public interface SettingDialogCallBack {
        void onActionClick(int position);
    }

    /** type, detail and communityPay are the caller's context; the rows come from payList only. */
    public static ConfirmDialog getInstance(Activity activity, List<OrderPayPayListVo> payList, int type, String detail, int communityPay) {
        return new ConfirmDialog(activity, payList);
    }

    private ConfirmDialog(Activity activity, List<OrderPayPayListVo> payList) {
        // Uses the customDialog style from the app's resources for the window.
        super(activity, R.style.customDialog);
        setContentView(R.layout.dialog_confirm_pay);
        LinearLayout llPayList = findViewById(R.id.ll_pay_list);
        for (int i = 0; i < payList.size(); i++) {
            // A final copy per pass, so each row's listener reports its own index.
            final int position = i;
            OrderPayPayListVo vo = payList.get(i);
            // The row layout's root must be a TextView for this cast to succeed. Inflating with
            // attachToRoot false keeps the container's layout params while leaving addView to
            // attach the row.
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_pay_type, llPayList, false);
            // Falls back to the method's type when it has no name.
            row.setText(vo.getName() != null ? vo.getName() : vo.getType());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer(position);
                }
            });
            llPayList.addView(row);
        }
        findViewById(R.id.iv_close_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 tells the callback that the dialog was closed without choosing a method.
                answer(-1);
            }
        });
    }

    /**
     * When a callback is set, the dialog is not dismissed here, so the callback has to dismiss it
     * itself.
     */
    private void answer(int position) {
        if (settingDialogCallBack != null) {
            settingDialogCallBack.onActionClick(position);
        } else {
            dismiss();
        }
    }

    public void setSettingDialogCallBack(SettingDialogCallBack callBack) {
        this.settingDialogCallBack = callBack;
    }
}
