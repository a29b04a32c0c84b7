package com.squareup.catalog;

/** Helpers for catalog objects' attributes. */
public final class CatalogUtils {
  /**
   * The unit key of an attribute's global value: global attributes carry no unit_token, so they
   * sit under null among a definition's unit overrides.
   */
  public static final String GLOBAL_DEFAULT_KEY = null;

  private CatalogUtils() {
  }
}
