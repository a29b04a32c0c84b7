package com.squareup.shared.sql;

/**
 * A simple wrapper class to wrap cursors in an interface so they can be mocked easier.
 */
public interface SQLCursor {

    /**
     * Returns false when the cursor has no rows.
     */
    boolean moveToFirst();

    boolean moveToNext();

    boolean moveToPosition(int pos);

    int getPosition();

    void close();

    boolean isClosed();

    /**
     * Column indexes come from getColumnIndex; reading a null column should be checked with isNull
     * first.
     */
    int getInt(int columnIndex);

    long getLong(int columnIndex);

    String getString(int columnIndex);

    byte[] getBlob(int columnIndex);

    boolean isNull(int columnIndex);

    int getColumnIndex(String columnName);

    int getCount();

    /**
     * In some use cases, there is a need to append the contents of a cursor to the current cursor.
     * This can then be queried as if the rows were contained within the same result set.
     *
     * @param cursors The cursors whose contents will be appended to the current result set.
     * @return A cursor that contains all the content of the current cursor as well as the content
     * of the passed in cursors.
     */
    SQLCursor mergeWithCursors(SQLCursor... cursors);
}
