/*
 * Each constant pairs a maximum length with a pattern of disallowed characters. scrub strips those
 * characters, prefixes "@", and truncates so that the "@" counts toward the limit.
 */
package com.squareup.text;

import com.squareup.util.Strings;

import java.util.regex.Pattern;

/**
 * Patterns used to scrub invalid characters and apply maximum length for Instagram/Twitter.
 */
public enum HandleScrubber implements Scrubber {
  TWITTER(21, Pattern.compile("[^\\w_]")),
  INSTAGRAM(31, Pattern.compile("[^\\w_.]"));

  private Pattern charLimitations;
  private int limit;

  HandleScrubber(int limit, Pattern charLimitations) {
    this.limit = limit;
    this.charLimitations = charLimitations;
  }

  public int getLimit() {
    return limit;
  }

  @Override public String scrub(String editText) {
    int length = editText.length();
    // The pattern also strips "@", so this records whether the input began with it; that way a
    // lone "@" survives as "@" instead of becoming empty.
    boolean stripedLeadingAt = length >= 1 && editText.charAt(0) == '@';
    String parsedText = Strings.removePattern(editText, charLimitations);

    if (parsedText.isEmpty()) {
      return stripedLeadingAt ? "@" : parsedText;
    } else {
      parsedText = "@" + parsedText;
      // E.g. TWITTER with 25 word characters gives a 26-character "@..." string, cut to 21: "@"
      // plus 20 characters.
      return parsedText.length() > this.limit ? parsedText.substring(0, limit) : parsedText;
    }
  }
}
