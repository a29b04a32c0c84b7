/*
 * Key that starts the pairing workflow once its scope is registered. Its parent Scope first adds
 * the runner's services to the Mortar scope builder. doRegister then fetches that runner from the
 * scope and starts it, so the services must already be registered by then.
 */
package com.squareup.ui.settings.paymentdevices.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.BootstrapTreeKey
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.Components
import shadow.mortar.MortarScope

/** Bootstraps workflow pairing setup.  */
object PairingBootstrapScreen : BootstrapTreeKey() {
  override fun getParentKey(): Scope {
    return Scope
  }

  override fun doRegister(scope: MortarScope) {
    PairingWorkflowRunner.get(scope).start()
  }

  object Scope : InPairingScope() {
    override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
      val builder = super.buildScope(parentScope)

      // Reaches the runner through the parent scope's PairingScope component, so that its services
      // go into this scope's builder.
      PairingScope.Component::class.java
          .let { Components.component(parentScope, it) }
          .pairingWorkflowRunner()
          .pairingWorkflowRunner()
          .registerServices(builder)

      return builder
    }

    /**
     * Scope is a singleton, so unparceling ignores the parcel and returns the same object.
     */
    @JvmField val CREATOR: Parcelable.Creator<PairingBootstrapScreen.Scope> = object : ContainerTreeKey.PathCreator<PairingBootstrapScreen.Scope>() {
      override fun doCreateFromParcel(`in`: Parcel): Scope {
        return Scope
      }

      override fun newArray(size: Int): Array<Scope?> {
        return arrayOfNulls(size)
      }
    }
  }
}
