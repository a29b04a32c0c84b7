/*
 * Describes a workflow screen shown in the card layer. The @CardScreen annotation picks the layer,
 * and every other value, from runner identity and parent key to snapshot, props, hint and
 * rendering, passes straight to WorkflowLayoutKey. Live keys come from the shorter constructor,
 * reparent copies them under a new parent, and CREATOR rebuilds them from a Parcel.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.CardScreen
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.TreeSnapshot
import okio.ByteString

/**
 * A [WorkflowTreeKey] which is-a [CardScreen].
 */
@CardScreen
internal class WorkflowCardKey(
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
   * This convenience form takes the screen key from layerRendering.screenKey(), so a key built
   * from a live rendering gets a screen key that matches that rendering.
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
   * Builds a new key instead of mutating this one. Only parent changes, and screenKey is copied
   * rather than recomputed, so the moved key keeps the same screen identity.
   */
  override fun reparent(newParent: ContainerTreeKey): WorkflowCardKey {
    return WorkflowCardKey(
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
    @JvmField val CREATOR: Parcelable.Creator<WorkflowCardKey> =
      object : ContainerTreeKey.PathCreator<WorkflowCardKey>() {
        // Parcelable.Creator requires this method. It returns an all-null array of the requested
        // length.
        override fun newArray(size: Int): Array<WorkflowCardKey?> = arrayOfNulls(size)

        // Named arguments are evaluated in the order written, so the parcel is read as service
        // name, runner id, parent, screen key, snapshot bytes, props and hint. A null string, byte
        // array or hint throws through !!, while null props fall back to Unit.
        override fun doCreateFromParcel(source: Parcel) = WorkflowCardKey(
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
