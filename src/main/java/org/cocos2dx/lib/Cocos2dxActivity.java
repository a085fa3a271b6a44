/*
 * The game's activity and its start. The engine's own part of it (the GL view and renderer that
 * draw the game's scenes) is not rebuilt here; this class loads the game's native library and
 * joins the Java parts: the rest screen, the parents' panel with its play/rest clock, and the ad.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    static {
        System.loadLibrary("cocos2dcpp");
    }

    public ZfcmXiuXiView _zfcmxiuxi;
    public ZfcmJiaZhangView _zfcmjiazhang;
    /** The game calls showInterstial on it. */
    public ADInterstialManager _adInterstialManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        _zfcmxiuxi = new ZfcmXiuXiView();
        _zfcmjiazhang = new ZfcmJiaZhangView();
        _adInterstialManager = new ADInterstialManager();
        // The rest view first: the panel's setActivity may show the rest screen at once.
        _zfcmxiuxi.setActivity(this);
        _zfcmjiazhang.setActivity(this);
        _adInterstialManager.setActivity(this);
        _adInterstialManager.loadInterstial();
    }
}
