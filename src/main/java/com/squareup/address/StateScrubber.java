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
    String toSample = input.length() > 2 ? input.substring(0, 2) : input;
    // Uses Locale.US so uppercasing gives the same ASCII letters on every device.
    String inputUpper = toSample.toUpperCase(Locale.US);
    return Strings.removePattern(inputUpper, NON_UPPERCASE_LETTER);
  }
}
