package com.squareup.cdp.events.global.catalogobject

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Analytics event for one seller interaction with a catalog object edit surface. Required fields
 * have no default; the optional tokens, attribute and bulk id default to null.
 */
data class CatalogObjectEditInteract(

  /**
   * Specifies the effective producer of the event given the context.
   */
  override val producer: Producer = Producer.APP_DASHBOARD,

  /**
   * Name of seller interaction with object edit surface
   */
  val interaction_name: InteractionName,

  /**
   * Free text entry for change details
   */
  val interaction_details: String,

  /**
   * Type of object that the root edit surface has been initiated for
   */
  val catalog_object_type: CatalogObjectType,

  /**
   * Entry point for catalog object edit surface
   */
  val entry_source: RootEntryPoint,

  /**
   * Name of subview of object edit surface
   */
  val object_name: ObjectName,

  /**
   * 2d rendering format of subview
   */
  val object_format: ObjectFormat,

  /**
   * Object token
   */
  val catalog_object_token: String,

  /**
   * Parent Object token
   */
  val parent_catalog_object_token: String? = null,

  /**
   * For edit-specific interact types, the name of the edited attribute
   */
  val edited_attribute: String? = null,

  /**
   * Unique session identifier stored on the level of the root edit surface
   */
  val session_token: String,

  /**
   * The ID for a bulk set of objects performed during the session
   */
  val bulk_id: String? = null

) : Event {

  /**
   * Always the companion's NAME, so every instance reports the same event name regardless of field
   * values.
   */
  override val name: String
    get() = NAME

  /**
   * Secondary constructors give callers without named arguments fixed-arity overloads; each
   * omitted optional field is passed as null.
   */
  constructor(
    interaction_name: InteractionName,
    interaction_details: String,
    catalog_object_type: CatalogObjectType,
    entry_source: RootEntryPoint,
    object_name: ObjectName,
    object_format: ObjectFormat,
    catalog_object_token: String,
    session_token: String,
  ) : this(
    Producer.APP_DASHBOARD,
    interaction_name,
    interaction_details,
    catalog_object_type,
    entry_source,
    object_name,
    object_format,
    catalog_object_token,
    null,
    null,
    session_token,
    null
  )

  /**
   * Same as the shortest overload but with an explicit producer; parent token, edited attribute
   * and bulk id stay null.
   */
  constructor(
    producer: Producer,
    interaction_name: InteractionName,
    interaction_details: String,
    catalog_object_type: CatalogObjectType,
    entry_source: RootEntryPoint,
    object_name: ObjectName,
    object_format: ObjectFormat,
    catalog_object_token: String,
    session_token: String,
  ) : this(
    producer,
    interaction_name,
    interaction_details,
    catalog_object_type,
    entry_source,
    object_name,
    object_format,
    catalog_object_token,
    null,
    null,
    session_token,
    null
  )

  /**
   * Adds the parent token; edited attribute and bulk id stay null.
   */
  constructor(
    producer: Producer,
    interaction_name: InteractionName,
    interaction_details: String,
    catalog_object_type: CatalogObjectType,
    entry_source: RootEntryPoint,
    object_name: ObjectName,
    object_format: ObjectFormat,
    catalog_object_token: String,
    parent_catalog_object_token: String?,
    session_token: String,
  ) : this(
    producer,
    interaction_name,
    interaction_details,
    catalog_object_type,
    entry_source,
    object_name,
    object_format,
    catalog_object_token,
    parent_catalog_object_token,
    null,
    session_token,
    null
  )

  /**
   * Adds the edited attribute; only bulk_id is left null, so it can be set only through the
   * primary constructor.
   */
  constructor(
    producer: Producer,
    interaction_name: InteractionName,
    interaction_details: String,
    catalog_object_type: CatalogObjectType,
    entry_source: RootEntryPoint,
    object_name: ObjectName,
    object_format: ObjectFormat,
    catalog_object_token: String,
    parent_catalog_object_token: String?,
    edited_attribute: String?,
    session_token: String,
  ) : this(
    producer,
    interaction_name,
    interaction_details,
    catalog_object_type,
    entry_source,
    object_name,
    object_format,
    catalog_object_token,
    parent_catalog_object_token,
    edited_attribute,
    session_token,
    null,
  )


  companion object : EventMetadata {
    // Registered event name; changing it splits this event's records from earlier ones.
    const val NAME: String = "catalog_object_edit_interact"
    // Only destination for this event; built once and shared by every call to getDestinations.
    override val destinations = listOf(EventDestination.SNOWFLAKE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
        /**
         * registryName is the string sent as the producer, so it must match its registered name.
         */
        APP_DASHBOARD("app-dashboard");
    }
  }
}
