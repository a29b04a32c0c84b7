package com.squareup.shared.catalog.utils;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text forms for sorting and searching catalog names: accents and case set aside, and the section
 * of the alphabetical index that a name falls under.
 */
public final class LanguageUtils {
  private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{M}+");

  /** Names that start with a digit, a symbol or nothing. */
  private static final int SECTION_OTHER = 0;

  /** Names that start with a letter outside A to Z. */
  private static final int SECTION_OTHER_LETTERS = 27;

  private LanguageUtils() {
  }

  /** Lower case, with accents dropped: "Éclair" gives "eclair". Null stays null. */
  public static String normalize(String text) {
    if (text == null) return null;
    String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
    return COMBINING_MARKS.matcher(decomposed).replaceAll("").toLowerCase(Locale.ROOT);
  }

  /**
   * The index section of a name: 1 to 26 for A to Z (accents and case aside), SECTION_OTHER for a
   * name that starts with a digit or symbol or is blank, SECTION_OTHER_LETTERS for other letters.
   */
  public static int collationSectionIndex(String name) {
    String normalized = normalize(name == null ? "" : name.trim());
    if (normalized.isEmpty()) return SECTION_OTHER;
    char first = normalized.charAt(0);
    if (first >= 'a' && first <= 'z') return first - 'a' + 1;
    return Character.isLetter(first) ? SECTION_OTHER_LETTERS : SECTION_OTHER;
  }
}
