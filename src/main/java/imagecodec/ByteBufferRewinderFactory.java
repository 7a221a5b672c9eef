/*
 * Glide rewinder factory for ByteBuffer data: getDataClass ties it to ByteBuffer, and build wraps
 * each buffer in an m_2 created with the fixed argument 16.
 */
package imagecodec;

import androidx.work.impl.utils.m_2;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public final class ByteBufferRewinderFactory implements DataRewinder.Factory {
    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public final DataRewinder build(Object obj) {
        // Any object that is not a ByteBuffer throws ClassCastException here.
        return new m_2(16, (ByteBuffer) obj);
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public final Class getDataClass() {
        return ByteBuffer.class;
    }
}
