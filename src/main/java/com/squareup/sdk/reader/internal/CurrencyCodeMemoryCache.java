/*
 * Returns the current currency, or null, which InternalSdkHelper reports as no authorized
 * location.
 */
package com.squareup.sdk.reader.internal;

import com.squareup.sdk.reader.checkout.CurrencyCode;

public interface CurrencyCodeMemoryCache {

  CurrencyCode getCurrencyCode();
}
