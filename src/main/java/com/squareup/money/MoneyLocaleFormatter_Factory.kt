/*
 * Stateless Dagger factory object. create returns the object itself, and each get builds a new
 * MoneyLocaleFormatter, which needs no dependencies.
 */
package com.squareup.money

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object MoneyLocaleFormatter_Factory : Factory<MoneyLocaleFormatter> {
  override fun get(): MoneyLocaleFormatter {
    return newInstance()
  }

  @JvmStatic
  fun create(): MoneyLocaleFormatter_Factory {
    return this
  }

  @JvmStatic
  fun newInstance(): MoneyLocaleFormatter {
    return MoneyLocaleFormatter()
  }
}
