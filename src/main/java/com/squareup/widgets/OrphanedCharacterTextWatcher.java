package com.squareup.widgets;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.squareup.text.EmptyTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces spaces at the end of lines with non-breaking spaces, so Android
 * doesn't break a line with a lone word at the end of it.
 */
class OrphanedCharacterTextWatcher extends EmptyTextWatcher {

  private final static char SP = ' ';
  /**
   * 0xa0 is the Unicode non-breaking space.
   */
  private final static char NBSP = 0xa0;

  /**
   * The most characters at the end of a line that are kept together.
   */
  private final static int MIN_ORPHANED_CHARACTERS = 10;

  private final TextView view;
  private boolean ignoreEvents = false;

  OrphanedCharacterTextWatcher(TextView view) {
    this.view = view;
  }

  @Override public void afterTextChanged(Editable editable) {
    if (ignoreEvents) {
      // guard against repeated changes
      return;
    }
    ignoreEvents = true;
    // setText inside this call would call this watcher again, and the flag stops that recursion.
    insertNonBreakingSpaces();
    ignoreEvents = false;
  }

  private void insertNonBreakingSpaces() {
    CharSequence text = view.getText();

    boolean textChanged = false;
    SpannableStringBuilder buf = new SpannableStringBuilder(text);

    List<Integer> ubounds = findIndices(text);

    int last = 0;
    for (int ubound : ubounds) {
      textChanged |= insertNonBreakingSpaces(buf, MIN_ORPHANED_CHARACTERS, last, ubound);
      last = ubound + 1;
    }
    if (textChanged) {
      view.setText(buf);
    }
  }

  /**
   * Finds the index of the last non-whitespace character before each newline,
   * plus the last index of the text.
   */
  private List<Integer> findIndices(CharSequence text) {
    List<Integer> ubounds = new ArrayList<>();
    int ubound = -1;
    int length = text.length();
    for (int i = 0; i < length; ++i) {
      char ch = text.charAt(i);
      if (ch == '\n') {
        if (ubound > -1) {
          ubounds.add(ubound);
          ubound = -1;
        }
      } else if (!Character.isWhitespace(ch)) {
        ubound = i;
      }
    }
    // Text of length one or less adds no final bound, so a single character is never processed.
    if (length > 1) {
      ubounds.add(length - 1);
    }
    return ubounds;
  }

  /**
   * Replaces the last SP in line with NBSPs,
   * if it's within min characters of the end of the line (SP|NL|EOL).
   */
  private boolean insertNonBreakingSpaces(final SpannableStringBuilder buf, int min, int from,
      int to) {

    // don't replace everything in an undersized view
    min = Math.min(min, (to - from) / 2);

    int offset = to;
    int end = to;
    int segment_length = end - from;
    int sub = -1;
    int rep = -1;
    boolean intag = false;
    boolean textChanged = false;
    // The scan walks backward over at most half of the segment and stops at index 0 or at a
    // newline.
    while (offset > 0 && (end - offset) < segment_length / 2) {
      char next = buf.charAt(offset);
      char prev = buf.charAt(offset - 1);
      if (next == '\n' || prev == '\n') {
        // location beyond the boundary
        break;
      } else if (!intag && next == '>') {
        // don't replace inside of a tag
        intag = true;
      } else if (intag && next == '<') {
        intag = false;
      } else if (!intag && next == SP) {
        // An earlier candidate space is replaced only once another space is found before it, which
        // keeps the final words glued together.
        if (sub > -1) {
          // replace the inter word spaces
          rep = sub;
          buf.replace(rep, rep + 1, String.valueOf(NBSP));
          textChanged = true;
        }
        if ((end - offset) >= min) {
          // we're done
          break;
        }
        // A space right before the last character is always made non-breaking.
        if ((end - offset) == 1) {
          // at the end of the line always replace
          rep = offset;
          buf.replace(rep, rep + 1, String.valueOf(NBSP));
          sub = -1;
          textChanged = true;
        } else {
          // position to replace an inter word separator before the char
          sub = offset;
        }
      }
      --offset;
    }
    return textChanged;
  }
}
