/*
 * Cuts up to the last four word characters (letters, digits, underscore) off a name. For example,
 * "Reader-12" gives "12", and a null name or one ending in a non-word character gives "".
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LastFourDigits {
  private static Pattern lastDigitsPattern;

  static {
    lastDigitsPattern = Pattern.compile("\\w{0,4}$");
  }

  public static String getLastDigitsAsSerialNumber(String name) {
    if (name == null) return "";
    Matcher matcher = lastDigitsPattern.matcher(name);
    return matcher.find() ? matcher.group(0) : "";
  }
}
