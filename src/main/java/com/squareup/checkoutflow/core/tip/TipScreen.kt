/*
 * Describes the buyer-facing tip screen as immutable display data plus an onEvent callback; the
 * view reports each buyer action by passing one Event subclass to that callback. The companion
 * supplies the legacy screen key and a check that matches container keys to this screen by key
 * type name.
 */
package com.squareup.checkoutflow.core.tip

import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.common.tipping.TipOption
import com.squareup.ui.resources.TextModel
import com.squareup.util.Percentage
import java.util.Locale
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

/**
 *
 * Screen from which the buyer can
 *
 * 1. Change buyer language
 * 2. Tip the seller
 * 3. Exit the tip screen
 *
 */
data class TipScreen(
  val currencyCode: CurrencyCode,
  val totalAmount: Money,
  val hasAutoGratuity: Boolean,
  val isUsingCustomTip: Boolean,
  val showLanguageSelection: Boolean,
  val buyerLocale: Locale,
  val title: TextModel<CharSequence>,
  val subtitle: TextModel<CharSequence>?,
  val tipOptions: List<TipOption>,
  val onEvent: (Event) -> Unit
) : V2Screen {

  companion object {
    const val SHOWN = "Shown TipScreen"

    @JvmStatic
    val KEY: Screen.Key<TipScreen, Unit> = TipScreen::class.asLegacyScreenKey()

    /**
     * Any key that is not a WorkflowTreeKey, or has no screen key, becomes null through the safe
     * calls and fails the comparison.
     */
    @JvmStatic
    fun isTipScreen(key: ContainerTreeKey): Boolean =
      (key as? WorkflowTreeKey)?.screenKey?.typeName == KEY.typeName
  }

  sealed class Event {
    /**
     * The properties are var, so whoever handles the event can change the amount or percentage
     * after it is created.
     */
    data class TipSelected(var money: Money, var percentage: Percentage?) : Event()
    object ExitTipClicked : Event()
    object BuyerLanguageClicked : Event()
    object CustomTipClicked : Event()
  }
}
