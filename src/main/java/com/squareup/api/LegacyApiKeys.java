package com.squareup.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys of the native (intent) charge request whose names changed between API versions; the
 * native counterpart of {@link WebApiStrings#WEB_REQUEST_KEYS_V2_TO_V3}.
 */
public final class LegacyApiKeys {

  LegacyApiKeys() {
    throw new AssertionError();
  }

  /**
   * Translates V2 native request keys (and TENDER_TYPES values) into their V3 names. A key with no
   * entry keeps its name in V3.
   */
  public static final Map<String, String> NATIVE_REQUEST_KEYS_V2_TO_V3;
  static {
    Map<String, String> map = new LinkedHashMap<String, String>();
    // V3 returns the request metadata under STATE, and the V2 response downgrade renames it back.
    map.put("com.squareup.pos.REQUEST_METADATA", "com.squareup.pos.STATE");
    // V3 reads the auto return delay from its own key once AUTO_RETURN says whether to return.
    map.put("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", TransactionParams.V3_AUTO_RETURN_TIMEOUT_KEY);
    // The V2 generic card tender becomes the V3 value that allows both reader and keyed-in cards.
    map.put("com.squareup.pos.TENDER_CARD", TransactionParams.V3_EXTRA_TENDER_CARD);
    NATIVE_REQUEST_KEYS_V2_TO_V3 = Collections.unmodifiableMap(map);
  }
}
