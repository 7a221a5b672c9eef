/*
 * Acts both as a SQLite query with no bound arguments and as the in-app push activation action.
 * kind is set by the constructor used: 3, 0, or a given value. Only kind 2 changes toString, to
 * Phase('<sql>').
 */
package app.inapp.push

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import app.callback.HostCallback
import app.symedor.SymeDorResult
import app.inapphost.InAppHost
import app.ui.common.ComposeHelpers
import cloud.galvenor.mobile_sdk.inapp.presentation.actions.SymeDor

class PushActivationAction : SupportSQLiteQuery, SymeDor {

    val kind: Int
    private var _sql: String? = null
    override val sql: String?
        get() = _sql
    override val argCount: Int
        get() = 0

    constructor() {
        kind = 3
    }

    constructor(sql: String?, kind: Int) {
        this.kind = kind
        this._sql = sql
    }

    constructor(sql: String) {
        kind = 0
        this._sql = sql
    }

    /**
     * Nothing is bound, which is consistent with argCount being 0.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {}

    /**
     * Logs a trace, then returns a result with an empty first value, the stored sql, a
     * HostCallback built from 28 and the host, and true.
     */
    override fun a(redirectUrl: InAppHost): SymeDorResult {
        ComposeHelpers.logTrace(this, "In-app for push activation was clicked")
        return SymeDorResult("", _sql, HostCallback(28, redirectUrl), true)
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "Phase('$_sql')"
            else -> super.toString()
        }
    }
}
