package com.squareup.print.util;

import android.text.SpannableStringBuilder;

import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Text helpers shared by the receipt sections: each non-blank value goes on its own line. */
public final class PrintRendererUtils {
  private PrintRendererUtils() {
  }

  /** The given values in order, without the null or blank ones. */
  public static List<String> removeBlanks(String... values) {
    List<String> result = new ArrayList<>();
    for (String value : values) {
      if (!Strings.isBlank(value)) {
        result.add(value);
      }
    }
    return result;
  }

  /** Appends each non-blank value to {@code builder}, lines separated by a newline. */
  public static void appendAsLinesIfNotBlank(SpannableStringBuilder builder,
      CharSequence... values) {
    appendAsLinesIfNotBlankList(builder, Arrays.asList(values));
  }

  /**
   * Appends each non-blank value to {@code builder}, lines separated by a newline; a builder that
   * already holds text gets a newline before the first appended value.
   */
  public static void appendAsLinesIfNotBlankList(SpannableStringBuilder builder,
      List<? extends CharSequence> values) {
    for (CharSequence value : values) {
      if (Strings.isBlank(value)) {
        continue;
      }
      if (builder.length() > 0) {
        builder.append('\n');
      }
      builder.append(value);
    }
  }
}
