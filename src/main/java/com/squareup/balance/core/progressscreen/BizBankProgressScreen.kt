/*
 * Models a progress screen as data plus an event callback: ScreenData holds the loading, failed or
 * succeeded state, and Event carries the user's back, primary or secondary choice to onEvent. Two
 * keys let the same screen be shown as a detail screen or as a sheet.
 */
package com.squareup.balance.core.progressscreen

import com.squareup.util.ViewString
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.V2Screen

data class BizBankProgressScreen(
  val data: ScreenData,
  val onEvent: (Event) -> Unit
) : V2Screen {

  sealed class ScreenData {
    data class Loading(val message: Int) : ScreenData()
    data class Failed(
      val title: ViewString,
      val message: ViewString,
      val primaryButtonText: Int,
      val secondaryButtonText: Int = -1,
    ) : ScreenData()
    data class Succeeded(
      val actionBarText: Int = -1,
      val title: Int = -1,
      val message: Int = -1,
      val primaryButtonText: Int,
      val secondaryButtonText: Int = -1,
      val helpText: Int = -1,
      val messageArgs: Map<String, String> = emptyMap()
    ) : ScreenData()
  }

  sealed class Event {
    object GoBack : Event()
    object PrimaryAction : Event()
    object SecondaryAction : Event()
  }

  companion object {
    /**
     * The suffixes keep the detail and sheet keys apart, even though both are built from the same
     * class name.
     */
    val DETAIL_KEY = Screen.Key<BizBankProgressScreen, Unit>(BizBankProgressScreen::class.java.name + "-detail")
    val SHEET_KEY = Screen.Key<BizBankProgressScreen, Unit>(BizBankProgressScreen::class.java.name + "-sheet")
  }
}
