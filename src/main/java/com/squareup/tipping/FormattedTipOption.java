package com.squareup.tipping;

/**
 * The display text of one tip option: the top line (a percentage, or the amount alone) and, for a
 * percentage option, the amount it comes to as the bottom line.
 */
public class FormattedTipOption {
  public final CharSequence topLine;
  public final CharSequence bottomLine;

  /** An option shown as its amount alone, with no bottom line. */
  public FormattedTipOption(CharSequence topLine) {
    this(topLine, null);
  }

  public FormattedTipOption(CharSequence topLine, CharSequence bottomLine) {
    this.topLine = topLine;
    this.bottomLine = bottomLine;
  }
}
