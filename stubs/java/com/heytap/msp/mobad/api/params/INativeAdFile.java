/*
 * Stand-in for the ad service's SDK (com.heytap.msp.mobad.api), which is not rebuilt here: only the
 * members that the game's code calls.
 */
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
