package com.squareup.shared.catalog.utils;

import java.util.Arrays;

/** Null-safe equality, hashing and ordering for the catalog's value classes. */
public final class ObjectUtils {
  private ObjectUtils() {
  }

  /** True when both are null or a equals b. */
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /** One hash of all the values, nulls included, in order. */
  public static int hashCode(Object... values) {
    return Arrays.hashCode(values);
  }

  /** Orders ints: negative, zero or positive as a is below, equal to or above b. */
  public static int compare(int a, int b) {
    return Integer.compare(a, b);
  }
}
