/*
 * Defines a parcelable navigation key for the debit card linking flow, nested under a parent key
 * supplied by the caller. When its Mortar scope is built, it fetches the workflow runner from the
 * parent scope's component and passes it the new scope's builder. Parceling writes only the parent
 * key, and the creator rebuilds the scope from that key.
 */
package com.squareup.debitcard

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

class LinkDebitCardScope(val parent: RegisterTreeKey) : RegisterTreeKey() {

  internal interface ParentComponent {
    fun linkDebitCardWorkflowRunner(): LinkDebitCardWorkflowRunner
  }

  override fun getParentKey() = parent

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val linkDebitCardWorkflowRunner = Components.component(parentScope, ParentComponent::class.java)
        .linkDebitCardWorkflowRunner()

    val builder = super.buildScope(parentScope)
    // The runner registers its services on this scope's builder.
    linkDebitCardWorkflowRunner.registerServices(builder)
    return builder
  }

  override fun doWriteToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeParcelable(parent, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LinkDebitCardScope> = ContainerTreeKey.PathCreator.fromParcel { source ->
      val parent: RegisterTreeKey =
        source.readParcelable<RegisterTreeKey>(RegisterTreeKey::class.java.classLoader)!!
      LinkDebitCardScope(parent)
    }
  }
}
