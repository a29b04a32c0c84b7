@file:JvmName("ContainerKt")

package com.squareup.container

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.util.Device
import shadow.flow.Flow
import shadow.mortar.MortarScope

/** Builds a [Parcelable.Creator] for [T] that reads instances with [creator]. */
inline fun <reified T : ContainerTreeKey> pathCreator(
  crossinline creator: (Parcel) -> T
): Parcelable.Creator<T> = object : ContainerTreeKey.PathCreator<T>() {
  // Required by Parcelable.Creator for array unparceling.
  override fun newArray(size: Int) = arrayOfNulls<T>(size)

  override fun doCreateFromParcel(source: Parcel): T = creator(source)
}

/**
 * Pops history while the top is a WorkflowTreeKey of the named runner, leaving the first other
 * frame on top.
 */
fun Flow.goBackPastWorkflow(runnerServiceName: String) {
  Flows.goBackWhile(this) {
    it is WorkflowTreeKey && it.runnerServiceName == runnerServiceName
  }
}

private val DEVICE_SERVICE = Device::class.java.name
private val VIEW_FACTORY_SERVICE = ContainerViewFactory::class.java.name

/** Makes [device] the [Device] that [getDevice] finds in the scope being built and its children. */
fun MortarScope.Builder.addDeviceToScope(device: Device) {
  withService(DEVICE_SERVICE, device)
}

/** The [Device] of this context's Mortar scope, as set by [addDeviceToScope]. */
fun Context.getDevice(): Device = MortarScope.getScope(this).getService(DEVICE_SERVICE)

/** Makes [viewFactory] the factory that [getViewFactory] finds in the scope being built. */
fun MortarScope.Builder.addViewFactoryToScope(viewFactory: ContainerViewFactory) {
  withService(VIEW_FACTORY_SERVICE, viewFactory)
}

/** The [ContainerViewFactory] of this context's Mortar scope, as set by [addViewFactoryToScope]. */
fun Context.getViewFactory(): ContainerViewFactory =
  MortarScope.getScope(this).getService(VIEW_FACTORY_SERVICE)
