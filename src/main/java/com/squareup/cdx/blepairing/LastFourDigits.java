package com.squareup.cdx.blepairing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LastFourDigits {

  /**
   * Matches zero to four word characters at the end. For example, "ABC-12345" gives "2345" and
   * "AB-" gives "".
   */
  private static Pattern lastDigitsPattern = Pattern.compile("\\w{0,4}$");

  /**
   * Returns up to the last four word characters found at the end of the string.
   */
  public static String getLastDigitsAsSerialNumber(String serialNumber) {
    if (serialNumber == null) return "";
    Matcher matcher = lastDigitsPattern.matcher(serialNumber);
    return matcher.find() ? matcher.group(0) : "";
  }
}
