/*
 * Robolectric tests that launch the app through StartApp.launch. They check the start title and
 * its log line, the intent fired by the contribute button, and the bookmark dialog's checked row,
 * stored choice and closing.
 */
package com.daltatra.wikihowapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.daltatra.wikihowapp.ui.BookmarkOptionsDialog;
import com.daltatra.wikihowapp.ui.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startShowsContributeAndTracksIt() throws Exception {
        Activity activity = StartApp.launch();
        assertEquals("Contribute", activity.getActionBar().getTitle());
        // The first entry logged under the activity's tag must be the screen view built by
        // trackFragmentView.
        assertEquals("Screen view: Contribute (ContributeFragment)",
                ShadowLog.getLogsForTag("MainTabActivity").get(0).msg);
    }

    @Test
    public void contributeButtonOpensContributePage() throws Exception {
        Activity activity = StartApp.launch();
        activity.findViewById(R.id.contribute_button).performClick();
        // The click records the started activity instead of running it, and the shadow hands that
        // intent back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.howtohub.example/HowToHub:Contribute", intent.getDataString());
    }

    @Test
    public void bookmarkOptionsCheckAndStoreTheTappedRow() throws Exception {
        Activity activity = StartApp.launch();
        CustomDialog dialog = new BookmarkOptionsDialog(activity).create();
        ListView list = show(dialog);
        assertEquals("Bookmarks", shadowOf(dialog).getTitle());
        assertRows(list, 0);
        // Tapping row 1, Offline, must move the mark there and store true under
        // offline_preference.
        list.performItemClick(null, 1, 1);
        assertRows(list, 1);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("offline_preference", false));

        // A fresh dialog reads the stored choice, so row 1 stays checked. Tapping row 0 then
        // writes false, which is read with a default of true so that a missing key would fail.
        ListView again = show(new BookmarkOptionsDialog(activity).create());
        assertRows(again, 1);
        again.performItemClick(null, 0, 0);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("offline_preference", true));

        dialog.getButton(CustomDialog.BUTTON_NEGATIVE).performClick();
        // Runs the queued main-looper work, where the button's dismissal waits, before isShowing
        // is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    private static ListView show(CustomDialog dialog) {
        dialog.show();
        return dialog.findViewById(R.id.options_list);
    }

    /**
     * Each of the two rows needs its label and an icon at drawable index 0, the left side. A mark
     * at index 2, the right side, must appear only on checkedRow.
     */
    private static void assertRows(ListView list, int checkedRow) {
        for (int row = 0; row < 2; row++) {
            TextView title = list.getAdapter().getView(row, null, list).findViewById(android.R.id.text1);
            assertEquals(row == 0 ? "Online" : "Offline", title.getText().toString());
            assertNotNull(title.getCompoundDrawables()[0]);
            assertEquals(row == checkedRow, title.getCompoundDrawables()[2] != null);
        }
    }
}
