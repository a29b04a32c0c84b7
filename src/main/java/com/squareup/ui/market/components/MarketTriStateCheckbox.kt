/*
 * Draws a square checkbox with three states, sized and colored from a MarketTriStateCheckboxStyle
 * taken from the Market stylesheet. The public overload builds a VisualIndicationState from the
 * interaction source, enabled flag, state and error, then passes it to the full overload, which
 * uses it to resolve the border, background and icon colors. The private helpers map each
 * ToggleableState to a background rectangle, an icon tint set and a drawable. Only Off has no
 * icon, so the tint lookup must never be called for Off. The caller owns the state: a click only
 * calls onClick, and nothing changes until the caller passes a new state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.state.ToggleableState.Indeterminate
import androidx.compose.ui.state.ToggleableState.Off
import androidx.compose.ui.state.ToggleableState.On
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketCheckboxId
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A tri-state checkbox composable with indeterminate toggle states and error support.
 *
 * Error states can be indicated by passing an [ErrorState.Error] to the [error] param.
 *
 * Customization of the style can be done by through the [style] param.
 *
 * State
 * - set checkbox through toggle [ToggleableState] where
 *   = [ToggleableState.Off]: off
 *   = [ToggleableState.On]: checked
 *   = [ToggleableState.Indeterminate]: indeterminate
 *
 *
 * @param state represents the state of the Tri-state checkbox, one of [ToggleableState.Off],
 * [ToggleableState.On], [ToggleableState.Indeterminate]
 * @param onClick invoked when a toggle on the tri-state checkbox is clicked; in this function,
 * the caller should update the value of [state] to represent the new state of the tri-state checkbox
 * @param error configures error state, one of [ErrorState.None] for no display of error or
 * [ErrorState.Error] to display an error message and error color
 */
@Composable
fun MarketTriStateCheckbox(
  state: ToggleableState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTriStateCheckboxStyle = MarketContext.marketStylesheet().triStateCheckboxStyle()
) {
  // Indication state is derived here: checked is true only for On, so Indeterminate resolves
  // colors like Off, and any ErrorState other than None turns on the error flag. For example,
  // state Indeterminate with ErrorState.Error gives checked false and error true.
  MarketTriStateCheckbox(
      state = state,
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
      error = error,
      interactionSource = interactionSource,
      indicationState = rememberVisualIndicationState(
          source = interactionSource,
          enabled = enabled,
          checked = state == ToggleableState.On,
          error = error !is ErrorState.None
      ),
      style = style
  )
}

/**
 * @param indicationState will be used by both background and border colors.
 */
@Composable
fun MarketTriStateCheckbox(
  state: ToggleableState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
      source = interactionSource,
      enabled = enabled,
      checked = state == ToggleableState.On,
      error = error !is ErrorState.None
  ),
  style: MarketTriStateCheckboxStyle = MarketContext.marketStylesheet().triStateCheckboxStyle()
) {
  // Indeterminate and Off share the unchecked background, so only On changes the box fill and
  // border style; Indeterminate is told apart by its icon alone.
  val backgroundStyle = style.backgroundStyle(state)
  // The lambda is remembered with error as the key, so a new semantics block is made only when the
  // error value changes. When the error is None, the block sets nothing.
  val semanticsBlock = remember<SemanticsPropertyReceiver.() -> Unit>(error) {
    {
      // Exposes the error message through the error semantics property.
      (error as? ErrorState.Error)?.let { error(it.errorMessage) }
    }
  }
  // The modifier order matters. triStateToggleable comes before requiredSize, so the click target
  // and ripple cover the exact style size. requiredSize ignores the parent's constraints, so the
  // box stays at style.width by style.height even in a smaller slot. The border comes before the
  // background and uses the same shape; Compose's border draws over the content that follows it,
  // so the border sits on top of the fill. propagateMinConstraints passes the fixed size down, so
  // the icon is laid out at the full box size.
  Box(
      contentAlignment = Alignment.TopStart,

      modifier = modifier
          .marketId(MarketCheckboxId)
          .triStateToggleable(
              state = state,
              onClick = onClick,
              enabled = enabled,
              role = Role.Checkbox,
              interactionSource = interactionSource,
              indication = LocalIndication.current
          )
          .requiredSize(style.width.toComposeDp(), style.height.toComposeDp())
          .border(
              width = backgroundStyle.borderWidth.toComposeDp(),
              color = backgroundStyle.borderColor.currentComposeColor(indicationState),
              shape = backgroundStyle.shape.toComposeShape()
          )
          .background(
              color = backgroundStyle.color.currentComposeColor(indicationState),
              shape = backgroundStyle.shape.toComposeShape()
          )
          .semantics(mergeDescendants = false, properties = semanticsBlock),
      propagateMinConstraints = true
  ) {
    // Off gives a null resource, so nothing is drawn and iconTints is never reached for Off. The
    // icon's semantics are cleared and it has no content description, because the checked,
    // unchecked or mixed state is already reported by triStateToggleable with Role.Checkbox.
    getIconResource(state)?.let { resId ->
      MarketIcon(
          iconTints = style.iconTints(toggleableState = state),
          contentDescription = null,
          modifier = Modifier.clearAndSetSemantics { },
          indicationState = indicationState,
      ) {
        // The painter is made inside the icon's content lambda, so the drawable is loaded only
        // when an icon is actually shown.
        painterResource(resId)
      }
    }
  }
}

