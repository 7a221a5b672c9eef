/*
 * Starts a writer coroutine that forwards each chunk read from the source channel to its own
 * output channel and also keeps a copy of every byte. When the source closes cleanly, the
 * collected bytes complete the destination deferred; on any failure the deferred fails with the
 * same cause.
 */
package deferred

import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.availableForRead
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.build
import io.ktor.utils.io.readPacket
import io.ktor.utils.io.writePacket
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineScope
import kotlinx.io.readByteArray
import io.ktor.utils.io.core.writePacket as appendPacket

internal fun CoroutineScope.relay(
    source: ChannelHolder,
    destination: DeferredHolder,
): WriterJob = writer {
    val packet = BytePacketBuilder()
    try {
        while (!source.channel.isClosedForRead) {
            // Suspends until at least one byte is readable instead of looping on an empty channel.
            if (source.channel.availableForRead == 0) source.channel.awaitContent(1)
            val chunk = source.channel.readPacket(source.channel.availableForRead)

            try {
                if (!channel.isClosedForWrite) {
                    // peek writes a copy without consuming the chunk, so the same bytes are still
                    // there for appendPacket below.
                    channel.writePacket(chunk.peek())
                    channel.flush()
                }
            } catch (_: Exception) {
                // A failed forward must not stop collecting the bytes.
            }

            packet.appendPacket(chunk)
        }

        // A source closed with an error throws here, so the deferred fails instead of completing
        // with partial bytes.
        source.channel.closedCause?.let { throw it }
        destination.deferred.complete(packet.build().readByteArray())
    } catch (cause: Throwable) {
        packet.close()
        destination.deferred.completeExceptionally(cause)
        // Rethrowing makes the writer job end with the same failure after the buffer is released.
        throw cause
    }
}
