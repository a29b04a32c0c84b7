/*
 * Mortar scope key for the resend email flow. buildScope gets ResendEmailWorkflowRunner from the
 * parent's Dagger component and registers its services on the builder from super.buildScope. Only
 * the parent key is parceled, and CREATOR rebuilds the scope from it.
 */
package com.squareup.banklinking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.dagger.Components
import com.squareup.ui.main.RegisterTreeKey
import shadow.mortar.MortarScope

/**
 * Scope for the resend email flow.
 */
class ResendEmailScope(
  private val parentKey: RegisterTreeKey
) : RegisterTreeKey() {
  override fun getParentKey(): Any = parentKey

  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val runner = Components
        .component(parentScope, ParentComponent::class.java)
        .resendEmailWorkflowRunner()
    val mainBuilder = super.buildScope(parentScope)
    runner.registerServices(mainBuilder)
    return mainBuilder
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(parentKey, flags)
  }

  interface ParentComponent {
    fun resendEmailWorkflowRunner(): ResendEmailWorkflowRunner
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<ResendEmailScope> = object : Parcelable.Creator<ResendEmailScope> {
      // Reads the parent key with this class's class loader, and a null key makes !! throw. Unlike
      // LinkBankAccountScope, this class overrides writeToParcel and describeContents directly
      // rather than doWriteToParcel.
      override fun createFromParcel(parcel: Parcel) =
        ResendEmailScope(
            parcel.readParcelable(ResendEmailScope::class.java.classLoader)!!
        )

      override fun newArray(size: Int): Array<ResendEmailScope?> {
        return arrayOfNulls(size)
      }
    }
  }
}
