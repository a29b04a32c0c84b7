package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.core.complete.CheckoutCompleteProps
import java.util.Locale

/**
 * Based on the receipt selection a buyer made, constructs the
 * [CheckoutCompleteProps.GlyphData] to be displayed.
 */
interface CheckoutCompleteGlyphData {
  /**
   * Expected to produce glyph text localized to buyerLocale rather than the device locale.
   */
  fun getCheckoutCompleteGlyphData(
    buyerLocale: Locale,
    receiptSelectionMade: ReceiptResult.ReceiptSelectionMade
  ): CheckoutCompleteProps.GlyphData
}
