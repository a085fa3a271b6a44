/*
 * Stand-in for the ad service's SDK (com.heytap.msp.mobad.api), which is not rebuilt here: only the
 * members that the game's code calls.
 */
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

public interface INativeAdListener {
    void onAdFailed(NativeAdError nativeAdError);

    void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData);

    void onAdSuccess(List<INativeAdData> list);
}
