package com.squareup.container.spot

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import com.squareup.container.ContainerTreeKey
import com.squareup.container.VisualTransitionListener
import com.squareup.container.layer.CardScreen
import com.squareup.util.Objects
import shadow.flow.Direction
import shadow.flow.path.Path

/**
 * Determines which [Spot] to use for a transition between two screens.
 *
 * Entering a full screen modal body is [Spots.HERE].
 *
 * Crossing a card boundary or exiting a full screen modal body is [Spots.BELOW].
 *
 * Everything else uses the spot requested through [HasSpot], or
 * [Spots.RIGHT_STABLE_ACTION_BAR] by default.
 */
object SpotHelper {

  private val DEFAULT_SPOT = Spots.RIGHT_STABLE_ACTION_BAR

  @JvmStatic
  fun whereAreWeGoing(oldChild: View?, newChild: View, direction: Direction): Spot {
    // Without an old view, on a replace, or when either view lacks a Path in its context, there is
    // nothing to animate, so the swap happens in place.
    if (Spot.SUPPRESS_ANIMATIONS_FOR_TESTS || oldChild == null ||
        direction == Direction.REPLACE ||
        !Path.hasPath(oldChild.context) ||
        !Path.hasPath(newChild.context)) {
      return Spots.HERE
    }

    // Order matters: entering a modal body wins over a card boundary, which wins over leaving a
    // modal body and any custom spot.
    if (isEnteringFullScreen(oldChild, newChild, direction)) {
      return Spots.HERE
    } else if (isCrossingCardBoundary(oldChild, newChild, direction)) {
      return Spots.BELOW
    } else if (isExitingFullScreen(oldChild, newChild)) {
      return Spots.BELOW
    } else {
      // Going forward the new view decides the spot, going back the old one does.
      val spotDirection = if (direction === Direction.FORWARD) newChild else oldChild
      val customSpot = getCustomSpot(spotDirection)

      return customSpot ?: DEFAULT_SPOT // If user not defined some spot we use RIGHT_STABLE_ACTION_BAR
    }
  }

  @JvmStatic
  fun isEnteringFullScreen(fromScreen: ContainerTreeKey?, toScreen: ContainerTreeKey,
      direction: Direction): Boolean {
    val toFullScreen = toScreen.isInScopeOf(ModalBodyScreen::class.java)
    val fromFullScreen = fromScreen != null && fromScreen.isInScopeOf(ModalBodyScreen::class.java)
    // Only a forward move from a non-modal screen counts, so moving between two modal bodies or
    // going back into one does not.
    return toFullScreen && !fromFullScreen && direction == Direction.FORWARD
  }

  /**
   * Every flow direction other than FORWARD, including REPLACE, maps to BACKWARD.
   */
  @JvmStatic fun flowToSpotDirection(direction: Direction): Spot.Direction {
    return if (direction == Direction.FORWARD) Spot.Direction.FORWARD else Spot.Direction.BACKWARD
  }

  /**
   * Returns the view on top when [spot] is an overlay: the incoming view when
   * moving forward, the outgoing view otherwise. Returns null for other spots.
   */
  @JvmStatic
  fun findTopChild(direction: Direction, newView: View, oldView: View, spot: Spot): View? {
    // The outgoing view is drawn on top when going back, so it can slide away over the revealed
    // screen.
    return if (!spot.isOverlay) null
    else if (direction != Direction.FORWARD) oldView
    else newView
  }

