/*
 * Loads a native ad through the heytap NativeAd SDK, preloads its first image into a hidden
 * full-screen placeholder, and on request shows it as an overlay interstitial. setActivity must
 * run first, because it supplies the Activity and AQuery and initializes ImageLoader.
 * loadInterstial starts a request with this object as listener, and onAdSuccess keeps the first
 * result and calls refreshImageView, which loads the image into the placeholder and notifies the
 * native side. showInterstial sizes the loaded image, picks a layout by aspect ratio and adds
 * background and ad views. onCloseInters tears those down and immediately requests the next ad,
 * while load failures reschedule work on the shared Timer.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;
import java.util.Timer;

public class ADInterstialManager implements INativeAdListener {
    public boolean isLoad = false;
    public Activity _activity = null;
    private View nativeView = null;
    private View nativeBGView = null;
    AQuery mAQuery;
    private FrameLayout.LayoutParams nativeLayoutParams = null;
    private View imgView = null;
    // One Timer serves every retry.
    private final Timer timer = new Timer();

    /**
     * Removes the hidden placeholder from its parent; the view must still be attached, since
     * getParent is cast and used without a null check.
     */
    public void cleanImgView() {
        if (imgView != null) {
            ((ViewGroup) imgView.getParent()).removeView(imgView);
            imgView = null;
        }
    }

    /**
     * Destroys any earlier NativeAd and drops its data, so only one request object is live;
     * results arrive later through this instance's listener methods.
     */
    public void loadInterstial() {
        Log.i("ads_inter", "loadInterstial");
        if (mINativeAd != null) {
            mINativeAd.destroyAd();
            mINativeAd = null;
        }
        if (mINativeAdData != null) {
            mINativeAdData = null;
        }
        // Needs _activity, so setActivity must have been called before the first load.
        mINativeAd = new NativeAd(_activity, "YOUR_NATIVE_POS_ID", this);
        mINativeAd.loadAd();
    }

    private NativeAd mINativeAd = null;
    INativeAdData mINativeAdData = null;

    //成功
    public static native void onInterstitialSuccess();

    //关闭
    public static native void onInterstitialCloseComplete();

    /**
     * Must run before loading or showing; ImageLoader is a process-wide singleton, so its init
     * here affects every other user of it.
     */
    public void setActivity(Activity a) {
        _activity = a;
        mAQuery = new AQuery(_activity);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(_activity));
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        Log.i("ads_inter", "onAdFailed : failed code = " + nativeAdError.toString());
        // Retries loading after 2000 ms.
        timer.schedule(new LoadRetryTask(this), 2000);
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        Log.i("ads_inter", "onAdError : error code = " + nativeAdError.toString());
        // Schedules the error-path task on the same timer, also 2000 ms later.
        timer.schedule(new ErrorRetryTask(this), 2000);
    }

    @Override
    public void onAdSuccess(List<INativeAdData> list) {
        // A null list is logged as size 0.
        Log.i("ads_inter", "onAdSuccess : " + list + " size = " + (list != null ? list.size() : 0));
        // Only the first ad is used; a null or empty list changes nothing and schedules no retry
        // here.
        if (list != null && list.size() > 0) {
            mINativeAdData = list.get(0);
            refreshImageView();
        }
    }

    /**
     * Expects showInterstial's display branch to have run, so both overlay views and mINativeAd
     * exist and are attached; after teardown a new load starts at once so the next ad is
     * preloaded.
     */
    public void onCloseInters() {
        ((ViewGroup) nativeBGView.getParent()).removeView(nativeBGView);
        nativeBGView = null;
        ((ViewGroup) nativeView.getParent()).removeView(nativeView);
        nativeView = null;
        mINativeAd.destroyAd();
        mINativeAdData = null;
        mINativeAd = null;
        cleanImgView();
        loadInterstial();
    }

    /**
     * Rebuilds the placeholder and keeps it invisible so the image can finish loading and give
     * showInterstial its real drawable size without appearing on screen.
     */
    public void refreshImageView() {
        cleanImgView();
        Log.i("ads_inter", "init_img_view");
        // Inflated with no root, so its layout params come only from addContentView below.
        imgView = View.inflate(_activity, R.layout.activity_native_img, null);
        FrameLayout.LayoutParams nativeLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        nativeLayoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(imgView, nativeLayoutParams);
        imgView.setVisibility(View.INVISIBLE);

        Log.i("ads_inter", "mINativeAdData.getImgFiles()");
        if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
            Log.d("ads_inter", "url = : " + mINativeAdData.getImgFiles().get(0).getUrl());
            // A URL without "http" is treated as a local URI and set directly; otherwise
            // ImageLoader fetches it asynchronously, and success is reported before that download
            // has finished.
            if (!mINativeAdData.getImgFiles().get(0).getUrl().contains("http")) {
                String realImgPath = mINativeAdData.getImgFiles().get(0).getUrl();
                ImageView bgImageView = _activity.findViewById(R.id.img);
                bgImageView.setImageURI(Uri.parse(realImgPath));
                onInterstitialSuccess();
            } else {
                Log.i("ads_inter", "mINativeAdData.getImgFiles().size() = " + mINativeAdData.getImgFiles().size());
                INativeAdFile file = mINativeAdData.getImgFiles().get(0);
                ImageLoader.getInstance().displayImage(file.getUrl(), ((ImageView) _activity.findViewById(R.id.img)));
                onInterstitialSuccess();
            }
        } else {
            // An ad with no image files cannot fill the placeholder, so another ad is requested.
            loadInterstial();
        }
    }

    /**
     * Does nothing but log unless ad data exists and isAdValid still holds.
     */
    public void showInterstial() {
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            Log.i("ads_inter", "showInterstial");
            ImageView imgView = _activity.findViewById(R.id.img);
            int image_width = 0;
            int image_height = 0;
            // Minimum width and height of the drawable are its intrinsic size; they stay 0 when
            // the view or drawable is missing.
            if (imgView != null && imgView.getDrawable() != null) {
                image_width = imgView.getDrawable().getMinimumWidth();
                image_height = imgView.getDrawable().getMinimumHeight();
            }
            // An image of 100 px or less on either side counts as not ready: the image is reloaded
            // into the existing placeholder, or the placeholder is rebuilt, and then
            // close-complete is reported at once as though the ad had been shown and closed.
            if (imgView == null || image_width <= 100 || image_height <= 100) {
                Log.i("ads_inter", "imgView : " + imgView);
                if (imgView != null) {
                    Log.i("ads_inter", "imgView width: " + image_width);
                    Log.i("ads_inter", "imgView height: " + image_height);
                    if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                        INativeAdFile file = mINativeAdData.getImgFiles().get(0);
                        ImageLoader.getInstance().displayImage(file.getUrl(), ((ImageView) _activity.findViewById(R.id.img)));
                        onInterstitialSuccess();
                        Log.d("ads_inter", "url = : " + mINativeAdData.getImgFiles().get(0).getUrl());
                    } else {
                        loadInterstial();
                    }
                } else {
                    refreshImageView();
                }
                onInterstitialCloseComplete();
                return;
            } else {


                Log.i("ads_inter", "image_width = " + image_width);
                Log.i("ads_inter", "image_height = " + image_height);

                Point size = new Point();
                _activity.getWindowManager().getDefaultDisplay().getSize(size);
                FrameLayout.LayoutParams nativeLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // Full-screen background made clickable so touches stop here instead of reaching
                // the game view beneath.
                nativeBGView = View.inflate(_activity, R.layout.activity_native_bg, null);
                _activity.addContentView(nativeBGView, nativeLayoutParams);
                nativeBGView.setClickable(true);
                int lay_id;
                if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                    // Float division of intrinsic sizes. For example, 1080/1920 = 0.5625 falls
                    // below 0.75, so a tall layout is used, chosen by screen orientation; 1280/720
                    // ≈ 1.78 picks the 1280_720 layout, and ratios of 2.25 or more fall back to
                    // the same 320_210 layout as 1.25 to 1.7.
                    float ratio = (float) image_width / image_height;
                    Log.i("ads_inter", "image_width / image_height = " + ratio);

                    if (ratio < 0.75) {
                        // size.x > size.y means the display is wider than it is tall.
                        if (size.x > size.y) {
                            lay_id = R.layout.activity_native_text_img_1080_1920_shuping;
                        } else {
                            lay_id = R.layout.activity_native_text_img_1080_1920_hengping;
                        }
                    } else if (ratio >= 0.75 && ratio < 1.25) {
                        lay_id = R.layout.activity_native_text_img_550_550_shuping;
                    } else if (ratio >= 1.25 && ratio < 1.7) {
                        lay_id = R.layout.activity_native_text_img_320_210_shuping;
                    } else if (ratio >= 1.7 && ratio < 1.8) {
                        lay_id = R.layout.activity_native_text_img_1280_720_shuping;
                    } else if (ratio >= 1.8 && ratio < 2.25) {
                        lay_id = R.layout.activity_native_text_img_640_320_shuping;
                    } else {
                        lay_id = R.layout.activity_native_text_img_320_210_shuping;
                    }
                } else {
                    lay_id = R.layout.activity_native_text_img_320_210_shuping;
                }

                // Every candidate layout must define img_iv, logo_iv, title_tv, desc_tv, click_bn
                // and close_iv, since they are looked up through the activity after this view is
                // added.
                nativeView = View.inflate(_activity, lay_id, null);
                this.nativeLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                this.nativeLayoutParams.gravity = Gravity.CENTER;
                _activity.addContentView(nativeView, this.nativeLayoutParams);
                nativeView.setVisibility(View.VISIBLE);
                ((ImageView) _activity.findViewById(R.id.img_iv)).setImageDrawable(imgView.getDrawable());
                if (mINativeAdData.getLogoFile() != null) {
                    INativeAdFile file = mINativeAdData.getLogoFile();
                    ImageLoader.getInstance().displayImage(file.getUrl(), ((ImageView) _activity.findViewById(R.id.logo_iv)));
                }


                // Missing title, description or button text is shown as an empty string rather
                // than passed as null.
                mAQuery.id(R.id.title_tv).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
                mAQuery.id(R.id.desc_tv).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
                // Each click handler receives this manager, so handlers can reach the current ad
                // data and views.
                mAQuery.id(R.id.click_bn).text(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "").clicked(new AdClickListener(this));
                mAQuery.id(R.id.close_iv).clicked(new AdCloseListener(this));
                mAQuery.id(R.id.img_iv).clicked(new AdImageClickListener(this));
                mAQuery.id(R.id.desc_tv).clicked(new AdDescClickListener(this));

                // Runs only after the drawable has been copied at the img_iv step; removing the
                // placeholder earlier would leave nothing to copy.
                cleanImgView();
                // Called last, after nativeView is attached and filled, passing the displayed view
                // to the ad data.
                mINativeAdData.onAdShow(nativeView);

            }
        } else {
            Log.i("ads_inter", "showInterstial failed, mINativeAdData = " + mINativeAdData);
        }
    }

}
