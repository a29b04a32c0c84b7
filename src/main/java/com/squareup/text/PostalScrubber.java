/*
 * Cleans postal code text for the United States, Canada, or either, returning a normalized string
 * and noting whether the input was well formed. scrub runs the subclass's parsePostal, calls the
 * listener when the result is invalid, and returns the scrubbed text. shorten and isValid both go
 * through scrub, so they can also fire the listener. Each subclass supplies a parser and a check
 * of finished text, and the combined variant routes input to the US or Canada instance.
 */
package com.squareup.text;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

public abstract class PostalScrubber implements Scrubber {
  /**
   * Pairs the normalized text with a flag that is false when any input character was dropped for a
   * reason other than the allowed separator.
   */
  public static class Result {
    final boolean valid;
    final String scrubbed;

    protected Result(boolean valid, String scrubbed) {
      this.valid = valid;
      this.scrubbed = scrubbed;
    }
  }

  /**
   * Optional; when null, invalid input is scrubbed without notice.
   */
  private OnInvalidContentListener onInvalidContentListener;

  public static PostalScrubber forUs() {
    return new Usa();
  }

  public static PostalScrubber forCanada() {
    return new Canada();
  }

  /**
   * Handles either Canada or United States postal codes. Clients call {@link #isValid} to
   * perform validation.
   */
  public static PostalScrubber forUsOrCanada() {
    return new UsaOrCanada();
  }

  /**
   * Final so that every subclass reports invalid input the same way, whatever its parser returns.
   */
  @Override public final String scrub(String source) {
    Result result = parsePostal(source);

    if (!result.valid && onInvalidContentListener != null) {
      onInvalidContentListener.onInvalidContent();
    }

    return result.scrubbed;
  }

  public String shorten(String source) {
    String scrub = scrub(source);
    return PostalCodes.getShortZipCode(scrub, scrub);
  }

  /** Does this postal code have a valid format? */
  public boolean isValid(String source) {
    return isValidFormattedPostalCode(scrub(source));
  }

  protected abstract boolean isValidFormattedPostalCode(String formatted);

  protected abstract Result parsePostal(String source);

  public void setOnInvalidContentListener(OnInvalidContentListener onInvalidContentListener) {
    this.onInvalidContentListener = onInvalidContentListener;
  }

  private static class Canada extends PostalScrubber {
    private static final int MAX_LENGTH = 6;
    private static final int SPACE_POSITION = 3;
    private static final Collection<Character> BAD_LETTERS =
        Arrays.asList('D', 'F', 'I', 'O', 'Q', 'U');

    @Override protected boolean isValidFormattedPostalCode(String formatted) {
      return PostalCodes.isCaPostalCode(formatted);
    }

    /**
     * Upper-cases, then keeps characters matching the letter-digit pattern by their count among
     * kept characters, and inserts a space before the fourth kept one; for example "k1a0b1" gives
     * "K1A 0B1" and stays valid.
     */
    @Override protected Result parsePostal(String source) {
      String upperCase = source.toUpperCase(Locale.US);

      int length = upperCase.length();

      StringBuilder scrubbed = new StringBuilder();
      boolean valid = true;
      int characterCount = 0;

      for (int i = 0; i < length; i++) {
        char c = upperCase.charAt(i);

        if (charOkay(c, characterCount)) {
          if (scrubbed.length() == SPACE_POSITION) {
            scrubbed.append(' ');
          }

          characterCount++;
          scrubbed.append(c);
        } else if (i != SPACE_POSITION || c != ' ') {
          valid = false;
        }

        // Stops after six kept characters, so trailing input is ignored and cannot affect
        // validity.
        if (characterCount >= MAX_LENGTH) {
          break;
        }
      }

      return new Result(valid, scrubbed.toString());
    }

    /**
     * Even positions need a letter not in BAD_LETTERS and odd positions need a digit; i is the
     * count of kept characters, not the source index.
     */
    private boolean charOkay(char c, int i) {
      if (0 == i % 2) {
        return Character.isLetter(c) && !BAD_LETTERS.contains(c);
      } else {
        return Character.isDigit(c);
      }
    }
  }

  private static class Usa extends PostalScrubber {
    private static final int MAX_LENGTH = 9;
    private static final int DASH_POSITION = 5;

    @Override protected boolean isValidFormattedPostalCode(String formatted) {
      return PostalCodes.isUsZipCode(formatted);
    }

    /**
     * Keeps digits only, up to nine, and inserts a dash before the sixth; "123456789" and
     * "12345-6789" both give "12345-6789".
     */
    @Override protected Result parsePostal(String source) {
      String upperCase = source.toUpperCase(Locale.US);

      int length = upperCase.length();

      StringBuilder scrubbed = new StringBuilder();
      boolean valid = true;
      int characterCount = 0;

      for (int i = 0; i < length; i++) {
        char c = upperCase.charAt(i);

        if (Character.isDigit(c)) {
          if (scrubbed.length() == DASH_POSITION) {
            scrubbed.append('-');
          }

          characterCount++;
          scrubbed.append(c);
        } else if (i != DASH_POSITION || c != '-') {
          valid = false;
        }

        if (characterCount >= MAX_LENGTH) {
          break;
        }
      }

      return new Result(valid, scrubbed.toString());
    }
  }

  private static final class UsaOrCanada extends PostalScrubber {
    /**
     * Shared static instances with no listener, so only the outer scrubber's listener fires.
     */
    private static final PostalScrubber USA = forUs();
    private static final PostalScrubber CANADA = forCanada();

    /**
     * Calls parsePostal directly rather than scrub, so the inner instances never notify anyone;
     * "a1" goes to Canada, "12" to the US.
     */
    @Override protected Result parsePostal(String source) {
      // Determine if we have a Canadian or US number.
      for (char ch : source.toCharArray()) {
        if (Character.isLetter(ch)) {
          return CANADA.parsePostal(source);
        } else if (Character.isDigit(ch)) {
          return USA.parsePostal(source);
        }
      }
      // If no letters or digits, return false with empty string.
      return new Result(false, "");
    }

    @Override protected boolean isValidFormattedPostalCode(String formatted) {
      return CANADA.isValidFormattedPostalCode(formatted) || USA.isValidFormattedPostalCode(
          formatted);
    }
  }
}
