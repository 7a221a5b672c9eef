package util.io;

import app.di9.DateParser;

import kotlin.text.Charsets;

public abstract class CrlfBytes {
    /**
     * Line terminator bytes, encoded once and shared.
     */
    public static final byte[] crlf = DateParser.toBytes("\r\n", Charsets.UTF_8);
}
