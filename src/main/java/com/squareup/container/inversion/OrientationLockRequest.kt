package com.squareup.container.inversion

import shadow.com.squareup.workflow.Orientation
import shadow.com.squareup.workflow.Orientation.UNLOCKED
import shadow.com.squareup.workflow.ui.ContainerHintKey

/**
 * Collects the orientation votes of the screens wrapped by an
 * [OrientationLockContainer], which provides one to its child through the
 * container hints.
 */
class OrientationLockRequest {
  /**
   * Both start UNLOCKED, which means no vote has been cast yet for that device type.
   */
  private var requestForPhone = UNLOCKED
  private var requestForTablet = UNLOCKED

  /** Makes a (hopefully consistent) request for the given orientations on phone and tablet. */
  fun request(
    forPhone: Orientation,
    forTablet: Orientation
  ) {
    // A locked vote may only be repeated with the same orientation, and UNLOCKED never conflicts,
    // so PORTRAIT after PORTRAIT passes while LANDSCAPE after PORTRAIT throws.
    require(isCompatibleWith(requestForPhone, forPhone)) {
      "Phone votes must be consistent, got $forPhone after $requestForPhone"
    }
    require(isCompatibleWith(requestForTablet, forTablet)) {
      "Tablet votes must be consistent, got $forTablet after $requestForTablet"
    }

    // UNLOCKED votes never overwrite an earlier locked vote, so the first locked vote for each
    // device type sticks.
    if (forPhone != UNLOCKED) requestForPhone = forPhone
    if (forTablet != UNLOCKED) requestForTablet = forTablet
  }

  /**
   * Returns the specific vote for the device type. If all votes were for
   * [Orientation.UNLOCKED], this returns the screen's default for the device type.
   */
  fun resolve(
    isPhone: Boolean,
    context: OrientationLockContainerScreen<*>
  ) =
    (if (isPhone) requestForPhone else requestForTablet).let { request ->
      if (request != UNLOCKED) request else
        if (isPhone) context.defaultForPhone
        else context.defaultForTablet
    }

  /**
   * `true` if the current and next requests for the same device type are
   * compatible. `UNLOCKED` is compatible with everything.
   */
  private fun isCompatibleWith(
    current: Orientation,
    next: Orientation
  ) =
    current == UNLOCKED || next == UNLOCKED || current == next

  /**
   * There is no usable default, so reading this hint from an environment that no
   * OrientationLockContainer supplied throws.
   */
  companion object : ContainerHintKey<OrientationLockRequest>(OrientationLockRequest::class) {
    override val default: OrientationLockRequest
      get() = throw IllegalStateException("${OrientationLockRequest::class} should have been provided by container.")
  }
}
