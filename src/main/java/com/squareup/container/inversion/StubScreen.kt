package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

/**
 * A placeholder [com.squareup.workflow1.ui.Screen] that carries no data.
 */
internal object StubScreen : Screen
