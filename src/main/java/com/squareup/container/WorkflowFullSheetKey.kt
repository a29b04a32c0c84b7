/*
 * Describes a workflow screen in the full-sheet layer, which @FullSheet selects. Through
 * MayHideStatusBar it also reports whether the status bar should hide, taking that answer from the
 * screen hint. WorkflowLayoutKey stores the state. Keys are created from a rendering, moved under
 * another parent with reparent, or restored from a Parcel through CREATOR.
 */
package com.squareup.container

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.MayHideStatusBar
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.TreeSnapshot
import okio.ByteString

/**
 * A [WorkflowTreeKey] for the [FullSheet] layer.
 */
@FullSheet
internal class WorkflowFullSheetKey(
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
), MayHideStatusBar {

  /**
   * This constructor computes the screen key from the rendering via layerRendering.screenKey(), so
   * callers holding only a rendering need not build one.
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
   * Answers directly from hint.hideStatusBar. A restored key therefore keeps the status-bar choice
   * carried by its parcelled hint.
   */
  override fun hideStatusBar(): Boolean = hint.hideStatusBar

  /**
   * Produces a fresh key identical except for parent. It carries over screenKey instead of asking
   * layerRendering again.
   */
  override fun reparent(newParent: ContainerTreeKey): WorkflowFullSheetKey {
    return WorkflowFullSheetKey(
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
    @JvmField val CREATOR: Parcelable.Creator<WorkflowFullSheetKey> =
      object : ContainerTreeKey.PathCreator<WorkflowFullSheetKey>() {
        // This is the Parcelable.Creator array factory, which returns size null slots.
        override fun newArray(size: Int): Array<WorkflowFullSheetKey?> = arrayOfNulls(size)

        // Reads happen in the argument order shown: two strings, then parent, then the screen key
        // string, the snapshot byte array, props and hint. The snapshot bytes are wrapped in a
        // ByteString and parsed by TreeSnapshot.parse. Null props become Unit, and any other null
        // read throws at !!.
        override fun doCreateFromParcel(source: Parcel) = WorkflowFullSheetKey(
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
