/*
 * Holds string test tags for the card form's Expiration, Cvv, ZipCode and Pan fields. Every one is
 * deprecated in favor of MarketCardFormId.
 */
package com.squareup.ui.market.core.test

object CardFormTags {
  @Deprecated(message = "Use MarketCardFormId's and onMarketCardForm.")
  const val Expiration = "Expiration"

  @Deprecated(message = "Use MarketCardFormId's and onMarketCardForm.")
  const val Cvv = "Cvv"

  @Deprecated(message = "Use MarketCardFormId's and onMarketCardForm.")
  const val ZipCode = "ZipCode"

  @Deprecated(message = "Use MarketCardFormId's and onMarketCardForm.")
  const val Pan = "Pan"
}
