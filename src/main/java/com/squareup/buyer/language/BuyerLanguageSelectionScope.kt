/*
 * Defines a stateless singleton Mortar scope key for buyer language selection, built on top of the
 * main activity scope. Building the scope reads the parent Dagger component and has the workflow
 * runner register its services on the new builder before it is returned.
 */
package com.squareup.buyer.language

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.Components
import com.squareup.ui.main.InMainActivityScope
import shadow.mortar.MortarScope

object BuyerLanguageSelectionScope : InMainActivityScope() {
  interface ParentComponent {
    fun buyerLanguageSelectionWorkflowRunner(): BuyerLanguageSelectionWorkflowRunner
  }

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val builder = super.buildScope(parentScope)
    // The parent scope must already hold a component that implements ParentComponent.
    val parent = Components.componentInParent(parentScope, ParentComponent::class.java)
    // Register the workflow runner as a service on this scope.
    parent.buyerLanguageSelectionWorkflowRunner().registerServices(builder)
    return builder
  }

  @JvmField val CREATOR: Parcelable.Creator<BuyerLanguageSelectionScope> =
    object : ContainerTreeKey.PathCreator<BuyerLanguageSelectionScope>() {
      override fun newArray(size: Int): Array<BuyerLanguageSelectionScope?> {
        return arrayOfNulls(size)
      }

      // Nothing is read from the parcel; the single object instance is returned.
      override fun doCreateFromParcel(source: Parcel): BuyerLanguageSelectionScope {
        return BuyerLanguageSelectionScope
      }
    }
}
