// Replacement for the unserved SQLDelight 0.9 runtime: the names of the tables a query reads, for
// the database wrapper that re-runs the query when one of them changes.
package shadow.com.squareup.sqldelight.prerelease.internal;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TableSet extends AbstractSet<String> {
  private final Set<String> tables;

  public TableSet(String... tables) {
    this.tables = new LinkedHashSet<>(Arrays.asList(tables));
  }

  @Override public Iterator<String> iterator() {
    return tables.iterator();
  }

  @Override public int size() {
    return tables.size();
  }
}
