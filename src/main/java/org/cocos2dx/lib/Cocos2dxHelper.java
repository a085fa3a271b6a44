package org.cocos2dx.lib;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

/**
 * What the rest screen and the parents' panel ask of the activity. View work runs on the UI
 * thread, since the play/rest clock calls from its timer's thread.
 */
public class Cocos2dxHelper {
    private static Cocos2dxActivity sActivity;

    public static void init(Cocos2dxActivity activity) {
        sActivity = activity;
    }

    public static void ShowZfcmXiuXi() {
        sActivity.runOnUiThread(() -> sActivity._zfcmxiuxi.show());
    }

    public static void HideZfcmXiuXi() {
        sActivity.runOnUiThread(() -> sActivity._zfcmxiuxi.hide());
    }

    public static void TextZfcmXiuXi(String text) {
        sActivity.runOnUiThread(() -> sActivity._zfcmxiuxi.Text_set(text));
    }

    public static void DaoJiShiZfcmXiuXi() {
        sActivity._zfcmjiazhang.daojishi2();
    }

    /**
     * Opens the parents' panel with the clock paused; the panel's own close resumes it.
     */
    public static void ShowZfcmJiSuan() {
        sActivity.runOnUiThread(() -> {
            sActivity._zfcmjiazhang.setJisuan(true);
            sActivity._zfcmjiazhang.show();
        });
    }

    public static void HideZfcmJiSuan() {
        sActivity.runOnUiThread(() -> sActivity._zfcmjiazhang.hide());
    }

    public static void Saveimagezfcm() {
        saveScreenshot();
    }

    public static void Shareimagezfcm() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, saveScreenshot());
        sActivity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Draws the window into the gallery and returns the new image's URI.
     */
    private static Uri saveScreenshot() {
        View window = sActivity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        ContentResolver resolver = sActivity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("Zfcm", "screenshot not saved", e);
        }
        return uri;
    }
}
