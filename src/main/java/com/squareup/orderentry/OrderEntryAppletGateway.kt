package com.squareup.orderentry

import com.squareup.ui.main.HistoryFactory

import io.reactivex.Observable

import shadow.flow.History

/**
 * Gateway to the order entry applet. [NoOrderEntryAppletGateway] is used where the applet is unavailable.
 */
interface OrderEntryAppletGateway {
  /**
   * Shared key that both the real gateway and callers use for the intent extra.
   */
  companion object {
    const val INTENT_SCREEN_EXTRA = "REGISTER"
  }

  fun hasOrderEntryApplet(): Boolean

  fun hasFavoritesEditor(): Boolean

  fun selectApplet()

  /**
   * Emits whether the applet is currently the selected one.
   */
  fun isSelected(): Observable<Boolean>

  fun activateApplet()

  fun historyFactoryForMode(mode: OrderEntryMode): HistoryFactory

  /** The screens underlying the favorites editor. */
  fun historyForFavoritesEditor(currentHistory: History?): History
}
