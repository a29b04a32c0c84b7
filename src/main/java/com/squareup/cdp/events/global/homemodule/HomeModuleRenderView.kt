package com.squareup.cdp.events.global.homemodule

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Fires when a module is rendered from the app
 */
data class HomeModuleRenderView @JvmOverloads constructor(
  override val producer: Producer = Producer.CDP_INGEST,
  /** The area of the app where this module appears, e.g. HOME, ORDER TAB. This is the same for all modules in this area */
  val module_area: String,
  /** A string representation of the thing that fired this event, intended for human eyes. For buttons/HTML, this may be a button's alt or aria text. */
  val link_description: String,
  /** The text string that was displayed in the link description. For example, if the module only displays an image, it would be the text string the image represents. */
  val link_description_text: String,
  val module: Boolean,
  val feature: String,
  val status: Status,
) : Event {
  /**
   * The companion object doubles as this event's EventMetadata, so the destinations and name are
   * shared by every instance rather than stored per event.
   */
  companion object : EventMetadata {
    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    /**
     * The name is a compile-time constant, so renaming it changes the key every emitted event is
     * recorded under.
     */
    const val NAME = "home_module_render_view"
    /** The stack that emits this event.  */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      /** The event is instrumented from the CDP's batch processor system. These events are produced by Server to Server, and can be emitted from either the RST or ORST stack. */
      CDP_INGEST("cdp-ingest"),
    }
  }

  /**
   * The name is computed from NAME on each access, so it is not part of the data class fields and
   * does not affect equals or copy.
   */
  override val name get() = NAME
}
