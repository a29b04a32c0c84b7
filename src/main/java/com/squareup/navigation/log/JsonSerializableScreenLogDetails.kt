package com.squareup.navigation.log

import com.google.gson.annotations.SerializedName
import com.squareup.uilatency.InteractionMetadata

/**
 * A version of [ScreenLogDetails] for JSON serialization.
 */
data class JsonSerializableScreenLogDetails(
  @SerializedName("class") val className: String,
  val name: String,
  val legacy: String,
  val attributes: Map<String, AttributeValue>?,
  @SerializedName("renders") val workflowRenderPassCount: Int?,
  @SerializedName("render_ms") val totalWorkflowRenderPassDurationMillis: Long?
) {

  companion object {
    /**
     * @return an [InteractionMetadata] instance for the screen log. The render pass count and
     *  total render duration are omitted when [includeRenders] is false.
     */
    fun ScreenLogDetails.asInteractionMetadata(
      includeRenders: Boolean
    ): InteractionMetadata {
      // When renders are excluded, both fields are null, so they are left out of the JSON rather
      // than written as zero.
      val renderStats = if (!includeRenders) {
        null to null
      } else {
        // Durations are truncated per pass before summing, so passes of 0.6 ms and 0.6 ms give a
        // total of 0.
        renderPasses.size to renderPasses.sumOf { it.durationUptime.inWholeMilliseconds }
      }

      val (renderCount, totalTime) = renderStats

      return InteractionMetadata.JsonValue(
        JsonSerializableScreenLogDetails(
          className = screenClassName,
          name = humanReadableName,
          legacy = legacyName,
          attributes = attributes.takeUnless { it.isEmpty() },
          workflowRenderPassCount = renderCount,
          totalWorkflowRenderPassDurationMillis = totalTime
        )
      )
    }
  }
}
