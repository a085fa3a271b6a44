package org.cocos2dx.lib;

/**
 * The same click report as AdClickListener, for the ad's image.
 */
class AdImageClickListener extends AdClickListener {
    AdImageClickListener(ADInterstialManager manager) {
        super(manager);
    }
}
