/*
 * Produces a CardPresentRefund for a given Mortar scope.
 */
package com.squareup.refund

import shadow.mortar.MortarScope

interface CardPresentRefundFactory {
  fun cardPresentRefund(scope: MortarScope): CardPresentRefund
}