  @JvmStatic fun runAnimation(spot: Spot, container: ViewGroup, from: View, to: View,
      direction: Direction, onAnimationEnd: () -> Unit) {

    // Spots read view sizes when building animators, so they can only be built once the new view
    // has a settled layout.
    if (to.isLaidOut() && !to.isLayoutRequested()) {
      val animation = AnimatorSet()
      // Enter and exit animators go into one set so both views move together and share a single
      // end callback.
      spot.addEnterAnimation(animation, container, to, from, flowToSpotDirection(direction))
      spot.addExitAnimation(animation, container, to, from, flowToSpotDirection(direction))

      animation.addListener(object : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
          if (to is VisualTransitionListener) {
            (to as VisualTransitionListener).onStartVisualTransition()
          }
        }

        override fun onAnimationEnd(animation: Animator) {
          // Finishing during a layout pass could change the hierarchy mid-layout, so completion
          // waits for the next pre-draw.
          if (to.isInLayout()) {
            // Wait for the next pre-draw while a layout pass is running.
            OneShotPreDrawListener.add(to, Runnable { onAnimationEnd() })
          } else {
            onAnimationEnd()
          }
        }
      })

      animation.start()
    } else {
      // Start the animation once the view has been laid out.
      to.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
          // Removed first so the animation runs on the first layout only, not on every later
          // layout change.
          view.removeOnLayoutChangeListener(this)
          val animation = AnimatorSet()
          spot.addEnterAnimation(animation, container, to, from, flowToSpotDirection(direction))
          spot.addExitAnimation(animation, container, to, from, flowToSpotDirection(direction))
          animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
              if (to is VisualTransitionListener) {
                (to as VisualTransitionListener).onStartVisualTransition()
              }
            }

            override fun onAnimationEnd(animation: Animator) {
              if (to.isInLayout()) {
                // Wait for the next pre-draw while a layout pass is running.
                OneShotPreDrawListener.add(to, Runnable { onAnimationEnd() })
              } else {
                onAnimationEnd()
              }
            }
          })
          animation.start()
        }
      })
    }
  }

  /**
   * Returns true if the transition is crossing a boundary
   * and will exit from the full screen state.
   */
  private fun isExitingFullScreen(fromView: View?, toView: View): Boolean {
    // Also returns false when the old view is null.
    val fromScreen: ContainerTreeKey? = if (fromView != null) getTreeKey(fromView) else null
    val toScreen = getTreeKey(toView).isInScopeOf(ModalBodyScreen::class.java)
    return fromScreen != null && fromScreen.isInScopeOf(ModalBodyScreen::class.java) && !toScreen
  }

  private fun isEnteringFullScreen(oldChild: View, newChild: View,
      direction: Direction): Boolean {
    val oldPath = getTreeKey(oldChild)
    val newPath = getTreeKey(newChild)
    return isEnteringFullScreen(oldPath, newPath, direction)
  }

  /**
   * Returns true if the transition is crossing a boundary
   * between regular screens and cards, or vice versa.
   */
  private fun isCrossingCardBoundary(oldChild: View, newChild: View, direction: Direction): Boolean {
    val oldPath = getTreeKey(oldChild)
    val newPath = getTreeKey(newChild)
    val oldCard = Objects.isAnnotated(oldPath, CardScreen::class.java)
    val newCard = Objects.isAnnotated(newPath, CardScreen::class.java)
    // Only the move toward the card, forward into it or back out of it, crosses the boundary;
    // other changes fall through.
    return (oldCard != newCard) && (direction === Direction.FORWARD && newCard
        || direction === Direction.BACKWARD && oldCard)
  }

  /**
   * Returns the user-requested spot.
   *
   * The `view` argument is the new one when going forward, and the old
   * one when going back.
   */
  private fun getCustomSpot(view: View): Spot? {
    // A view that implements HasSpot takes priority over its tree key.
    if (view is HasSpot) {
      return (view as HasSpot).getSpot(view.context)
    }
    val customDir = getTreeKey(view) as? HasSpot
    return customDir?.getSpot(view.context)
  }

  private fun getTreeKey(treeKey: View): ContainerTreeKey {
    // Assumes the context carries a Path; whereAreWeGoing checks this before any caller reaches
    // here.
    return Path.get<ContainerTreeKey>(treeKey.context)
  }
}
