/*
 * Maps each okhttp3 Protocol ordinal to a case number from 1 to 6 for switch statements; any slot
 * left at 0 matches no case.
 */
package app.network;

import okhttp3.Protocol;

public abstract class ProtocolSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum as it exists at run time, so extra Protocol constants still fit.
        int[] iArr = new int[Protocol.values().length];
        try {
            iArr[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
