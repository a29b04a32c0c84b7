/*
 * Passes a maximum of 100 to WholeUnitAmountScrubber and formats each amount by filling the
 * "value" slot of a percent phrase. Both secondary constructors load that phrase from the same
 * string resource.
 */
package com.squareup.text

import android.content.res.Resources
import com.squareup.money.WholeUnitAmountScrubber
import com.squareup.money.WholeUnitAmountScrubber.ZeroState
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

/**
 * Scrubs whole-unit percentages up to 100 and formats them with a percent phrase.
 */
class PercentageWholeUnitNoDecimalAmountScrubber constructor(
  private val percentPhrase: Phrase,
  zeroState: ZeroState
) : WholeUnitAmountScrubber(MAX_VALUE, zeroState) {

  constructor(
    resources: Resources,
    zeroState: ZeroState
  ) : this(
      percentPhrase = Phrase.from(
          resources,
          R.string.percent_character_pattern
      ),
      zeroState = zeroState
  )

  constructor(res: Res, zeroState: ZeroState) : this(
      percentPhrase = res.phrase(R.string.percent_character_pattern),
      zeroState = zeroState
  )

  override fun formatAmount(proposedAmount: Long): String {
    // The phrase pattern needs a "value" key. With amounts capped at MAX_VALUE, toInt loses
    // nothing.
    return percentPhrase.put("value", proposedAmount.toInt()).format().toString()
  }

  private companion object {
    /**
     * The ceiling handed to the superclass constructor.
     */
    private const val MAX_VALUE = 100L
  }
}
