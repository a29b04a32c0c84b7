package com.squareup.banklinking

import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import kotlinx.android.parcel.Parcelize
import shadow.mortar.MortarScope

/**
 * Glue for the Cancel Verification workflow flow.
 */
@Parcelize
class CancelVerificationScope(
  private val parentKey: RegisterTreeKey
) : RegisterTreeKey() {

  override fun getParentKey() = parentKey
  /**
   * Services come from the parent scope's component, so that scope must implement ParentComponent
   * or the lookup fails.
   */
  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val runner = Components.component(parentScope, ParentComponent::class.java)
        .cancelVerificationWorkflowRunner()

    // Registering the runner's services on the builder makes it findable by NAME in child scopes.
    return super.buildScope(parentScope)
        .also(runner::registerServices)
  }

  /** Extended by any parent scope that can offer a [CancelVerificationWorkflowRunner]. */
  interface ParentComponent {
    fun cancelVerificationWorkflowRunner(): CancelVerificationWorkflowRunner
  }
}
