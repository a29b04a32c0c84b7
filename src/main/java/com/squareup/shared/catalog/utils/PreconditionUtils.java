/*
 * Null checks throw NullPointerException, blank, empty and argument checks throw
 * IllegalArgumentException, and state checks throw IllegalStateException, each with a message only
 * in the overloads that take a name or message.
 */
package com.squareup.shared.catalog.utils;

import java.util.Collection;

/**
 * Argument and state checks of the catalog code: each throws when its condition fails, and the
 * value checks return the value they were given.
 */
public final class PreconditionUtils {
  private PreconditionUtils() {
  }

  public static <T> T nonNull(T value) {
    if (value == null) throw new NullPointerException();
    return value;
  }

  public static <T> T nonNull(T value, String name) {
    if (value == null) throw new NullPointerException(name + " must not be null");
    return value;
  }

  /**
   * Whitespace alone, such as "  ", counts as blank because trim leaves it empty, yet a value that
   * passes is returned untrimmed.
   */
  public static String nonBlank(String value, String name) {
    if (value == null || value.trim().isEmpty()) {
      throw new IllegalArgumentException(name + " must not be blank");
    }
    return value;
  }

  /**
   * Returns the collection typed as C, so a List passed in stays a List for the caller.
   */
  public static <C extends Collection<?>> C nonEmpty(C value, String name) {
    if (value == null || value.isEmpty()) {
      throw new IllegalArgumentException(name + " must not be empty");
    }
    return value;
  }

  public static void checkArgument(boolean condition) {
    if (!condition) throw new IllegalArgumentException();
  }

  public static void checkArgument(boolean condition, String message) {
    if (!condition) throw new IllegalArgumentException(message);
  }

  public static void checkState(boolean condition) {
    if (!condition) throw new IllegalStateException();
  }

  public static void checkState(boolean condition, String message) {
    if (!condition) throw new IllegalStateException(message);
  }
}
