package com.squareup.settings.server;

import com.squareup.server.account.status.Preferences;
import com.squareup.util.Percentage;

import java.util.ArrayList;
import java.util.List;

public class TipHelper {
  /**
   * Returns the custom tipping percentages from the given preferences.
   */
  public static List<Percentage> getCustomTippingPercentages(Preferences prefs) {
    List<Percentage> result = new ArrayList<>();

    // Keeps the server's order.
    for (Double percent : prefs.tipping_custom_percentages) {
      result.add(Percentage.fromDouble(percent));
    }

    return result;
  }

  /**
   * Returns a string representing the tip percentages as a JSON number array.
   */
  static String tipsToJsonNumberArray(List<Percentage> percentages) {
    // The separator is empty before the first element, so no leading comma is written. An empty
    // list gives "[]". Each element is written with Percentage.toString.
    final StringBuilder sb = new StringBuilder();
    sb.append("[");
    String separator = "";

    for (Percentage percent : percentages) {
      sb.append(separator);
      sb.append(percent);
      separator = ",";
    }

    return sb.append("]")
        .toString();
  }
}
