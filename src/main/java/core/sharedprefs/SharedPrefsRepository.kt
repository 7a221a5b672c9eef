/*
 * Stores longs and strings by key; putLong takes the value first, while putString takes the key
 * first.
 */
package core.sharedprefs

interface SharedPrefsRepository {

    fun getLong(key: String): Long?

    fun putLong(value: Long, key: String): Boolean

    fun getString(key: String): String?

    fun putString(key: String, value: String): Boolean

    fun remove()
}
