package com.squareup.analytics.event

import com.google.gson.annotations.SerializedName

/** Records when an item on the screen is clicked/tapped.  */
open class ClickEvent @JvmOverloads constructor(
  /**
   * For interactions with menu buttons and other targets, the description of the control that was
   * interacted with.
   */
  @field:SerializedName("mobile_click_description")
  val description: String,
  applet: String? = null,
  properties: Map<String, Any>? = null,
  text: String? = null
) : SposAppEvent(CATALOG_NAME, applet, properties, text) {

  /**
   * Prints only the description; the applet, properties and text are left out.
   */
  override fun toString(): String = "ClickEvent{" +
      "description='" + description + '\''.toString() +
      '}'.toString()

  /**
   * Compares only the description, so two clicks with different applet, properties or text are
   * equal; this deliberately ignores the base class fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ClickEvent
    if (description != other.description) return false
    return true
  }

  /**
   * Kept consistent with equals: hashes the description alone.
   */
  override fun hashCode(): Int {
    return description.hashCode()
  }

  companion object {
    private const val CATALOG_NAME = "mobile_click"
  }
}
