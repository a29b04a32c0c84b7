package com.squareup.ui.market.components.card

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.State
import com.squareup.ui.market.icons.MarketIcon
import kotlin.math.abs

/**
 * State holder for the rotating of card icon used in CardField elements
 */
internal class CardIconState(
  private val wantsToShowBack: () -> Boolean,
  private val brand: () -> MarketBrand
) {
  /**
   * @return true when the angle rotation has passed the half (visual) point,
   *         meaning that we should start showing the back of the icon
   */
  private val backIsVisible by derivedStateOf {
    // Past 90 degrees the front faces away, so the back icon takes over at the visual midpoint.
    angle > 90f
  }

  /**
   * @return whether the icon should rotate to its back, which requires the back to be wanted
   * and a back-of-card card-icon to be available
   */
  private val actualTargetShowBack get() = wantsToShowBack() && brand().backIcon != null

  /**
   * @return the card's appropriate icon based on what's left to animate and whether or not
   * a back-of-card card-icon is available.
   */
  val icon: MarketIcon
    get() = with(brand()) {
      // Falls back to the front icon when the brand has no back icon, even mid-rotation.
      when {
        backIsVisible -> backIcon
        else          -> cardIcon
      } ?: cardIcon
    }

  /**
   * Set only by UpdateAnimationState; reading angle, icon or scale before that composable runs
   * throws.
   */
  private lateinit var animatedAngleState: State<Float>

  /**
   * The angle at which the icon rotates
   */
  val angle: Float
    get() = animatedAngleState.value

  /**
   * inTheMiddle reverse-calculates the proportion of angle traveled from 0 to 180 -- 0 at both
   * ends and peaking at 1 in the middle
   */
  private val inTheMiddle: Float
    get() = 1f - abs(angle - 90f) / 90f

  /**
   * @return The scale to apply to the rotating card icon animation (most magnified halfway
   * through the rotation)
   */
  val scale: Float
    get() = 1f + inTheMiddle * 0.5f

  /**
   * Must run in each composition before the derived values are read, since it supplies the angle
   * they depend on.
   */
  @Composable
  fun UpdateAnimationState() {
    // Rotation goes to 180 only when a back icon exists, so brands without one never flip.
    val target = if (actualTargetShowBack) 180f else 0f
    val animation = tween<Float>(500)

    // animate the icon rotation toward the target angle
    animatedAngleState =
      animateFloatAsState(targetValue = target, animationSpec = animation, label = "cardIconAngle")
  }
}
