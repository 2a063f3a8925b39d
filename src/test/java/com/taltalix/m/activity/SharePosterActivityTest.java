/*
 * Robolectric tests for the poster-sharing screen, driven the way the app opens it. Each test
 * calls a Display method from a host screen, takes the intent that call started, and builds the
 * poster activity from that intent. The checks cover which poster layout is visible, its texts,
 * and the QR code drawn into an ImageView, which is decoded back with ZXing and compared against
 * the fake shop server's data. The live poster reads static fields on Constant and LiveController,
 * so resetLive clears them after each test to stop one test's values from reaching the next. The
 * poster field holds the screen from the latest open call, and text, visibility and qrText all
 * read from it.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.Display;
import com.taltalix.m.controller.LiveController;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import shopserver.ShopServer;

public class SharePosterActivityTest extends AppTestCase {

    /**
     * Stays null until open runs, so calling any helper before open throws a NullPointerException.
     */
    private SharePosterActivity poster;

    @After
    public void resetLive() {
        Constant.wxAuthed = false;
        Constant.store_name = null;
        // The chained assignment sets all four live fields to the empty string rather than null,
        // so a later test that leaves one unset sees "" on screen.
        LiveController.anchor_name = LiveController.live_title = LiveController.live_time = LiveController.live_description = "";
    }

    /** Runs a Display call from a plain screen and opens the poster it starts. */
    private void open(java.util.function.Consumer<Display> call) {
        // The settings screen only hosts the Display call; its started activity is recorded on the
        // application's shadow, and open reads it from there.
        UserSettingActivity host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        call.accept(new Display(host));
        // This consumes the recorded intent. If the call started nothing, intent is null and the
        // next line fails with a NullPointerException rather than an assertion message.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SharePosterActivity.class.getName(), intent.getComponent().getClassName());
        poster = Robolectric.buildActivity(SharePosterActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) poster.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return poster.findViewById(id).getVisibility();
    }

    /** Waits for Glide to put the server's QR PNG into the view and decodes the view as drawn. */
    private String qrText(int id) throws Exception {
        ImageView view = poster.findViewById(id);
        // Glide loads asynchronously. Decoding before the drawable is a BitmapDrawable would find
        // no code and throw.
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        // Drawing the view, rather than reading the drawable's bitmap, checks the code as it is
        // scaled on screen. A view still at zero width or height would make createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // RGBLuminanceSource ignores alpha, so fully transparent pixels (0x00000000) would read as
        // black. Filling with white first gives the QR modules the light background they need.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width copies the bitmap row after row into the flat int array that
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white. decode throws NotFoundException
        // when no code is found, which surfaces as a test error through the throws clause.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void productPosterShowsTheProductTheUserAndTheServersQrCode() throws Exception {
        // With a price given, the product poster rl_pic and the button bar show. The trailing
        // "102" and "product" become the id and type in the QR link checked at the end.
        open(d -> d.goSharePoster("", "云南高山红茶", "68.00", "￥88.00", "pages/product/details", "102", "product", "", 0));
        assertEquals(View.VISIBLE, visibility(R.id.rl_pic));
        assertEquals(View.GONE, visibility(R.id.rl_pic2));
        assertEquals(View.GONE, visibility(R.id.rl_pic3));
        assertEquals(View.VISIBLE, visibility(R.id.ll_bottom));
        // The screen prefixes the bare price with the half-width ¥, while the original price is
        // shown exactly as passed, with its full-width ￥.
        assertEquals("¥68.00", text(R.id.tv_special_price));
        assertEquals("￥88.00", text(R.id.tv_special_price_origin));

        // Reading the nickname from the server fixture keeps the check in step with that data
        // instead of a copied literal.
        String nickname = ShopServer.data().getAsJsonObject("user").get("nickname").getAsString();
        waitUntil(() -> text(R.id.tv_nickname).equals(nickname));
        // The default poster underneath is filled too, with the newest product.
        assertEquals("云南高山红茶 250g", text(R.id.tv_produce_name1));
        assertEquals("¥68.00", text(R.id.tv_special_price1));
        // The decoded link is the path argument with id=102&type=product appended, both taken from
        // the goSharePoster arguments.
        assertEquals("https://m.mall-app.example/pages/product/details?id=102&type=product", qrText(R.id.iv_qr_code));
    }

    @Test
    public void aPathToALiveRoomShowsTheLivePosterFromTheLoadedRoom() throws Exception {
        // These statics must be set before open, because the live poster copies them when it
        // builds; resetLive undoes them afterwards.
        Constant.wxAuthed = true;
        Constant.store_name = "小林的店";
        LiveController.anchor_name = "主播阿青";
        LiveController.live_title = "新茶品鉴";
        LiveController.live_time = "2026-12-20 20:00";
        open(d -> d.shareLive("9"));
        assertEquals(View.VISIBLE, visibility(R.id.rl_pic3));
        assertEquals(View.GONE, visibility(R.id.rl_pic));
        assertEquals(View.GONE, visibility(R.id.rl_pic2));
        assertEquals("主播阿青", text(R.id.tv_user_name3));
        assertEquals("开播时间：2026-12-20 20:00", text(R.id.tv_live_time));
        // live_description is not set in this test, so the intro shows empty.
        assertEquals("", text(R.id.tv_live_intro));
        assertEquals("小林的店", text(R.id.tv_store_name));
        // shareLive("9") alone yields a live-video detail path with id=9 and type=live.
        assertEquals("https://m.mall-app.example/pages/LIVEVIDEO/pages/liveVideo/liveVideoDetail?id=9&type=live",
                qrText(R.id.iv_qr_code3));
    }

    @Test
    public void withoutAPriceOrShareTypeTheUsersPosterShowsWithNoButtons() {
        // This overload is called with price and share type null. The test expects the user poster
        // rl_pic2 and no button bar ll_bottom.
        open(d -> d.goSharePoster("", "云南高山红茶", null, null, null, null, null));
        assertEquals(View.VISIBLE, visibility(R.id.rl_pic2));
        assertEquals(View.GONE, visibility(R.id.rl_pic));
        assertEquals(View.GONE, visibility(R.id.ll_bottom));
        // The default poster's product name arrives by a later request, so it is polled for rather
        // than asserted at once.
        waitUntil(() -> text(R.id.tv_produce_name1).equals("云南高山红茶 250g"));
    }

    @Test
    public void saveWritesThePosterToTheGalleryAndShareSavesQuietly() {
        open(d -> d.goSharePoster("", "云南高山红茶", "68.00", null, "pages/product/details", "102", "product", "", 1));
        // Waiting for the user name makes sure the card is filled before the click captures it.
        waitUntil(() -> text(R.id.tv_user_name1).length() > 0);
        // The gallery's provider is the phone's: here the first two entries get streams of the test.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        // Robolectric's content resolver numbers inserted rows from 1. Saving inserts first and
        // gets "/1", sharing inserts second and gets "/2". Swapping the two clicks below would
        // swap which stream each one writes to.
        shadowOf(poster.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        shadowOf(poster.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), shared);

        poster.findViewById(R.id.btn_save_pic).performClick();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The first recorded insert belongs to the save click and must declare a PNG.
        assertEquals("image/png", shadowOf(poster.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap png = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        View card = poster.findViewById(R.id.rl_pic0);
        // A PNG with the same size as rl_pic0 shows that the saved image is a capture of that
        // card.
        assertEquals(card.getWidth(), png.getWidth());
        assertEquals(card.getHeight(), png.getHeight());
        // Lets work queued by saving run before the toast record is cleared, so a late save toast
        // cannot be mistaken for a share toast.
        idle();

        ShadowToast.reset();
        poster.findViewById(R.id.btn_share_pic).performClick();
        // Sharing writes its own image, seen in the second stream, but shows no toast.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(shared.size() > 0);
    }
}
