package com.squareup.container.orientation

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.Wrapper

/**
 * Transforms an [OrientationLockWrapper] to its child screen. This is the transform function used
 * for the wrapper [com.squareup.workflow1.ui.ScreenViewFactory]s.
 *
 * The [OrientationLockWrapper]'s [com.squareup.workflow1.ui.ScreenViewFactory] adds a
 * [com.squareup.container.orientation.OrientationLockRequest] to the environment before
 * passing the child screen to the normal view factory for the child screen.
 */
internal val ContentSelector: (Screen) -> Screen =
    { wrapper -> (wrapper as Wrapper<*, *>).content as Screen }
