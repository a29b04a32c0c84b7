/*
 * An empty Screen singleton, visible only inside this module.
 */
package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen

internal object StubScreen : Screen
