/*
 * Wraps a compiled SQLStatement and binds parameters in call order, keeping a running index so
 * callers never pass positions. Each bind method binds its value, or SQL NULL when the value is
 * null, and advances the index by one either way, so the sequence of bind calls must match the
 * placeholder order in the SQL.
 */
package com.squareup.shared.sql;

/**
 * Wrapper allowing easy bindings for the various db statements without having to increase the index
 * manually.
 */
public class SQLStatementBuilder {

  private final SQLStatement statement;
  /**
   * Last bound position; it starts at 0 and is pre-incremented, so the first bind uses index 1.
   */
  private int index;

  private SQLStatementBuilder(SQLStatement statement) {
    this.statement = statement;
  }

  public static SQLStatementBuilder forStatement(SQLDatabase database, String sql) {
    SQLStatement statement = database.compileStatement(sql);
    return new SQLStatementBuilder(statement);
  }

  public SQLStatementBuilder bindString(String s) {
    if (nonNullBinding(s)) {
      statement.bindString(s, ++index);
    }
    return this;
  }

  public SQLStatementBuilder bindInt(Integer i) {
    if (nonNullBinding(i)) {
      statement.bindLong(i, ++index);
    }
    return this;
  }

  public SQLStatementBuilder bindLong(Long l) {
    if (nonNullBinding(l)) {
      statement.bindLong(l, ++index);
    }
    return this;
  }

  public SQLStatementBuilder bindBlob(byte[] bytes) {
    if (nonNullBinding(bytes)) {
      statement.bindBlob(bytes, ++index);
    }
    return this;
  }

  public void execute() {
    statement.execute();
  }

  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  /**
   * Two builders are equal only when they wrap the same statement instance; bound values are not
   * compared.
   */
  @Override
  public boolean equals(Object object) {
    if (object instanceof SQLStatementBuilder) {
      SQLStatementBuilder otherBuilder = (SQLStatementBuilder) object;
      return statement == otherBuilder.statement;
    }
    return false;
  }

    /**
     * @return true if the param is non-null.
     */
  private boolean nonNullBinding(Object object) {
      if (object == null) {
          statement.bindNull(++index);
          return false;
      } else {
          return true;
      }
  }
}
