package org.cocos2dx.lib;

/**
 * The same click report as b_2, for the ad's image.
 */
class d_2 extends b_2 {
    d_2(ADInterstialManager manager) {
        super(manager);
    }
}
