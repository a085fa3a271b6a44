/*
 * Groups compile-time string constants in one class: an app id, one key per ad format, a separate
 * first-splash ID set and a UMeng app key.
 */
package org.cocos2dx.lib;

public class ADS_KEYS {
    /*聚合广告：开发者需要根据实际情况修改以下内容*/

    public static final String appid = "YOUR_APP_ID";
    /**
     * These are static final String constants, so Java inlines them where they are used; changing
     * a value means recompiling that code too.
     */
    public static final String interstial_key = "YOUR_INTERSTITIAL_KEY";
    public static final String splash_key = "YOUR_SPLASH_KEY";
    public static final String banner_key = "YOUR_BANNER_KEY";
    public static final String reward_key = "YOUR_REWARD_KEY";

    public static final String appKey = "YOUR_APP_KEY";
    /**
     * The first_splash fields keep their own app, slot and source IDs, apart from appid and
     * splash_key.
     */
    public static final String first_splash_appID = "YOUR_FIRST_SPLASH_APP_ID";
    public static final String first_splash_slotID = "YOUR_FIRST_SPLASH_SLOT_ID";
    public static final String first_splash_sourceID = "YOUR_FIRST_SPLASH_SOURCE_ID";

    // UMeng 集成用
    public static final String UMeng_app_key = "YOUR_UMENG_APP_KEY";
}
