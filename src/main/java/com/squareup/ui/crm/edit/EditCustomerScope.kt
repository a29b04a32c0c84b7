/*
 * Mortar scope key for the edit-customer flow, nested under a parent key. Building the scope gets
 * the workflow runner from the parent scope's component and lets it register its services on the
 * new scope builder. Parceling saves only the parent key, and restoring rebuilds the scope from
 * it.
 */
package com.squareup.ui.crm.edit

import android.os.Parcel
import android.os.Parcelable
import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

class EditCustomerScope(private val parent: RegisterTreeKey) : RegisterTreeKey() {

  override fun getParentKey(): RegisterTreeKey = parent

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val workflowRunner = Components.component(parentScope, ParentComponent::class.java)
        .editCustomerWorkflowRunner()

    return super.buildScope(parentScope)
        .also(workflowRunner::registerServices)
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(parentKey, flags)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<EditCustomerScope> {
      override fun createFromParcel(source: Parcel) =
        EditCustomerScope(source.readParcelable<RegisterTreeKey>(EditCustomerScope::class.java.classLoader)!!)

      override fun newArray(size: Int): Array<EditCustomerScope?> = arrayOfNulls(size)
    }
  }

  /**
   * The parent scope's component must implement this so that buildScope can obtain the workflow
   * runner.
   */
  interface ParentComponent {

    fun editCustomerWorkflowRunner(): EditCustomerWorkflowRunner
  }
}
