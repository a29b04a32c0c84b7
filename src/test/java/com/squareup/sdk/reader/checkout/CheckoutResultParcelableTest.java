/*
 * Round-trips CheckoutResult values along the path an activity result takes.
 * writeCheckoutResultToIntent fills an Intent, the Intent is flattened into a Parcel and rebuilt
 * from it, and readCheckoutResultFromIntent reads the result back. Each test then compares the
 * original and the copy with equals, so any field that equals compares and the trip alters fails
 * the test.
 */
package com.squareup.sdk.reader.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The checkout result that the checkout activity hands back to the caller: after a real parcel
 * trip it carries the same totals, transaction ids and tenders (card and cash details, tips,
 * dates to the second).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutResultParcelableTest {
  /**
   * The millisecond value ends in three zeros, so it is a whole number of seconds and still
   * compares equal if only seconds survive the trip.
   */
  private static final Date PAID_AT = new Date(1_700_000_000_000L);

  private static Money cents(long amount) {
    return new Money(amount, CurrencyCode.USD);
  }

  /**
   * Takes the same route as a result passed between processes, so the values must survive real
   * marshalling rather than being shared as objects.
   */
  private static CheckoutResult throughParcel(CheckoutResult result) {
    Intent sent = new Intent();
    CheckoutResultParcelable.writeCheckoutResultToIntent(result, sent);
    Parcel parcel = Parcel.obtain();
    // The parcel is recycled in finally, so it is released even when reading the result throws.
    try {
      sent.writeToParcel(parcel, 0);
      // Rewinds to the start so that createFromParcel reads back what was just written.
      parcel.setDataPosition(0);
      Intent received = Intent.CREATOR.createFromParcel(parcel);
      // Gives the rebuilt Intent's extras a class loader that can find the SDK's Parcelable
      // classes when they are unmarshalled.
      received.setExtrasClassLoader(CheckoutResultParcelable.class.getClassLoader());
      return CheckoutResultParcelable.readCheckoutResultFromIntent(received);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void aSplitCardAndCashPaymentComesBackWhole() {
    Tender card = Tender.newCardTenderBuilder("tender-1", cents(1500),
            TenderCardDetails.newBuilder(new Card(Card.Brand.VISA, "4242"),
                TenderCardDetails.EntryMethod.CHIP,
                new CardReceiptDetails("AUTH42", "A0000000031010", "VISA CREDIT")).build())
        .createdAt(PAID_AT)
        .tipMoney(cents(200))
        .build();
    // A cash tender of 1,000 paid with 2,000, giving 1,000 change. Together with the 1,500 card
    // tender it makes the 2,500 passed to the result builder, and the 200 card tip is the total
    // tip.
    Tender cash = Tender.newCashTenderBuilder(cents(1000),
            TenderCashDetails.newBuilder(cents(2000)).changeBackMoney(cents(1000)).build())
        .createdAt(PAID_AT)
        .tipMoney(cents(0))
        .build();
    CheckoutResult result = CheckoutResult.newBuilder("location-1", cents(2500), "client-1")
        .transactionId("server-1")
        .createdAt(PAID_AT)
        .totalTipMoney(cents(200))
        .addTender(card)
        .addTender(cash)
        .build();

    assertEquals(result, throughParcel(result));
  }

  @Test
  public void anOfflinePaymentKeepsNoTransactionIdAndACardWithoutReceiptDetails() {
    // A swipe with null receipt details, paired with noTransactionId below. The checks after
    // equals confirm that both values come back null rather than as empty values.
    Tender card = Tender.newCardTenderBuilder("tender-2", cents(700),
            TenderCardDetails.newBuilder(new Card(Card.Brand.VISA, "1881"),
                TenderCardDetails.EntryMethod.SWIPE, null).build())
        .createdAt(PAID_AT)
        .tipMoney(cents(0))
        .build();
    CheckoutResult result = CheckoutResult.newBuilder("location-1", cents(700), "client-2")
        .noTransactionId()
        .createdAt(PAID_AT)
        .totalTipMoney(cents(0))
        .addTender(card)
        .build();

    CheckoutResult back = throughParcel(result);

    assertEquals(result, back);
    assertNull(back.getTransactionId());
    assertNull(back.getTenders().iterator().next().getCardDetails().getCardReceiptDetails());
  }
}
