package com.squareup.ui.market.core.graphics

import android.R.attr.state_checked
import android.R.attr.state_enabled
import android.R.attr.state_hovered
import android.R.attr.state_pressed
import com.squareup.ui.model.resources.States
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class MarketStateColorsTest {
  private val normal = MarketColor(0xFF000001)
  private val disabled = MarketColor(0xFF000002)
  private val pressed = MarketColor(0xFF000003)
  private val checked = MarketColor(0xFF000004)
  private val pressedChecked = MarketColor(0xFF000005)
  private val errorNormal = MarketColor(0xFF000006)
  private val errorPressed = MarketColor(0xFF000007)

  private val colors = MarketStateColors(
    normal = normal,
    disabled = disabled,
    pressed = pressed,
    errorNormal = errorNormal,
    errorPressed = errorPressed,
    checked = checked,
    pressedChecked = pressedChecked,
  )

  @Test fun firstMatchingStateSetWins() {
    // A disabled view never shows an interaction colour.
    assertEquals(disabled, colors.colorFor(-state_enabled, state_pressed))
    assertEquals(pressed, colors.colorFor(state_enabled, state_pressed))
    // Combined states come before their single-state entries.
    assertEquals(pressedChecked, colors.colorFor(state_enabled, state_pressed, state_checked))
    assertEquals(checked, colors.colorFor(state_enabled, state_checked))
    assertEquals(errorPressed, colors.colorFor(state_enabled, States.ERROR, state_pressed))
    assertEquals(errorNormal, colors.colorFor(state_enabled, States.ERROR))
    // Nothing more specific matches: the normal colour, also for states that have no entry of their own.
    assertEquals(normal, colors.colorFor(state_enabled))
    assertEquals(normal, colors.colorFor(state_enabled, state_hovered))
  }

  @Test fun disabledCheckedWinsOverHoveredChecked() {
    val hoveredChecked = MarketColor(0xFF000008)
    val disabledChecked = MarketColor(0xFF000009)
    val colors = MarketStateColors(normal, disabled, checked = checked, disabledChecked = disabledChecked,
      hoveredChecked = hoveredChecked)

    assertEquals(disabledChecked, colors.colorFor(-state_enabled, state_hovered, state_checked))
    assertEquals(hoveredChecked, colors.colorFor(state_enabled, state_hovered, state_checked))
  }

  @Test fun equalWhenBuiltFromTheSameColors() {
    assertEquals(colors, MarketStateColors(normal, disabled, pressed, errorNormal = errorNormal,
      errorPressed = errorPressed, checked = checked, pressedChecked = pressedChecked))
    assertEquals(colors.hashCode(), MarketStateColors(normal, disabled, pressed, errorNormal = errorNormal,
      errorPressed = errorPressed, checked = checked, pressedChecked = pressedChecked).hashCode())
    assertNotEquals(colors, MarketStateColors(normal, disabled = pressed, pressed = disabled))
  }
}
