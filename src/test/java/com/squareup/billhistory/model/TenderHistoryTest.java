/*
 * Turns server tender protos into tender history objects and checks the money arithmetic on them.
 * Most tests build a proto through cardTender, pass it with the shared bill id to
 * TenderHistory.fromHistoricalTender and cast the result to the subclass that the tender type
 * picks. The CashAppTenderHistory and zero-amount cases use the builders directly instead.
 * withoutTip and withTip return new histories, and the tests compare each one with the history it
 * came from.
 */
package com.squareup.billhistory.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.util.Times;
import org.junit.Test;
import shadow.com.squareup.Card;

/**
 * The tender histories that refunds and tip settling read: a server tender becomes the history of
 * its kind with the tip inside its amount, and the refund window and zero-amount kinds hold.
 */
public class TenderHistoryTest {
  /**
   * Bill id pair shared by every history, so each test can check that the bill id is carried over
   * unchanged.
   */
  private static final IdPair BILL = new IdPair.Builder().server_id("bill-1").build();

  /**
   * Amounts are in cents, so usd(1200) is $12.00 and usd(200) a $2.00 tip.
   */
  private static Money usd(long cents) {
    return MoneyBuilder.of(cents, CurrencyCode.USD);
  }

  /**
   * A card tender whose 1200-cent total already holds a 200-cent tip, leaving 1000 before the tip.
   * Only the state and the last refundable instant vary per test, and every tender built here
   * requires the card to be present for a refund.
   */
  private static Tender cardTender(Tender.State state, String lastRefundableAt) {
    return new Tender.Builder()
        .tender_id_pair(new IdPair.Builder().server_id("tender-1").build())
        .type(Tender.Type.CARD)
        .read_only_state(state)
        .method(new Tender.Method.Builder()
            .card_tender(new CardTender.Builder()
                .card(new CardTender.Card.Builder()
                    .brand(CardTender.Card.Brand.VISA)
                    .pan_suffix("4242")
                    .build())
                .build())
            .build())
        .amounts(new Tender.Amounts.Builder().tip_money(usd(200)).total_money(usd(1200)).build())
        .read_only_last_refundable_at(new ISO8601Date.Builder().date_string(lastRefundableAt).build())
        .read_only_refund_card_presence_requirement(
            Tender.RefundCardPresenceRequirement.REFUND_CARD_PRESENCE_REQUIRED)
        .build();
  }

  @Test
  public void serverCardTenderBecomesCardHistoryWithTipInsideAmount() {
    // A CARD-type tender comes back as a CreditCardTenderHistory, with the brand and pan suffix
    // copied from the nested card proto.
    TenderHistory history = TenderHistory.fromHistoricalTender(
        cardTender(Tender.State.AWAITING_MERCHANT_TIP, "2026-01-31T00:00:00Z"), BILL);

    assertTrue(history instanceof CreditCardTenderHistory);
    CreditCardTenderHistory card = (CreditCardTenderHistory) history;
    assertEquals("tender-1", card.id);
    assertEquals(BILL, card.billId);
    assertEquals(Card.Brand.VISA, card.brand);
    assertEquals("4242", card.cardSuffix);
    // amount is the proto's total with the tip included: 1200 = 1000 + 200, which
    // amountExcludingTip takes apart again.
    assertEquals(usd(1200), card.amount);
    assertEquals(usd(200), card.tip());
    assertEquals(usd(1000), card.amountExcludingTip());
    assertTrue(card.isRefundCardPresenceRequired());
    // A tender still awaiting the merchant's tip counts as an unsettled card tender, while the
    // SETTLED one below does not.
    assertTrue(card.isUnsettledCardTender());

    // Dropping the tip takes it out of the amount too; the card stays as it was.
    CreditCardTenderHistory untipped = (CreditCardTenderHistory) card.withoutTip();
    assertNull(untipped.tip());
    assertEquals(usd(1000), untipped.amount);
    assertEquals("4242", untipped.cardSuffix);

    assertFalse(TenderHistory.fromHistoricalTender(
        cardTender(Tender.State.SETTLED, "2026-01-31T00:00:00Z"), BILL).isUnsettledCardTender());
  }

  @Test
  public void settlingAnotherTipReplacesTheTipInsideTheAmount() {
    CreditCardTenderHistory card = (CreditCardTenderHistory) TenderHistory.fromHistoricalTender(
        cardTender(Tender.State.AWAITING_MERCHANT_TIP, "2026-01-31T00:00:00Z"), BILL);

    // A $2.00 tip on $10.00 clamped to $1.50: the amount follows, the card stays as it was.
    CreditCardTenderHistory clamped = (CreditCardTenderHistory) card.withTip(usd(150), null);
    assertEquals(usd(150), clamped.tip());
    // The new amount is the untipped part plus the new tip: 1200 - 200 + 150 = 1150.
    assertEquals(usd(1150), clamped.amount);
    assertEquals(usd(1000), clamped.amountExcludingTip());
    assertEquals("4242", clamped.cardSuffix);
    // With null passed as the second argument of withTip, the history carries no tip percentage.
    assertNull(clamped.getTipPercentage());
  }

  @Test
  public void cashAppTenderKeepsItsFieldsWhenItsTipIsDropped() {
    // Built through the builder rather than from a proto, with the 200-cent tip inside the
    // 1200-cent amount as in the card case.
    CashAppTenderHistory cashApp = new CashAppTenderHistory.Builder()
        .setCashTag("$buyer")
        .id("tender-2")
        .billId(BILL)
        .amount(usd(1200))
        .tip(usd(200))
        .build();

    // withoutTip returns the same subclass, so the cast holds and the cash tag survives along with
    // the id and the bill id.
    CashAppTenderHistory untipped = (CashAppTenderHistory) cashApp.withoutTip();
    assertEquals("tender-2", untipped.id);
    assertEquals(BILL, untipped.billId);
    assertEquals(usd(1000), untipped.amount);
    assertNull(untipped.tip());
    assertEquals("$buyer", untipped.getCashTag());
  }

  @Test
  public void refundWindowEndsAtTheLastRefundableDate() {
    TenderHistory history = TenderHistory.fromHistoricalTender(
        cardTender(Tender.State.SETTLED, "2026-01-31T00:00:00Z"), BILL);

    // An instant one hour before the last refundable one is still inside the window, and one a
    // full day after it is past.
    assertFalse(history.isPastRefundDate(Times.tryParseIso8601Date("2026-01-30T23:00:00Z")));
    assertTrue(history.isPastRefundDate(Times.tryParseIso8601Date("2026-02-01T00:00:00Z")));
  }

  @Test
  public void zeroAmountKindsRefuseAnAmount() {
    // The builders reject the amount inside amount() itself, before build() is reached: a positive
    // amount for a no sale and a negative one for a zero-amount tender.
    try {
      new NoSaleTenderHistory.Builder().amount(usd(100));
      fail("a no sale with an amount");
    } catch (IllegalArgumentException expected) {
    }
    try {
      new ZeroTenderHistory.Builder().amount(usd(-100));
      fail("a zero amount tender with an amount");
    } catch (IllegalArgumentException expected) {
    }
    // Given only a currency, a no-sale history comes out with a zero amount in that currency.
    assertEquals(usd(0), new NoSaleTenderHistory.Builder().currencyCode(CurrencyCode.USD).build().amount);
  }
}
