package com.squareup.container.spot

import com.squareup.container.layer.HidesMaster

/**
 * Marks a [com.squareup.container.ContainerTreeKey] as a full screen modal body.
 * Entering such a screen is not animated, and leaving it shows the next screen below.
 */
interface ModalBodyScreen : HidesMaster
