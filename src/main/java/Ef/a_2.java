/*
 * At class load, fills a static byte array with the a field of what t_2.o returns for the standard
 * Base64 alphabet string.
 */
package Ef;

public abstract class a_2 {
    public static final byte[] a;

    static {
        l byteString = l.d;
        a = com.google.android.gms.internal.mlkit_vision_barcode.t_2.o("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a;
        com.google.android.gms.internal.mlkit_vision_barcode.t_2.o("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
