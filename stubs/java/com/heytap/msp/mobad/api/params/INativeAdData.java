/*
 * Stand-in for the ad service's SDK (com.heytap.msp.mobad.api), which is not rebuilt here: only the
 * members that the game's code calls.
 */
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {
    List<INativeAdFile> getImgFiles();

    INativeAdFile getLogoFile();

    String getTitle();

    String getDesc();

    String getClickBnText();

    boolean isAdValid();

    void onAdShow(View view);

    void onAdClick(View view);
}
