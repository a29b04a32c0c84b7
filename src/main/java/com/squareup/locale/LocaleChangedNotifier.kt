package com.squareup.locale

import java.util.Locale

import kotlinx.coroutines.flow.StateFlow

/**
 * A holder of the current locale.
 */
interface LocaleChangedNotifier {
  /**
   * A StateFlow always holds a value, so collectors get the current locale at once and then each
   * change.
   */
  val locale: StateFlow<Locale>
}
