@file:JvmName("ShadowScreenPosLayers")

package com.squareup.container

import shadow.com.squareup.workflow.legacy.Screen

/** The relocated legacy screen shown alone in [layer]. */
fun Screen<*, *>.toPosLayer(layer: PosLayering): Map<PosLayering, Screen<*, *>> = mapOf(
    layer to this
)
