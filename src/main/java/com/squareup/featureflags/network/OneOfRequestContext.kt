package com.squareup.featureflags.network

import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext
import com.squareup.protos.feature.relay.flags.message.SingleUserContext

/**
 * Represents a typed union of request user contexts for single user or multiuser requests.
 */
internal sealed interface OneOfRequestContext {
  /**
   * Each case wraps one context type, so a request carries exactly one kind of user context,
   * chosen by its type.
   */
  data class SingleToken(val context: SingleUserContext) : OneOfRequestContext

  data class MultiUser(val context: MultiUserContext) : OneOfRequestContext

  /**
   * Multipass has no response counterpart; responses are only single or multiuser.
   */
  data class Multipass(val context: MultipassSessionUserContext) : OneOfRequestContext
}
