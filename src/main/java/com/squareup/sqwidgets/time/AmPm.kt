package com.squareup.sqwidgets.time

import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The two halves of the day that the twelve-hour picker offers: each with its [Calendar.AM_PM]
 * value and the default locale's name for it.
 */
enum class AmPm(val id: Int) {
  AM(Calendar.AM),
  PM(Calendar.PM);

  val displayName: String
    get() = DateFormatSymbols.getInstance().amPmStrings[id]

  companion object {
    fun allDisplayNames(): List<String> = entries.map { it.displayName }

    fun forDisplayName(displayName: String): AmPm = entries.first { it.displayName == displayName }

    fun forId(id: Int): AmPm = entries.first { it.id == id }
  }
}
