package com.squareup.register.widgets.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.squareup.Pan;
import org.junit.Test;
import shadow.com.squareup.Card;

/** Keyed card entry: when the typed number, CVV and expiry make a card that can be charged. */
public class CardPanValidationStrategyTest {
  private final CardPanValidationStrategy strategy = new CardPanValidationStrategy();

  private CardNumberState state(String digits, boolean checkForPanWarning) {
    Pan pan = Pan.fromUnmaskedDigits(digits);
    return strategy.determineCardNumberState(pan, strategy.getBrand(pan), checkForPanWarning);
  }

  private Card partial(String digits) {
    Pan pan = Pan.fromUnmaskedDigits(digits);
    return new Card.Builder().pan(pan).brand(strategy.getBrand(pan))
        .inputType(Card.InputType.MANUAL).build();
  }

  @Test
  public void theNumberIsValidOnlyAtAFullLengthWithItsCheckDigit() {
    assertEquals(CardNumberState.EMPTY, state("", true));
    assertEquals(CardNumberState.PARTIAL, state("411111111111", true));
    assertEquals(CardNumberState.VALID, state("4111111111111111", false));
    assertEquals(CardNumberState.INVALID, state("4111111111111112", false));
    // While typing, a Visa number of a valid but not maximum length may still grow.
    assertEquals(CardNumberState.PARTIAL, state("4111111111111111", true));
    assertEquals(CardNumberState.VALID, state("378282246310005", true));
  }

  @Test
  public void theCardIsBuiltOnlyWithARightCvvAndAFourDigitExpiry() {
    Card visa = partial("4111111111111111");
    Card card = strategy.validateAndContinueBuildingCard(visa, null, "123", "94103", "1230", false);
    assertNotNull(card);
    assertEquals("12", card.getExpirationMonth());
    assertEquals("30", card.getExpirationYear());

    // A Visa CVV has three digits; an American Express one has four.
    assertNull(strategy.validateAndContinueBuildingCard(visa, null, "1234", "94103", "1230", false));
    assertNull(strategy.validateAndContinueBuildingCard(visa, null, "123", "94103", "123", false));
    assertNotNull(strategy.validateAndContinueBuildingCard(
        partial("378282246310005"), null, "1234", "94103", "1230", false));
  }

  @Test
  public void thePermissiveStrategyNeverShakesAWrongNumber() {
    PermissiveCardPanValidationStrategy permissive = new PermissiveCardPanValidationStrategy();
    Pan pan = Pan.fromUnmaskedDigits("4111111111111112");
    assertEquals(CardNumberState.PARTIAL,
        permissive.determineCardNumberState(pan, permissive.getBrand(pan), true));
  }
}
