/*
 * Static helpers for null checks, main-thread checks, money formatting and currency lookup. The
 * last two go through AppBootstrapHolder, so they throw IllegalStateException until ReaderSdk
 * initialization has run.
 */
package com.squareup.sdk.reader.internal;

import android.os.Looper;

import com.squareup.sdk.reader.checkout.CurrencyCode;
import com.squareup.sdk.reader.checkout.Money;

import java.util.Locale;

public final class InternalSdkHelper {

  public static <T> T nonNull(T arg, String name) {
    if (arg == null) {
      throw new NullPointerException(name + " must not be null");
    }
    return arg;
  }

  /**
   * Compares the actual Thread objects. It throws AssertionError, which is an Error, so callers'
   * catch (Exception) blocks do not catch it.
   */
  public static void checkMainThread() {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      throw new AssertionError("Must be called from the main thread.");
    }
  }

  public static String format(Money money, Locale locale) {
    return AppBootstrapHolder.getSdkFactory().moneyFormatHelper().format(money, locale);
  }

  /**
   * Throws IllegalStateException in two cases: before initialization (from getSdkFactory), and
   * after it when the cache holds no currency.
   */
  public static CurrencyCode currentCurrency() throws IllegalStateException {
    CurrencyCode currencyCode =
        AppBootstrapHolder.getSdkFactory().currencyCodeMemoryCache().getCurrencyCode();
    if (currencyCode == null) {
      throw new IllegalStateException(
          "No authorized location. Reader SDK must be authorized in order to "
              + "get the currency of the currently authorized location.");
    }
    return currencyCode;
  }

  private InternalSdkHelper() {
    throw new AssertionError();
  }
}
