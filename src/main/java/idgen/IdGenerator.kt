package idgen

import java.util.UUID

/** New unique ids for items made on the device. */
object IdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
