/*
 * Formats a stack trace as text, with one indented "at" line per frame, each ending in a newline.
 */
package com.squareup.util;

public class StackTraceStrings {
  private StackTraceStrings() {
    // no instances
  }

  public static String toString(StackTraceElement[] stackTrace) {
    // An empty array yields an empty string.
    String result = "";
    for (int i = 0, count = stackTrace.length; i < count; ++i) {
      result += "  at " + stackTrace[i].toString() + "\n";
    }
    return result;
  }
}
