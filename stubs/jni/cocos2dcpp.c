/*
 * Stand-in for the game's native library (the cocos2d-x engine and the game's C++), which is not
 * rebuilt here. It holds only the two natives that ADInterstialManager declares; each writes its
 * name to the Android log through android.util.Log, so the log shows when the game is told.
 */
#include <jni.h>

static void log_name(JNIEnv *env, const char *name) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, name));
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_ADInterstialManager_onInterstitialSuccess(JNIEnv *env, jclass cls) {
    log_name(env, "onInterstitialSuccess");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lib_ADInterstialManager_onInterstitialCloseComplete(JNIEnv *env, jclass cls) {
    log_name(env, "onInterstitialCloseComplete");
}
