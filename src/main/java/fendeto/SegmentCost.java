/*
 * Node in a backward-linked chain of encoding choices. Each node records its mode, text range and
 * encoder index, plus the running bit cost from the start of the chain through this segment. The
 * constructor adds header bits when the mode or the encoder index changes, then data bits for this
 * segment under the given version. Comparing cost therefore compares whole chains.
 */
package fendeto;

import java.nio.charset.CharsetEncoder;

import charsets.EncoderSet;

import qrmodel.EncodingMode;
import qrmodel.SymbolVersion;

import data.store.StateHolder;

public final class SegmentCost {

    public final EncodingMode mode;
    public final int start;
    public final int eci;
    public final int length;
    public final SegmentCost previous;
    public final int cost;

    public SegmentCost(StateHolder state, EncodingMode mode, int start, int eci, int length, SegmentCost previous, SymbolVersion version) {
        this.mode = mode;
        this.start = start;
        // Only BYTE segments can switch encoder; any other mode inherits the previous index.
        this.eci = mode != EncodingMode.BYTE && previous != null ? previous.eci : eci;
        this.length = length;
        this.previous = previous;
        int cost = previous != null ? previous.cost : 0;
        // A new ECI is needed when a first BYTE segment uses a non-zero index, or when the index
        // differs from the previous node's.
        boolean newECI = mode == EncodingMode.BYTE && previous == null && this.eci != 0 ||
                previous != null && this.eci != previous.eci;
        if (previous == null || mode != previous.mode || newECI) {
            // Header is 4 mode bits plus the character-count field width for this version.
            cost += 4 + mode.getCharacterCountBits(version);
        }
        switch (mode) {
            case NUMERIC:
                // For example, a run of 3 digits adds 10 bits; any length above 2 also adds 10.
                cost += length == 1 ? 4 : length == 2 ? 7 : 10;
                break;
            case ALPHANUMERIC:
                cost += length == 1 ? 6 : 11;
                break;
            case BYTE:
                final String encodedData = ((String) state.text).substring(start, start + length);
                CharsetEncoder encoder = ((EncoderSet) state.encoderSet).encoders[eci];
                // Adds 8 bits per byte after encoding in the selected charset.
                cost += 8 * encodedData.getBytes(encoder.charset()).length;
                if (newECI) {
                    // Adds 12 more bits for the ECI designator when the encoder changes.
                    cost += 12;
                }
                break;
            case KANJI:
                cost += 13;
                break;
            default:
                break;
        }
        this.cost = cost;
    }

}
