/*
 * Supplies a fixed action name by returning the string it was built with.
 */
package com.squareup.cdx.payment

class HandleSecureTouchSafeActionName(
  private val name: String
) : () -> String {
  override fun invoke(): String = name
}
