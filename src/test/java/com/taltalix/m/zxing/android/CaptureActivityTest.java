/*
 * Checks how CaptureActivity routes a decoded text. decode() builds the screen from an explicit
 * intent, types the text into its field, taps decode and reads the intent that ARouter started. A
 * text ending in "_1" must lead to GroupHxActivity and any other text to TzShouhuoActivity, each
 * carrying the text as XCODE.
 */
package com.taltalix.m.zxing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.activity.group.GroupHxActivity;
import com.taltalix.m.activity.group.TzShouhuoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CaptureActivityTest extends AppTestCase {

    /** Opens the scanner as the group screens do, "decodes" the text and returns what it started. */
    private Intent decode(String text, CaptureActivity[] scanner) {
        // The one-element array hands the built screen back to the caller next to the returned
        // intent, so a test can check that the screen finished.
        scanner[0] = Robolectric.buildActivity(CaptureActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class)).setup().get();
        ((EditText) scanner[0].findViewById(R.id.et_code)).setText(text);
        scanner[0].findViewById(R.id.tv_decode).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPickUpCodeOpensPickUpVerification() {
        CaptureActivity[] scanner = new CaptureActivity[1];
        Intent next = decode("ZT6001_1", scanner);
        assertEquals(GroupHxActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ZT6001_1", next.getStringExtra("XCODE"));
        assertTrue(scanner[0].isFinishing());
    }

    @Test
    public void aShipmentCodeOpensTheArrivalCheck() {
        CaptureActivity[] scanner = new CaptureActivity[1];
        // The text has no "_1" ending, so routeFor picks the arrival check.
        Intent next = decode("FH202506150001", scanner);
        assertEquals(TzShouhuoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FH202506150001", next.getStringExtra("XCODE"));
    }
}
