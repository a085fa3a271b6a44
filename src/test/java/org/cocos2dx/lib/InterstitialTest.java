/*
 * Tests the interstitial from request to close. Each test queues ads through start(), so the
 * activity's first request gets them in turn. A loaded ad's image waits in a hidden view until
 * showInterstial builds the ad's layout from the ad's texts and image ratio. Clicks go to the ad,
 * and a close asks for the next ad. Ads without an image, failed loads, and a show that comes
 * before the image is ready are each checked.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

public class InterstitialTest extends ActivityTestBase {
    /** An ad whose image is a local PNG of the given size. */
    static NativeAd.Ad ad(int width, int height) throws IOException {
        // The image URL is a plain temporary file path, so the image loads with no network.
        // deleteOnExit removes the files when the test JVM exits.
        File png = File.createTempFile("image", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        return new NativeAd.Ad("Title", "Description", "Open", png.getPath(), null);
    }

    /**
     * Messages to the game show up as log lines under the cocos2dcpp tag. The whole message must
     * match.
     */
    static boolean gameTold(String what) {
        return ShadowLog.getLogsForTag("cocos2dcpp").stream().anyMatch(l -> l.msg.equals(what));
    }

    @Test
    public void loadedAdShowsInTheLayoutOfItsRatio() throws IOException {
        NativeAd.Ad ad = ad(1280, 720);
        Cocos2dxActivity activity = start(ad);

        ImageView img = activity.findViewById(R.id.img);
        // Once loaded, the image sits in a view whose parent stays invisible until a show.
        assertEquals(View.INVISIBLE, ((View) img.getParent()).getVisibility());
        // The drawable keeps the PNG's own width of 1280.
        assertEquals(1280, img.getDrawable().getMinimumWidth());
        assertTrue(gameTold("onInterstitialSuccess"));

        activity._adInterstialManager.showInterstial();
        ViewGroup.LayoutParams box = activity.findViewById(R.id.img_iv).getLayoutParams();
        // The image box keeps the image's ratio: 1280 / 720 ≈ 1.778, within 0.02 of it.
        assertEquals(1280f / 720, (float) box.width / box.height, 0.02);
        assertEquals("Title", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Description", ((TextView) activity.findViewById(R.id.desc_tv)).getText().toString());
        assertEquals("Open", ((TextView) activity.findViewById(R.id.click_bn)).getText().toString());
        // A show reports exactly one impression to the ad.
        assertEquals(1, ad.shows.size());
        // After the show, the hidden preload view is no longer in the hierarchy.
        assertNull(activity.findViewById(R.id.img));
    }

    @Test
    public void tallImagePicksItsLayoutByOrientation() throws IOException {
        // Two ads are queued because closing the first asks for another, and that one is shown
        // after the rotation.
        Cocos2dxActivity activity = start(ad(720, 1280), ad(720, 1280));
        activity._adInterstialManager.showInterstial();
        View box = activity.findViewById(R.id.img_iv);
        // In portrait, the tall 720×1280 image's box sits in a horizontal row.
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) box.getParent()).getOrientation());

        activity.findViewById(R.id.close_iv).performClick();
        idle();
        // Switching to landscape must switch the same tall image to a vertical column.
        RuntimeEnvironment.setQualifiers("+land");
        activity._adInterstialManager.showInterstial();
        box = activity.findViewById(R.id.img_iv);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) box.getParent()).getOrientation());
    }

    @Test
    public void clicksReachTheAdAndCloseAsksForTheNext() throws IOException {
        NativeAd.Ad ad = ad(640, 320);
        Cocos2dxActivity activity = start(ad);
        activity._adInterstialManager.showInterstial();

        activity.findViewById(R.id.click_bn).performClick();
        activity.findViewById(R.id.img_iv).performClick();
        activity.findViewById(R.id.desc_tv).performClick();
        // The button, the image and the description each report one click, which makes 3.
        assertEquals(3, ad.clicks.size());

        long requests = requestsBy(activity);
        activity.findViewById(R.id.close_iv).performClick();
        assertNull(activity.findViewById(R.id.img_iv));
        // A close makes exactly one new request.
        assertEquals(requests + 1, requestsBy(activity));
        assertTrue(gameTold("onInterstitialCloseComplete"));
    }

    @Test
    public void adWithoutImageOrFailedIsAskedForAgain() throws InterruptedException {
        Cocos2dxActivity activity = start(new NativeAd.Ad("Title", "Description", "Open", null, null));
        // The first request gets the imageless ad and a second request follows at once. That one
        // finds the queue empty and fails.
        assertEquals(2, requestsBy(activity));

        // The retry scheduled after the failure comes within 2.5 s, which makes a third request.
        Thread.sleep(2500);
        idle();
        assertEquals(3, requestsBy(activity));
    }

    @Test
    public void showBeforeTheImageHasLoadedShowsNothing() {
        // This image URL does not load before showInterstial is called.
        NativeAd.Ad ad = new NativeAd.Ad("Title", "Description", "Open", "http://localhost:9/ad.png", null);
        Cocos2dxActivity activity = start(ad);

        // With no image ready, show builds no layout and reports no impression. It still tells the
        // game the interstitial closed.
        activity._adInterstialManager.showInterstial();
        assertNull(activity.findViewById(R.id.img_iv));
        assertEquals(0, ad.shows.size());
        assertTrue(gameTold("onInterstitialCloseComplete"));
    }
}
