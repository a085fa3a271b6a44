/*
 * Stand-in for the ad service's SDK (com.heytap.msp.mobad.api), which is not rebuilt here. It has
 * no ad of its own: loadAd() takes the next ad that a caller has queued and answers later on the
 * main thread, with onAdSuccess, or with onAdFailed when none is queued. Requests, impressions and
 * clicks are recorded for a caller to read.
 */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeAd {
    public static final Queue<Ad> queued = new ConcurrentLinkedQueue<>();
    public static final List<NativeAd> requests = new CopyOnWriteArrayList<>();

    public final String posId;
    public final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        requests.add(this);
        Ad ad = queued.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                listener.onAdFailed(new NativeAdError(40100, "no ad"));
            } else {
                listener.onAdSuccess(Collections.singletonList(ad));
            }
        });
    }

    public void destroyAd() {
    }

    /** An ad as a caller queues it: its texts and the URLs of its image and logo. */
    public static class Ad implements INativeAdData {
        public final String title, desc, clickBnText, imgUrl, logoUrl;
        public final List<View> shows = new CopyOnWriteArrayList<>();
        public final List<View> clicks = new CopyOnWriteArrayList<>();

        public Ad(String title, String desc, String clickBnText, String imgUrl, String logoUrl) {
            this.title = title;
            this.desc = desc;
            this.clickBnText = clickBnText;
            this.imgUrl = imgUrl;
            this.logoUrl = logoUrl;
        }

        private static INativeAdFile file(String url) {
            return url == null ? null : () -> url;
        }

        public List<INativeAdFile> getImgFiles() {
            return imgUrl == null ? Collections.emptyList() : Collections.singletonList(file(imgUrl));
        }

        public INativeAdFile getLogoFile() {
            return file(logoUrl);
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getClickBnText() {
            return clickBnText;
        }

        public boolean isAdValid() {
            return true;
        }

        public void onAdShow(View view) {
            shows.add(view);
        }

        public void onAdClick(View view) {
            clicks.add(view);
        }
    }
}
