package com.squareup.cdp.events.global.catalogobject

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 *  Tracks customer interactions during the catalog object creation process. This includes clicks, taps, or text entry on
 *  buttons, text fields, or other UI elements.
 */
data class CatalogObjectCreateInteract @JvmOverloads constructor(

    override val producer: Producer = Producer.APP_DASHBOARD,

    /** A named interaction, e.g., change_name, change_price, etc. */
    val interaction_name: InteractionName,

    /** An "open_text" field for more specific details about the interaction. */
    val interaction_details: String,

    /**
     * The type of catalog object being created, e.g., item, category, etc.
     */
    val catalog_object_type: CatalogObjectType,

    /**
     * The first interaction after user enters create flow.
     */
    val entry_source: RootEntryPoint,

    /**
     * The name of the catalog object being created.
     */
    val object_name: ObjectName,

    /**
     * How the merchant chose to save their new catalog object, e.g., a partial object, draft object, or full object.
     */
    val object_format: ObjectFormat,

    /**
     * The success or intermediate save token if available. Use for precise tracking. Note that it is possible to have
     * multiple tokens per entry source.
     */
    val catalog_object_token: String,

    /**
     * The parent catalog object token of the current catalog object being created, e.g., variation created on item page.
     * Only set by create nested objects interactions.
     */
    val parent_catalog_object_token: String? = null,

    /**
     * For an item variation, whether the variation is a "Fixed Price" or "Variable Price".
     */
    val created_attribute: String? = null,

    /**
     * A unique identifier for a user session, not tied to a specific type.
     */
    val session_token: String,

    /**
     * The unique ID of a bulk set of records. Set only if created from bulk mode.
     */
    val bulk_id: String? = null,
) : Event {
    /**
     * Backed by the companion constant so every instance reports the same name that the metadata
     * declares; changing NAME renames the event for all producers at once.
     */
    override val name: String get() = NAME

    /**
     * The companion object doubles as the class-level EventMetadata, so destinations and NAME are
     * reachable from the type itself without an instance.
     */
    companion object : EventMetadata {
        /** Tracks customer interactions during the catalog object creation process. This includes clicks, taps, or text entry on buttons, text fields, or other UI elements. */
        const val NAME: String = "catalog_object_create_interact"

        /**
         * Built once when the companion is initialised and shared by every instance; an event
         * listed here is sent only to these destinations.
         */
        override val destinations: List<EventDestination> =
            listOf(
                EventDestination.SNOWFLAKE,
            )

        /**
         * The source that produced the [CatalogObjectCreateInteract] event.
         */
        enum class Producer(override val registryName: String) : UnifiedEventingProducer {
            /** The app dashboard produces this event. */
            APP_DASHBOARD("app-dashboard"),
        }
    }
}
