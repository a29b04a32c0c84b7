// Replacement for the unserved SQLDelight 0.9 runtime: a SQL query with its bound arguments and
// the tables it reads.
package shadow.com.squareup.sqldelight.prerelease;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.Set;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public class SqlDelightQuery implements SupportSQLiteQuery {
  private final String sql;
  private final TableSet tables;

  public SqlDelightQuery(String sql, TableSet tables) {
    this.sql = sql;
    this.tables = tables;
  }

  @Override public String getSql() {
    return sql;
  }

  @Override public void bindTo(SupportSQLiteProgram statement) {
  }

  @Override public int getArgCount() {
    return 0;
  }

  public final Set<String> getTables() {
    return tables;
  }

  @Override public String toString() {
    return sql;
  }
}
