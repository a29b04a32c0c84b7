/*
 * Singleton scope that gets the workflow runner from the parent scope's Dagger component and
 * registers its services on the scope being built. Parceling writes one non-zero marker, and
 * reading maps any non-zero int back to this same object.
 */
package com.squareup.ui.instantdeposits

import android.os.Parcel
import android.os.Parcelable
import com.squareup.dagger.Components
import com.squareup.ui.activity.InActivityAppletScope
import shadow.mortar.MortarScope

object InstrumentChangedScope : InActivityAppletScope() {
  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val runner = Components.component(parentScope, ParentComponent::class.java)
        .instrumentChangedWorkflowRunner()
    // also returns the builder from super unchanged, so the parent's setup is kept while the
    // runner's services are added to it.
    return super.buildScope(parentScope).also { runner.registerServices(it) }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // The value 1 only marks presence; createFromParcel returns null only when it reads 0.
    parcel.writeInt(1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<*> = Creator()

  class Creator : Parcelable.Creator<InstrumentChangedScope> {
    override fun createFromParcel(parcel: Parcel): InstrumentChangedScope? {
      val reference = parcel.readInt()
      return if (reference != 0) InstrumentChangedScope else null
    }

    override fun newArray(size: Int): Array<InstrumentChangedScope?> {
      return arrayOfNulls(size)
    }
  }

  interface ParentComponent {
    fun instrumentChangedWorkflowRunner(): InstrumentChangedWorkflowRunner
  }
}
