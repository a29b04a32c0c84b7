package com.squareup.text;

/**
 * Filters the text and selection on text change.
 */
public interface SelectableTextScrubber {

  /**
   * Returns a new {@link SelectableText} containing the scrubbed text and selection state.
   * Scrubbers must be able to handle scrubbing their own outputs.
   *
   * @param oldText old text with selection.
   * @param newText intermediate text with selection.
   */
  SelectableText scrub(SelectableText oldText, SelectableText newText);

  /**
   * Simple container object for a tuple (text, selection start, selection end)
   */
  class SelectableText {
    /**
     * Selection indexes are character offsets into text, with -1 meaning no selection.
     */
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    public SelectableText(String text) {
      // Both ends are -1 when the text has no selection.
      this(text, -1, -1);
    }

    public SelectableText(String text, int selectionStart, int selectionEnd) {
      this.text = text;
      this.selectionStart = selectionStart;
      this.selectionEnd = selectionEnd;
    }

    @Override public String toString() {
      return "{" +
          "text=" + text +
          ", selectionStart=" + selectionStart +
          ", selectionEnd=" + selectionEnd +
          '}';
    }

    public boolean cursorAtEndOfText() {
      // True only for a collapsed cursor sitting after the last character; throws if text is null.
      return selectionStart == selectionEnd && selectionStart == text.length();
    }
  }
}
