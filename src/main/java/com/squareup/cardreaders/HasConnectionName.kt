/*
 * Wraps a fixed name as a function that returns it.
 */
package com.squareup.cardreaders

private class HasConnectionName(name: String) : () -> String {

  val name: String = name

  override fun invoke() = name
}
