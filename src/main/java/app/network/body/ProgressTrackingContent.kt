/*
 * Wraps an outgoing Ktor request body so that its bytes can be read as a channel while progress
 * goes to a listener. The constructor turns the delegate into a single ByteReadChannel according
 * to its kind. readFrom then wraps that channel with ProgressChannel, passing the call's job, the
 * delegate's length and the listener. Length, content type and headers come from the delegate.
 */
package app.network.body

import app.coroutines3.CoroutineDispatchers
import app.holder.ApiException
import io.ktor.client.content.ProgressListener
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.OutgoingContent.ByteArrayContent
import io.ktor.http.content.OutgoingContent.NoContent
import io.ktor.http.content.OutgoingContent.ReadChannelContent
import io.ktor.http.content.OutgoingContent.WriteChannelContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.Job

class ProgressTrackingContent(
    private val delegate: OutgoingContent,
    private val callContext: Job,
    private val progressListener: ProgressListener?
) : ReadChannelContent() {
    // Turns any kind of outgoing body into a readable channel
    private val channel: ByteReadChannel = when (delegate) {
        is ByteArrayContent -> ByteReadChannel(delegate.bytes())
        is NoContent -> ByteReadChannel.Empty
        is ReadChannelContent -> delegate.readFrom()
        is WriteChannelContent -> CoroutineDispatchers.default.writer(callContext) {
            // A writer coroutine on the default dispatcher, tied to callContext, fills the channel
            // through the delegate's writeTo.
            delegate.writeTo(this.channel)
        }.channel
        else -> throw ApiException()
    }

    /**
     * These properties delegate to the delegate's properties, so the wrapper reports the same
     * length, type and headers as the body it wraps.
     */
    override val contentLength: Long? by delegate::contentLength
    override val contentType: ContentType? by delegate::contentType
    override val headers: Headers by delegate::headers
    override fun readFrom(): ByteReadChannel {
        return ProgressChannel.wrap(channel, callContext, delegate.contentLength, progressListener)
    }
}
