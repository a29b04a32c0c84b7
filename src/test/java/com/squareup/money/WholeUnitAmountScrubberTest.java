/*
 * Checks that MoneyScrubber caps a pasted amount too long for a long at its maximum.
 */
package com.squareup.money;

import static org.junit.Assert.assertEquals;

import com.squareup.money.WholeUnitAmountScrubber.ZeroState;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.text.SelectableTextScrubber.SelectableText;
import org.junit.Test;

/** What an amount field keeps of the digits typed or pasted into it. */
public class WholeUnitAmountScrubberTest {
  @Test
  public void digitsPastedBeyondALongAreCappedAtTheMaximum() {
    // The cap is 99999999, and the formatter prints the raw amount after a dollar sign, so the cap
    // shows as is.
    MoneyScrubber scrubber = new MoneyScrubber(CurrencyCode.USD, money -> "$" + money.amount,
        99999999, ZeroState.NOT_BLANKABLE);

    // The second argument is the new text; its 21 digits exceed the 19 digits of Long.MAX_VALUE.
    SelectableText scrubbed =
        scrubber.scrub(new SelectableText("$5"), new SelectableText("$512345678901234567890"));

    assertEquals("$99999999", scrubbed.text);
  }
}
