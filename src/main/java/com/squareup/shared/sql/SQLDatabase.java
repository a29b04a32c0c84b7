package com.squareup.shared.sql;

/**
 * A simple wrapper class to wrap a db in an interface so they can be mocked easier.
 */
public interface SQLDatabase {

    /**
     * A transaction is committed only if setTransactionSuccessful is called before endTransaction.
     */
    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    SQLStatement compileStatement(String sql);

    /**
     * The selection arguments fill the placeholders of the query in order.
     */
    SQLCursor rawQuery(String sql, String[] selectionArgs);

    void execSQL(String query);
}
