package com.squareup.text;

/** Told when the selection (or the cursor) of a {@link HasSelectableText} moves. */
public interface SelectionWatcher {
  void onSelectionChanged(int selectionStart, int selectionEnd);
}
