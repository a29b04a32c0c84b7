package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrCommsRate;

/**
 * Short display names of the reader's comms rates, for logs.
 */
public final class CommsRateUtils {
  private static final String PREFIX = "CR_COMMS_RATE_";

  private CommsRateUtils() {
  }

  /** The rate's name without the native prefix; "unknown" when no rate is given. */
  public static String getShortName(CrCommsRate commsRate) {
    if (commsRate == null) {
      return "unknown";
    }
    String name = commsRate.name();
    return name.startsWith(PREFIX) ? name.substring(PREFIX.length()) : name;
  }
}
