/*
 * Holds a SHA-1 hex digest of a string, a reflective reset of a FragmentManager's saved-state
 * flag, and a device flag that always reads true.
 */
package renrito.com.wondershoplib.prefs

import androidx.fragment.app.FragmentManager

import app.util2.LogUtil

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DeviceUtils {

    /**
     * ISO-8859-1 turns each char into one byte, so text.length matches the byte count given to
     * update. The 20-byte digest becomes 40 lowercase hex chars.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun SHA1(text: String): String
    {
        val md = MessageDigest.getInstance("SHA-1")
        val textBytes = text.toByteArray(Charset.forName("iso-8859-1"))
        md.update(textBytes, 0, text.length)
        val sha1hash = md.digest()
        return convertToHex(sha1hash)
    }

    /**
     * The do-while runs twice per byte, writing the high nibble and then the low one. So 0x3F
     * gives "3f", and -1 gives "ff" because the shifted value is masked to 4 bits.
     */
    private fun convertToHex(data: ByteArray): String {
        val buf = StringBuilder()
        for (element in data) {
            var halfbyte = element.toInt().ushr(4).and(0x0F)
            var two_halfs = 0

            do {
                if (0 <= halfbyte && halfbyte <= 9) {
                    buf.append(('0'.toInt() + halfbyte).toChar())
                } else {
                    buf.append(('a'.toInt() + (halfbyte - 10)).toChar())
                }
                halfbyte = element.toInt().and(0x0F)
            } while (two_halfs++ < 1)
        }
        return buf.toString()
    }

    /**
     * Reads mStateSaved as declared on the manager's runtime class. Only when it is true does this
     * clear it, call noteStateNotSaved and return true. A missing field or method is logged and
     * gives false.
     */
    @JvmStatic
    fun makeStateNotSavedStateWhenAlreadySaved(fm: FragmentManager): Boolean {
        try {
            val field: Field = fm.javaClass.getDeclaredField("mStateSaved")
            field.isAccessible = true
            if (field.getBoolean(fm)) {
                // 미리 상태를 강제로 false로 만들어줌
                field.set(fm, false)
                println("" + field.get(fm).toString())

                val noteStateNotSaved: Method = fm.javaClass.getMethod("noteStateNotSaved")
                noteStateNotSaved.invoke(fm)

                println("" + field.get(fm).toString())
                return true
            }
        } catch (e: Exception) {
            LogUtil.except(e)
        }

        return false
    }

    @JvmStatic
    val isSupportNewStyleDevice: Boolean
        get() = true
}
