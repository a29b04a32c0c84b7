/*
 * Carries the catalog name plus optional applet, properties and text values shared by eventstream
 * events, passing the catalog up to AppEvent. Equality, hashing and toString cover exactly these
 * four values. The catalog field is @Transient, so serializers that skip transient fields, such as
 * Gson by default, leave it out.
 */
package com.squareup.analytics.event

import com.squareup.eventstream.v2.AppEvent

/** Base for all eventstream event types.  */
open class SposAppEvent(
  @Transient
  val catalog: String,
  @JvmField
  val mobile_event_properties_applet: String? = null,
  @JvmField
  val mobile_event_properties_properties: Map<String, Any?>? = null,
  @JvmField
  val mobile_event_properties_text: String? = null
) : AppEvent(catalog) {

  /**
   * Null fields print as the literal word null, e.g. applet='null'.
   */
  override fun toString(): String = buildString {
    append("SposAppEvent{catalog='")
    append(catalog)
    append("',applet='")
    append(mobile_event_properties_applet)
    append("',properties='")
    append(mobile_event_properties_properties)
    append("',text='")
    append(mobile_event_properties_text)
    append("'}")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes means a subclass never equals a plain SposAppEvent with the same
    // fields.
    if (javaClass != other?.javaClass) return false

    other as SposAppEvent

    if (catalog != other.catalog) return false
    if (mobile_event_properties_applet != other.mobile_event_properties_applet) return false
    if (mobile_event_properties_properties != other.mobile_event_properties_properties) return false
    return mobile_event_properties_text == other.mobile_event_properties_text
  }

  /**
   * A null field adds 0. For example, catalog "a" with all other fields null gives 97*31*31*31 =
   * 2889727.
   */
  override fun hashCode(): Int {
    var result = catalog.hashCode()
    result = 31 * result
    result += mobile_event_properties_applet?.hashCode() ?: 0
    result = 31 * result
    result += mobile_event_properties_properties?.hashCode() ?: 0
    result = 31 * result
    result += mobile_event_properties_text?.hashCode() ?: 0
    return result
  }
}
