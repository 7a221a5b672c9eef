/*
 * Hands out a new, reset SHA-256 MessageDigest on every call.
 */
package crypto.digest

import java.security.MessageDigest

internal object Sha256DigestProvider : () -> MessageDigest {
    override fun invoke(): MessageDigest = MessageDigest.getInstance("SHA-256").apply { reset() }
}
