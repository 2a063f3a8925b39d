/*
 * Collects a name, card number and bank name and saves them through
 * PublicController.set_store_bank. The fields are checked in the order name, card, bank, and the
 * first empty one shows its message and stops the submit. A successful save closes the screen.
 */
package com.taltalix.m.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.IServiece;
import com.taltalix.m.controller.PublicController;
import com.taltalix.m.utils.ToastTools;

@Route(path = ARouterConstants.AUTOCASHINFOACTIVITY)
public class AutoCashInfoActivity extends BABaseActivity {

    @BindView(R.id.et_card_bank)
    EditText et_card_bank;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    private PublicController publicController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getContentLayout() {
        return R.layout.activity_auto_cash_info;
    }

    @Override
    protected void initGui() {

    }

    @Override
    protected void initAction() {
        // webview_title_text comes from BABaseActivity; the commit button takes the app's main
        // color from Constant.
        webview_title_text.setText(getString(R.string.msg_autocash));
        bt_commit.setBackgroundColor(Constant.getMaincolor());
    }

    @Override
    protected void initData() {
        // Created in initData and used by the submit handler.
        publicController = new PublicController();
    }


    @OnClick({R.id.bt_commit})
    public void onButterClick(View view) {
        if (view.getId() == R.id.bt_commit) {
            String name = et_name.getText().toString();
            String card = et_card.getText().toString();
            String card_bank = et_card_bank.getText().toString();
            if (name.isEmpty()) {
                ToastTools.showShort(getString(R.string.msg_autocash_msg1));
                return;
            }
            if (card.isEmpty()) {
                ToastTools.showShort(getString(R.string.msg_autocash_msg2));
                return;
            }
            if (card_bank.isEmpty()) {
                ToastTools.showShort(getString(R.string.msg_autocash_msg3));
                return;
            }
            // The progress dialog is hidden on both outcomes.
            showProgressDialog();
            // Arguments go in the order name, card number, bank name.
            publicController.set_store_bank(name, card, card_bank, new IServiece.ISocietyPush() {
                @Override
                public void onSuccess() {
                    hideProgressDialog();
                    ToastTools.showShort("保存成功!");
                    // Only success closes the screen; on failure the form stays filled so the user
                    // can try again.
                    finish();
                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(msg);
                }
            });
        }
    }
}
