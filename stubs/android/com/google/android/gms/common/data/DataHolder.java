/*
 * Stand-in for Google Play services: rows of named columns a service answers with (DataHolder),
 * kept in a cursor.
 */
package com.google.android.gms.common.data;

import android.database.Cursor;

public final class DataHolder {
    private final Cursor cursor;

    public DataHolder(Cursor cursor) {
        this.cursor = cursor;
    }

    public synchronized String getString(String column, int row) {
        cursor.moveToPosition(row);
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
