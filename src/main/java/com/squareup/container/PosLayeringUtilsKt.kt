/*
 * Converts between PosLayering values and workflow tree key classes in both directions, and ranks
 * keys by stacking position. toTreeKey builds a key for a layer, toLayer maps a key back with
 * section keys treated as body, and zIndex reads each key's position from zOrdering.
 */
package com.squareup.container

import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment
import kotlin.reflect.KClass

/**
 * Key classes from bottom to top, in the same order as the PosLayering constants; a master key has
 * zIndex 0 and a dialog key has zIndex 5.
 */
private val zOrdering = listOf(
    WorkflowMasterKey::class,
    WorkflowBodyKey::class,
    WorkflowCardKey::class,
    WorkflowFullSheetKey::class,
    WorkflowCardOverSheetKey::class,
    WorkflowDialogKey::class
)

/**
 * Only BODY keys also receive the view environment, and DIALOG keys are built without the
 * isPersistent flag.
 */
@Suppress("ktlint")
fun PosLayering.toTreeKey(
  serviceName: String,
  id: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  screen: LayerRendering,
  environment: ViewEnvironment
): WorkflowTreeKey = when (this) {
  PosLayering.MASTER -> WorkflowMasterKey(serviceName, id, parent, snapshot, props, hint, isPersistent, screen)
  PosLayering.BODY -> WorkflowBodyKey(serviceName, id, parent, snapshot, props, hint, isPersistent, screen, environment)
  PosLayering.CARD -> WorkflowCardKey(serviceName, id, parent, snapshot, props, hint, isPersistent, screen)
  PosLayering.CARD_OVER_SHEET -> WorkflowCardOverSheetKey(serviceName, id, parent, snapshot, props, hint, isPersistent, screen)
  PosLayering.SHEET -> WorkflowFullSheetKey(serviceName, id, parent, snapshot, props, hint, isPersistent, screen)
  PosLayering.DIALOG -> WorkflowDialogKey(serviceName, id, parent, snapshot, props, hint, screen)
  else -> throw IllegalArgumentException("What's a $this")
}

/**
 * Inverse of toTreeKey for the six key types, except that section keys also map to BODY; any other
 * key type throws IllegalArgumentException.
 */
val WorkflowTreeKey.toLayer: PosLayering
  get() = when (this) {
    is WorkflowMasterKey -> PosLayering.MASTER
    is WorkflowSectionKey, is WorkflowBodyKey -> PosLayering.BODY
    is WorkflowCardKey -> PosLayering.CARD
    is WorkflowFullSheetKey -> PosLayering.SHEET
    is WorkflowDialogKey -> PosLayering.DIALOG
    is WorkflowCardOverSheetKey -> PosLayering.CARD_OVER_SHEET
    else -> throw IllegalArgumentException("What's a $this")
  }

/**
 * Returns the lowest index in [zOrdering] that this object is an
 * instance of. Section keys share the index of [WorkflowBodyKey].
 */
val WorkflowTreeKey.zIndex: Int
  get() = when (this) {
    is WorkflowSectionKey -> zOrdering.indexOf<KClass<out WorkflowTreeKey>>(WorkflowBodyKey::class)
    else -> zOrdering.indexOfFirst { it.java.isInstance(this) }
  }
