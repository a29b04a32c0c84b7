package com.squareup.widgets;

/**
 * Offers a completed email address for the text of a field; the field takes it through its
 * {@link SuggestionListener}.
 */
public final class EmailSuggestionHandler {

  private EmailSuggestionHandler() {
  }

  /** A text field that an email suggestion can be written into. */
  public interface SuggestionListener {
    CharSequence getText();

    void setText(CharSequence text);

    void setSelection(int start, int stop);
  }
}
