/*
 * Pairs a Resources.Theme with a configuration id as one value. Two keys with equal themes and
 * equal ids compare and hash alike.
 */
package app.holder

import android.content.res.Resources

class ThemeKey {
    val theme: Resources.Theme
    val configId: Int

    constructor(theme: Resources.Theme, configId: Int) {
        this.theme = theme
        this.configId = configId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ThemeKey) {
            return false
        } else {
            // Themes compare through their own equals; the id is checked only once the themes
            // match.
            if (this.theme != other.theme) {
                return false
            } else {
                return this.configId == other.configId
            }
        }
    }

    override fun hashCode(): Int {
        // For example, a theme hash of 2 with id 5 gives 67.
        return (this.theme.hashCode() * 31) + this.configId
    }

    override fun toString(): String {
        return "Key(theme=${this.theme}, id=${this.configId})"
    }
}
