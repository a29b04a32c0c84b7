package com.squareup.container

import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.toViewHint

/**
 * The hint a rendering's class declares with [ViewLayerHint], or the default hint when it declares
 * none (the same reading the view builder makes for workflow-ui screens).
 */
internal val LayerRendering.hint: ScreenHint
  get() = javaClass.getAnnotation(ViewLayerHint::class.java)?.toViewHint() ?: ScreenHint()
