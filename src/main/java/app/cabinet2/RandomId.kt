/*
 * Makes new random identifiers: a version 4 UUID as text.
 */
package app.cabinet2

import java.util.UUID

fun randomId(): String {
    return UUID.randomUUID()
        .toString()
}
