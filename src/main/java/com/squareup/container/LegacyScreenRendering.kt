package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering
import shadow.com.squareup.workflow.legacy.Screen

/**
 * The legacy [screen] that a [WorkflowTreeKey] of an [AbstractPosWorkflowRunner] shows. Its
 * rendering name is the screen's key, so keys and layerings of different screens tell apart.
 */
internal class LegacyScreenRendering(
  val screen: Screen<*, *>
) : LayerRendering {
  override val renderingName: String get() = "${screen.key.typeName}-${screen.key.key}"

  override fun toString(): String = "LegacyScreenRendering($screen)"
}
