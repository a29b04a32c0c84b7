/*
 * Mortar scope key for the bank linking flow. Building the scope gets the workflow runner from the
 * parent scope's Dagger component and registers its services in the new scope. Parceling stores
 * only the parent key, which CREATOR reads back to rebuild the scope.
 */
package com.squareup.banklinking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

/**
 * Scope for the bank linking flow.
 */
class LinkBankAccountScope(
  private val parent: RegisterTreeKey
) : RegisterTreeKey() {
  override fun getParentKey(): Any = parent

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val runner = Components
        .component(parentScope, ParentComponent::class.java)
        .linkBankAccountWorkflowRunner()
    val mainBuilder = super.buildScope(parentScope)
    // The runner registers on the builder from super.buildScope, so its services belong to this
    // scope, not the parent.
    runner.registerServices(mainBuilder)
    return mainBuilder
  }

  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(parent, flags)
  }

  interface ParentComponent {
    fun linkBankAccountWorkflowRunner(): LinkBankAccountWorkflowRunner
  }

  companion object {
    /**
     * Reads back the single parent key written by doWriteToParcel; if that key is null, !! throws.
     */
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<LinkBankAccountScope> =
      ContainerTreeKey.PathCreator.fromParcel { parcel ->
        LinkBankAccountScope(
            parcel.readParcelable(
                RegisterTreeKey::class.java.classLoader
            )!!
        )
      }
  }
}
