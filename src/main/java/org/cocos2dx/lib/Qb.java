package org.cocos2dx.lib;

import java.util.TimerTask;

/**
 * The play/rest clock's tick, once a second.
 */
class Qb extends TimerTask {
    private final ZfcmJiaZhangView view;

    Qb(ZfcmJiaZhangView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.change();
    }
}
