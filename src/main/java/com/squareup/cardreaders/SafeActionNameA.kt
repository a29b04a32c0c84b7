/*
 * Holds a fixed name and returns it unchanged on every invocation.
 */
package com.squareup.cardreaders

class SafeActionNameA(private val name: String) : () -> String {
  override fun invoke(): String = name
}
