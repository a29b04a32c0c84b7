package com.squareup.container.orientation

import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Wrapper

/**
 * Shows [content] with an [OrientationLockRequest] in its environment, and applies the
 * requested orientation to the activity once the view is attached.
 */
class OrientationLockWrapper<T : Screen>(
    override val content: T,
) : Wrapper<Screen, T>, AndroidScreen<OrientationLockWrapper<T>> {

  /**
   * All wrappers share one factory object; it picks the real factory from the content at build
   * time, so the content type need not be known here.
   */
  override val viewFactory: ScreenViewFactory<OrientationLockWrapper<T>> = TransformingViewFactory

  /**
   * Keeps the wrapper around the transformed content, so the orientation request still reaches the
   * new screen.
   */
  override fun <U : Screen> map(transform: (T) -> U): OrientationLockWrapper<U> =
    OrientationLockWrapper(transform(content))
}
