package com.squareup.money

import android.text.method.DigitsKeyListener

/**
 * Provides the [DigitsKeyListener] specific to a money editing view.
 */
interface MoneyDigitsKeyListenerFactory {
  /**
   * The suffix is the unit text the editing view shows after the amount.
   */
  fun getDigitsKeyListener(unitSuffix: String): DigitsKeyListener
}
