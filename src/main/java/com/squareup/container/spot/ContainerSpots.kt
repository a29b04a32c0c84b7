package com.squareup.container.spot

import android.view.View

import com.squareup.container.ContainerTreeKey

import kotlin.jvm.JvmStatic

import shadow.flow.Direction

/**
 * Helper methods to help figure out where Spots start and end in a given
 * Spot transition.
 */
object ContainerSpots {
  /**
   * One shared SpotHelper serves every call; the object holds no other state, so both methods only
   * delegate.
   */
  private val helper = SpotHelper

  /**
   * Determines the Spot that corresponds to the new view, given an old view
   * and a direction of travel.
   */
  @JvmStatic fun whereAreWeGoing(
    oldChild: View?,
    newChild: View, direction: Direction
  ): Spot {
    // A null oldChild is passed through unchanged, for transitions with no outgoing view.
    return helper.whereAreWeGoing(oldChild, newChild, direction)
  }

  /**
   * Returns `true` iff the spot to be animated to is of type
   * "full screen".
   */
  fun isEnteringFullScreen(
    fromScreen: ContainerTreeKey?,
    toScreen: ContainerTreeKey,
    direction: Direction
  ): Boolean {
    return helper.isEnteringFullScreen(fromScreen, toScreen, direction)
  }
}
