/*
 * Declares a final subclass of v_2 that adds no members of its own.
 */
package io.buffers;

import com.google.crypto.tink.internal.v_2;

public final class TinkPrimitiveAdapter extends v_2 {}
