/*
 * Runs MainActivity under Robolectric and checks what it does when views are clicked: the YouTube
 * search intent it starts, the isFromYoutube flag, the banner background and the interstitial
 * dialog. JUnit creates a new test instance per test, so each test gets its own activity.
 * searchFor is the shared step. It clicks a view and checks the intent's action, package and flags
 * before a test checks the query.
 */
package com.garderen.urdutophitsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Field initializers run per test instance, so setup() takes a new activity through create,
     * start and resume before every test.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private Intent searchFor(View view) {
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, intent.getAction());
        assertEquals("com.google.android.youtube", intent.getPackage());
        // assertEquals on the whole flags value means NEW_TASK must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        return intent;
    }

    @Test
    public void startShowsCategoryButtonsAndBanner() {
        int[] ids = {R.id.cat_1, R.id.cat_2, R.id.cat_3, R.id.cat_4, R.id.cat_5, R.id.cat_6, R.id.cat_7,
                R.id.cat_8, R.id.cat_9, R.id.cat_10, R.id.cat_11, R.id.cat_12, R.id.cat_13};
        for (int i = 0; i < ids.length; i++) {
            Button button = activity.findViewById(ids[i]);
            assertTrue(button.isShown());
            // Button i must show btnTitles[i], so the ids array has to follow the order of the
            // titles array.
            assertEquals(activity.btnTitles[i], button.getText().toString());
        }
        // AdView.loadAd sets a solid background color, so a ColorDrawable background shows that
        // loadAd was called.
        assertTrue(activity.findViewById(R.id.adView).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void tapSearchesThatCategoryAndReturnClearsFlag() {
        Intent intent = searchFor(activity.findViewById(R.id.cat_13));
        assertEquals("wedding islamic songs urdu", intent.getStringExtra("query"));
        assertTrue(activity.isFromYoutube);
        // Pausing then resuming replays onResume, which is expected to reset the flag.
        controller.pause().resume();
        assertFalse(activity.isFromYoutube);
    }

    @Test
    public void tapWithoutYoutubeDoesNotCrash() {
        // With checkActivities(true), startActivity throws when nothing resolves the intent, so
        // the click must handle that and leave the flag unset.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.cat_1).performClick();
        assertFalse(activity.isFromYoutube);
    }

    @Test
    public void unknownViewSearchesFirstTitle() {
        View other = new View(activity);
        other.setOnClickListener(activity);
        assertEquals("Islamic urdu songs", searchFor(other).getStringExtra("query"));
    }

    @Test
    public void interstitialShowsOnceLoadedAndClosingPrintsLine() {
        // InterstitialAd.loadAd posts its completion to the main looper; idling runs it, after
        // which the activity is expected to show the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped to capture the close listener's print, and restored in finally so
        // later tests keep normal output.
        System.setOut(new PrintStream(printed, true));
        try {
            ad.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("ads colsed from toastAdListener"));
    }
}
