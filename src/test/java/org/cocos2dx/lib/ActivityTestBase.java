package org.cocos2dx.lib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.heytap.msp.mobad.api.ad.NativeAd;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts Cocos2dxActivity as the program does. The clock's timers are never cancelled, so each
 * test pauses the clocks it started, to keep them out of later tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {
    private final List<Cocos2dxActivity> started = new ArrayList<>();

    /** Starts the activity, whose first ad request takes the given ads in turn. */
    Cocos2dxActivity start(NativeAd.Ad... ads) {
        NativeAd.queued.addAll(Arrays.asList(ads));
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        started.add(activity);
        idle();
        return activity;
    }

    @After
    public void pauseClocks() {
        for (Cocos2dxActivity activity : started) {
            activity._zfcmjiazhang.setJisuan(true);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The saved data, as the clock reads and writes it. */
    static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /** Waits for the clock's thread, up to 5 s, then runs what it posted to the UI thread. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
        idle();
    }

    static long requestsBy(Cocos2dxActivity activity) {
        return NativeAd.requests.stream().filter(r -> r.listener == activity._adInterstialManager).count();
    }
}
