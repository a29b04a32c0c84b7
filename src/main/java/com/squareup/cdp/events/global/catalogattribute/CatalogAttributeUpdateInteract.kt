/*
 * Models one catalog attribute update interaction as an Event whose fields come from the sibling
 * enums plus caller-supplied tokens. The companion object serves as the shared EventMetadata,
 * fixing the event name and a single Snowflake destination, and name returns that constant, so
 * every instance reports the same identifier.
 */
package com.squareup.cdp.events.global.catalogattribute

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/** Catalog Object attribute update */
data class CatalogAttributeUpdateInteract @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_DASHBOARD,
  val interaction_name: InteractionName,
  val interaction_details: String,
  val catalog_object_type: CatalogObjectType,
  val attribute_type: CatalogAttributeType,
  val entry_source: RootEntryPoint,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val flow: Flow,
  val catalog_object_token: String,
  val parent_catalog_object_token: String? = null,
  val number_attribute: Int? = null,
  val session_token: String
) : Event {
   
  companion object : EventMetadata {

    const val NAME = "catalog_attribute_update_interact"

    override val destinations: List<EventDestination> = listOf(EventDestination.SNOWFLAKE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      // This is the default producer, and its registry name is the hyphenated form.
      APP_DASHBOARD("app-dashboard")
    }
  }

  override val name: String
    get() = NAME
}
