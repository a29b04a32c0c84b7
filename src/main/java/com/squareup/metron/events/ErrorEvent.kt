/*
 * Defines the sealed family of error events built on Message. Each concrete class extends Error,
 * which fixes the owning team and can carry a throwable and an attributes map. Subclasses either
 * override message or add their own fields for attribute building.
 */
package com.squareup.metron.events

import com.squareup.owners.Team
import com.squareup.util.Objects

/**
 * A square specific interface for conversion to analytics event.
 */
sealed interface ErrorEvent : Message {
  abstract class Error(
    override val team: Team,
    @Transient val throwable: Throwable? = null,
    val attributes: Map<String, Any> = emptyMap()
  ) : ErrorEvent {
    /**
     * Defaults to the Message name, which comes from the runtime class. Kotlin's Transient makes
     * the JVM field transient, and Gson skips transient fields by default.
     */
    @Transient
    open val message: String = name
  }

  class GeneralError(
    override val message: String,
    throwable: Throwable? = null,
    attributes: Map<String, Any> = emptyMap(),
    team: Team
  ) : Error(team = team, throwable = throwable, attributes = attributes)

  class DuplicateLineItemIdsError(
    val pricedOrderDuplicateId: String,
    val pricedOrderProperties: Map<String, Any>,
    val originalOrderDuplicateId: String,
    val originalOrderProperties: Map<String, Any>,
    throwable: Throwable
  ) : Error(team = Team.CART_PLATFORM_ANDROID, throwable = throwable)

  open class BugsnagExcludedThrowable(
    message: String? = null,
    cause: Throwable? = null
  ) : Throwable(message, cause)

  class ImageEditingLoadBitmapFailed(
    imageWidth: Int,
    imageHeight: Int,
    inSampleSize: Int
  ) : Error(team = Team.SQUID_PLATFORM) {
    /**
     * Built at construction from the human class name and the three bitmap values, ending for
     * example "Failed to load bitmap with imageWidth=100, imageHeight=50, inSampleSize=2".
     */
    override val message = Objects.getHumanClassName(javaClass) +
        ": Failed to load bitmap with " +
        "imageWidth=$imageWidth, imageHeight=$imageHeight, inSampleSize=$inSampleSize"
  }

  class ImageLibraryFullSizeImageFetchFailed(throwable: Throwable) :
    Error(team = Team.SQUID_PLATFORM, throwable = throwable)

  open class HelpMessagingError(
    val errorDescription: String,
    throwable: Throwable? = null,
    attributes: Map<String, Any> = mapOf()
  ) : Error(team = Team.ONBOARDING_MOBILE, throwable = throwable, attributes = attributes) {
    /**
     * This text stays fixed whatever errorDescription holds, because the description travels as
     * its own field.
     */
    override val message: String = "HelpMessagingError"
  }

  class SlowSnapshotError(
    val duration: Int,
    val sessionId: String,
    val workflowName: String,
    val snapshot: String
  ) : Error(team = Team.MOBILE_PERFORMANCE)

  class SlowRenderError(
    val duration: Int,
    val sessionId: String,
    val workflowName: String,
    val renderState: Map<String, Any>,
    val renderProps: Map<String, Any>
  ) : Error(team = Team.MOBILE_PERFORMANCE)
}
