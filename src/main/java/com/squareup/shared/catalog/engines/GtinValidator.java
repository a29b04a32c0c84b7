package com.squareup.shared.catalog.engines;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GtinValidator {

  /**
   * Determines if the supplied gtin is valid.
   * @param gtin A String that should be a UPC, EAN or ISBN.
   * @return True, if the checksum matches, false if not.
   */
  public static boolean isValidGtin(String gtin) {
    // The order matters: the null/empty test must come first, since the later checks call length
    // and charAt.
    return !isNullOrEmpty(gtin) && hasValidLength(gtin) && hasValidChecksum(gtin);
  }

  /**
   * Valid GTIN lengths: UPC-A (12), UPC-E (8), EAN-13/ISBN-13 (13), EAN-8 (8), GTIN-14 (14).
   * This method verifies that the gtin is one of the above lengths.
   * @param gtin A string; should not be null/empty.
   * @return True, if Gtin is within the allowed number of digits.
   */
  static boolean hasValidLength(final String gtin) {
    switch (gtin.length()) {
      case 12:
      case 13:
      case 14:
      case 8:
        return true;
      default:
        return false;
    }
  }

  /**
   * Determines if the checksum matches, according to the "Modulo 10" algorithm.
   * @param gtin A valid gtin string: not null/empty, and 8, 12, 13 or 14 digits.
   * @return True, if check digit matches, false if not.
   */
  private static boolean hasValidChecksum(final String gtin) {
    for (int i = 0; i < gtin.length(); i++) {
      if (!Character.isDigit(gtin.charAt(i))) {
        return false;
      }
    }
    // The last digit is the check digit; non-digits were rejected above, so parseInt cannot
    // throw here.
    Integer expected =
        Integer.parseInt(String.valueOf(gtin.charAt(gtin.length() - 1)));

    String chopped = chop(gtin);

    // convert to List of String, so we can use Collections.reverse
    List<String> choppedList = new ArrayList<>();
    Integer sum = 0;
    for (int i = 0; i < chopped.length(); i++) {
      choppedList.add(Character.toString(chopped.charAt(i)));
    }
    // reverse the list
    Collections.reverse(choppedList);

    //convert to a List of Integer
    List<Integer> choppedIntegers = new ArrayList<Integer>();
    for (int i = 0; i < choppedList.size(); i++) {
      choppedIntegers.add(Integer.valueOf(choppedList.get(i)));
    }

    int position = 0;
    for (Integer digit : choppedIntegers) {
      if ((position % 2) == 0) {
        sum += digit * 3;
      } else {
        sum += digit;
      }
      position++;
    }

    // Check digit is the amount needed to reach the next multiple of ten; for a weighted sum of 57
    // it is 3, and for 60 it is 0 thanks to the outer modulo.
    Integer nextMultiple = (10 - sum % 10) % 10;
    return nextMultiple.equals(expected);
  }

  /**
   * Chop off the last character in the string (The check digit).
   */
  private static String chop(final String tainted) {
    if (!isNullOrEmpty(tainted)) {
      return tainted.substring(0, tainted.length() - 1);
    } else {
      return tainted;
    }
  }

  /** True if given String is null or empty. */
  private static boolean isNullOrEmpty(final String check) {
    return check == null || check.isEmpty();
  }
}
