/*
 * Masks password text in a TextView by installing one instance as both the text watcher and the
 * transformation method. onFocusChanged and beforeTextChanged set two flags on that instance. The
 * wrapper sequence reads both flags on every charAt, so the masking shown changes without building
 * a new sequence.
 */
package com.squareup.text;

import android.graphics.Rect;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Masks every character except spaces. While focused, the last character stays visible
 * right after it was typed at the end of the text.
 */
public class SimplePasswordTransformationMethod extends PasswordTransformationMethod {

  /**
   * Set only by onFocusChanged; while false, every non-space character is masked.
   */
  private boolean focused;
  private static final char DOT = 0x2022;
  private static final char SPACE_CHAR = ' ';
  /**
   * True after an insertion starting at the end of the text and false after a deletion; other
   * edits leave it unchanged.
   */
  private boolean showLastChar;

  private SimplePasswordTransformationMethod() {
  }

  /**
   * The same instance must serve both roles so that the flags set by the watcher are the ones the
   * wrapper reads.
   */
  public static void install(TextView view) {
    PasswordTransformationMethod simplePasswordTransformationMethod
        = new SimplePasswordTransformationMethod();
    view.addTextChangedListener(simplePasswordTransformationMethod);
    view.setTransformationMethod(simplePasswordTransformationMethod);
  }

  @Override public CharSequence getTransformation(CharSequence source, View view) {
    return new PasswordCharSequence(source);
  }

  @Override public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
      int direction, Rect previouslyFocusedRect) {
    this.focused = focused;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Example: typing one character after "abc" gives start 3, count 0, after 1, so add is true;
    // backspacing gives count 1, after 0, so delete is true.
    boolean delete = after < count;
    boolean add = start == s.length();
    if (delete) {
      showLastChar = false;
    } else if (add) {
      showLastChar = true;
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  private class PasswordCharSequence implements CharSequence {

    private final CharSequence source;

    PasswordCharSequence(CharSequence source) {
      this.source = source;
    }

    @Override public int length() {
      return source.length();
    }

    /**
     * Order matters: spaces always show, then focus, then the last-character flag, and only the
     * final index may be revealed.
     */
    @Override public char charAt(int index) {
      if (source.charAt(index) == SPACE_CHAR) {
        return SPACE_CHAR;
      }

      if (!focused) {
        return DOT;
      }

      if (!showLastChar) {
        return DOT;
      }

      if (index == length() - 1) {
        return source.charAt(index);
      } else {
        return DOT;
      }
    }

    /**
     * Builds the copy through charAt, so subsequences and toString carry the same masking.
     */
    @Override public CharSequence subSequence(int start, int end) {
      char[] chars = new char[end - start];
      for (int i = 0; i < chars.length; i++) {
        chars[i] = charAt(i + start);
      }
      return new String(chars);
    }

    @Override public String toString() {
      return String.valueOf(subSequence(0, length()));
    }
  }
}
