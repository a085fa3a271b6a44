package org.cocos2dx.lib;

import android.view.View;

/**
 * Reports a click on the ad's button to the ad.
 */
class b_2 implements View.OnClickListener {
    private final ADInterstialManager manager;

    b_2(ADInterstialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.mINativeAdData.onAdClick(view);
    }
}
