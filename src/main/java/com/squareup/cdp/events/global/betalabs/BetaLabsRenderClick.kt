/*
 * Describes a beta labs click event holding a feature id and display format; its companion
 * supplies the shared event name, destination list and sole producer.
 */
package com.squareup.cdp.events.global.betalabs

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class BetaLabsRenderClick(
  override val producer: Producer = Producer.CDP_INGEST,
  /**
   * Identifier of the feature.
   */
  public val feature_id: String,
  /**
   * The format the feature is displayed in.
   */
  public val feature_format: String,
) : Event {
    /**
     * Holds the same string as the companion's NAME constant, so the two stay identical.
     */
    override val name: String = "beta_labs_render_click"
    /**
     * Fills in CDP_INGEST so callers pass only the two feature fields.
     */
    public constructor(feature_id: String, feature_format: String) : this(Producer.CDP_INGEST,
            feature_id, feature_format)


    public companion object : EventMetadata {
        // Kept on the companion, so it is shared by every instance; clicks go only to Snowflake.
        public override val destinations: List<EventDestination> = listOf(EventDestination.SNOWFLAKE)

        public const val NAME: String = "beta_labs_render_click"

        public enum class Producer(public override val registryName: String) : UnifiedEventingProducer {
          CDP_INGEST("cdp-ingest"),
        }
    }
}
