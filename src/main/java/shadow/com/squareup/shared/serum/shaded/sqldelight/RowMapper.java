package shadow.com.squareup.shared.serum.shaded.sqldelight;

import android.database.Cursor;

/**
 * Binds a specific result set to a class.
 */
public interface RowMapper<T> {

  /**
   * Converts a single row in the result set to a single instance of the query row result.
   */
  T map(Cursor cursor);
}
