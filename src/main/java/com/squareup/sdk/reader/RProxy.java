package com.squareup.sdk.reader;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides indirection on R class fields, looking them up reflectively by name and caching the
 * resolved R inner classes.
 */
public final class RProxy {

  /**
   * Inner classes are looked up as nested binary names, so a simple name like "string" resolves to
   * R$string.
   */
  private static final String CLASS_PREFIX = "com.squareup.sdk.reader.api.R$";
  /** Sentinel for a missing R inner class, since ConcurrentHashMap cannot hold null values. */
  private static final Class<?> NO_INNER_CLASS = RProxy.class;
  /**
   * Identity-compared marker telling a missing class or field apart from a real resource value.
   */
  private static final NoIdFound NO_ID_FOUND = NoIdFound.INSTANCE;

  private static final int[] EMPTY_ARRAY = new int[0];

  /**
   * Caches both hits and misses per simple name, so a missing inner class is not looked up again.
   */
  private static final Map<String, Class<?>> rInnerClassBySimpleName = new ConcurrentHashMap<>();

  public static int proxyInt(String rInnerClassSimpleName, String resourceFieldName) {
    Object id = proxyToRClass(rInnerClassSimpleName, resourceFieldName);
    // A missing class or field yields 0 rather than an exception.
    return id == NO_ID_FOUND ? 0 : (int) id;
  }

  public static int[] proxyIntArray(String rInnerClassSimpleName, String resourceFieldName) {
    Object id = proxyToRClass(rInnerClassSimpleName, resourceFieldName);
    // A missing array resource yields a shared empty array, so callers must not write into it.
    return id == NO_ID_FOUND ? EMPTY_ARRAY : (int[]) id;
  }

  private static Object proxyToRClass(String rInnerClassSimpleName, String resourceFieldName) {
    Class<?> rInnerClass =
        rInnerClassBySimpleName.get(rInnerClassSimpleName);
    // Two threads may both miss and resolve the same class; the duplicate put stores an equal
    // value, so the race does no harm.
    if (rInnerClass == null) {
      try {
        rInnerClass = Class.forName(CLASS_PREFIX + rInnerClassSimpleName);
      } catch (ClassNotFoundException e) {
        rInnerClass = NO_INNER_CLASS;
      }
      rInnerClassBySimpleName.put(rInnerClassSimpleName, rInnerClass);
    }

    if (rInnerClass == NO_INNER_CLASS) {
      return NO_ID_FOUND;
    }

    Field field;
    try {
      field = rInnerClass.getField(resourceFieldName);
    } catch (NoSuchFieldException e) {
      return NO_ID_FOUND;
    }

    try {
      // Fields are static, so no receiver object is passed.
      return field.get(null);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  /** The marker type of NO_ID_FOUND: its one value is never a resource id or id array. */
  private enum NoIdFound {
    INSTANCE
  }

  /** Never instantiated. */
  private RProxy() {
    // Thrown even if reached via reflection, so the class can never be instantiated.
    throw new AssertionError();
  }
}
