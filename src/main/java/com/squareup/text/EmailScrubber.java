package com.squareup.text;

import android.text.TextWatcher;

import javax.inject.Inject;

/**
 * Rejects edits that don't leave a valid or partial email address.
 */
public class EmailScrubber implements InsertingScrubber {

  @Inject public EmailScrubber() {
  }

  /**
   * Returning oldContent rejects the edit.
   */
  @Override public String scrub(String oldContent, String newContent) {
    boolean validOrPartial = Emails.isValidOrPartial(newContent);

    // A deletion of exactly one character is accepted even if it leaves an invalid address, so the
    // user can backspace out of a bad state.
    if (!validOrPartial && (oldContent.length() == newContent.length() + 1)) {
      // A single character was deleted; always allow that.
      return newContent;
    }
    return validOrPartial ? newContent : oldContent;
  }

  public static TextWatcher watcher(HasSelectableText editText) {
    return new ScrubbingTextWatcher(new EmailScrubber(), editText);
  }
}