/**
 * Style of the [MarketTriStateCheckbox]
 */
fun MarketStylesheet.triStateCheckboxStyle(): MarketTriStateCheckboxStyle = triStateCheckboxStyle

/**
 * Resolves the background for a state: On uses checkedBackground, and both other states use
 * uncheckedBackground.
 */
private fun MarketTriStateCheckboxStyle.backgroundStyle(
  toggleableState: ToggleableState
): RectangleStyle = when (toggleableState) {
    On -> checkedBackground
    Indeterminate, Off -> uncheckedBackground
  }

/**
 * Each state with an icon has its own tint set. Off throws IllegalStateException through Kotlin's
 * error(), so any new caller must first check that getIconResource returned a non-null value.
 */
private fun MarketTriStateCheckboxStyle.iconTints(
  toggleableState: ToggleableState
): MarketStateColors = when (toggleableState) {
    On -> checkedIconColors
    Indeterminate -> indeterminateIconColors
    Off -> error("Off state has no icon, so we shouldn't be trying to apply a tint to it.")
  }

/**
 * Returns null for Off, meaning no icon. The nullable result is the guard that keeps iconTints
 * from hitting its throwing branch.
 */
private fun getIconResource(toggleableState: ToggleableState): Int? = when (toggleableState) {
    On -> R.drawable.market_checkmark
    Off -> null
    Indeterminate -> R.drawable.market_indeterminate_mark
  }

/**
 * Each state preview passes only state and onClick, so it uses the default stylesheet style and
 * the indication state built by the public overload.
 */
@Preview
@Composable fun MarketTriStateCheckboxEnabledUnchecked() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxEnabledChecked() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = On,
        onClick = {}
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxEnabledIndeterminate() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = Indeterminate,
        onClick = {}
    )
  }
}

/**
 * With enabled set to false, the toggle ignores clicks and the indication state gets enabled
 * false, which the style's state colors use to pick their disabled entries.
 */
@Preview
@Composable fun MarketTriStateCheckboxDisabledUnchecked() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {},
        enabled = false
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxDisabledChecked() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = On,
        onClick = {},
        enabled = false
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxDisabledIndeterminate() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = Indeterminate,
        onClick = {},
        enabled = false
    )
  }
}

/**
 * These previews pass an ErrorState.Error. The message is only exposed through the error semantics
 * property; visually, the error shows only as the error flag in the indication state driving the
 * colors.
 */
@Preview
@Composable fun MarketTriStateCheckboxUncheckedError() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {},
        error = ErrorState.Error("Error")
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxCheckedError() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = On,
        onClick = {},
        error = ErrorState.Error("Error")
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxIndeterminateError() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketTriStateCheckbox(
        state = Indeterminate,
        onClick = {},
        error = ErrorState.Error("Error")
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxSmallMinWidth() {
  MarketPreviewWrapper(
      previewColorModeBox()
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxSmallMinHeight() {
  MarketPreviewWrapper(
      previewColorModeBox()
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxLargeMinSize() {
  MarketPreviewWrapper(
      previewColorModeBox()
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

@Preview @Composable fun MarketTriStateCheckboxCustomStyleSize() {
  MarketPreviewWrapper(
      previewColorModeBox()
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

/**
 * These three previews change only the system font size. The box uses requiredSize from the style,
 * so they show whether the style's width and height respond to font scaling.
 */
@Preview
@Composable fun MarketTriStateCheckboxSmallSystemFontSize() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemFontSize(SystemFontSize.Small),
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxDefaultSystemFontSize() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemFontSize(SystemFontSize.Default),
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxLargestSystemFontSize() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemFontSize(SystemFontSize.Largest),
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

/**
 * These previews vary only the system display size, which affects how the style's dimensions
 * convert to Compose dp.
 */
@Preview
@Composable fun MarketTriStateCheckboxSmallSystemDisplaySize() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemDisplaySize(SystemDisplaySize.Small),
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxDefaultSystemDisplaySize() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemDisplaySize(SystemDisplaySize.Default),
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

@Preview
@Composable fun MarketTriStateCheckboxLargestSystemDisplaySize() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      previewSystemDisplaySize(SystemDisplaySize.Largest),
  ) {
    MarketTriStateCheckbox(
        state = Off,
        onClick = {}
    )
  }
}

/**
 * The Row places On, Off and Indeterminate side by side from left to right, so all three icons and
 * backgrounds can be compared in one frame.
 */
@Preview @Composable fun MarketTriStateCheckboxLeftToRight() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Ltr),
      previewColorModeBox()
  ) {
    Row {
      MarketTriStateCheckbox(
          state = On,
          onClick = {}
      )
      MarketTriStateCheckbox(
          state = Off,
          onClick = {}
      )
      MarketTriStateCheckbox(
          state = Indeterminate,
          onClick = {}
      )
    }
  }
}

/**
 * This is the same three-checkbox Row under Rtl, so the order is mirrored. Neither drawable is
 * flipped by this code, so the marks keep their own orientation.
 */
@Preview @Composable fun MarketTriStateCheckboxRightToLeft() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Rtl),
      previewColorModeBox()
  ) {
    Row {
      MarketTriStateCheckbox(
          state = On,
          onClick = {}
      )
      MarketTriStateCheckbox(
          state = Off,
          onClick = {}
      )
      MarketTriStateCheckbox(
          state = Indeterminate,
          onClick = {}
      )
    }
  }
}
