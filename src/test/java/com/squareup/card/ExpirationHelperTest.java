/*
 * Checks ExpirationHelper.isExpired against a clock pinned to the first day of one month, using
 * two-digit month and year expiries.
 */
package com.squareup.card;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.protos.client.bills.CardData.KeyedCard.Expiry;
import com.squareup.protos.client.bills.CardTender.Card.Brand;
import android.location.Location;
import com.squareup.util.Clock;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import org.junit.Test;

/**
 * Cards on file offered at checkout: an expiry month before this one is expired (the current month
 * is not), except on a gift card.
 */
public class ExpirationHelperTest {
  /** Today is June 2026. */
  private final ExpirationHelper helper = new ExpirationHelper(new Clock() {
    @Override public long getElapsedRealtime() { return 0; }
    @Override public long getElapsedRealtimeNanos() { return 0; }
    @Override public long getUptimeMillis() { return 0; }
    // Derived from the same fixed calendar, so the millisecond time and the calendar time agree.
    @Override public long getCurrentTimeMillis() { return getGregorianCalenderInstance().getTimeInMillis(); }
    @Override public TimeZone getTimeZone() { return TimeZone.getDefault(); }
    @Override public Calendar getGregorianCalenderInstance() { return new GregorianCalendar(2026, Calendar.JUNE, 1); }
    @Override public boolean withinPast(Location location, long milliseconds) { return false; }
  });
  /**
   * The month before the clock's fixed month.
   */
  private final Expiry past = new Expiry.Builder().month("05").year("26").build();
  /**
   * Named future, but set to the clock's own month.
   */
  private final Expiry future = new Expiry.Builder().month("06").year("26").build();

  @Test
  public void pastExpiryIsExpiredExceptOnAGiftCard() {
    assertTrue(helper.isExpired(Brand.VISA, past));
    assertFalse(helper.isExpired(Brand.VISA, future));
    // The gift card brand is not expired even with the past expiry.
    assertFalse(helper.isExpired(Brand.SQUARE_GIFT_CARD_V2, past));
  }
}
