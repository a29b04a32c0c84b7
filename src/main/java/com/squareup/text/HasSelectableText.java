package com.squareup.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;

/**
 * A text field whose text and selection scrubbers and formatters work on: its text, its
 * selection, and the watchers told of changes to either.
 */
public interface HasSelectableText {
  Editable getText();

  void setText(CharSequence text);

  int getSelectionStart();

  int getSelectionEnd();

  void setSelection(int start, int stop);

  void setKeyListener(KeyListener input);

  void addTextChangedListener(TextWatcher watcher);

  void removeTextChangedListener(TextWatcher watcher);

  void addSelectionWatcher(SelectionWatcher watcher);

  void removeSelectionWatcher(SelectionWatcher watcher);

  /** Restarts the input method once the current edit is done, after the text was replaced. */
  void postRestartInput();
}
