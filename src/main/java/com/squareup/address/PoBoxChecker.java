/*
 * Flags text as a PO box by two checks: a compact regex run on the text stripped to letters and
 * digits, and a regex with spaces kept that needs a trailing box number but excludes the word,
 * number, box, number form. An Address counts if its street, apartment or city matches.
 */
package com.squareup.address;

import java.util.regex.Pattern;

/**
 * A utility class for checking if an address is a PO Box
 */
public class PoBoxChecker {
  private static final Pattern PO_BOX = Pattern.compile(
      "\\bbox(?:\\b$|(((num)|(number))?[0-9]))"
          + "|((\\bp)([o0]|ost(al)?|office|b(ox)?)(b((.?x)|([o0].?))?|(num|number))?[0-9])"
          + "|((p(.?[o0])|(post(al)?)(office)?)b([o0])x)",
      Pattern.CASE_INSENSITIVE);
  private static final Pattern PO_BOX_WITH_SPACES =
      Pattern.compile("([^0-9]+\\s+)?box\\s*[0-9]+$", Pattern.CASE_INSENSITIVE);
  private static final Pattern ALLOWED_BOX_PATTERN_SPACES =
      Pattern.compile("[a-z]+\\s+[0-9]+\\s+box\\s+[0-9]+", Pattern.CASE_INSENSITIVE);

  public static boolean isPoBox(String address) {
    // Example: "P.O. Box 12" becomes "POBox12", which PO_BOX finds through its p, o, box, digit
    // branch; the argument must be non-null because replaceAll is called on it.
    return PO_BOX.matcher(address.replaceAll("[^a-zA-Z0-9]", "")).find()
        || isPoBoxPreservingSpaces(address);
  }

  public static boolean isPoBox(Address address) {
    // Street, apartment and city must all be non-null, since each is passed to the string check.
    return isPoBox(address.street) || isPoBox(address.apartment) || isPoBox(address.city);
  }

  private static boolean isPoBoxPreservingSpaces(String address) {
    // Keeping spaces preserves word breaks; "VIP123Box456" has no word boundary before box and
    // fails PO_BOX, so only this check sees "VIP 123 Box 456".
    String addressLettersAndSpaces = address.replaceAll("[^a-zA-Z0-9 ]", "");
    return PO_BOX_WITH_SPACES.matcher(addressLettersAndSpaces).find()
        // Exclude cases like "VIP 123 Box 456"
        && !ALLOWED_BOX_PATTERN_SPACES.matcher(addressLettersAndSpaces).find();
  }
}
