/*
 * Defines two families of select-method screen keys, builds per-tender keys by writing the tender
 * index into the key field, and tests whether a given key belongs to either family.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import shadow.com.squareup.workflow.legacy.Screen

object SelectMethodScreenKeys {
  /**
   * Each base key is named from this object's class name plus a suffix, so PRIMARY and SECONDARY
   * differ only by that suffix.
   */
  @JvmField val PRIMARY = Screen.Key<SelectMethod.ScreenData, SelectMethod.Event>(SelectMethodScreenKeys::class.java.name + "-PRIMARY")
  @JvmField val SECONDARY = Screen.Key<SelectMethod.ScreenData, SelectMethod.Event>(SelectMethodScreenKeys::class.java.name + "-SECONDARY")

  /**
   * For tenderIndex 2 this returns PRIMARY with its key field set to "2", keeping PRIMARY's other
   * fields.
   */
  @JvmStatic
  fun primaryScreenKey(tenderIndex: Int) = PRIMARY.copy(key = tenderIndex.toString())

  @JvmStatic
  fun secondaryScreenKey(tenderIndex: Int) = SECONDARY.copy(key = tenderIndex.toString())

  @JvmStatic
  fun isPrimaryScreenKey(key: Screen.Key<*, *>) = key.castOrNull(PRIMARY) != null

  @JvmStatic
  fun isSecondaryScreenKey(key: Screen.Key<*, *>) = key.castOrNull(SECONDARY) != null

  @JvmStatic
  fun matchesSelectMethodScreenKey(key: Screen.Key<*, *>) =
    isPrimaryScreenKey(key) || isSecondaryScreenKey(key)
}
