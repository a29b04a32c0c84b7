package com.squareup.shared.i18n;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Names one localized string: its Android resource name, its name on the other platforms, and the
 * tokens that its text holds as placeholders.
 */
public final class Key {
  private final String androidKey;
  private final String name;
  private final List<String> tokens;

  public Key(String androidKey, String name, String... tokens) {
    this.androidKey = androidKey;
    this.name = name;
    this.tokens = Collections.unmodifiableList(Arrays.asList(tokens));
  }

  /** The name of the string resource that holds this key's text. */
  public String androidKey() {
    return androidKey;
  }

  public String name() {
    return name;
  }

  /** The placeholders of this key's text, in the order the key declares them. */
  public List<String> tokens() {
    return tokens;
  }

  @Override public String toString() {
    return androidKey;
  }
}
