package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import shadow.flow.Flow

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
