/*
 * Opens MyFansActivity through Display.goMyFans from a hosting UserSettingActivity and checks that
 * the fan list loads three entries from the fake server, that the first row shows its name, count
 * and level text, and that each row has a badge background set.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.controller.Display;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyFansActivityTest extends AppTestCase {

    @Test
    public void listsTheFansWithTheirLevelBadges() {
        UserSettingActivity host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        new Display(host).goMyFans();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), intent.getComponent().getClassName());
        MyFansActivity screen = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_fans);
        // Waits for both the count and a view holder at position 2, since the adapter can report
        // three items before they are laid out and the loop below reads all three.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小林", ((TextView) first.findViewById(R.id.fans_name)).getText().toString());
        assertEquals("128", ((TextView) first.findViewById(R.id.qm_num)).getText().toString());
        assertEquals("铁粉", ((TextView) first.findViewById(R.id.fans_detail)).getText().toString());
        // Only a non-null background is required, so any drawable passes.
        for (int i = 0; i < 3; i++) {
            assertNotNull(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.fans_bg).getBackground());
        }
    }
}
