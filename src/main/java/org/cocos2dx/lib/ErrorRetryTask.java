package org.cocos2dx.lib;

/**
 * The same retry as LoadRetryTask, scheduled after an ad error.
 */
class ErrorRetryTask extends LoadRetryTask {
    ErrorRetryTask(ADInterstialManager manager) {
        super(manager);
    }
}
