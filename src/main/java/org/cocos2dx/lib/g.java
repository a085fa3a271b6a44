package org.cocos2dx.lib;

/**
 * The same retry as f, scheduled after an ad error.
 */
class g extends f {
    g(ADInterstialManager manager) {
        super(manager);
    }
}
