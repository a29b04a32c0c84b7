package com.squareup.cdp.events.global.betalabs

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Event recording a beta lab feature render, carrying every field as non-null, so callers must
 * supply all eight values.
 */
public data class BetaLabsRenderView(
  override val producer: Producer = Producer.CDP_INGEST,
  /**
   * Identifier of the feature.
   */
  public val feature_id: String,
  /**
   * The format the feature is displayed in.
   */
  public val feature_format: String,
  /**
   * The name of the feature.
   */
  public val feature_name: String,
  /**
   * True when a page renders with the default view.
   */
  public val is_default_view: Boolean,
  /**
   * The description of the event.
   */
  public val event_description: String,
  /**
   * Identifier of the feature's parent.
   */
  public val feature_parent_id: String,
  /**
   * The layout type rendered for the feature.
   */
  public val feature_layout: String,
  /**
   * True when the beta lab task is completed. False, otherwise.
   */
  public val is_task_completed: Boolean,
) : Event {
    /**
     * Kept equal to NAME in the companion; changing one without the other splits the event name.
     */
    override val name: String = "beta_labs_render_view"
    /**
     * Secondary constructor fixing producer to CDP_INGEST; argument order must match the primary
     * constructor after producer.
     */
    public constructor(
      feature_id: String,
      feature_format: String,
      feature_name: String,
      is_default_view: Boolean,
      event_description: String,
      feature_parent_id: String,
      feature_layout: String,
      is_task_completed: Boolean,
    ) : this(Producer.CDP_INGEST, feature_id, feature_format, feature_name, is_default_view,
            event_description, feature_parent_id, feature_layout, is_task_completed)


    public companion object : EventMetadata {
        // Sent to both Snowflake and Amplitude, so field changes affect both destinations.
        public override val destinations: List<EventDestination> =
                listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

        public const val NAME: String = "beta_labs_render_view"

        // CDP_INGEST is the only producer, registered under "cdp-ingest".
        public enum class Producer(public override val registryName: String) : UnifiedEventingProducer {
          CDP_INGEST("cdp-ingest"),
        }
    }
}
