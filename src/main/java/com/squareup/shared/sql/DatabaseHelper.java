/*
 * Supplies writable and readable SQLDatabase handles and releases them through close.
 */
package com.squareup.shared.sql;

public interface DatabaseHelper {

    SQLDatabase getWritableDatabase();

    SQLDatabase getReadableDatabase();

    void close();
}
