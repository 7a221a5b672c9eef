/*
 * Reads one ConfigValue for the given path by checking the next token byte from reader.d. Bytes 1
 * and 0 go to reader.d with true and false, 6 to S_2.a and 8 to reader.c. Any other byte passes an
 * "unexpected token" message to g_2.r and then throws.
 */
package app.json

import androidx.media3.extractor.g_2
import app.config.ConfigValue
import com.google.android.gms.measurement.internal.S_2
import util.unsigned.AuthErrorsLocalizationCompanion

private suspend fun readValue(path: AuthErrorsLocalizationCompanion, reader: S_2): ConfigValue {
    val valueToken = (reader.d as g_2).x()
    return if (valueToken == 1.toByte()) {
        reader.d(true)
    } else if (valueToken == 0.toByte()) {
        reader.d(false)
    } else if (valueToken == 6.toByte()) {
        S_2.a(reader, path)
    } else if (valueToken == 8.toByte()) {
        reader.c()
    } else {
        g_2.r(reader.d as g_2, "Can't begin reading element, unexpected token", 0, null, 6)
        throw NullPointerException()
    }
}
