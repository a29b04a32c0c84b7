/*
 * Reduces free-form state input to at most two uppercase letters; null yields an empty string.
 */
package com.squareup.address;

import com.squareup.text.Scrubber;
import com.squareup.util.Strings;

import java.util.Locale;
import java.util.regex.Pattern;

/** Scrubs US, Canadian & other states. */
public class StateScrubber implements Scrubber {
  private static final Pattern NON_UPPERCASE_LETTER = Pattern.compile("[^A-Z]");

  @Override public String scrub(String input) {
    if (input == null) return "";
    String inputUpper = input.toUpperCase(Locale.US);
    String toSample = Strings.removePattern(inputUpper, NON_UPPERCASE_LETTER);
    // Example: "on." becomes "ON", and "Texas" becomes "TE", the first two letters rather than an
    // abbreviation.
    return toSample.length() > 2 ? toSample.substring(0, 2) : toSample;
  }
}
