/*
 * Closes the interstitial through its manager when its close control is tapped, then sends the
 * game a completion notice.
 */
package org.cocos2dx.lib;

import android.view.View;

/**
 * Closes the interstitial, then tells the game.
 */
class AdCloseListener implements View.OnClickListener {
    private final ADInterstialManager manager;

    AdCloseListener(ADInterstialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        // The ad view is removed first, so the game is told only once the ad is gone.
        manager.onCloseInters();
        ADInterstialManager.onInterstitialCloseComplete();
    }
}
