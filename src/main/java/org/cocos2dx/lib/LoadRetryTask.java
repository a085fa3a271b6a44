package org.cocos2dx.lib;

import java.util.TimerTask;

/**
 * Asks for a new ad on the UI thread; scheduled after a failed load.
 */
class LoadRetryTask extends TimerTask {
    private final ADInterstialManager manager;

    LoadRetryTask(ADInterstialManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager._activity.runOnUiThread(manager::loadInterstial);
    }
}
