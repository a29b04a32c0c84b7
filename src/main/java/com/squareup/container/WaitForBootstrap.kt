package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Placeholder rendering, used e.g. when a [WorkflowBodyKey] is restored from a parcel.
 */
internal object WaitForBootstrap : ContainerTreeKey(), MaybePersistent, LayerRendering
