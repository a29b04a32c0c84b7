/*
 * Maps each AdditionalPaymentType to a fixed extra-key string. The map is built once in a static
 * initialiser and is read-only afterwards, exposed only through paymentTypeToExtraKey.
 */
package com.squareup.sdk.reader.internal;

import com.squareup.sdk.reader.checkout.AdditionalPaymentType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdditionalPaymentTypes {

  private static final Map<AdditionalPaymentType, String> extraKeysByTenderType;

  static {
    Map<AdditionalPaymentType, String> map = new LinkedHashMap<>();
    map.put(AdditionalPaymentType.MANUAL_CARD_ENTRY, "com.squareup.pos.TENDER_KEYED_IN_CARD");
    map.put(AdditionalPaymentType.CASH, "com.squareup.pos.TENDER_CASH");
    map.put(AdditionalPaymentType.OTHER, "com.squareup.pos.TENDER_OTHER");

    // Completeness check at class load: if an enum constant has no entry, the first use of this
    // class fails with an AssertionError (wrapped in ExceptionInInitializerError) instead of later
    // lookups quietly returning null.
    for (AdditionalPaymentType t : AdditionalPaymentType.values()) {
      if (!map.containsKey(t)) {
        throw new AssertionError(t.name() + " is missing from the tender type map.");
      }
    }

    extraKeysByTenderType = Collections.unmodifiableMap(map);
  }

  public static String paymentTypeToExtraKey(AdditionalPaymentType type) {
    return extraKeysByTenderType.get(type);
  }

  private AdditionalPaymentTypes() {
    throw new AssertionError();
  }
}
