/*
 * Holds a layered workflow's body rendering as a container key, along with its snapshot, props,
 * screen hint and current view environment. The public constructor makes a new update flow with
 * one extra buffer slot and takes the screen key from the rendering. Reparent copies every field
 * under a new parent, including that same flow, so subscribers to onUpdatedHistory keep receiving
 * updates. Spot and master hiding both come from the hint. Restoring from a parcel yields a
 * persistent key whose rendering is the WaitForBootstrap placeholder and whose environment is
 * empty.
 */
package com.squareup.container

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.HidesMaster
import com.squareup.container.spot.HasSpot
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okio.ByteString

/**
 * @param updatedHistorySink A sink that the running workflow uses to notify when it receives a
 * new history from its container. This notification is used to emit the [onUpdatedHistory] stream.
 *
 * @see [WorkflowLayoutKey]
 */
class WorkflowBodyKey private constructor(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  environment: ViewEnvironment,
  screenKey: ScreenKey,
  internal val updatedHistorySink: MutableSharedFlow<Unit>
) : WorkflowLayoutKey(
    runnerServiceName,
    runnerId,
    parent,
    snapshot,
    props,
    hint,
    isPersistent,
    layerRendering,
    screenKey
), HasSpot, HidesMaster {
  /**
   * Settable only within this module, and reparent copies the current value into the new key.
   */
  var environment: ViewEnvironment = environment
    internal set

  /** Emits whenever the associated layered workflow receives a new history from its container. */
  val onUpdatedHistory: Flow<Unit> = updatedHistorySink.asSharedFlow()

  /**
   * Creates a key with a fresh [updatedHistorySink], deriving its screen key from [layerRendering].
   */
  constructor(
    runnerServiceName: String,
    runnerId: String,
    parent: ContainerTreeKey?,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean,
    layerRendering: LayerRendering,
    environment: ViewEnvironment
  ) : this(
      runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering,
      environment, layerRendering.screenKey(), MutableSharedFlow(extraBufferCapacity = 1)
  )

  override val hideMaster = hint.hideMaster

  /**
   * Falls back to Spots.HERE when the hint names no spot.
   */
  override fun getSpot(context: Context): Spot = hint.spot ?: Spots.HERE

  override fun reparent(
    newParent: ContainerTreeKey
  ) = WorkflowBodyKey(
      runnerServiceName, runnerId, newParent, snapshot, props, hint, isPersistent, layerRendering,
      environment, screenKey, updatedHistorySink
  )

  companion object {
    // Fields are read in a fixed order (service name, runner id, parent, screen key, snapshot
    // bytes, props, hint), which must match the order they were written to the parcel.
    @JvmField val CREATOR: Parcelable.Creator<WorkflowBodyKey> = object : PathCreator<WorkflowBodyKey>() {
      override fun doCreateFromParcel(source: Parcel): WorkflowBodyKey {
        val runnerServiceName = source.readString()!!
        val runnerId = source.readString()!!
        val parent = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) as ContainerTreeKey
        val screenKey = ScreenKey(source.readString()!!)
        // The snapshot is stored as a raw byte array and parsed back into a TreeSnapshot.
        val snapshot = TreeSnapshot.parse(ByteString.of(*source.createByteArray()!!))
        // A missing props parcelable becomes Unit.
        val props = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) ?: Unit
        val hint = source.readParcelable<ScreenHint>(WorkflowTreeKey::class.java.classLoader)!!
        // No rendering or environment is read back, so the restored key starts with the
        // placeholder and an empty environment.
        val screen = WaitForBootstrap
        val initialEnvironment = ViewEnvironment.EMPTY
        // A restored key is always persistent and gets a fresh update flow that no one is
        // subscribed to yet.
        return WorkflowBodyKey(
            runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent = true, screen,
            initialEnvironment, screenKey, MutableSharedFlow(extraBufferCapacity = 1)
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<WorkflowBodyKey>(size)
    }
  }
}
