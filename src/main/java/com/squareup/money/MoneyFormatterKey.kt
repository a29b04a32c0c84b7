package com.squareup.money

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** Provides a [Formatter] to render [Money] as a [String] with currency formatting. */
object MoneyFormatterKey : ViewEnvironmentKey<Formatter<Money>>() {
  /**
   * There is no fallback. Reading this key before a container provides it throws.
   */
  override val default: Formatter<Money>
    get() = error("MoneyFormatterKey should have been provided by container.")
}
