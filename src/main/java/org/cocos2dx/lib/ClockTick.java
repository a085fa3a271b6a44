package org.cocos2dx.lib;

import java.util.TimerTask;

/**
 * The play/rest clock's tick, once a second.
 */
class ClockTick extends TimerTask {
    private final ZfcmJiaZhangView view;

    ClockTick(ZfcmJiaZhangView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.change();
    }
}
