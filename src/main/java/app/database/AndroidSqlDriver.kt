/*
 * Connects SQLDelight's driver calls to an Android SQLiteDatabase, which is opened on first use,
 * either through an open helper or as a database handed in ready-made. A write compiles a
 * statement, binds its values, runs it and closes it. A read binds its values inside a cursor
 * factory and passes the cursor to the caller's mapper. A thread-local chain of Transaction
 * objects tracks nesting, so each transaction should end on the thread that began it. A map from
 * query key to listeners lets writers tell registered queries to re-run.
 */
package app.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** The app's database driver, on the database file of the Koin Android context. */
fun Scope.createSqlDriver(): SqlDriver = AndroidSqlDriver(AppDatabaseSchema, androidContext(), "AppDatabase.db")

/**
 * A SQLDelight driver over Android's own SQLite: the schema creates a new database file and
 * migrates an older one. Statements bind SQLDelight's zero-based indexes to SQLite's one-based
 * ones. Transactions nest per thread: only the outermost one commits or rolls back.
 */
class AndroidSqlDriver private constructor(
    private val openHelper: SQLiteOpenHelper?,
    private val fixedDatabase: SQLiteDatabase?,
) : SqlDriver {
    // The helper's callbacks wrap the database they receive in a second driver that has no helper,
    // so the schema's SQL runs on the database SQLite is still opening rather than going back
    // through the helper.
    constructor(schema: SqlSchema<QueryResult.Value<Unit>>, context: Context, name: String?) : this(
        object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
            override fun onCreate(db: SQLiteDatabase) {
                // Called only when the database file does not exist yet.
                schema.create(AndroidSqlDriver(null, db))
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // Called when the file's stored version is below the schema's version: a file at 1
                // opened with schema version 2 runs migrate(driver, 1, 2).
                schema.migrate(AndroidSqlDriver(null, db), oldVersion.toLong(), newVersion.toLong())
            }
        },
        null,
    )

    // The file opens at the first statement, not at construction. Both constructors set either a
    // helper or a database, so the helper is non-null whenever no fixed database was given.
    private val database: SQLiteDatabase by lazy { fixedDatabase ?: openHelper!!.writableDatabase }
    // Holds this thread's innermost open transaction; null means none.
    private val transactions = ThreadLocal<Transacter.Transaction?>()
    // Maps each query key to its listeners; access is guarded by synchronizing on the map.
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        // The finally block closes the statement even when binding or execution throws.
        val statement = database.compileStatement(sql)
        return try {
            binders?.invoke(ProgramBinder(statement))
            QueryResult.Value(statement.executeUpdateDelete().toLong())
        } finally {
            statement.close()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // Values are bound inside the factory because the SQLiteQuery exists only there; the
        // selection arguments are null, so every value comes from the binders.
        val cursor = database.rawQueryWithFactory(
            { _, masterQuery, editTable, query ->
                binders?.invoke(ProgramBinder(query))
                SQLiteCursor(masterQuery, editTable, query)
            },
            sql,
            null,
            "",
        )
        // use closes the cursor as soon as the mapper returns, so the mapper must read every row
        // it needs before returning.
        return cursor.use { mapper(CursorReader(it)) }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        // Trace: the first call sees null, so it begins a SQLite transaction; a nested call sees
        // the outer one as enclosing and begins nothing.
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            // Each key's set holds a given listener only once, however often it is added.
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        // Listeners are collected under the lock and called after it is released; the set means a
        // listener registered under several keys is notified once.
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach { it.queryResultsChanged() }
    }

    override fun close() {
        openHelper?.close() ?: fixedDatabase?.close()
    }

    private inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            // Only the outermost end reaches SQLite; an inner end just pops itself.
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            // Makes the enclosing transaction current again, so the next newTransaction nests
            // under it.
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    private class ProgramBinder(private val program: SQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) {
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
        }

        override fun bindLong(index: Int, long: Long?) {
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
        }

        override fun bindDouble(index: Int, double: Double?) {
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
        }

        override fun bindString(index: Int, string: String?) {
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
        }

        override fun bindBoolean(index: Int, boolean: Boolean?) {
            // Booleans are stored as the integers 1 and 0; null stays NULL.
            bindLong(index, boolean?.let { if (it) 1L else 0L })
        }
    }

    private class CursorReader(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())

        /**
         * The isNull check makes SQL NULL come back as Kotlin null instead of 0 or an empty
         * string.
         */
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

        /**
         * Only 1 reads as true; a stored 2 would read as false.
         */
        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
