package com.squareup.text;

/**
 * Turns a value of {@code T} into the text that shows it. A Java interface, so that Kotlin
 * implementations may take the value as nullable ({@code format(money: Money?)}) or not.
 */
public interface Formatter<T> {
  CharSequence format(T value);
}
