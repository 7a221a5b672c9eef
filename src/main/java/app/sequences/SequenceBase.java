/*
 * Abstract subclass of s_2 that declares no members of its own.
 */
package app.sequences;

import com.google.android.gms.internal.mlkit_vision_barcode.s_2;

public abstract class SequenceBase extends s_2 {
}
