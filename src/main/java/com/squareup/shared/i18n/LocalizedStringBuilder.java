package com.squareup.shared.i18n;

/**
 * Interface used to provide variables to a {@link Localizer}.
 *
 * <p>To create an instance of this, use {@link Localizer#string}.
 */
public interface LocalizedStringBuilder {

  /**
   * Sets a variable used in the message. A mismatch between the number of tokens
   * set via this method and the number of tokens declared in the {@link Key} will
   * result in an IllegalStateException thrown at {@code format} time.
   */
  LocalizedStringBuilder put(String token, String value);

  /**
   * Convenience override of {@link #put(String, String)} provided for integers.
   */
  LocalizedStringBuilder putInt(String token, int value);

  /**
   * Produces the localized string with the variables specified.
   */
  String format();
}
