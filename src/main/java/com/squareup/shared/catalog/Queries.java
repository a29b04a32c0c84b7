package com.squareup.shared.catalog;

import com.squareup.api.items.Item;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;

import java.util.Arrays;
import java.util.List;

public class Queries {
  // Helpers for handling types returned by our query cursors.
  public static int intFromCountCursor(SQLCursor c) {
    try {
      // An empty cursor counts as 0. The cursor is always closed, so callers must not reuse it.
      return c.moveToFirst() ? c.getInt(0) : 0;
    } finally { c.close(); }
  }

  // Left zero fill the ordinal values to eight digits.
  public static String fixedLengthOrdinal(int ordinal) {
    // Example: ordinal 42 becomes "00000042", so text comparison orders the values numerically for
    // non-negative ordinals below 10^8.
    return String.format("%08d", ordinal);
  }

  public static String groupPlaceholder(int count) {
    // Example: a count of 3 gives "?,?,?". A count of 0 gives an empty string, which produces an
    // empty IN () list.
    String[] placeholders = new String[count];
    Arrays.fill(placeholders, "?");
    return StringUtils.join(placeholders, ",", 0, count);
  }

  private static final String ITEM_TYPES = "%item_types%";

  // Executes a query whose item types placeholder is expanded to one parameter per item type.
  public static SQLCursor rawQueryWithItemTypes(SQLDatabase database, String query,
      List<Item.Type> itemTypes, String... otherParams) {
    String[] params = buildParamsWithItemTypes(itemTypes, otherParams);
    query = query.replace(ITEM_TYPES, groupPlaceholder(itemTypes.size()));
    return database.rawQuery(query, params);
  }

  public static String[] buildParamsWithItemTypes(List<Item.Type> itemTypes, String... otherParams) {
    // The otherParams come first and the item types after them, matching queries whose fixed
    // parameters come before the IN list.
    String[] params = new String[itemTypes.size() + (otherParams == null ? 0 : otherParams.length)];
    int index = 0;
    // This loop throws if otherParams is null, even though the size calculation above allows for
    // null.
    for (String param : otherParams) {
      params[index++] = param;
    }
    for (Item.Type itemType : itemTypes) {
      // Item types are bound by their proto numeric value, the same value stored in the item_type
      // column.
      params[index++] = Integer.toString(itemType.getValue());
    }
    return params;
  }
}
