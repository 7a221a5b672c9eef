/*
 * Keeps the suspended state of retryLoop so it can continue where it stopped. The fields hold
 * values that must survive each suspension. invokeSuspend stores the resumed result, marks the
 * call as a resumption and re-enters retryLoop with this object.
 */
package app.http.client

import app.coroutines.internal.Continuation2
import app.marker.RequestContext
import app.store.flow.HttpPlugin
import url.RetryConfig
import pipeline.factory.ContentBody
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class RetryContinuation(completion: Continuation<Any?>?): Continuation2(completion) {

    var requestContext: RequestContext? = null

    var response: ContentBody? = null

    var plugin: HttpPlugin? = null

    var attemptRef: Ref.ObjectRef<Any?>? = null

    var errorRef: Ref.ObjectRef<Any?>? = null

    var retryConfig: RetryConfig? = null

    var tag: String? = null

    var valueRef: Ref.ObjectRef<Any?>? = null

    var shouldRetry: Boolean = false

    var result: Any? = null

    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumed call
        this.state = this.state or Integer.MIN_VALUE
        // The other arguments are null, so when resuming, retryLoop has only this object's fields
        // to work from.
        return retryLoop(null, null, null, null, this)
    }

}
