/*
 * Mortar scope key that places the card-change verification flow under a parent key and, while
 * building its scope, registers the workflow runner's services, taking the runner from the parent
 * scope's component.
 */
package com.squareup.debitcard

import android.os.Parcel
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

class VerifyCardChangeScope(private val parentKey: RegisterTreeKey) : RegisterTreeKey() {
  override fun getParentKey() = parentKey

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    // The parent scope's component must implement ParentComponent to supply the runner.
    val runner = Components
        .component(parentScope, ParentComponent::class.java)
        .verifyCardChangeWorkflowRunner()

    return super.buildScope(parentScope)
        .also { scope ->
          runner.registerServices(scope)
        }
  }

  interface ParentComponent {
    fun verifyCardChangeWorkflowRunner(): VerifyCardChangeWorkflowRunner
  }

  override fun doWriteToParcel(
    dest: Parcel,
    flags: Int
  ) {
    super.doWriteToParcel(dest, flags)
    // The parent key is parcelled so that CREATOR can rebuild the scope with the same parent.
    dest.writeParcelable(parentKey, flags)
  }

  companion object {
    @JvmField
    val CREATOR = ContainerTreeKey.PathCreator.fromParcel { source ->
      VerifyCardChangeScope(
          source.readParcelable<RegisterTreeKey>(
              RegisterTreeKey::class.java.classLoader
          )!!
      )
    }
  }
}
