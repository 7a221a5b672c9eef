package core.sharedprefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the app's values (session, chosen restaurant, last order, QR code) in the app's default
 * preferences file; each write is committed before it returns.
 */
class SharedPrefsRepositoryImpl(context: Context) : SharedPrefsRepository {

    private val preferences: SharedPreferences = 
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    override fun getLong(key: String): Long? =
        if (preferences.contains(key)) preferences.getLong(key, 0L) else null

    override fun putLong(value: Long, key: String): Boolean =
        preferences.edit().putLong(key, value).commit()

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String): Boolean =
        preferences.edit().putString(key, value).commit()

    /** Clears every stored value. */
    override fun remove() {
        preferences.edit().clear().commit()
    }
}
