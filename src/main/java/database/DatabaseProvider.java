/*
 * Name, cursor factory and version pass straight to SQLiteOpenHelper, whose getReadableDatabase
 * and getWritableDatabase already satisfy media3's DatabaseProvider interface.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SQLite database media3's cache keeps its index in (as media3's StandaloneDatabaseProvider). */
public final class DatabaseProvider extends SQLiteOpenHelper implements androidx.media3.database.DatabaseProvider {
    public DatabaseProvider(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // media3 creates its own tables on first use.
    }

    /**
     * Raising the version number therefore changes nothing on disk.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // media3 versions its tables itself.
    }
}
