/*
 * Holds locale constants and formats a locale as a language-country tag.
 */
package com.squareup.util;

import java.util.Locale;

public final class Locales {
  public static final Locale AUSTRALIA = new Locale("en", "AU");
  public static final Locale MEXICO = new Locale("es", "MX");
  public static final Locale SPAIN = new Locale("es", "ES");
  public static final Locale SPANISH = new Locale("es");
  public static final Locale US_SPANISH = new Locale("es", "US");
  public static final Locale ES_CATALAN = new Locale("ca", "ES");
  public static final Locale EN_IRELAND = new Locale("en", "IE");

  public static String getAcceptLanguage(Locale locale) {
    // Blank parts fall back to en and US, so a language-only locale such as es gives es-US and an
    // empty locale gives en-US.
    String language = Strings.isBlank(locale.getLanguage()) ? "en" : locale.getLanguage();
    String country = Strings.isBlank(locale.getCountry()) ? "US" : locale.getCountry();
    return language + "-" + country;
  }

  private Locales() {
  }
}
