package com.squareup.shared.catalog.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the {key} placeholders of a pattern, with no Android text types: used to build SQL from
 * table and column names. Every placeholder needs a value and every value a placeholder.
 */
public final class PhraseLite {
  private static final Pattern KEY = Pattern.compile("\\{([a-z_]+)\\}");

  private final String pattern;
  private final Map<String, String> values = new HashMap<>();

  private PhraseLite(CharSequence pattern) {
    this.pattern = pattern.toString();
  }

  public static PhraseLite from(CharSequence pattern) {
    return new PhraseLite(pattern);
  }

  /** @throws IllegalArgumentException if the pattern has no placeholder named key. */
  public PhraseLite put(String key, CharSequence value) {
    if (!pattern.contains("{" + key + "}")) {
      throw new IllegalArgumentException("Invalid key: " + key);
    }
    if (value == null) {
      throw new IllegalArgumentException("Null value for '" + key + "'");
    }
    values.put(key, value.toString());
    return this;
  }

  public PhraseLite put(String key, int value) {
    return put(key, Integer.toString(value));
  }

  /** @throws IllegalArgumentException if a placeholder has no value. */
  public CharSequence format() {
    Matcher matcher = KEY.matcher(pattern);
    StringBuffer result = new StringBuffer();
    while (matcher.find()) {
      String value = values.get(matcher.group(1));
      if (value == null) {
        throw new IllegalArgumentException("Missing value for '" + matcher.group(1) + "'");
      }
      matcher.appendReplacement(result, Matcher.quoteReplacement(value));
    }
    matcher.appendTail(result);
    return result.toString();
  }
}
