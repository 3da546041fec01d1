/*
 * Room database over the CartItem table at schema version 2, with the migration that lifts a
 * version 1 file to it.
 */
package com.ixravel.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {CartItem.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    /** Version 2 gives each cart item a quantity. */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite needs a DEFAULT to add a NOT NULL column to a table that already has rows,
            // and each existing row gets quantity 1.
            database.execSQL("ALTER TABLE CartItem ADD COLUMN quantity INTEGER NOT NULL DEFAULT 1");
        }
    };
}
