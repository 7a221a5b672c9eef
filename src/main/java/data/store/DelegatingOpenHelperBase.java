/*
 * Abstract type joining SupportSQLiteOpenHelper and DelegatingOpenHelper, with no members of its
 * own.
 */
package data.store;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DelegatingOpenHelperBase
        implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

}
