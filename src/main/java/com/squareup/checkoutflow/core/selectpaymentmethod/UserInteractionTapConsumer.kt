package com.squareup.checkoutflow.core.selectpaymentmethod

import io.reactivex.functions.Consumer

/**
 * Logs a tap to the workflow's checkout information event logger for
 * each user interaction.
 */
class UserInteractionTapConsumer(
  private val sideEffect: UserInteractionSideEffect
) : Consumer<Unit> {
  /**
   * The emitted Unit is ignored; every interaction counts as one tap.
   */
  override fun accept(unit: Unit) {
    sideEffect.workflow.checkoutInformationEventLogger.tap()
  }
}
