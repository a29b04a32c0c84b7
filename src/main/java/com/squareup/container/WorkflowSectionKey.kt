/*
 * Places a workflow tree key in a container section and spot, both read from its ScreenHint. The
 * primary constructor takes an explicit screenKey, the secondary one derives it from the
 * rendering, reparent copies every field onto a new parent, and CREATOR rebuilds instances from a
 * Parcel.
 */
package com.squareup.container

import android.content.Context
import com.squareup.container.layer.InSection
import com.squareup.container.spot.HasSpot
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.TreeSnapshot

/**
 * A [WorkflowTreeKey] that lives in the section named by its [ScreenHint].
 */
class WorkflowSectionKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey
) : WorkflowTreeKey(
  runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering,
  screenKey
), InSection, HasSpot {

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
    runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering,
    layerRendering.screenKey()
  )

  /**
   * Fails with a NullPointerException during construction when the hint names no section, so every
   * hint given to this class must carry one.
   */
  override val section: Class<*> = hint.section!!

  override fun getSpot(context: Context): Spot {
    // Falls back to Spots.HERE when the hint names no spot; the context is not used.
    return hint.spot ?: Spots.HERE
  }

  override fun reparent(newParent: ContainerTreeKey): WorkflowSectionKey {
    return WorkflowSectionKey(
        runnerServiceName, runnerId, newParent, this.snapshot, props, hint,
        isPersistent, layerRendering, screenKey
    )
  }

  companion object {
    /**
     * The parcelled persistence flag is discarded and true is passed instead, because
     * doWriteToParcel only writes persistent keys.
     */
    @JvmField val CREATOR = WorkflowTreeKey.creator { runnerServiceName, runnerId, parent, snapshot, props, hint, _, layerRendering, screenKey ->
      WorkflowSectionKey(runnerServiceName, runnerId, parent, snapshot, props, hint, true, layerRendering, screenKey)
    }
  }
}
