/*
 * Checks that starting the activity sends one ad request, with the manager as listener and a fixed
 * placement id, and stamps the start of a play period.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.heytap.msp.mobad.api.ad.NativeAd;

import org.junit.Test;

public class StartTest extends ActivityTestBase {
    @Test
    public void startRequestsAnAdAndStampsAPlayPeriod() {
        Cocos2dxActivity activity = start();

        NativeAd request = NativeAd.requests.get(NativeAd.requests.size() - 1);
        assertEquals(activity._adInterstialManager, request.listener);
        assertEquals("YOUR_NATIVE_POS_ID", request.posId);
        assertFalse(data().getString("saveGameTime", "").isEmpty());
    }
}
