/*
 * Factory for OrientationLockWrapper that unwraps renderings with ContentSelector and builds their
 * content through the given factory.
 */
package com.squareup.container.orientation

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

internal class OrientationLockViewFactory(viewFactory: ScreenViewFactory<Screen>) :
  ScreenViewFactory<OrientationLockWrapper<*>> by wrapped(viewFactory, ContentSelector)
