package app.base

import android.util.Base64
import app.ui.packopener.StringHelper

class XorBase64Codec {
    fun encode(str: String): String {
        val xorData = xorWithKey(str.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(xorData, Base64.NO_WRAP)
    }

    fun decode(str: String): String {
        return String(xorWithKey(Base64.decode(str, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    // XORs the data with a repeating key
    fun xorWithKey(data: ByteArray): ByteArray {
        val keyBytes = StringHelper.decode(100, "").toByteArray()
        // XOR with an empty key leaves the data as it is.
        if (keyBytes.isEmpty()) return data
        val result = ByteArray(data.size)

        for (i in data.indices) {
            result[i] = (data[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }

        return result
    }
}
