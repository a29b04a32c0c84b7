package com.squareup.checkoutflow.core.selectpaymentmethod

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Listens to the workflow's user interactions for as long as the
 * completable stays subscribed.
 */
class UserInteractionSideEffect(
  internal val workflow: SelectMethodStateWorkflow
) : CompletableOnSubscribe {
  /**
   * Tying the subscription to the emitter disposes it when the completable is disposed, ending tap
   * logging.
   */
  override fun subscribe(emitter: CompletableEmitter) {
    emitter.setDisposable(
      workflow.userInteraction.userInteractions.subscribe(UserInteractionTapConsumer(this))
    )
  }
}
