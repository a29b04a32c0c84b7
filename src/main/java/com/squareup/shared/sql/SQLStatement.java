/*
 * Compiled SQL whose parameters are bound by position before execute or executeUpdateDelete runs
 * it.
 */
package com.squareup.shared.sql;

public interface SQLStatement {

    void bindLong(long value, int index);

    void bindString(String s, int index);

    void bindNull(int index);

    void bindBlob(byte[] value, int index);

    void execute();

    int executeUpdateDelete();

    void clearBindings();
}
