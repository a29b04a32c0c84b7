package shadow.com.squareup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.Pan;
import org.junit.Test;

/** Manual card entry: which typed numbers make a card, and of which brand. */
public class CardTest {
  private static Card typed(String digits) {
    return Card.createFromPAN(Pan.fromUnmaskedDigits(digits));
  }

  @Test
  public void aWholeNumberMakesACardOfItsBrand() {
    Card visa = typed("4111111111111111");
    assertEquals(Card.Brand.VISA, visa.getBrand());
    assertEquals("1111", visa.getUnmaskedDigits());
    assertEquals(Card.InputType.MANUAL, visa.getInputType());

    Card amex = typed("378282246310005");
    assertEquals(Card.Brand.AMERICAN_EXPRESS, amex.getBrand());
    assertEquals(4, amex.getBrand().cvvLength());
    assertEquals(Card.Brand.MASTER_CARD, typed("5555555555554444").getBrand());
    assertEquals(Card.Brand.MASTER_CARD, typed("2223003122003222").getBrand());
    assertEquals(Card.Brand.DISCOVER, typed("6011111111111117").getBrand());
  }

  @Test
  public void aWrongCheckDigitLengthOrCharacterMakesNoCard() {
    assertNull(typed("4111111111111112"));
    assertNull(typed("411111111111"));
    assertNull(typed("4111-1111-1111-1111"));
    // An unknown issuer still needs a valid check digit.
    assertNull(typed("9111111111111112"));
  }

  @Test
  public void aBrandCodeNoBrandUsesMakesACardOfUnknownBrand() {
    Card card = new Card.Builder().pan(Pan.fromUnmaskedDigits("4111111111111111")).brandCode("ZZ").build();
    assertEquals(Card.Brand.UNKNOWN, card.getBrand());
    assertEquals("1111", card.getUnmaskedDigits());
  }

  @Test
  public void unionPaySkipsTheCheckDigit() {
    Card card = typed("6200000000000001");
    assertEquals(Card.Brand.UNION_PAY, card.getBrand());
  }
}
