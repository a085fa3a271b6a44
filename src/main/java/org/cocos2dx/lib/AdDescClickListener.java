package org.cocos2dx.lib;

/**
 * The same click report as AdClickListener, for the ad's description.
 */
class AdDescClickListener extends AdClickListener {
    AdDescClickListener(ADInterstialManager manager) {
        super(manager);
    }
}
