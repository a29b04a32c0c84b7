/*
 * Serves as the navigation key and dependency-injection scope for configuring one item, either a
 * cart entry picked by index or a standalone WorkingItem. When the container builds the scope,
 * ComponentFactory asks the parent's ParentComponent for a Component, passing a Module bound to
 * this key. register then takes the ConfigureItemScopeRunner from that component and registers it
 * with the Mortar scope. The detail, price, comp, void and resources screens get their own
 * subcomponents from Component, and only the parent key and usingCartItem are written to a Parcel.
 */
package com.squareup.configure.item

import android.os.Parcel
import android.os.Parcelable
import com.squareup.configure.item.resource.ConfigureItemResourcesScreen
import com.squareup.container.ContainerTreeKey
import com.squareup.container.RegistersInScope
import com.squareup.dagger.Components
import com.squareup.dagger.SingleIn
import com.squareup.orderentry.OrderEntryScreenState
import com.squareup.ui.WithComponent
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.Device
import com.squareup.util.Parcels
import dagger.Provides
import dagger.Subcomponent
import shadow.flow.Flow
import shadow.mortar.MortarScope

@WithComponent.FromFactory(ConfigureItemScope.ComponentFactory::class)
class ConfigureItemScope : RegistersInScope, RegisterTreeKey {
  /** Configure an item from the cart. */
  constructor(
    parentPath: RegisterTreeKey,
    indexToEdit: Int
  ) {
    this.parent = parentPath
    workingItem = null
    // With -1 here, the scope runner builds an empty order item instead of loading a cart entry.
    this.indexToEdit = indexToEdit
    usingCartItem = true
  }

  /** Configure a [WorkingItem] that is not in the cart. */
  constructor(
    parentPath: RegisterTreeKey,
    workingItem: WorkingItem
  ) {
    this.parent = parentPath
    this.workingItem = workingItem
    indexToEdit = -1
    usingCartItem = false
  }

  private val parent: RegisterTreeKey

  override fun getParentKey(): RegisterTreeKey = parent

  val workingItem: WorkingItem?
  val usingCartItem: Boolean
  val indexToEdit: Int

  /**
   * Registering the runner with the Mortar scope lets it build its state and subscriptions when
   * the scope is entered.
   */
  override fun register(scope: MortarScope) {
    scope.register(Components.component(scope, Component::class.java).scopeRunner())
  }

  /** [WithComponent.FromFactory] argument. */
  class ComponentFactory : WithComponent.Factory {
    override fun create(
      parentScope: MortarScope,
      path: ContainerTreeKey
    ): Any {
      // The cast throws ClassCastException for any other key type.
      val key = path as ConfigureItemScope
      // Module is an inner class, so the navigator it provides holds this exact key.
      val module = key.Module()
      return Components.component(parentScope, ParentComponent::class.java).configureItem(module)
    }
  }

  /**
   * With SingleIn, each scoped binding, such as the scope runner, has one instance per configure
   * item scope.
   */
  @Subcomponent(modules = [Module::class])
  @SingleIn(ConfigureItemScope::class)
  interface Component {

    fun host(): ConfigureItemHost

    fun invoiceConfigureItemDetail(): InvoiceConfigureItemDetailScreen.Component

    fun appointmentConfigureItemDetail(): AppointmentConfigureItemDetailScreen.Component

    fun configureItemDetail(): ConfigureItemDetailScreen.Component
    fun configureItemPrice(): ConfigureItemPriceScreen.Component
    fun configureItemComp(): ConfigureItemCompScreen.Component
    fun configureItemVoid(): ConfigureItemVoidScreen.Component

    fun configureItemResourcesScreen(): ConfigureItemResourcesScreen.Component

    fun scopeRunner(): ConfigureItemScopeRunner
    fun navigator(): ConfigureItemNavigator
    fun orderEntryScreenState(): OrderEntryScreenState
  }

  interface ParentComponent {
    fun configureItem(module: Module): Component
  }

  @dagger.Module
  inner class Module {
    @Provides fun provideConfigureItemNavigator(
      device: Device,
      flow: Flow
    ) = ConfigureItemNavigator(device, flow, this@ConfigureItemScope)
  }

  /**
   * Writes fields in the same order the parcel constructor reads them, and workingItem and
   * indexToEdit are not written.
   */
  override fun doWriteToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(parentKey as Parcelable, flags)
    Parcels.writeBooleanAsInt(parcel, usingCartItem)
  }

  /**
   * So a restored key always has a null workingItem and an indexToEdit of -1.
   */
  private constructor(parcel: Parcel) {
    workingItem = null
    indexToEdit = -1
    parent = parcel.readParcelable<RegisterTreeKey>(RegisterTreeKey::class.java.classLoader)!!
    usingCartItem = Parcels.readBooleanFromInt(parcel)
  }

  companion object {
    @JvmField
    val CREATOR = ContainerTreeKey.PathCreator.fromParcel { parcel -> ConfigureItemScope(parcel) }
  }

}
