/*
 * Describes one run of input text that is encoded in a single mode. It stores the run's start
 * offset and length within the text held by the shared encoding context, plus an index into that
 * context's encoder table. getByteLength gives the encoded size for BYTE runs and the character
 * count for other modes. toString gives a readable debug form.
 */
package fendeto;

import java.nio.charset.CharsetEncoder;

import charsets.EncoderSet;

import marker.EncodingContext;

import qrmodel.EncodingMode;

import data.store.StateHolder;

public final class DataSegment{

    public final EncodingContext holder;
    public final EncodingMode mode;
    public final int start;
    public final int eci;
    public final int length;

    public DataSegment(EncodingContext holder, EncodingMode mode, int start, int eci, int length) {

        this.holder = holder;
        this.mode = mode;
        this.start = start;
        this.eci = eci;
        this.length = length;
    }

    public final int getByteLength() {
        if (mode == EncodingMode.BYTE) {

            // start + length must not exceed the text length, or substring throws
            // StringIndexOutOfBoundsException.
            final String encodedData = ((String) ((StateHolder) holder.state).text).substring(start, start + length);
            final CharsetEncoder encoder = ((EncoderSet) ((StateHolder) holder.state).encoderSet).encoders[eci];

            // Counts bytes in the selected charset, so under UTF-8 a run "é" of length 1 gives 2.
            return encodedData.getBytes(encoder.charset()).length;

        }

        return length;
    }

    @Override
    public final String toString() {

        final StringBuilder result = new StringBuilder();
        result.append(mode).append('(');

        // An ECI segment has no text to show, so its charset's display name is printed instead.
        if (mode == EncodingMode.ECI) {

            result.append(((EncoderSet) ((StateHolder) holder.state).encoderSet)
                    .encoders[eci].charset().displayName());
        }
        else
        {
            final String encodedData = ((String) ((StateHolder) holder.state).text).substring(start, start + length);
            final StringBuilder binary = new StringBuilder();

            for(int i = 0; i < encodedData.length(); ++i) {
               // Only printable ASCII from space to tilde is kept; for example BYTE over "A\tB"
               // prints as BYTE(A.B).
               if(encodedData.charAt(i) >= ' ' && encodedData.charAt(i) <= '~') {
                   binary.append(encodedData.charAt(i));
               }
               else {
                   binary.append('.');
               }
            }
            result.append(binary.toString());
        }
        result.append(')');

        return result.toString();
    }
}
