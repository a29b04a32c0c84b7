/*
 * Formats a taxpayer-number string by keeping the result of Strings.removeNonDigits, inserting
 * hyphens at fixed offsets, and capping the length. The two static factories fix those offsets,
 * and scrub simply delegates to format.
 */
package com.squareup.text;

import com.squareup.util.Strings;

public class TinFormatter implements Scrubber {
  /**
   * Offsets into the string as it grows, so each one must already count the hyphens placed before
   * it, and the offsets must ascend.
   */
  private final int[] hyphenLocations;

  private TinFormatter(int... hyphenLocations) {
    this.hyphenLocations = hyphenLocations;
  }

  @Override
  public String scrub(String text) {
    return format(text);
  }

  public static TinFormatter createSsnFormatter() {
    // With offsets 3 then 6, the digits 123456789 become 123-456789 after the first insert and
    // 123-45-6789 after the second.
    return new TinFormatter(3, 6);
  }

  public static TinFormatter createEinFormatter() {
    // With one offset at 2, the digits 123456789 become 12-3456789, which is ten characters,
    // exactly the cap.
    return new TinFormatter(2);
  }

  public String format(String text) {
    StringBuilder builder = new StringBuilder(Strings.removeNonDigits(text));
    for (int location : hyphenLocations) {
      // A hyphen goes in only when a character follows it, so a short string never ends in one:
      // for the SSN offsets, 123 stays 123 and 1234 becomes 123-4.
      if (builder.length() > location) {
        builder.insert(location, "-");
      }
    }
    // Nine digits plus one character per hyphen.
    builder.setLength(Math.min(builder.length(), hyphenLocations.length + 9));
    return builder.toString();
  }
}
