// Stand-in for the Square Point of Sale API client (com.squareup.sdk.pos), which is not served:
// the currency of a charge request, by ISO 4217 code (callers use valueOf with the stored name).
package com.squareup.sdk.pos;

public enum CurrencyCode {
  AUD, CAD, EUR, GBP, JPY, USD
}
