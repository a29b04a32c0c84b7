/*
 * Defines the single Mortar tree key for the checkout applet scope, built in two steps. First,
 * buildScope fetches the workflow runner from the parent scope's component and lets it register
 * its services on the new scope's builder. Then register takes this scope's Dagger subcomponent
 * from the built scope and registers the scope runner and the data stores with it. Because the key
 * is an object, unparceling hands back the same instance.
 */
package com.squareup.checkoutapplet

import android.os.Parcel
import android.os.Parcelable
import com.squareup.checkout.v2.data.cardreader.CardSwipeStore
import com.squareup.checkout.v2.data.cardreader.CardreaderPaymentReadiness
import com.squareup.checkout.v2.data.cart.CartDataStore
import com.squareup.checkout.v2.data.cart.diningoptions.DiningOptionsDataStore
import com.squareup.checkout.v2.data.customer.CustomerDataStore
import com.squareup.checkout.v2.data.loyalty.LoyaltyDataStore
import com.squareup.checkout.v2.launcher.CheckoutAppletWorkflowRunner
import com.squareup.container.ContainerTreeKey
import com.squareup.container.RegistersInScope
import com.squareup.dagger.Components
import com.squareup.dagger.SingleIn
import com.squareup.ui.WithComponent
import com.squareup.ui.main.InMainActivityScope
import dagger.Subcomponent
import shadow.mortar.MortarScope

/**
 * The top level Mortar scope for the Checkout applet workflow.
 */
@WithComponent(CheckoutAppletScope.Component::class)
object CheckoutAppletScope : InMainActivityScope(), RegistersInScope {
  /**
   * Exports the dependencies of the Checkout applet scope.
   */
  @SingleIn(CheckoutAppletScope::class)
  @Subcomponent
  interface Component {
    fun loyaltyData(): LoyaltyDataStore
    fun cardSwipeData(): CardSwipeStore
    fun customerData(): CustomerDataStore
    /**
     * Registered ahead of the data stores in register below.
     */
    fun checkoutAppletScopeRunner(): CheckoutAppletScopeRunner
    fun diningOptionsData(): DiningOptionsDataStore
    fun checkoutData(): CartDataStore
    fun cardreaderStatus(): CardreaderPaymentReadiness
  }

  /**
   * Implemented by the parent scope's component, so buildScope can reach the workflow runner
   * before this scope exists.
   */
  interface ParentComponent {
    fun checkoutAppletScope(): Component
    fun checkoutAppletWorkflowRunner(): CheckoutAppletWorkflowRunner
  }

  /**
   * Runs before register. Services can only be attached to the builder, so the runner must add its
   * own here, before the scope is built.
   */
  override fun buildScope(parentScope: MortarScope): MortarScope.Builder {
    val builder = super.buildScope(parentScope)
    // Looked up on the parent scope, because this scope's own component is not available until the
    // scope is built.
    val parentComponent = Components.component(parentScope, ParentComponent::class.java)
    val workflowRunner = parentComponent.checkoutAppletWorkflowRunner()
    workflowRunner.registerServices(builder)
    return builder
  }

  /**
   * Receives the built scope, so the component lookup here reads this scope's subcomponent rather
   * than the parent's.
   */
  override fun register(scope: MortarScope) {
    val component = Components.component(scope, Component::class.java)
    scope.register(component.checkoutAppletScopeRunner())

    // Exported dependencies registered below
    scope.register(component.checkoutData())
    scope.register(component.customerData())
    scope.register(component.diningOptionsData())
    scope.register(component.loyaltyData())
    scope.register(component.cardSwipeData())
    scope.register(component.cardreaderStatus())
  }

  /**
   * Parcel functionality to support [ContainerTreeKey].
   */
  @JvmField val CREATOR: Parcelable.Creator<CheckoutAppletScope> =
      object : ContainerTreeKey.PathCreator<CheckoutAppletScope>() {
        // Nothing is read from the parcel; every restore returns the one object instance.
        override fun doCreateFromParcel(source: Parcel): CheckoutAppletScope = CheckoutAppletScope
        override fun newArray(i: Int): Array<CheckoutAppletScope?> = arrayOfNulls(i)
      }
}
