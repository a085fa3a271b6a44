/*
 * Stand-in for the ad service's SDK (com.heytap.msp.mobad.api), which is not rebuilt here: only the
 * members that the game's code calls.
 */
package com.heytap.msp.mobad.api.params;

public class NativeAdError {
    public final int code;
    public final String msg;

    public NativeAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "NativeAdError{code=" + code + ", msg=" + msg + "}";
    }
}
