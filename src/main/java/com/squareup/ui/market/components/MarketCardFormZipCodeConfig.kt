/*
 * Holds whether the card form shows a ZIP code field, plus its hint and label; the public
 * constructor always shows the field, and NoZipCode is the hidden setup.
 */
package com.squareup.ui.market.components

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.text.TextValue

/**
 * Data class used to define the ZIP code function of [MarketCardForm]
 */
public data class MarketCardFormZipCodeConfig private constructor(
  val showZipCode: Boolean,
  val startsWithAlphaZipCode: Boolean,
  val zipCodeHint: String,
  val zipCodeLabel: TextValue = defaultZipCodeLabel
) {
  /**
   * Fixes showZipCode to true, so callers can hide the field only by using NoZipCode.
   */
  public constructor(
    startsWithAlphaZipCode: Boolean,
    zipCodeHint: String,
    zipCodeLabel: TextValue = defaultZipCodeLabel
  ) : this(
    showZipCode = true,
    startsWithAlphaZipCode,
    zipCodeHint,
    zipCodeLabel
  )

  public companion object {
    public val defaultZipCodeLabel:
      TextValue = TextValue(R.string.market_card_zipcode)

    // Hidden configuration with an empty hint and the default label.
    public val NoZipCode: MarketCardFormZipCodeConfig = MarketCardFormZipCodeConfig(
      showZipCode = false,
      startsWithAlphaZipCode = false,
      zipCodeHint = ""
    )
  }
}
