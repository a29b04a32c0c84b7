/*
 * Builds Android ColorStateLists from plain ARGB colors, with one overload for each set of view
 * states. Each Long overload narrows its arguments with toInt() and passes them to the Int
 * overload of the same shape. That overload pairs the colors, index by index, with one of the
 * private state-spec tables below. ColorStateList picks the first spec in a table that the view's
 * current state matches. So each table lists the most specific states first and ends with the
 * empty normal spec, which catches every other state.
 */
package com.squareup.ui.market.ui.extensions

import android.content.res.ColorStateList
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Returns newly generated [ColorStateList]s for each of the given ARGB Longs. If there aren't
 * enough colors, the later arguments inherit the color of earlier arguments.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object ColorStateLists {
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateList(
    normal: Int
  ): ColorStateList {
    // With a single color and no state specs, the list returns normal for every state.
    return ColorStateList.valueOf(normal)
  }

  /**
   * Omitted disabled or focused default to normal. toInt() keeps the low 32 bits, so 0xFFFF0000L
   * becomes the opaque red int -65536.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateList(
    normal: Long,
    disabled: Long = normal,
    focused: Long = normal
  ) = colorStateList(normal = normal.toInt(), disabled = disabled.toInt(), focused = focused.toInt())

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateList(
    normal: Int,
    disabled: Int = normal,
    focused: Int
  ): ColorStateList {
    // The colors must line up with STATES_DISABLED_FOCUSED_NORMAL. A view that is both disabled
    // and focused gets disabled, because its spec comes first.
    return ColorStateList(
        STATES_DISABLED_FOCUSED_NORMAL, intArrayOf(disabled, focused, normal)
    )
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateList(
    normal: Long,
    disabled: Long = normal,
    pressed: Long,
    focused: Long
  ) = colorStateList(normal = normal.toInt(), disabled = disabled.toInt(), pressed = pressed.toInt(), focused = focused.toInt())

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateList(
    normal: Int,
    disabled: Int = normal,
    pressed: Int,
    focused: Int
  ): ColorStateList {
    // Pressed is checked before focused, so a view that is both pressed and focused shows the
    // pressed color.
    return ColorStateList(
        STATES_DISABLED_PRESSED_FOCUSED_NORMAL, intArrayOf(disabled, pressed, focused, normal)
    )
  }

  /**
   * This view will cycle through the following state priority:
   *    - [STATES_DISABLED]
   *    - [STATES_ERROR_FOCUSED]
   *    - [STATES_FOCUSED]
   *    - [STATES_ERROR_NORMAL]
   *    - [STATES_NORMAL]
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateListWithErrorFocused(
    normal: Long,
    disabled: Long = normal,
    focused: Long,
    errorNormal: Long,
    errorFocused: Long
  ) = colorStateListWithErrorFocused(
      normal = normal.toInt(),
      disabled = disabled.toInt(),
      focused = focused.toInt(),
      errorNormal = errorNormal.toInt(),
      errorFocused = errorFocused.toInt()
  )

  /**
   * This view will cycle through the following state priority:
   *    - [STATES_DISABLED]
   *    - [STATES_ERROR_FOCUSED]
   *    - [STATES_FOCUSED]
   *    - [STATES_ERROR_NORMAL]
   *    - [STATES_NORMAL]
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateListWithErrorFocused(
    normal: Int,
    disabled: Int = normal,
    focused: Int,
    errorNormal: Int,
    errorFocused: Int
  ): ColorStateList {
    // Example: an enabled, focused view in error skips the disabled spec and matches
    // STATES_ERROR_FOCUSED, so it gets errorFocused. Without the error state it falls through to
    // focused, and an unfocused view in error gets errorNormal.
    return ColorStateList(
        STATES_DISABLED_ERRORFOCUSED_FOCUSED_ERROR_NORMAL,
        intArrayOf(
        disabled, errorFocused, focused,
        errorNormal, normal
        )
    )
  }

  /**
   * This view will cycle through the following state priority:
   *    - [STATES_DISABLED]
   *    - [STATES_ERROR_PRESSED]
   *    - [STATES_PRESSED]
   *    - [STATES_ERROR_NORMAL]
   *    - [STATES_NORMAL]
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateListWithErrorPressed(
    normal: Long,
    disabled: Long = normal,
    pressed: Long,
    errorNormal: Long,
    errorPressed: Long
  ): ColorStateList {
    return colorStateListWithErrorPressed(
        normal = normal.toInt(),
        disabled = disabled.toInt(),
        pressed = pressed.toInt(),
        errorNormal = errorNormal.toInt(),
        errorPressed = errorPressed.toInt()
    )
  }

  /**
   * This view will cycle through the following state priority:
   *    - [STATES_DISABLED]
   *    - [STATES_ERROR_PRESSED]
   *    - [STATES_PRESSED]
   *    - [STATES_ERROR_NORMAL]
   *    - [STATES_NORMAL]
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  fun colorStateListWithErrorPressed(
    normal: Int,
    disabled: Int = normal,
    pressed: Int,
    errorNormal: Int,
    errorPressed: Int
  ): ColorStateList {
    // Same order as the focused variant, with pressed in place of focused. An enabled, pressed
    // view in error gets errorPressed, and a pressed view without error gets pressed.
    return ColorStateList(
        STATES_DISABLED_ERRORPRESSED_PRESSED_ERROR_NORMAL,
        intArrayOf(
            disabled, errorPressed, pressed,
            errorNormal, normal
        )
    )
  }

  /**
   * An empty spec matches any state, so it must stay last in every table, or the entries after it
   * would never be chosen.
   */
  private val STATES_NORMAL = intArrayOf()
  /**
   * A negative entry matches only when that state is absent from the view's state, so this spec
   * means the state is off.
   */
  private val STATES_DISABLED = intArrayOf(-16842910)
  private val STATES_PRESSED = intArrayOf(16842919)
  private val STATES_FOCUSED = intArrayOf(16842908)

  /**
   * These entries match only when the view includes R.attr.state_error in its drawable state.
   * Otherwise the lists fall through to the non-error colors.
   */
  private val STATES_ERROR_NORMAL = intArrayOf(R.attr.state_error)
  private val STATES_ERROR_FOCUSED = intArrayOf(R.attr.state_error, android.R.attr.state_focused)
  private val STATES_ERROR_PRESSED = intArrayOf(R.attr.state_error, android.R.attr.state_pressed)

  /**
   * The tables read the single-spec arrays when the object is initialized, so those arrays must
   * stay declared before them.
   */
  private val STATES_DISABLED_FOCUSED_NORMAL = arrayOf(
    STATES_DISABLED, STATES_FOCUSED, STATES_NORMAL
  )
  private val STATES_DISABLED_PRESSED_FOCUSED_NORMAL = arrayOf(
    STATES_DISABLED, STATES_PRESSED, STATES_FOCUSED, STATES_NORMAL
  )

  private val STATES_DISABLED_ERRORPRESSED_PRESSED_ERROR_NORMAL = arrayOf(
    STATES_DISABLED,
    STATES_ERROR_PRESSED,
    STATES_PRESSED,
    STATES_ERROR_NORMAL,
    STATES_NORMAL
  )
  private val STATES_DISABLED_ERRORFOCUSED_FOCUSED_ERROR_NORMAL = arrayOf(
    STATES_DISABLED,
    STATES_ERROR_FOCUSED,
    STATES_FOCUSED,
    STATES_ERROR_NORMAL,
    STATES_NORMAL
  )
}
