/*
 * Holds a mutable date and formatter; formattedDate formats on every read and gives an empty
 * string while date is null.
 */
package com.squareup.ui.market.components

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

public class MarketDateSelectFieldData(
  public var formatter: DateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT),
  public var date: Date? = null
) {
  public val formattedDate: String
    get() = date?.let { formatter.format(it) }.orEmpty()
}
