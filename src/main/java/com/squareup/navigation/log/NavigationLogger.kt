package com.squareup.navigation.log

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Logs navigation events that occur within the app.
 */
object NavigationLogger {
  /**
   * PublishRelay never emits a terminal event, so a failing event cannot end the stream for later
   * subscribers.
   */
  private val navigationRelay = PublishRelay.create<NavigationLog>()

  /**
   * The navigation relay is not replayed (or even buffered). Observers are not notified of
   * navigation events that happened before they subscribed.
   */
  val navigation: Observable<NavigationLog> get() = navigationRelay

  fun onNavigate(event: NavigationLog) {
    // Delivered synchronously on the caller's thread to the current subscribers.
    navigationRelay.accept(event)
  }
}
