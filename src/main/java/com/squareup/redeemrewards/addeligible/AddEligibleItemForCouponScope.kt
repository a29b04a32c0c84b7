/*
 * Singleton Mortar scope key for the flow; building its scope fetches the workflow runner from the
 * parent component and registers the runner's services in the new scope.
 */
package com.squareup.redeemrewards.addeligible

import android.os.Parcelable
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.Components
import com.squareup.ui.main.InMainActivityScope
import shadow.mortar.MortarScope

object AddEligibleItemForCouponScope : InMainActivityScope() {
  @JvmField val CREATOR: Parcelable.Creator<AddEligibleItemForCouponScope> =
    ContainerTreeKey.PathCreator.forSingleton(AddEligibleItemForCouponScope)

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val parentComponent = Components.component(parentScope, ParentComponent::class.java)
    val workflowRunner = parentComponent.addEligibleItemForCouponWorkflowRunner()
    // Services are registered on the builder before it is returned, so keys nested under this
    // scope, such as the bootstrap screen, can find the runner.
    return super.buildScope(parentScope).apply { workflowRunner.registerServices(this) }
  }

  interface ParentComponent {
    fun addEligibleItemForCouponWorkflowRunner(): AddEligibleItemForCouponWorkflowRunner
  }
}
