/*
 * Dagger module, contributed to the activity scope, that binds placeholder buyer terminal checkout
 * types. Its workflow has Unit state and an empty snapshot, and it throws when rendered, so a host
 * must never start it. The view factory adds nothing to AbstractWorkflowViewFactory.
 */
package com.squareup.buyerterminalcheckout

import com.squareup.container.PosLayering
import com.squareup.dagger.ActivityScope

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.stateful

@ContributesTo(ActivityScope::class)
@Module
class NoOpBuyerTerminalCheckoutModule {

  @Provides
  fun providesBuyerTerminalCheckoutWorkflow(): BuyerTerminalCheckoutWorkflow {
    return object : BuyerTerminalCheckoutWorkflow {
      /**
       * Initial state ignores both props and snapshot. The first render throws
       * IllegalStateException, and since the Unit state holds nothing to save, the snapshot is
       * always EMPTY.
       */
      override fun asStatefulWorkflow() = Workflow.stateful<
        BuyerTerminalCheckoutProps,
        Unit,
        BuyerTerminalCheckoutOutput,
        Map<PosLayering, Screen<*, *>>
        >(
        initialState = { _, _ -> Unit },
        render = { _, _ ->
          throw IllegalStateException("NoOp workflow should never be rendered.")
        },
        snapshot = { Snapshot.EMPTY }
      )
    }
  }

  @Provides
  fun providesBuyerTerminalCheckoutViewFactory(): BuyerTerminalCheckoutViewFactory {
    // This anonymous object adds no screen bindings of its own.
    return object : AbstractWorkflowViewFactory(), BuyerTerminalCheckoutViewFactory {}
  }
}
