/*
 * A layout key carrying the WorkflowMaster annotation. The public constructor derives the screen
 * key from the layer rendering. reparent copies every field except the parent. CREATOR rebuilds a
 * key from a parcel, so a restored key never goes through the public constructor.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.WorkflowMaster
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import okio.ByteString

/**
 * A [WorkflowLayoutKey] marked as [WorkflowMaster].
 */
@WorkflowMaster
class WorkflowMasterKey private constructor(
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
   * Computes screenKey from layerRendering, so callers cannot pass a mismatched key.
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
      props,
      hint,
      isPersistent,
      layerRendering,
      layerRendering.screenKey()
  )

  /**
   * Reuses the stored screenKey rather than recomputing it, because restored keys hold
   * WaitForBootstrap as their layer rendering.
   */
  override fun reparent(newParent: ContainerTreeKey) =
    WorkflowMasterKey(
        runnerServiceName,
        runnerId,
        newParent,
        snapshot,
        props,
        hint,
        isPersistent,
        layerRendering,
        screenKey
    )

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WorkflowMasterKey> =
      object : ContainerTreeKey.PathCreator<WorkflowMasterKey>() {
        override fun newArray(size: Int): Array<WorkflowMasterKey?>? = arrayOfNulls(size)

        // Reads runner service name, runner id, parent, screen key string, snapshot bytes, props
        // and hint in that order. The parcel writer must use the same order.
        override fun doCreateFromParcel(source: Parcel): WorkflowMasterKey {
          // A null string here throws through the not-null assertion instead of building a partial
          // key.
          val runnerServiceName = source.readString()!!
          val runnerId = source.readString()!!
          // WorkflowTreeKey's class loader is used for the parent, the props and the hint.
          val classLoader = (WorkflowTreeKey::class.java).classLoader
          val parent = source.readParcelable<Parcelable>(classLoader) as ContainerTreeKey
          val screenKey = ScreenKey(source.readString()!!)
          val snapshotBytes = source.createByteArray()!!
          val snapshot = TreeSnapshot.parse(ByteString.of(*snapshotBytes))
          // A null props parcelable becomes Unit, so props is never null.
          val props: Any = source.readParcelable<Parcelable>(classLoader) ?: Unit
          val hint = source.readParcelable<ScreenHint>(classLoader)!!
          // The layer rendering is not read from the parcel. Every restored key gets
          // WaitForBootstrap and isPersistent set to true.
          val lr = WaitForBootstrap
          return WorkflowMasterKey(
              runnerServiceName,
              runnerId,
              parent,
              snapshot,
              props,
              hint,
              true,
              lr,
              screenKey
          )
        }
      }
  }
}
