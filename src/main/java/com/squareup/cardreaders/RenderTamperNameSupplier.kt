/*
 * Returns the name string given at construction, unchanged, on every call.
 */
package com.squareup.cardreaders

public class RenderTamperNameSupplier(private val name: String) : () -> String {
  override fun invoke(): String = name
}
