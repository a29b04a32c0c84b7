package com.squareup.refund

import com.squareup.container.ContainerTreeKey
import com.squareup.container.MaybePersistent
import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

/**
 * Child scope of [parentScope] that hooks the parent's [CardPresentRefundWorkflowRunner] in as a
 * service, so the runner lives only as long as this scope does.
 */
class CardPresentRefundWorkflowScope(
  private val parentScope: RegisterTreeKey,
  private val idempotenceId: String
) : ContainerTreeKey(), MaybePersistent {

  override fun getParentKey() = parentScope
  override fun buildScope(
    parentScope: MortarScope
  ): MortarScope.Builder {
    // Services are added to the builder before it is returned, so the runner exists as soon as the
    // scope is built.
    val builder = super.buildScope(parentScope)

    // Grab the workflow runner out of the parent component.
    val workflowRunner = Components.component(parentScope, ParentComponent::class.java)
      .cardPresentRefundWorkflowRunner()

    // Register the runner's services on the newly-created scope.
    workflowRunner.registerServices(builder)

    return builder
  }

  /**
   * The idempotenceId suffix gives each refund its own scope name, so two refunds with different
   * ids never share a scope or runner.
   */
  override fun getName() = super.getName() + "-" + idempotenceId

  /**
   * The parent scope's component must implement this, or Components.component fails when the scope
   * is built.
   */
  interface ParentComponent {
    fun cardPresentRefundWorkflowRunner(): CardPresentRefundWorkflowRunner
  }
}
