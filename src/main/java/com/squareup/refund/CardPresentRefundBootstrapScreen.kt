/*
 * Bootstrap key that starts the card-present refund workflow with its props once registered in a
 * Mortar scope.
 */
package com.squareup.refund

import com.squareup.container.BootstrapTreeKey
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.ui.main.RegisterTreeKey

import shadow.mortar.MortarScope

@CardOverSheetScreen
class CardPresentRefundBootstrapScreen(
  private val props: CardPresentRefundProps,
  private val parentScope: RegisterTreeKey,
  private val idempotenceId: String
) : BootstrapTreeKey() {

  /**
   * Builds a fresh workflow scope key on each call from the stored parent key and idempotence ID.
   */
  override fun getParentKey(): CardPresentRefundWorkflowScope =
    CardPresentRefundWorkflowScope(parentScope, idempotenceId)

  override fun doRegister(scope: MortarScope) {
    CardPresentRefundWorkflowRunner.get(scope).startWorkflow(props)
  }
}
