/*
 * Schema migrations for the offline_payments table, run through a SqlDriver. Each one reads every
 * row, then issues one update per row keyed on local_id, binding values from the open cursor. The
 * first normalizes the tip and app fee amounts, and the second writes the EMV application columns
 * back from their own values.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import java.io.IOException
import shadow.com.squareup.sqldelight.db.SqlDriver

internal object DatabaseMigrations {
  /**
   * Rebuild the amounts using the existing columns, to properly handle null/0 values.
   */
  fun migrateOneToTwo(it: SqlDriver) {
    // The trailing 0 is the number of bound parameters, since the select has no placeholders.
    val rowCursor = it.executeQuery(
        null,
        """
          select local_id, tip_money_amount, app_fee_money_amount
          from offline_payments
        """.trimIndent(),
        0
    )
    while (rowCursor.next()) {
      it.execute(
          null,
          """
            update offline_payments
            set tip_money_amount = ?, app_fee_money_amount = ?
            where local_id = ?
          """.trimIndent(),
          5
      ) {
        // Cursor indexes follow the select order: 0 is local_id, 1 is tip, 2 is app fee. Null or 0
        // becomes -1, so a tip of 0 is stored as -1 while 250 stays 250.
        bindLong(1, rowCursor.getLong(1).takeIf { it != null && it != 0L } ?: -1L)
        bindLong(2, rowCursor.getLong(2).takeIf { it != null && it != 0L } ?: -1L)
        bindString(3, rowCursor.getString(0))
      }
    }
    // Closed only after every row has been updated, because the updates read from the cursor.
    rowCursor.close()
  }

  @Throws(IOException::class)
  fun migrateTwoToThree(it: SqlDriver) {
    val rowCursor = it.executeQuery(
      null,
      """
        select local_id, emv_application_id, emv_application_name
        from offline_payments
      """.trimIndent(),
      0
    )
    while (rowCursor.next()) {
      it.execute(
        null,
        """
            update offline_payments
            set emv_application_id = ?, emv_application_name = ?
            where local_id = ?
          """.trimIndent(),
        5
      ) {
        // The bytes, the string, then the key are rebound through typed binders, in the same order
        // as the placeholders.
        bindBytes(1, rowCursor.getBytes(1))
        bindString(2, rowCursor.getString(2))
        bindString(3, rowCursor.getString(0))
      }
    }
    rowCursor.close()
  }
}
