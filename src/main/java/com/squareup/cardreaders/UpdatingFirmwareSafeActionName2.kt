/*
 * Each invocation yields the stored name exactly as it was given.
 */
package com.squareup.cardreaders

internal class UpdatingFirmwareSafeActionName2 internal constructor(
  private val name: String
) : Function0<String> {
  override fun invoke(): String = name
}
