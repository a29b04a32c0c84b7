/*
 * Describes one exposed preference: its default value and a path taken from the class's simple
 * name, which is also the preference key; anonymous classes must override path.
 */
package com.squareup.util.prefsbackedcontentprovider

interface ContractItem<out T : Any> {
  val default: T

  val path
    get() = this::class.java.simpleName.apply {
      // Anonymous class names end in "$" plus a number, e.g. "Foo$1", which would not be a unique
      // path.
      if (contains("$") && substringAfterLast("$").toIntOrNull() != null) {
        //noinspection HardcodedStringLiteral
        error("Anonymous classes must specify path")
      }
    }

  val pref
    get() = path
}
