package org.cocos2dx.lib;

/**
 * The same click report as b_2, for the ad's description.
 */
class e_2 extends b_2 {
    e_2(ADInterstialManager manager) {
        super(manager);
    }
}
