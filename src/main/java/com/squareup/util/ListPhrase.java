package com.squareup.util;

import android.content.res.Resources;
import android.view.View;

import com.squareup.text.Formatter;

/**
 * Joins a list of items into one locale-aware phrase ("A, B, and C") with the separators that the
 * string resources give; the joining itself is the phrase library's
 * {@link com.squareup.phrase.ListPhrase}.
 */
public final class ListPhrase {
  private final com.squareup.phrase.ListPhrase phrase;

  private ListPhrase(com.squareup.phrase.ListPhrase phrase) {
    this.phrase = phrase;
  }

  /** One separator between every pair of items. */
  public static ListPhrase from(CharSequence separator) {
    return new ListPhrase(com.squareup.phrase.ListPhrase.from(separator));
  }

  /**
   * {@code twoElementSeparator} joins a list of two; longer lists use
   * {@code nonFinalElementSeparator}, and {@code finalElementSeparator} before the last item.
   */
  public static ListPhrase from(CharSequence twoElementSeparator,
      CharSequence nonFinalElementSeparator, CharSequence finalElementSeparator) {
    return new ListPhrase(com.squareup.phrase.ListPhrase.from(twoElementSeparator,
        nonFinalElementSeparator, finalElementSeparator));
  }

  public static ListPhrase from(Resources resources, int separatorResId) {
    return from(resources.getText(separatorResId));
  }

  public static ListPhrase from(View view, int separatorResId) {
    return from(view.getResources(), separatorResId);
  }

  /** The items joined; an empty list gives an empty phrase (the library would throw). */
  public <T> CharSequence format(Iterable<T> items) {
    return items.iterator().hasNext() ? phrase.join(items) : "";
  }

  /** Each item as the formatter writes it; an empty list gives an empty phrase. */
  public <T> CharSequence format(Iterable<T> items, Formatter<T> formatter) {
    return items.iterator().hasNext() ? phrase.join(items, formatter::format) : "";
  }
}
