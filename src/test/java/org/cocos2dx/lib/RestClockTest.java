/*
 * Tests the play/rest clock through the saved data it reads at start and while it ticks. Values
 * are written as strings, because the clock stores times that way. A full play allowance starts a
 * five-minute rest, a saved rest reopens on its countdown until it runs out, the rest button opens
 * the panel with the clock paused, and a paused clock stops counting.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

public class RestClockTest extends ActivityTestBase {
    static void save(String key, Object value) {
        data().edit().putString(key, String.valueOf(value)).commit();
    }

    static boolean stamped(String key) {
        return !data().getString(key, "").isEmpty();
    }

    /** Saves a rest period that began the given seconds ago. */
    static void resting(long seconds) {
        // Backdating the rest stamp puts the clock that many seconds into the rest. The play stamp
        // is cleared so the start is read as resting.
        save("saveXiuXiTime", System.currentTimeMillis() - seconds * 1000);
        save("saveGameTime", "");
    }

    @Test
    public void playTimeUsedUpShowsTheRestCountdown() throws InterruptedException {
        // 20 × 60 = 1200 s of play already used, so the clock's next tick switches to rest.
        save("_currentGameTime", 20 * 60);
        save("saveGameTime", System.currentTimeMillis());
        Cocos2dxActivity activity = start();

        waitFor(() -> stamped("saveXiuXiTime"));
        String countdown = ((TextView) activity.findViewById(R.id.textView9)).getText().toString();
        // Either value passes, depending on whether a tick came before the read.
        assertTrue(countdown, countdown.matches("05:00|04:59"));
        assertEquals("", data().getString("saveGameTime", ""));
    }

    @Test
    public void savedRestOpensOnTheRestScreenUntilItIsOver() throws InterruptedException {
        resting(10);
        Cocos2dxActivity activity = start();
        String countdown = ((TextView) activity.findViewById(R.id.textView9)).getText().toString();
        // 10 s into a 5:00 rest shows 04:50, or 04:49 if a tick has passed.
        assertTrue(countdown, countdown.matches("04:(50|49)"));

        // Moving the stamp back a full 5 minutes lets the next tick end the rest.
        resting(5 * 60);
        waitFor(() -> stamped("saveGameTime"));
        // The rest screen is gone, and its stamp is cleared in favour of a new play stamp.
        assertNull(activity.findViewById(R.id.textView9));
        assertEquals("", data().getString("saveXiuXiTime", ""));
    }

    @Test
    public void restButtonOpensThePanelWithTheClockPaused() {
        resting(10);
        Cocos2dxActivity activity = start();

        // The rest screen's button opens the panel, and the clock stays paused there.
        activity.findViewById(R.id.button1).performClick();
        idle();
        assertNull(activity.findViewById(R.id.textView9));
        assertNotNull(activity.findViewById(R.id.progressBar1));
        assertTrue(activity._zfcmjiazhang.getJisuan());
    }

    @Test
    public void pausedClockAdvancesNothing() throws InterruptedException {
        Cocos2dxActivity activity = start();
        // Waits for the clock to count some play time before pausing it.
        waitFor(() -> activity._zfcmjiazhang._currentGameTime > 0);

        activity._zfcmjiazhang.setJisuan(true);
        int played = activity._zfcmjiazhang._currentGameTime;
        Thread.sleep(2500);
        // 2.5 s covers at least two one-second ticks, and none of them may add time.
        assertEquals(played, activity._zfcmjiazhang._currentGameTime);
    }
}
