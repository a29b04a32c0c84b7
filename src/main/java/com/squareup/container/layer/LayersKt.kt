package com.squareup.container.layer

import com.squareup.util.Objects
import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow.pos.legacy.LayerRendering

import shadow.flow.path.Path

/** True when this path's class carries an annotation that is itself annotated with [Layer]. */
fun Path.hasLayerAnnotation(): Boolean =
  javaClass.annotations.any {
    // Only direct annotations on the path's own class count; annotations on supertypes are not
    // checked.
    it.annotationClass.java.isAnnotationPresent(Layer::class.java)
  }

/**
 * True when this rendering is a "legacy dialog": a [LayerDialogRendering], or annotated
 * with [DialogScreen], [DialogCardScreen] or [WorkflowDialogScreen].
 */
fun LayerRendering.isLegacyDialog(): Boolean =
  this is LayerDialogRendering<*> ||
    Objects.isAnnotated(this, DialogScreen::class.java) ||
    Objects.isAnnotated(this, DialogCardScreen::class.java) ||
    Objects.isAnnotated(this, WorkflowDialogScreen::class.java)
