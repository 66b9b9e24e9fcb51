/*
 * Stand-in for libaeslib (absent from the tree), loaded by com.talledor.common.nativelib.AesLib.
 * It hands out the AES-CBC key and IV of the SDK's request/response encoding. Both are this
 * stand-in's own (16 bytes each: AES-128); the backend replacement in stubs/server reads them
 * through AesLib, so this file is the one place they are kept.
 * Built for this machine by tools/aeslib.groovy into target/native.
 */
#include <jni.h>

static const char *KEY = "StandInKey4Cone!";
static const char *IV = "StandInIv16Bytes";

JNIEXPORT jboolean JNICALL Java_com_talledor_common_nativelib_AesLib_init(JNIEnv *env, jclass cls) {
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_com_talledor_common_nativelib_AesLib_getKey(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, KEY);
}

JNIEXPORT jstring JNICALL Java_com_talledor_common_nativelib_AesLib_getIv(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, IV);
}
