/*
 * Holds what the checkout-complete screen draws: an action bar, glyph data, a merchant image, and
 * two sealed states that say whether a buyer-language button and click-anywhere finishing are
 * offered and carry their callbacks. The companion's KEY lets container code spot this screen in a
 * tree.
 */
package com.squareup.checkoutflow.core.complete

import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

public data class CheckoutCompleteScreen(
  val actionBarRendering: BuyerNohoActionBar.BuyerNohoActionBarRendering,
  val glyphData: CheckoutCompleteProps.GlyphData,
  val merchantImage: WorkflowMerchantImage,

  /** Whether a button is shown to allow selecting buyer language. */
  val buyerLanguageState: BuyerLanguageState,

  /** To allow clicking anywhere. */
  val clickAnywhereState: ClickAnywhereState
) : V2Screen {
  /**
   * Hidden carries nothing, while Showing pairs the button label with the callback invoked when
   * the buyer selects a language.
   */
  sealed class BuyerLanguageState {
    object Hidden : BuyerLanguageState()

    data class Showing(
      val buttonText: TextModel<CharSequence>,
      val onBuyerLanguageSelected: () -> Unit
    ) : BuyerLanguageState()
  }

  /**
   * Disabled carries no callback, while Enabled holds the callback invoked when the screen is
   * clicked to finish.
   */
  sealed class ClickAnywhereState {
    object Disabled : ClickAnywhereState()
    data class Enabled(val onScreenClickedToFinish: () -> Unit) : ClickAnywhereState()
  }

  /**
   * [SHOWN] is used to indicate when [CheckoutCompleteLayoutRunner] has been shown.
   */
  companion object {
    const val SHOWN = "Shown CheckoutCompleteScreen"

    @JvmStatic val KEY = CheckoutCompleteScreen::class.asLegacyScreenKey()

    /**
     * Only the type name of the key's screen key is compared with KEY's, so any WorkflowTreeKey
     * for this screen class matches.
     */
    @JvmStatic fun isCheckoutCompleteScreen(key: ContainerTreeKey) =
      (key as? WorkflowTreeKey)?.screenKey?.typeName == KEY.typeName
  }
}
