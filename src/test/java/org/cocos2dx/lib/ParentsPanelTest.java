/*
 * Tests the parents' panel that opens from the activity. Helpers open the panel and send a press
 * and a release to its root view, so a knob is moved only by where the finger lifts. Tests cover
 * switching tabs and closing, which restarts the clock and stamps a new play period. They cover
 * the English drawables and knobs that snap to markers, save their levels and come back on reopen.
 * They also cover saving a screenshot to the gallery and sharing it.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Test;

public class ParentsPanelTest extends ActivityTestBase {
    static Cocos2dxActivity panel(Cocos2dxActivity activity) {
        activity._zfcmjiazhang.show();
        idle();
        return activity;
    }

    /** A press at (x, y) and a release at (toX, y), in the panel's own coordinates. */
    static void drag(Cocos2dxActivity activity, float x, float y, float toX) {
        // Touches go to the knob's parent, so x and y are relative to the panel layout.
        View root = (View) activity.findViewById(R.id.imageView1).getParent();
        long now = SystemClock.uptimeMillis();
        // No MOVE events are sent. The release position alone decides where the knob lands.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, y, 0));
    }

    static void dragKnobTo(Cocos2dxActivity activity, int knob, int marker) {
        View from = activity.findViewById(knob);
        View to = activity.findViewById(marker);
        // Both offsets use half the knob's width, which treats the knob as square. The press lands
        // on the knob's centre and the release the same distance into the marker.
        float half = from.getWidth() / 2f;
        drag(activity, from.getX() + half, from.getY() + half, to.getX() + half);
    }

    static int visibility(Cocos2dxActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    static int progress(Cocos2dxActivity activity, int id) {
        return ((ProgressBar) activity.findViewById(id)).getProgress();
    }

    @Test
    public void panelOpensOnSettingsTabsSwitchAndCloseResumesPlay() {
        Cocos2dxActivity activity = panel(start());
        // The panel opens on the settings tab, where the share control is hidden.
        assertEquals(View.VISIBLE, visibility(activity, R.id.progressBar1));
        assertEquals(View.GONE, visibility(activity, R.id.imageView28));

        // The other tab hides the settings bar and shows the save and share controls.
        activity.findViewById(R.id.imageView8).performClick();
        assertEquals(View.GONE, visibility(activity, R.id.progressBar1));
        assertEquals(View.VISIBLE, visibility(activity, R.id.imageView81));
        assertEquals(View.VISIBLE, visibility(activity, R.id.imageView29));
        // imageView6 brings the settings tab back.
        activity.findViewById(R.id.imageView6).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.imageView0));

        // The clock is paused first so the test can show that the close button resumes it.
        activity._zfcmjiazhang.setJisuan(true);
        activity.findViewById(R.id.button).performClick();
        assertNull(activity.findViewById(R.id.progressBar1));
        assertFalse(activity._zfcmjiazhang.getJisuan());
        // Closing stamps a new play period and resets the saved play time to "0".
        assertFalse(data().getString("saveGameTime", "").isEmpty());
        assertEquals("0", data().getString("_currentGameTime", ""));
    }

    @Test
    public void englishPanelUsesTheEnglishLayout() {
        Cocos2dxActivity activity = start();
        // The language is set before the panel opens, so the panel builds from the English layout.
        activity._zfcmjiazhang.changeLanguage("en");
        panel(activity);
        assertEquals(R.drawable.zfcm_tab_settings_en,
                shadowOf(((ImageView) activity.findViewById(R.id.imageView6)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void knobsDraggedToMarkersPickLevelsThatAreRestored() {
        Cocos2dxActivity activity = panel(start());
        // Knob 1 dropped on marker 13 gives level index 2 and 50% play progress. Knob 0 dropped on
        // marker 25 gives index 4 and 100% rest progress.
        dragKnobTo(activity, R.id.imageView1, R.id.imageView13);
        dragKnobTo(activity, R.id.imageView0, R.id.imageView25);
        assertEquals(50, progress(activity, R.id.progressBar1));
        assertEquals(100, progress(activity, R.id.progressBar2));
        // The knob snaps to the marker's exact x.
        assertEquals(activity.findViewById(R.id.imageView13).getX(), activity.findViewById(R.id.imageView1).getX(), 0);
        assertEquals("2", data().getString("gameIndex", ""));
        assertEquals("4", data().getString("xiuxiIndex", ""));

        View marker = activity.findViewById(R.id.imageView11);
        // A press 30 px above marker 11 misses every knob, so neither level changes.
        drag(activity, marker.getX() + 2, marker.getY() - 30, marker.getX());
        assertEquals(50, progress(activity, R.id.progressBar1));
        assertEquals(100, progress(activity, R.id.progressBar2));

        // Closing and reopening rebuilds the bars from the saved gameIndex and xiuxiIndex.
        activity.findViewById(R.id.button).performClick();
        panel(activity);
        assertEquals(50, progress(activity, R.id.progressBar1));
        assertEquals(100, progress(activity, R.id.progressBar2));
    }

    @Test
    public void screenshotIsSavedAndShared() {
        Cocos2dxActivity activity = panel(start());
        // Save and share are only visible on the second tab.
        activity.findViewById(R.id.imageView8).performClick();

        activity.findViewById(R.id.imageView28).performClick();
        // Saving inserts one image row into the external MediaStore images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());

        // Share wraps an ACTION_SEND intent in a chooser. The intent carries the saved image's URI
        // as its stream.
        activity.findViewById(R.id.imageView29).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
