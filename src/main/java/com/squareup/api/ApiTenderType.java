package com.squareup.api;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents all of the tender types we'll allow when clients specify the TENDER_TYPES extra
 * parameter during an API payment request.
 */
public enum ApiTenderType {
  CARD_ON_FILE("com.squareup.pos.TENDER_CARD_ON_FILE", "card_on_file"),
  CASH("com.squareup.pos.TENDER_CASH", "cash"),
  OTHER("com.squareup.pos.TENDER_OTHER", "other"),
  KEYED_IN_CARD("com.squareup.pos.TENDER_KEYED_IN_CARD", "keyed_in_card"),
  POS_API_CARD_PRESENT("com.squareup.pos.TENDER_CARD_FROM_READER", "card_from_reader");

  public final String nativeExtraKey;
  public final String webExtraKey;

  /**
   * Constant with no web key; its webExtraKey is null.
   */
  ApiTenderType(String nativeExtraKey) {
    this(nativeExtraKey, null);
  }

  ApiTenderType(String nativeExtraKey, String webExtraKey) {
    this.nativeExtraKey = nativeExtraKey;
    this.webExtraKey = webExtraKey;
  }

  /** Returns all the values in {@code intent}, or the empty set if none can be found. */
  public static Set<ApiTenderType> extractTenderTypes(Intent intent) {
    // The native array-list extra takes precedence; the web string is read only when the native
    // extra is absent.
    List<String> tenderTypesUnrecognized =
        intent.getStringArrayListExtra("com.squareup.pos.TENDER_TYPES");

    // Also accept the web API style tender type list.
    if (tenderTypesUnrecognized == null) {
      String tenderTypesStr = intent.getStringExtra("tender_types");
      if (tenderTypesStr == null) {
        return Collections.emptySet();
      }
      // The web form is a comma list with no trimming. For example "cash, other" gives " other",
      // which matches nothing.
      tenderTypesUnrecognized = Arrays.asList(tenderTypesStr.split(","));
    }

    Set<ApiTenderType> tenderTypesRecognized = new HashSet<>();

    // This generic card value enables both card types at once.
    if (tenderTypesUnrecognized.contains("V3_TENDER_CARD")) {
      // A generic card tender covers both keyed-in and reader cards.
      tenderTypesRecognized.add(KEYED_IN_CARD);
      tenderTypesRecognized.add(POS_API_CARD_PRESENT);
    }

    for (ApiTenderType tenderType : ApiTenderType.values()) {
      if (tenderTypesUnrecognized.contains(tenderType.nativeExtraKey)
          || tenderTypesUnrecognized.contains(tenderType.webExtraKey)) {
        tenderTypesRecognized.add(tenderType);
      }
    }

    return Collections.unmodifiableSet(tenderTypesRecognized);
  }

  public static void putTenderTypes(
      Intent intent,
      Set<ApiTenderType> tenderTypes) {
    ArrayList<String> values = new ArrayList<>();
    for (ApiTenderType tenderType : tenderTypes) {
      values.add(tenderType.nativeExtraKey);
    }
    // Writes only the native keys, so extractTenderTypes reads the result back from the array-list
    // extra.
    intent.putExtra("com.squareup.pos.TENDER_TYPES", values);
  }
}
