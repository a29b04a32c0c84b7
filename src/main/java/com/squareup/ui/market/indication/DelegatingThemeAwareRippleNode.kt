/*
 * Attaches a ripple node as a delegate only while LocalRippleConfiguration holds a non-null value,
 * and removes it when the value becomes null. Both onAttach and later changes to observed reads
 * run updateConfiguration, which reads the local inside observeReads so any later change to it
 * triggers another update. The ripple's color and alpha come from producers that are evaluated
 * again on each call, so they follow the current configuration and LocalColorMode without
 * recreating the node.
 */
package com.squareup.ui.market.indication

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.designtokens.core.isLightMode

/**
 * Theme-aware ripple node that attaches a ripple while a [RippleConfiguration] is provided,
 * using our custom Market color modes for the default color and alpha.
 */
internal class DelegatingThemeAwareRippleNode(
  private val interactionSource: InteractionSource,
  private val bounded: Boolean,
  private val radius: Dp,
  private val color: ColorProducer,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode {

  /**
   * Non-null exactly while a ripple is delegated; checked so that repeated updates never attach a
   * second ripple.
   */
  private var rippleNode: DelegatableNode? = null

  override fun onAttach() {
    updateConfiguration()
  }

  override fun onObservedReadsChanged() {
    updateConfiguration()
  }

  /**
   * Reading the local here registers it for observation. A non-null configuration with a ripple
   * already attached changes nothing; new color or alpha values reach the ripple through the
   * producers instead.
   */
  private fun updateConfiguration() = observeReads {
    if (currentValueOf(LocalRippleConfiguration) == null) {
      removeRipple()
    } else if (rippleNode == null) {
      attachNewRipple()
    }
  }

  private fun attachNewRipple() {
    // Precedence: the explicit color unless Unspecified, then the configuration's color unless
    // Unspecified, then RippleDefaults.rippleColor for the current color mode.
    val colorProducer = ColorProducer {
      val explicitColor = color()
      if (explicitColor != Color.Unspecified) {
        explicitColor
      } else {
        val configuration = currentValueOf(LocalRippleConfiguration)
        if (configuration != null && configuration.color != Color.Unspecified) {
          configuration.color
        } else {
          RippleDefaults.rippleColor(
            contentColor = Color.Unspecified,
            lightTheme = currentValueOf(LocalColorMode).isLightMode()
          )
        }
      }
    }

    // Uses the configuration's rippleAlpha when one is set; otherwise it uses the defaults for the
    // light or dark mode.
    val rippleAlphaProducer = {
      val themeRippleConfiguration = currentValueOf(LocalRippleConfiguration)
      if (themeRippleConfiguration != null && themeRippleConfiguration.rippleAlpha != null) {
        themeRippleConfiguration.rippleAlpha!!
      } else {
        RippleDefaults.rippleAlpha(
          contentColor = Color.Unspecified,
          lightTheme = currentValueOf(LocalColorMode).isLightMode()
        )
      }
    }

    rippleNode = delegate(createRippleModifierNode(
      interactionSource = interactionSource,
      bounded = bounded,
      radius = radius,
      color = colorProducer,
      rippleAlpha = rippleAlphaProducer))
  }

  /**
   * When no ripple is attached, this only clears the field.
   */
  private fun removeRipple() {
    rippleNode?.let { undelegate(it) }
    rippleNode = null
  }
}
