// Replacement for the unserved SQLDelight 0.9 runtime: a compiled statement on one table; the
// generated models bind their values through it before the database wrapper executes it.
package shadow.com.squareup.sqldelight.prerelease;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SqlDelightStatement implements SupportSQLiteStatement {
  private final String table;
  private final SupportSQLiteStatement program;

  protected SqlDelightStatement(String table, SupportSQLiteStatement program) {
    this.table = table;
    this.program = program;
  }

  public final String getTable() {
    return table;
  }

  @Override public void bindNull(int index) {
    program.bindNull(index);
  }

  @Override public void bindLong(int index, long value) {
    program.bindLong(index, value);
  }

  @Override public void bindDouble(int index, double value) {
    program.bindDouble(index, value);
  }

  @Override public void bindString(int index, String value) {
    program.bindString(index, value);
  }

  @Override public void bindBlob(int index, byte[] value) {
    program.bindBlob(index, value);
  }

  @Override public void clearBindings() {
    program.clearBindings();
  }

  @Override public void close() throws java.io.IOException {
    program.close();
  }

  @Override public void execute() {
    program.execute();
  }

  @Override public int executeUpdateDelete() {
    return program.executeUpdateDelete();
  }

  @Override public long executeInsert() {
    return program.executeInsert();
  }

  @Override public long simpleQueryForLong() {
    return program.simpleQueryForLong();
  }

  @Override public String simpleQueryForString() {
    return program.simpleQueryForString();
  }
}
