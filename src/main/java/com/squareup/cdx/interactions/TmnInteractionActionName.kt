/*
 * Wraps a fixed action name in a function that returns it unchanged.
 */
package com.squareup.cdx.interactions

internal class TmnInteractionActionName(
  private val tmnInteractionActionName: String
) : () -> String {
  override fun invoke(): String = tmnInteractionActionName
}
