/*
 * Keeps the carriage-return line-feed pair as UTF-8 bytes, encoded once at class load for reuse as
 * a line separator.
 */
package util.io;


import kotlin.text.Charsets;

public abstract class CrlfBytes {
    public static final byte[] crlf = "\r\n".getBytes(Charsets.UTF_8);
}
