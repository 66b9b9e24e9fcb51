/*
 * Encrypts and decrypts strings with AES/CBC, building a new Cipher for every call from AesLib's
 * key and IV; ciphertext is unwrapped Base64.
 */
package com.talledor.common.util

import android.util.Base64
import com.talledor.common.nativelib.AesLib
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 接口报文加解密：AES/CBC/PKCS5Padding，密钥与向量取自 AesLib，密文为 Base64
 */
object AESCBCUtil {

    /**
     * init throws unless the key is 16, 24 or 32 bytes and the IV is 16 bytes.
     */
    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(AesLib.getKey().toByteArray(), "AES"), IvParameterSpec(AesLib.getIv().toByteArray()))
    }

    @JvmStatic
    fun encrypt(content: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(content.toByteArray()), Base64.NO_WRAP)

    /**
     * 解密失败（不是密文）时返回空字符串
     */
    @JvmStatic
    fun decrypt(content: String): String = try {
        // An empty return can mean a failure or an empty plaintext.
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP)))
    } catch (e: Exception) {
        LogUtils.warnInfo("decrypt fail: ${e.message}")
        ""
    }
}
