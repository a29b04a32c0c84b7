/*
 * Returns the name string it was built with, unchanged, on every call.
 */
package com.squareup.cdx.tmn

public class CancellingSafeActionName(private val name: String) : () -> String {
  override fun invoke(): String {
    return name
  }
}
