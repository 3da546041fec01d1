/*
 * One cart row: a menu item referenced by its id and how many of it, keyed by a generated id.
 */
package com.ixravel.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CartItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String menuItemId;
    /**
     * This default matches the migration's DEFAULT 1, so Room's schema check agrees with migrated
     * files.
     */
    @ColumnInfo(defaultValue = "1")
    public int quantity;
}
