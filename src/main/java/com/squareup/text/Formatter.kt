package com.squareup.text

/** Turns a value of [T] into the text that shows it. */
fun interface Formatter<T> {
  fun format(value: T): CharSequence
}
