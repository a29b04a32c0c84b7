/*
 * Describes a workflow screen shown as a card over a sheet, with @CardOverSheetScreen choosing
 * that layer. All state (runner service name and id, parent key, tree snapshot, props, hint,
 * persistence flag, rendering and screen key) is held by WorkflowLayoutKey. The secondary
 * constructor serves live renderings, reparent rehomes a key, and CREATOR restores one from a
 * Parcel.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.TreeSnapshot
import okio.ByteString

/**
 * A [WorkflowTreeKey] which is-a [CardOverSheetScreen].
 */
@CardOverSheetScreen
internal class WorkflowCardOverSheetKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey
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
) {

  /**
   * This form derives screenKey from layerRendering.screenKey() and forwards every other argument
   * unchanged to the primary constructor.
   */
  constructor(
    runnerServiceName: String,
    runnerId: String,
    parent: ContainerTreeKey?,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    isPersistent: Boolean,
    layerRendering: LayerRendering
  ) : this(
      runnerServiceName,
      runnerId,
      parent,
      snapshot,
      props = props,
      hint = hint,
      isPersistent = isPersistent,
      layerRendering = layerRendering,
      screenKey = layerRendering.screenKey()
  )

  /**
   * Returns a copy whose parent is newParent. The existing screenKey is reused, so reparenting
   * never alters which screen the key identifies.
   */
  override fun reparent(newParent: ContainerTreeKey): WorkflowCardOverSheetKey {
    return WorkflowCardOverSheetKey(
        runnerServiceName = runnerServiceName,
        runnerId = runnerId,
        parent = newParent,
        snapshot = snapshot,
        props = props,
        hint = hint,
        isPersistent = isPersistent,
        layerRendering = layerRendering,
        screenKey = screenKey
    )
  }

  companion object {
    // Restored keys are persistent and wait for bootstrap until a real rendering arrives.
    @JvmField val CREATOR: Parcelable.Creator<WorkflowCardOverSheetKey> =
      object : ContainerTreeKey.PathCreator<WorkflowCardOverSheetKey>() {
        // This method satisfies the Parcelable.Creator contract with a null-filled array of length
        // size.
        override fun newArray(size: Int): Array<WorkflowCardOverSheetKey?> = arrayOfNulls(size)

        // The reads follow the order the arguments are written, which puts screenKey before
        // snapshot even though the constructor declares snapshot first. All nested parcelables
        // load through WorkflowTreeKey's class loader. A missing props value becomes Unit, and a
        // missing string or hint fails at !!.
        override fun doCreateFromParcel(source: Parcel) = WorkflowCardOverSheetKey(
            runnerServiceName = source.readString()!!,
            runnerId = source.readString()!!,
            parent = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader)
                as ContainerTreeKey,
            screenKey = ScreenKey(source.readString()!!),
            snapshot = TreeSnapshot.parse(ByteString.of(*source.createByteArray()!!)),
            props = source.readParcelable<Parcelable>(WorkflowTreeKey::class.java.classLoader) ?: Unit,
            hint = source.readParcelable(WorkflowTreeKey::class.java.classLoader)!!,
            isPersistent = true,
            layerRendering = WaitForBootstrap
        )
      }
  }
}
