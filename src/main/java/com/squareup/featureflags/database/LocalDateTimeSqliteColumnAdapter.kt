/*
 * Converts LocalDateTime to and from SQLite's text datetime form, so that SQLDelight can store it
 * in a string column.
 */
package com.squareup.featureflags.database

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import shadow.com.squareup.sqldelight.ColumnAdapter

internal object LocalDateTimeSqliteColumnAdapter : ColumnAdapter<LocalDateTime, String> {

  /**
   * Non-ISO datetime format used by SQLite.
   */
  private const val SQLITE_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
  private val parsingPattern: DateTimeFormatter = DateTimeFormatter.ofPattern(
    SQLITE_DATETIME_FORMAT
  )

  /**
   * Throws a parse error for text not in this pattern, such as an ISO value with a T separator.
   */
  override fun decode(databaseValue: String): LocalDateTime =
    LocalDateTime.parse(databaseValue, parsingPattern)

  /**
   * Writes whole seconds only, so 12:00:00.5 is stored as 12:00:00.
   */
  override fun encode(value: LocalDateTime): String =
    value.format(parsingPattern)
}
