/*
 * Null-tolerant string helpers, mostly used for abbreviations and for building search keywords.
 * Keyword generation normalizes the input with LanguageUtils, splits it on plain spaces, then
 * splits each token on the special-character list and emits joined suffixes. The static
 * special-character string is shared by keyword generation and removeSpecialCharacters.
 */
package com.squareup.shared.catalog.utils;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class StringUtils {
  /**
   * Each char is a separator for keyword generation and a deleted char for
   * removeSpecialCharacters.
   */
  public static String SPECIAL_CHARACTER_WHITELIST_FOR_SEARCH = "'`‘’\"“”/\\()-_[]{}&#¿~";

  public static String abbreviate(String str) {
    if (str == null) {
      return "";
    }

    str = removeSpace(str);

    StringBuilder sb = new StringBuilder();
    // Counting code points keeps surrogate pairs whole; for example "New York" becomes "NewYork",
    // then "Ne", and a one-code-point string yields just that code point.
    int len = str.codePointCount(0, str.length());
    int offset = 0;
    for (int i = 0; i < Math.min(len, 2); i++) {
      sb.appendCodePoint(str.codePointAt(offset));
      offset = str.offsetByCodePoints(offset, 1);
    }
    return sb.toString();
  }

  /**
   * Checks if a CharSequence is empty ("") or null.
   */
  public static boolean isEmpty(CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

  /**
   * Checks if a CharSequence is empty (""), null or whitespace only.
   */
  public static boolean isBlank(CharSequence cs) {
    int strLen;
    if (isEmpty(cs) || (strLen = cs.length()) == 0) {
      return true;
    }
    for (int i = 0; i < strLen; i++) {
      if (!Character.isWhitespace(cs.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Joins the elements of the provided array into a single String
   * containing the provided list of elements.
   */
  public static <T> String join(T[] array, String separator, int startIndex, int endIndex) {
    if (array == null) {
      return null;
    }
    // endIndex is exclusive, so join(arr, ",", 1, 3) covers items 1 and 2.
    int noOfItems = (endIndex - startIndex);
    if (noOfItems <= 0) {
      return "";
    }

    // The first item's length plus one separator char only sizes the builder; a null first item
    // assumes 16.
    int startLength = (array[startIndex] == null ? 16 : array[startIndex].toString().length());
    final int bufSize = noOfItems * (startLength + 1);
    final StringBuilder buf = new StringBuilder(bufSize);

    for (int i = startIndex; i < endIndex; i++) {
      if (i > startIndex) {
        buf.append(separator);
      }
      // Null elements add nothing but keep their separators: ["a", null, "b"] with "," gives
      // "a,,b".
      if (array[i] != null) {
        buf.append(array[i]);
      }
    }
    return buf.toString();
  }

  /**
   * Only the ASCII space splits, so tabs stay inside words.
   */
  public static List<String> splitByWhiteSpace(String string) {
    Set<Character> whiteSpace = new LinkedHashSet<Character>();
    whiteSpace.add(' ');
    return split(string, whiteSpace);
  }

  /**
   * Every word, including the first, gets a space before it: ["a","b"] gives " a b".
   */
  public static String joinWordsWithLeadingWhitespace(List<String> words) {
    StringBuilder builder = new StringBuilder();
    if (words != null) {
      for (String word : words) {
        builder.append(" ");
        builder.append(word);
      }
    }
    return builder.toString();
  }

  public static List<String> normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(
      String input) {
    List<String> results = new LinkedList<String>();
    if (isBlank(input)) {
      return results;
    }

    Set<Character> specialChars = new LinkedHashSet<Character>();
    for (int i = 0; i < SPECIAL_CHARACTER_WHITELIST_FOR_SEARCH.length(); i++) {
      specialChars.add(SPECIAL_CHARACTER_WHITELIST_FOR_SEARCH.charAt(i));
    }

    List<String> split = splitByWhiteSpace(LanguageUtils.normalize(input));
    for (String str : split) {
      List<String> partialResults = split(str, specialChars);
      String word = null;
      // Walking parts from last to first builds suffixes. For "t-shirt" the parts are
      // ["t","shirt"], giving "shirt" and then "tshirt". Each is inserted at the front of results,
      // so "red t-shirt" yields [tshirt, shirt, red].
      for (int i = partialResults.size() - 1; i >= 0; i--) {
        if (word == null) {
          word = partialResults.get(i);
        } else {
          word = partialResults.get(i) + word;
        }
        // One-char suffixes are dropped unless the token had a single part, so a lone "a" survives
        // but no "t" comes from "t-shirt".
        if (word.length() > 1 || partialResults.size() == 1) {
          results.add(0, word);
        }
      }
    }
    return results;
  }

  public static String removeSpecialCharacters(String text) {
    return removeWhitelistedCharacters(text, SPECIAL_CHARACTER_WHITELIST_FOR_SEARCH);
  }

  private static String removeSpace(String text) {
    return removeWhitelistedCharacters(text, " ");
  }

  /**
   * Chars listed in whitelistValues are deleted, not kept.
   */
  private static String removeWhitelistedCharacters(String text, String whitelistValues) {
    if (text == null) {
      return null;
    }
    Set<Character> whitelist = new LinkedHashSet<Character>();
    for (int i = 0; i < whitelistValues.length(); i++) {
      whitelist.add(whitelistValues.charAt(i));
    }

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (!whitelist.contains(c)) {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Runs of separators give no empty strings: "a--b" gives ["a","b"]. Input made only of
   * whitespace returns an empty list.
   */
  private static List<String> split(String input, Set<Character> splitCharacters) {
    List<String> results = new LinkedList<String>();
    if (isBlank(input)) {
      return results;
    }

    StringBuilder word = null;
    for (int i = 0; i < input.length(); i++) {
      char c = input.charAt(i);
      if (!splitCharacters.contains(c)) {
        if (word == null) {
          word = new StringBuilder();
        }
        word.append(c);
      } else {
        if (word != null) {
          results.add(word.toString());
          word = null;
        }
      }
    }
    if (word != null) {
      results.add(word.toString());
    }

    return results;
  }

  public static String nullToEmpty(String text) {
    return text == null ? "" : text;
  }
}
