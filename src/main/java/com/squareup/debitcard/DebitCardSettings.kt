/*
 * Contract for linking a debit card and resending an email. Each call emits one State snapshot
 * that combines both flows' progress with failure details.
 */
package com.squareup.debitcard

import com.squareup.protos.client.instantdeposits.LinkCardRequest
import com.squareup.receiving.FailureMessage
import io.reactivex.Single

interface DebitCardSettings {
  fun linkCard(request: LinkCardRequest): Single<State>
  fun resendEmail(): Single<State>

  enum class LinkCardState {
    INITIAL,
    PENDING,
    SUCCESS,
    FAILURE,
  }

  enum class ResendEmailState {
    INITIAL,
    SENT,
    ALREADY_VERIFIED,
    FAILURE
  }

  /**
   * The defaults describe the state before any request: both flows INITIAL, no failure message and
   * every flag false.
   */
  data class State(
    @JvmField val linkCardState: LinkCardState = LinkCardState.INITIAL,
    @JvmField val resendEmailState: ResendEmailState = ResendEmailState.INITIAL,
    @JvmField val failureMessage: FailureMessage? = null,
    @JvmField val cardUnsupported: Boolean = false,
    @JvmField val clientUpgradeRequired: Boolean = false,
    @JvmField val attemptFailed: Boolean = false
  )
}
