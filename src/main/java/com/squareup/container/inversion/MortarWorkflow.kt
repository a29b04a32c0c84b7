package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowBodyKey
import com.squareup.workflow.pos.legacy.LayeringUtils

/**
 * Whether this key is a body key for an [OverviewDetailLayerRendering].
 */
internal fun ContainerTreeKey.isOverviewDetail(): Boolean =
  (this as? WorkflowBodyKey)
    ?.screenKey()
    ?.let { it == LayeringUtils.screenKey(OverviewDetailLayerRendering::class) } ?: false
