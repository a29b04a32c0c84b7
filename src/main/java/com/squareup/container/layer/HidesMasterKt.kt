package com.squareup.container.layer

import com.squareup.container.ContainerTreeKey

import shadow.flow.History

/**
 * True when this key has at least one [HidesMaster] element whose [HidesMaster.hideMaster]
 * is true, and none of its elements has a layer annotation.
 */
fun ContainerTreeKey.hidesMaster(): Boolean =
  elements.filterIsInstance<HidesMaster>().any { it.hideMaster } &&
    elements.none { it.hasLayerAnnotation() }

/** True when this history has at least one element that [hidesMaster]. */
fun History.hidesMaster(): Boolean = framesFromBottom<ContainerTreeKey>().any { it.hidesMaster() }
