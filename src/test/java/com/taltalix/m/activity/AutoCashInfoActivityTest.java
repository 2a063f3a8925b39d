/*
 * Checks AutoCashInfoActivity, opened by its ARouter route, which checks the cardholder name, card
 * number and bank on commit and saves them to share.store_bank on the server. commit clicks save,
 * idles and returns the latest toast, so a validation message is read at once. The first test
 * fills and clears fields to show the order of the checks: name, then card, then bank. The second
 * sends a name of spaces that the server refuses.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.arouter.ARouterConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class AutoCashInfoActivityTest extends AppTestCase {

    private AutoCashInfoActivity screen;

    private void open() {
        ARouter.getInstance().build(ARouterConstants.AUTOCASHINFOACTIVITY).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AutoCashInfoActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(AutoCashInfoActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String commit() {
        screen.findViewById(R.id.bt_commit).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachEmptyFieldIsNamedInTurnThenTheBankIsSavedAndTheScreenCloses() {
        open();
        assertEquals("自动提现资料", ((TextView) screen.findViewById(R.id.webview_title_text)).getText().toString());
        assertEquals("请输入持卡人姓名", commit());
        type(R.id.et_card_bank, "招商银行");
        // With the bank filled but the name empty, the name is still asked for, so it is checked
        // first.
        assertEquals("请输入持卡人姓名", commit());
        type(R.id.et_name, "林晓");
        assertEquals("请输入银行卡号", commit());
        type(R.id.et_card, "6225880212345678");
        type(R.id.et_card_bank, "");
        assertEquals("请输入开户银行", commit());
        // No save reached the server while a field was missing.
        assertFalse(ShopServer.data().getAsJsonObject("share").has("store_bank"));

        type(R.id.et_card_bank, "招商银行");
        screen.findViewById(R.id.bt_commit).performClick();
        // The screen finishes itself after a successful save; waiting on isFinishing covers the
        // request's round trip.
        waitUntil(screen::isFinishing);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        JsonObject bank = ShopServer.data().getAsJsonObject("share").getAsJsonObject("store_bank");
        assertEquals("林晓", bank.get("name").getAsString());
        assertEquals("6225880212345678", bank.get("card").getAsString());
        assertEquals("招商银行", bank.get("card_bank").getAsString());
    }

    @Test
    public void aRefusedSaveKeepsTheScreenOpenWithTheServersMessage() {
        open();
        // Spaces get past the screen's checks, so the request is sent and the server's refusal
        // message appears in the toast while the screen stays open.
        type(R.id.et_name, "   ");
        type(R.id.et_card, "6225880212345678");
        type(R.id.et_card_bank, "招商银行");
        screen.findViewById(R.id.bt_commit).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请填写完整的银行卡信息"));
        assertFalse(screen.isFinishing());
        assertFalse(ShopServer.data().getAsJsonObject("share").has("store_bank"));
    }
}
