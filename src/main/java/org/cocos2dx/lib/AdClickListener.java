package org.cocos2dx.lib;

import android.view.View;

/**
 * Reports a click on the ad's button to the ad.
 */
class AdClickListener implements View.OnClickListener {
    private final ADInterstialManager manager;

    AdClickListener(ADInterstialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.mINativeAdData.onAdClick(view);
    }
}
