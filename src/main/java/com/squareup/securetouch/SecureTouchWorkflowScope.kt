/*
 * Container key nested under a register key; building its scope has the parent's secure touch
 * runner register its services into the new scope.
 */
package com.squareup.securetouch

import com.squareup.container.ContainerTreeKey
import com.squareup.container.MaybePersistent
import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import mortar.MortarScope

class SecureTouchWorkflowScope(
  private val parentScope: RegisterTreeKey
) : ContainerTreeKey(), MaybePersistent {
  override fun getParentKey(): RegisterTreeKey = parentScope

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder =
    super.buildScope(parentScope).apply {
      // Requires the parent scope's component to implement ParentComponent, which supplies the
      // runner.
      Components.component(parentScope, ParentComponent::class.java)
        .secureTouchWorkflowRunner().registerServices(this)
    }

  interface ParentComponent {
    fun secureTouchWorkflowRunner(): SecureTouchWorkflowRunner
  }
}
