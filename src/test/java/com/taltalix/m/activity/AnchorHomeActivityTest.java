/*
 * Exercises AnchorHomeActivity, reached by its ARouter route, against the creator data of
 * ShopServer. The first entry of creator.users is the profile the screen shows, and me reads it
 * back to check what edits and uploads stored. open waits until the name is filled, so every test
 * starts with the profile loaded. click idles after each click so dialogs and overlays are shown
 * before the next lookup.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.arouter.ARouterConstants;

import cc.shinichi.library.view.ImagePreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;

import shopserver.ShopServer;

public class AnchorHomeActivityTest extends AppTestCase {

    private AnchorHomeActivity screen;

    /** Opens the profile by its route, as the creator page's edit button does, and waits for it. */
    private void open() {
        ARouter.getInstance().build(ARouterConstants.ANCHORHOMEACTIVITY).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(AnchorHomeActivity.class, intent).setup().get();
        // tv_name stays empty until the profile reply has been applied.
        waitUntil(() -> text(R.id.tv_name).length() > 0);
    }

    private static JsonObject me() {
        // Read from the current server data on each call, so it sees changes made by the screen's
        // requests.
        return ShopServer.data().getAsJsonObject("creator").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void showsTheSignedInAnchorsProfile() {
        open();
        assertEquals("小林", text(R.id.tv_name));
        assertEquals("账号:138****6677", text(R.id.tv_account));
        assertEquals("1.2w", text(R.id.tv_coin_count));
        assertEquals("12", text(R.id.tv_fensi_count));
        assertEquals("A101", text(R.id.tv_anchor_id));
        assertEquals("爱分享的店主", text(R.id.tv_tag));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.anchor_edit).getVisibility());
    }

    @Test
    public void nicknameAndTagAreEditedThroughTheDialog() {
        open();
        // One dialog edits both name and tag: tv_edit_name holds its title, et_name the text, and
        // tv_yes saves.
        click(screen.findViewById(R.id.iv_name_edit));
        EditText name = screen.findViewById(R.id.et_name);
        assertEquals("修改昵称", text(R.id.tv_edit_name));
        assertEquals("小林", name.getText().toString());
        name.setText("林小店");
        click(screen.findViewById(R.id.tv_yes));
        waitUntil(() -> "林小店".equals(text(R.id.tv_name)));
        assertEquals("林小店", me().get("nickname").getAsString());

        click(screen.findViewById(R.id.anchor_tag));
        assertEquals("个人标签", text(R.id.tv_edit_name));
        name.setText("好物推荐官");
        click(screen.findViewById(R.id.tv_yes));
        waitUntil(() -> "好物推荐官".equals(text(R.id.tv_tag)));
        // The stored nickname is still the one saved before, so the tag edit did not overwrite it.
        assertEquals("林小店", me().get("nickname").getAsString());
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        // The chooser is reached with camera and storage permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        open();
        click(screen.findViewById(R.id.iv_anchor_head));
        View overlay = screen.findViewById(R.id.cl_dialog_icon);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        click(overlay.findViewById(R.id.tv_switch_icon));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the chooser leads to the ACTION_GET_CONTENT pick that the next assertion
        // checks.
        shadowOf(chooser).clickOnItem(1);
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // An 8×8 JPEG written to a temp file serves as the picked picture; its bytes are kept to
        // compare with what the server stored.
        File picture = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        byte[] bytes = Files.readAllBytes(picture.toPath());
        // The file's URI comes back as the picker's reply, and the screen uploads it from there.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The server stores the avatar as a base64 data URI of the uploaded bytes, so equality
        // shows they arrived unchanged; the upload's size must also equal the byte count.
        waitUntil(() -> me().get("avatar").getAsString().equals("data:image/jpeg;base64," + Base64.getEncoder().encodeToString(bytes)));
        JsonObject upload = ShopServer.data().getAsJsonObject("creator").getAsJsonArray("uploads").get(0).getAsJsonObject();
        assertEquals(bytes.length, upload.get("size").getAsInt());
        ImageView avatar = screen.findViewById(R.id.iv_anchor_head);
        waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable);
        // Changing the avatar leaves cover_img empty.
        assertTrue(me().get("cover_img").getAsString().isEmpty());
        // the screen reloads the profile after the change: wait for that before the next test
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCoverOpensInThePreview() {
        // A cover URL is stored before opening; the preview receives only the URL, so no image has
        // to load.
        ShopServer.data().getAsJsonObject("creator").getAsJsonArray("users").get(0).getAsJsonObject()
                .addProperty("cover_img", "http://127.0.0.1:1/cover.jpg");
        open();
        click(screen.findViewById(R.id.anchor_bg));
        View overlay = screen.findViewById(R.id.cl_dialog_fmicon);
        click(overlay.findViewById(R.id.tv_see_icon));
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/cover.jpg", preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS).get(0));
        // Choosing the preview also hides the cover overlay.
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
