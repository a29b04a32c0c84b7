/*
 * Declares the glyph text for network payment processing. It covers in-progress and complete
 * titles, each split between capturing and authorizing, plus one shared message, all built from
 * the order payment props.
 */
package com.squareup.checkoutflow.core.orderpaymentui

import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.ui.resources.TextModel

interface NetworkProcessingGlyphTextFactory {
  fun createGlyphProcessingTitleForCapturing(props: OrderPaymentProps): TextModel<CharSequence>
  fun createGlyphProcessingTitleForAuthorizing(props: OrderPaymentProps): TextModel<CharSequence>
  fun createGlyphCompleteTitleForCapturing(props: OrderPaymentProps): TextModel<CharSequence>
  fun createGlyphCompleteTitleForAuthorizing(props: OrderPaymentProps): TextModel<CharSequence>
  fun createGlyphMessage(props: OrderPaymentProps): TextModel<CharSequence>
}
