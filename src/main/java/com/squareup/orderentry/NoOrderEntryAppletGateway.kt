/*
 * Stands in where the order entry applet is absent: queries report false or an idle stream,
 * selecting does nothing, and calls that need the applet throw.
 */
package com.squareup.orderentry

import com.squareup.ui.main.HistoryFactory

import io.reactivex.Observable

import shadow.flow.History

object NoOrderEntryAppletGateway : OrderEntryAppletGateway {
  /**
   * Returns Nothing, so it can serve as the body of functions with any return type.
   */
  private fun appletNotAvailable(): Nothing {
    throw UnsupportedOperationException("Order Entry Applet is unavailable")
  }

  override fun hasOrderEntryApplet() = false

  override fun hasFavoritesEditor() = false

  override fun selectApplet() {
  }

  /**
   * Observable.never emits nothing and never completes, so subscribers just wait.
   */
  override fun isSelected(): Observable<Boolean> = Observable.never()

  override fun activateApplet() = appletNotAvailable()

  override fun historyFactoryForMode(mode: OrderEntryMode): HistoryFactory {
    appletNotAvailable()
  }

  override fun historyForFavoritesEditor(currentHistory: History?): History {
    appletNotAvailable()
  }
}
