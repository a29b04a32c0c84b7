package com.squareup.featureflags.network

import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.SingleUserContext

/**
 * Represents a typed union of response user contexts for single user or multiuser responses.
 */
internal sealed interface OneOfResponseContext {
  /** The single user context, or null if this is not a [SingleToken]. */
  val singleUserContext: SingleUserContext?
    get() = (this as? SingleToken)?.context

  /** The multiuser context, or null if this is not a [MultiUser]. */
  val multiUserContext: MultiUserContext?
    get() = (this as? MultiUser)?.context

  /**
   * Wraps a non-null single user context; the multiUserContext accessor returns null for this
   * case.
   */
  data class SingleToken(val context: SingleUserContext) : OneOfResponseContext

  data class MultiUser(val context: MultiUserContext) : OneOfResponseContext

  /**
   * The factory enforces the exactly-one rule, so every instance holds a non-null context and at
   * most one of the two accessors is non-null.
   */
  companion object {
    /**
     * Constructs a [OneOfResponseContext] from the given [singleUserContext] and [multiUserContext].
     * Exactly one of [singleUserContext] and [multiUserContext] must be non-null.
     */
    fun create(
      singleUserContext: SingleUserContext?,
      multiUserContext: MultiUserContext?,
      flagKey: String,
    ): OneOfResponseContext {
      // Both-null and both-non-null inputs fall through to the exception; the flag key is included
      // so the failing flag can be identified.
      return when {
        singleUserContext != null && multiUserContext == null -> OneOfResponseContext.SingleToken(
          context = singleUserContext
        )

        singleUserContext == null && multiUserContext != null -> OneOfResponseContext.MultiUser(
          context = multiUserContext
        )

        else -> throw IllegalArgumentException(
          "Exactly one of singleUserContext or multiUserContext must be non-null: " +
            "singleUser: $singleUserContext; multiUser: $multiUserContext; for flag: $flagKey"
        )
      }
    }
  }
}
