// Replacement for the unserved SQLDelight 0.9 runtime (the shadow.com.squareup.sqldelight.prerelease
// names its generated models use): maps the current row of a cursor to a value.
package shadow.com.squareup.sqldelight.prerelease;

import android.database.Cursor;

public interface RowMapper<T> {
  T map(Cursor cursor);
}
