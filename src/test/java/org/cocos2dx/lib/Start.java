package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts Cocos2dxActivity in Robolectric, the stand-in host, and lets it run for a few seconds
 * with its log on stdout. Not a test: run it by name, `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws InterruptedException {
        ShadowLog.stream = System.out;
        Robolectric.setupActivity(Cocos2dxActivity.class);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
