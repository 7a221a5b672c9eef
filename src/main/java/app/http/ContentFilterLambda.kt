/*
 * Fixes a converter registry, a list of negotiation entries and a set at construction, giving a
 * suspend function value of four arguments that can be stored and invoked later.
 */
package app.http

import app.http.content.ContentBody
import app.marker.ConverterRegistry
import app.marker.FilterContext

/**
 * Passes the body and payload on to [ContentFilters.filter] with the captured entries.
 */
internal class ContentFilterLambda(

    val converter: ConverterRegistry,

    val list: ArrayList<ContentNegotiationEntry>,

    val set: Set<*>
) : suspend (FilterContext?, ContentBody?, Any, bd.a_2?) -> Any? {

        override suspend fun invoke(
            marker: FilterContext?,
            body: ContentBody?,
            payload: Any,
            typeInfo: bd.a_2?
        ): Any? {
            // The filter's return value, null included, goes back to the caller unchanged.
            return ContentFilters.filter(
                list,
                set,
                converter,
                body,
                payload
            )
        }

}
