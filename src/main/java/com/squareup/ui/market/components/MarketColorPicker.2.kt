/*
 * Builds a Compose color picker that shows up to three editors over one MarketColorPickerState: a
 * hue and saturation/brightness spectrum, a grid of palette swatches and a six-digit hex text
 * field. MarketColorPicker reads the state through an HSB view and an RGB view, passes the HSB
 * target to every widget, and routes edits back. Spectrum drags move the uncommitted target
 * through updateTarget, and drag ends commit it through updateCurrent. Swatch taps and complete
 * hex entries commit an RGB color at once and also clear focus and hide the soft keyboard. The
 * spectrum widgets draw gradients behind a Layout whose only child is an optional cursor, placed
 * by CursorMeasurePolicy from the current hue or saturation/brightness.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.colorpicker.ColorPickerState
import com.squareup.ui.market.components.colorpicker.EditedColor
import com.squareup.ui.market.components.colorpicker.MarketColorPickerState
import com.squareup.ui.market.components.colorpicker.commit
import com.squareup.ui.market.components.colorpicker.rememberAsHSB
import com.squareup.ui.market.components.colorpicker.rememberAsRGB
import com.squareup.ui.market.core.components.defaults.ColorPickerDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.formatters.MarketCharacterAndLengthLimitTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerHuePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSaturationBrightnessPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.pointerInputForGestures
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.text.removePrefix

/**
 * Color picker made of an optional swatch grid, an optional hue and saturation/brightness spectrum
 * and an optional hex input field.
 *
 * @param colorPickerState The [MarketColorPickerState] that holds the picked color.
 * @param modifier Modifier applied to this component.
 * @param readOnly Whether the color picker should be read-only. In read-only mode, the components
 * will not respond to touch/keyboard inputs, nor can their values be changed.
 * @param swatchGrid Shows a grid of the [palette] colors to choose from when not null.
 * @param spectrum Shows the hue and saturation/brightness pickers when not null.
 * @param inputField Shows a text field to input a valid hex color when not null.
 * @param onColorChange Optional callback that will be fired when the color changes, regardless of
 * the input used.
 * @param onColorChangeEnded Optional callback that will be fired when the color change has ended.
 * @param palette Colors shown in the swatch grid.
 * @param style Style applied to this component.
 */
@Composable
fun MarketColorPicker(
  colorPickerState: MarketColorPickerState,
  modifier: Modifier = Modifier,
  readOnly: Boolean = false,
  swatchGrid: MarketColorPicker.ColorPicker.SwatchGrid? = MarketColorPicker.ColorPicker.SwatchGrid,
  spectrum: MarketColorPicker.ColorPicker.Spectrum? = null,
  inputField: MarketColorPicker.ColorPicker.InputField? = null,
  onColorChange: ((newColor: MarketColor) -> Unit)? = null,
  onColorChangeEnded: ((finalColor: MarketColor) -> Unit)? = null,
  palette: ImmutableList<GridColor> = MarketContext.marketStylesheet().gridColorPalette(),
  style: MarketColorPickerStyle = MarketContext.marketStylesheet().colorPickerStyle(),
) {
  // The column takes the widest child's maximum intrinsic width, but never less than
  // style.minWidth. The spectrum pickers use fillMaxWidth, so they stretch to that width and line
  // up with the grid and field.
  Column(
    modifier = modifier
      .defaultMinSize(minWidth = style.minWidth.toComposeDp())
      .width(IntrinsicSize.Max),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {
    // The style's default HSB is the fallback color whenever the state has no target. It is
    // remembered per style, so it is only rebuilt when a different style object is passed.
    val internalHSB = remember(style) { style.defaultHsb }
    val internalRGB = internalHSB.toRGB()

    // Two views of the same state: swatch and hex edits commit through the RGB view, while all
    // three widgets read the displayed color back through the HSB view.
    val asRgb = colorPickerState.rememberAsRGB(default = internalRGB)
    val asHSB = colorPickerState.rememberAsHSB(default = internalHSB)

    // Direction is read once here and passed down, so the hue and saturation gradients, and the
    // gesture handling, mirror together in right-to-left layouts.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    if (spectrum != null) {
      // The style's MarketColor list is converted to Compose colors only when that list changes,
      // not on every recomposition.
      val spectrumColors = remember(style.spectrumStyle.huePickerStyle.spectrumColors) {
        style.spectrumStyle.huePickerStyle
          .spectrumColors
          .map { it.toComposeColor() }
          .toImmutableList()
      }

      // With no selection, targetOrDefault yields the style default, so the gradients still have a
      // hue to draw. showCursor below hides the cursor until a color is actually picked.
      val hue = asHSB.targetOrDefault().hue
      val saturation = asHSB.targetOrDefault().saturation
      val brightness = asHSB.targetOrDefault().brightness

      // The lambdas are remembered on the state view and callbacks, so they stay stable across
      // recompositions. HuePicker and SaturationBrightnessPicker key their own remembered gesture
      // handlers on them.
      MarketColorPickerSpectrum(
        hue = hue,
        saturation = saturation,
        brightness = brightness,
        showCursor = asHSB.hasSelection,
        isRtl = isRtl,
        readOnly = readOnly,
        onHueChange = remember(asHSB, onColorChange) {
          { newHue: Float ->
            asHSB.updateTarget(asHSB.targetOrDefault().copy(hue = newHue), onColorChange)
          }
        },
        onHueChangeEnded = remember(asHSB, onColorChange, onColorChangeEnded) {
          { _: Float ->
            asHSB.updateCurrent(asHSB.targetOrDefault(), onColorChange, onColorChangeEnded)
          }
        },
        onSaturationBrightnessChange = remember(asHSB, onColorChange) {
          { newSaturation: Float, newBrightness: Float ->
            asHSB.updateTarget(
              asHSB.targetOrDefault()
                .copy(saturation = newSaturation, brightness = newBrightness), onColorChange
            )
          }
        },
        onSaturationBrightnessChangeEnded = remember(asHSB, onColorChange, onColorChangeEnded) {
          { _: Float, _: Float ->
            asHSB.updateCurrent(asHSB.targetOrDefault(), onColorChange, onColorChangeEnded)
          }
        },
        spectrumColors = spectrumColors,
        style = style.spectrumStyle,
      )
    }

    // The focus manager and keyboard controller come from composition locals. The controller can
    // be null, so hide is called through a safe call.
    val ktFocusManager = LocalFocusManager.current
    val ktKeyboardController = LocalSoftwareKeyboardController.current
    // Runs before every swatch or hex commit. Example: typing the sixth valid hex digit commits
    // the color, drops focus from the text field and hides the keyboard.
    val onColorChangedWithTouch = remember(ktFocusManager, ktKeyboardController) {
      {
        // Forcing the clear drops focus even when the focused field would otherwise keep it.
        ktFocusManager.clearFocus(force = true)
        ktKeyboardController?.hide()
      }
    }

    // Both the swatch grid and the input field receive null when nothing is selected, so no swatch
    // is checked and the field shows empty text.
    if (swatchGrid != null) {
      MarketColorPickerSwatchGrid(
        color = if (asHSB.hasSelection) asHSB.targetOrDefault().toMarketColor() else null,
        readOnly = readOnly,
        onColorChanged = remember(onColorChangedWithTouch, asRgb, onColorChange, onColorChangeEnded) {
          { selectedColor: MarketColor ->
            onColorChangedWithTouch.invoke()

            // A swatch tap commits immediately through updateCurrent, so one tap fires both
            // onColorChange and onColorChangeEnded.
            asRgb.updateCurrent(EditedColor.RGB(selectedColor), onColorChange, onColorChangeEnded)
          }
        },
        palette = palette,
        style = style.swatchGridStyle,
        modifier = Modifier
          .selectableGroup()
          .testTag("GridColorPicker"),
      )
    }

    // The input field uses the same commit path as the grid. onDone only dismisses focus and the
    // keyboard; it does not commit anything.
    if (inputField != null) {
      MarketColorPickerInputField(
        color = if (asHSB.hasSelection) asHSB.targetOrDefault().toMarketColor() else null,
        readOnly = readOnly,
        onColorChanged = remember(onColorChangedWithTouch, asRgb, onColorChange, onColorChangeEnded) {
          { selectedColor: MarketColor ->
            onColorChangedWithTouch.invoke()

            // Only reached with a parsed six-digit color that differs from the current one.
            // MarketColorPickerInputField filters every other case out before calling here.
            asRgb.updateCurrent(EditedColor.RGB(selectedColor), onColorChange, onColorChangeEnded)
          }
        },
        onDone = remember(onColorChangedWithTouch) { { onColorChangedWithTouch.invoke() } },
        modifier = Modifier.testTag("HexColorPicker"),
        style = style.inputFieldStyle,
      )
    }
  }
}

/**
 * Live-update path used during spectrum drags. It replaces only the target, leaving it
 * uncommitted, and reports the color to onColorChange. onColorChangeEnded is never fired from
 * here.
 */
private fun <C : EditedColor> ColorPickerState<C>.updateTarget(
  newColor: C,
  onColorChange: ((newColor: MarketColor) -> Unit)?,
) {
  target = newColor
  onColorChange?.invoke(newColor.toMarketColor())
}

/**
 * Final-update path. It commits the color, then calls onColorChange and onColorChangeEnded in that
 * order with the same color. Example: at a spectrum drag end, onColorChange repeats the last
 * dragged value and then onColorChangeEnded reports it.
 */
private fun <C : EditedColor> ColorPickerState<C>.updateCurrent(
  newColor: C,
  onColorChange: ((newColor: MarketColor) -> Unit)?,
  onColorChangeEnded: ((finalColor: MarketColor) -> Unit)?,
) {
  commit(newColor)
  onColorChange?.invoke(newColor.toMarketColor())
  onColorChangeEnded?.invoke(newColor.toMarketColor())
}

/**
 * Lays out one Dot per palette entry in a wrapping row. The entry whose color equals the color
 * parameter is shown checked.
 */
@Composable
fun MarketColorPickerSwatchGrid(
  color: MarketColor?,
  readOnly: Boolean,
  onColorChanged: (MarketColor) -> Unit,
  palette: ImmutableList<GridColor>,
  style: MarketColorPickerSwatchGridStyle,
  modifier: Modifier = Modifier,
) {
  // The style itself is the source of the spacing and swatch dimensions.
  val dimens = style
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(dimens.horizontalSpacing.toComposeDp()),
    verticalArrangement = Arrangement.spacedBy(dimens.verticalSpacing.toComposeDp())
  ) {
    // A null color, or a color not in the palette, gives null here, so no swatch is checked. If
    // two entries share a color, both show as selected, because the match is by color, not by
    // index.
    val selectedColor = palette.firstOrNull { it.color == color }?.color
    // Each swatch has its own interaction source. Its pressed state drives the Dot's pressed ring,
    // because the selectable indication is null.
    palette.forEachIndexed { index, gridColor ->
      // Items are created in a loop, so the interaction source is keyed on the loop index.
      val interactionSource = remember(index) { MutableInteractionSource() }
      val indication = rememberVisualIndicationState(interactionSource = interactionSource)
      Dot(
        color = gridColor.color,
        selected = selectedColor == gridColor.color,
        pressed = indication.isPressed,
        sizeDp = dimens.swatchStyle.size.toComposeDp(),
        selectedIconSizeDp = dimens.swatchStyle.selectedIconSize.toComposeDp(),
        pressedIconSizeDp = dimens.swatchStyle.pressedIconSize.toComposeDp(),
        iconTints = dimens.swatchStyle.iconTints,
        modifier = Modifier
          .then(
            if (!readOnly) {
              // In read-only mode no selectable modifier is attached, so swatches ignore taps. A
              // tap passes the entry's color straight to onColorChanged.
              Modifier.selectable(
                selected = selectedColor == gridColor.color,
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(onColorChanged, gridColor) {
                  { onColorChanged.invoke(gridColor.color) }
                }
              )
            } else {
              // The plain Modifier keeps the chain valid while adding no click handling.
              Modifier
            }
          ),
        name = gridColor.name
      )
    }
  }
}

/**
 * The color spectrum: a hue slider above a saturation/brightness area.
 */
@Composable
fun MarketColorPickerSpectrum(
  hue: Float,
  saturation: Float,
  brightness: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onHueChange: (hue: Float) -> Unit,
  onHueChangeEnded: (hue: Float) -> Unit,
  onSaturationBrightnessChange: (saturation: Float, brightness: Float) -> Unit,
  onSaturationBrightnessChangeEnded: (saturation: Float, brightness: Float) -> Unit,
  spectrumColors: ImmutableList<Color>,
  modifier: Modifier = Modifier,
  style: MarketColorPickerSpectrumStyle = MarketContext.marketStylesheet().colorPickerSpectrumStyle(),
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start
  ) {
    // The hue from the HSB target drives both the hue cursor position and the saturation gradient
    // of the picker below.
    HuePicker(
      hue = hue,
      showCursor = showCursor,
      isRtl = isRtl,
      readOnly = readOnly,
      onHueChange = onHueChange,
      onHueChangeEnded = onHueChangeEnded,
      spectrumColors = spectrumColors,
      style = style.huePickerStyle,
      cursorStyle = style.cursorStyle,
      modifier = Modifier.testTag("HuePicker")
    )

    SaturationBrightnessPicker(
      hue = hue,
      saturation = saturation,
      brightness = brightness,
      showCursor = showCursor,
      isRtl = isRtl,
      readOnly = readOnly,
      onSaturationBrightnessChange = onSaturationBrightnessChange,
      onSaturationBrightnessChangeEnded = onSaturationBrightnessChangeEnded,
      style = style.saturationBrightnessPickerStyle,
      cursorStyle = style.cursorStyle,
      modifier = Modifier.testTag("SaturationBrightnessPicker")
    )
  }
}

/**
 * A full-width, rounded bar painted with the hue gradient. Dragging maps the pointer x coordinate
 * to a hue, and the cursor is placed from the current hue by CursorMeasurePolicy.
 */
@Composable
private fun HuePicker(
  hue: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onHueChange: (hue: Float) -> Unit,
  onHueChangeEnded: (hue: Float) -> Unit,
  spectrumColors: ImmutableList<Color>,
  style: MarketColorPickerHuePickerStyle,
  cursorStyle: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier,
) {
  // Keyed on spectrumColors and isRtl, so the brush is rebuilt when the colors or the direction
  // change.
  val brush = remember(spectrumColors, isRtl) {
    // Reversing the color list in RTL mirrors the bar, so the hue at the left edge in LTR appears
    // at the right edge.
    val gradient = spectrumColors.let { colors ->
      if (isRtl) colors.reversed() else colors
    }
    Brush.horizontalGradient(gradient)
  }
  // The cursor size in pixels is passed to CursorMeasurePolicy together with the rounded padding
  // and the offset lambda.
  val composeCursorSize: Float = cursorStyle.size.toComposePx()
  val coroutineScope = rememberCoroutineScope()
  val interactionSource = remember { MutableInteractionSource() }
  // Read-only mode attaches no pointer input at all. The first two handlers report live hues, and
  // the third reports the hue where the gesture ended.
  val gestureModifier: Modifier = if (readOnly) Modifier else Modifier.pointerInputForGestures(
    interactionSource,
    true,
    isRtl,
    coroutineScope,
    interactionSource,
    remember(onHueChange) {
      { pointerPosition: Offset, passedData: AwaitPointerEventScope ->
        onHueChange.invoke(MarketColorPicker.calculateHueFromCursorOffset(pointerPosition.x, passedData.size.width))
        // The trailing Unit makes each handler lambda return Unit.
        Unit
      }
    },
    remember(onHueChange) {
      { pointerPosition: Offset, passedData: AwaitPointerEventScope ->
        onHueChange(MarketColorPicker.calculateHueFromCursorOffset(pointerPosition.x, passedData.size.width))
        Unit
      }
    },
    remember(onHueChangeEnded) {
      { pointerPosition: Offset, passedData: AwaitPointerEventScope ->
        onHueChangeEnded(MarketColorPicker.calculateHueFromCursorOffset(pointerPosition.x, passedData.size.width))
        Unit
      }
    },
  )

  // The draw lambda is rebuilt only when the brush changes, that is, when the colors or direction
  // change.
  val onDraw: DrawScope.() -> Unit = remember(brush) {
    {
      drawRect(brush = brush)
    }
  }
  val cursorPadding = style.cursorPadding.roundToComposePx()
  // Keyed on hue, so a new offset lambda, and with it a new measure policy, is created whenever
  // the hue changes, moving the cursor.
  val calculateCursorOffset = remember(hue) {
    { availableSize: Size ->
      MarketColorPicker.calculateCursorOffsetFromHue(hue, availableSize)
    }
  }
  // The Layout's only possible child is the cursor, so with no selection it measures and draws
  // just the gradient and receives gestures.
  Layout(
    content = {
      if (showCursor) {
        ColorPickerCursor(style = cursorStyle, modifier = Modifier.testTag("Cursor"))
      }
    },
    modifier = modifier
      .fillMaxWidth()
      .height(style.height.toComposeDp())
      .clip(RoundedCornerShape(style.cornerRadius.toComposeDp()))
      .drawBehind(onDraw = onDraw)
      .then(gestureModifier),
    measurePolicy = CursorMeasurePolicy(composeCursorSize, cursorPadding, calculateCursorOffset),
  )
}

/**
 * A rectangle whose x axis maps to saturation and whose y axis maps to brightness for the current
 * hue. Dragging reports both values, and the cursor is placed from them.
 */
@Composable
private fun SaturationBrightnessPicker(
  hue: Float,
  saturation: Float,
  brightness: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onSaturationBrightnessChange: (saturation: Float, brightness: Float) -> Unit,
  onSaturationBrightnessChangeEnded: (saturation: Float, brightness: Float) -> Unit,
  style: MarketColorPickerSaturationBrightnessPickerStyle,
  cursorStyle: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier,
) {
  // White at the top to black at the bottom. It has no key because it never depends on hue or
  // direction.
  val brightnessBrush = remember {
    Brush.verticalGradient(listOf(MarketColor.WHITE.toComposeColor(), MarketColor.BLACK.toComposeColor()))
  }
  // Keyed on hue and direction, so the horizontal gradient is rebuilt whenever the hue bar moves.
  val saturationBrush = remember(hue, isRtl) {
    // Goes from white to the fully saturated, fully bright color of the current hue.
    val halfColor = MarketColor.fromHsv(
      hue,
      ColorPickerDefaults.saturationRange.endInclusive,
      ColorPickerDefaults.brightnessRange.endInclusive
    )
    // Reversed in RTL, so the pure hue sits at the left edge and white at the right.
    val gradient = listOf(MarketColor.WHITE, halfColor).map { it.toComposeColor() }
      .let { if (isRtl) it.reversed() else it }
    Brush.horizontalGradient(gradient)
  }

  val composeCursorSize: Float = cursorStyle.size.toComposePx()
  val coroutineScope = rememberCoroutineScope()
  val interactionSource = remember { MutableInteractionSource() }
  // Each handler computes saturation from x over the width and brightness from y over the height.
  // Read-only mode attaches no gestures.
  val gestureModifier: Modifier = if (readOnly) Modifier else Modifier.pointerInputForGestures(
    interactionSource,
    true,
    isRtl,
    coroutineScope,
    interactionSource,
    remember(onSaturationBrightnessChange) {
      { pointerPosition: Offset, passedData: AwaitPointerEventScope ->
        onSaturationBrightnessChange.invoke(
          MarketColorPicker.calculateSaturationFromCursorOffset(pointerPosition.x, passedData.size.width),
          MarketColorPicker.calculateBrightnessFromCursorOffset(pointerPosition.y, passedData.size.height)
        )
        Unit
      }
    },
    remember(onSaturationBrightnessChange) {
      { pointerPosition: Offset, passedData: AwaitPointerEventScope ->
        onSaturationBrightnessChange(
          MarketColorPicker.calculateSaturationFromCursorOffset(pointerPosition.x, passedData.size.width),
          MarketColorPicker.calculateBrightnessFromCursorOffset(pointerPosition.y, passedData.size.height)
        )
        Unit
      }
    },
    remember(onSaturationBrightnessChangeEnded) {
      { pointerPosition: Offset, passedData: AwaitPointerEventScope ->
        onSaturationBrightnessChangeEnded(
          MarketColorPicker.calculateSaturationFromCursorOffset(pointerPosition.x, passedData.size.width),
          MarketColorPicker.calculateBrightnessFromCursorOffset(pointerPosition.y, passedData.size.height)
        )
        Unit
      }
    },
  )

  // Modulate multiplies the saturation gradient into the brightness gradient below it. Example: in
  // the top row the brightness is white, so the pixel is the saturation gradient itself; midway
  // down, grey 0.5 times pure red (1,0,0) gives (0.5,0,0); the bottom row is black.
  val onDraw: DrawScope.() -> Unit = remember(saturationBrush) {
    {
      // Order matters: the brightness rect must be drawn first, because Modulate multiplies the
      // saturation brush into what is already drawn.
      drawRect(brush = brightnessBrush)
      drawRect(brush = saturationBrush, blendMode = BlendMode.Modulate)
    }
  }
  val cursorPadding = style.cursorPadding.roundToComposePx()
  // Keyed on both values, so the cursor moves when either saturation or brightness changes.
  val calculateCursorOffset = remember(saturation, brightness) {
    { availableSize: Size ->
      MarketColorPicker.calculateCursorOffsetFromSaturationBrightness(
        saturation,
        brightness,
        availableSize
      )
    }
  }

  Layout(
    content = {
      if (showCursor) {
        ColorPickerCursor(style = cursorStyle, modifier = Modifier.testTag("Cursor"))
      }
    },
    modifier = modifier
      .fillMaxWidth()
      .height(style.height.toComposeDp())
      .clip(RoundedCornerShape(style.cornerRadius.toComposeDp()))
      .drawBehind(onDraw = onDraw)
      .then(gestureModifier),
    measurePolicy = CursorMeasurePolicy(composeCursorSize, cursorPadding, calculateCursorOffset),
  )
}

/**
 * The cursor shown over the hue and saturation/brightness pickers: two circular borders with a
 * circular shadow.
 */
@Composable
private fun ColorPickerCursor(
  style: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier,
) {
  // The Spacer is forced to exactly the cursor size in dp, while the rings are drawn from the same
  // size converted to pixels.
  val sizeDp = style.size.toComposeDp()
  val composeCursorSize: Float = style.size.toComposePx()
  val composeInnerBorderWidth: Float = style.innerBorderWidth.toComposePx()
  val composeOuterBorderWidth: Float = style.outerBorderWidth.toComposePx()

  val onDraw: DrawScope.() -> Unit = remember(
    style, composeCursorSize, composeInnerBorderWidth, composeOuterBorderWidth
  ) {
    {
      // Strokes are centered on their radius. The inner ring's radius is half the cursor size; the
      // outer ring's radius grows by one outer border width. Example: size 20px with an outer
      // width of 2px gives radii 10 and 12, so the outer stroke spans 11 to 13px and sits just
      // outside the inner ring.
      drawCircle(
        color = style.innerBorderColor.toComposeColor(),
        radius = composeCursorSize / 2f,
        style = Stroke(composeInnerBorderWidth)
      )
      drawCircle(
        color = style.outerBorderColor.toComposeColor(),
        radius = (composeCursorSize + composeOuterBorderWidth * 2f) / 2f,
        style = Stroke(composeOuterBorderWidth)
      )
    }
  }

  // requiredSize ignores the parent's constraints, so the cursor keeps its size wherever
  // CursorMeasurePolicy places it.
  Spacer(
    modifier = modifier
      .requiredSize(sizeDp)
      .drawBehind(onDraw = onDraw)
      .shadow(
        elevation = style.elevation.toComposeDp(),
        shape = CircleShape
      )
  )
}

/**
 * Shows the color as editable hex digits without the leading "#". It reports a new color only when
 * exactly six characters parse to a color that differs from the current one.
 */
@Composable
fun MarketColorPickerInputField(
  color: MarketColor?,
  readOnly: Boolean,
  onColorChanged: (MarketColor) -> Unit,
  onDone: () -> Unit,
  modifier: Modifier = Modifier,
  style: MarketColorPickerInputFieldStyle = MarketContext.marketStylesheet().colorPickerInputFieldStyle(),
) {
  // Keyed on color, so any outside color change replaces the text with the new hex, with the caret
  // at the end. A null color gives empty text.
  var textFieldValue = remember(color) {
    val hexString = (color?.hexString ?: "").removePrefix("#")
    mutableStateOf(
      TextFieldValue(
        text = hexString,
        selection = TextRange(hexString.length)
      )
    )
  }

  // The formatter caps the text at six characters and applies
  // MarketColorPicker.matchNonHexStringCharactersRegex. It is remembered once for the lifetime of
  // the field.
  val textFormatter = remember {
    MarketCharacterAndLengthLimitTextFormatter(
      maxLength = 6,
      matchTextRegex = MarketColorPicker.matchNonHexStringCharactersRegex,
    )
  }

  // The label and the placeholder both read the same string resource.
  val colorHexCharHex = stringResource(R.string.market_color_picker_hex)
  val colorHexCharRelation = stringResource(R.string.market_color_picker_hex)
  MarketTextField(
    label = colorHexCharHex,
    state = textFieldValue.value,
    onValueChange = remember(color, onColorChanged, textFieldValue) {
      { newText: TextFieldValue ->
        if (newText.text.length == 6) {
          // Example: "FF00" has four characters, so it only updates the text; "FF0000" is parsed
          // as "#FF0000". A parse that throws IllegalArgumentException is treated as no color, and
          // nothing is reported.
          val newColor: MarketColor? = try {
            MarketColor("#${newText.text}")
          } catch (ignored: IllegalArgumentException) {
            null
          }

          // Skipping an unchanged color avoids a redundant commit, along with its focus clearing
          // and callbacks, when the text already matches.
          if (newColor != null && color != newColor) {
            onColorChanged.invoke(newColor)
          }
        }
        // The typed text is stored in every case, including invalid or partial input, so editing
        // continues uninterrupted.
        textFieldValue.value = newText
      }
    },
    modifier = modifier,
    placeholder = colorHexCharRelation,
    formatter = textFormatter,
    leadingIcon = {
      if (color != null) {
        // The leading icon is a swatch of the current color, or a palette icon when no color is
        // set.
        Dot(
          color = color,
          selected = false,
          pressed = false,
          sizeDp = style.swatchStyle.size.toComposeDp(),
          selectedIconSizeDp = style.swatchStyle.selectedIconSize.toComposeDp(),
          pressedIconSizeDp = style.swatchStyle.pressedIconSize.toComposeDp(),
          iconTints = style.swatchStyle.iconTints,
          modifier = Modifier,
        )
      } else {
        MarketAccessory(Accessory.IconBox { MarketIcons.Palette.painter() }, null)
      }
    },
    keyboardOptions = KeyboardOptions.Default.copy(
      imeAction = ImeAction.Done
    ),
    keyboardActions = KeyboardActions(
      onDone = { onDone() }
    ),
    visualTransformation = MarketColorPicker.Transformation,
    readOnly = readOnly
  )
}

/**
 * Draws a filled circle of the color. On top it draws a pressed-tint disc when pressed, else a
 * tinted check mark when selected; pressed wins over selected.
 */
@Composable
private fun Dot(
  color: MarketColor,
  selected: Boolean,
  pressed: Boolean,
  sizeDp: Dp,
  selectedIconSizeDp: Dp,
  pressedIconSizeDp: Dp,
  iconTints: MarketStateColors,
  modifier: Modifier = Modifier,
  name: String? = null,
) {
  // Unbounded wrapContentSize plus requiredSize lets the dot keep its exact size even when the
  // parent offers less room.
  val dotContent = modifier
    .wrapContentSize(Alignment.Center, unbounded = true)
    .requiredSize(sizeDp)
    .drawBehind(
      remember<DrawScope.() -> Unit>(color) {
        {
          drawCircle(
            color = color.toComposeColor()
          )
        }
      }
    )
    .then(
      when {
        // The pressed disc's radius comes from pressedIconSizeDp, independently of the modifier's
        // size.
        pressed -> Modifier
          .size(selectedIconSizeDp)
          .drawBehind(
            remember<DrawScope.() -> Unit>(iconTints, pressedIconSizeDp) {
              {
                drawCircle(
                  color = iconTints.colorFor(android.R.attr.state_pressed).toComposeColor(),
                  radius = pressedIconSizeDp.toPx() / 2
                )
              }
            }
          )
        // SrcIn tinting replaces the check icon's colors with the selected-state tint while
        // keeping its shape.
        selected -> Modifier
          .size(selectedIconSizeDp)
          .paint(
            MarketIcons.Check.painter(),
            colorFilter = ColorFilter.tint(iconTints.colorFor(android.R.attr.state_selected).toComposeColor(), BlendMode.SrcIn)
          )
        else -> Modifier
      }
    )
    .semantics(mergeDescendants = false) {
      // Use the name if provided, otherwise describe the color by its RGB values.
      text = name?.let(::AnnotatedString) ?: AnnotatedString("R ${color.toComposeColor().red}, G ${color.toComposeColor().green}, B ${color.toComposeColor().blue}")
      // The selected state is exposed to accessibility services, matching the visual check mark.
      this.selected = selected
    }

  Spacer(dotContent)
}

/**
 * Builds the fallback HSB from the hue picker's default hue and the saturation/brightness picker's
 * default saturation and brightness.
 */
private val MarketColorPickerStyle.defaultHsb: EditedColor.HSB
  get() = EditedColor.HSB(
    hue = spectrumStyle.huePickerStyle.defaultHue,
    saturation = spectrumStyle.saturationBrightnessPickerStyle.defaultSaturation,
    brightness = spectrumStyle.saturationBrightnessPickerStyle.defaultBrightness
  )

// region: MarketStylesheet

/**
 * Shortcut to the root color picker style.
 */
fun MarketStylesheet.colorPickerStyle(): MarketColorPickerStyle = colorPickerStyle

/**
 * Like the other shortcuts here, this returns the stylesheet property directly, so callers can use
 * the same call form as colorPickerStyle.
 */
fun MarketStylesheet.colorPickerSpectrumStyle(): MarketColorPickerSpectrumStyle = colorPickerSpectrumStyle

fun MarketStylesheet.colorPickerSwatchGridStyle(): MarketColorPickerSwatchGridStyle = colorPickerSwatchGridStyle

fun MarketStylesheet.colorPickerInputFieldStyle(): MarketColorPickerInputFieldStyle = colorPickerInputFieldStyle

/**
 * Composable because every swatch name is resolved with stringResource, so the names follow the
 * device locale.
 */
@Composable
fun MarketStylesheet.gridColorPalette(): ImmutableList<GridColor> {
  // Colors always come from the light theme, whatever theme is active when the palette is built.
  val colors = standardMarketTheme.lightThemeColors

  // The palette has fifteen entries in this fixed order. The first uses a literal ARGB value; the
  // others take their fill colors from the theme.
  return persistentListOf(
    GridColor(
      stringResource(R.string.market_color_picker_dot_gray),
      MarketColor(color = 0xFFD9D9D9L)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_burgundy),
      MarketColor(colors.coreBurgundyFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_red),
      MarketColor(colors.coreRedFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_orange),
      MarketColor(colors.coreOrangeFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_gold),
      MarketColor(colors.coreGoldFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_yellow),
      MarketColor(colors.coreYellowFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_taupe),
      MarketColor(colors.coreTaupeFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_brown),
      MarketColor(colors.coreBrownFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_forest),
      MarketColor(colors.coreForestFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_green),
      MarketColor(colors.coreGreenFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_teal),
      MarketColor(colors.coreTealFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_blue),
      MarketColor(colors.coreBlueFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_sky),
      MarketColor(colors.coreSkyFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_purple),
      MarketColor(colors.corePurpleFillColor)
    ),
    GridColor(
      stringResource(R.string.market_color_picker_dot_pink),
      MarketColor(colors.corePinkFillColor)
    ),
  )
}

// endregion

// region: Preview

@Preview
@Composable
fun MarketColorPickerPreview() {
  // Shows all three editors together, starting from a black target color.
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketColorPicker(
      colorPickerState = MarketColorPickerState(targetColor = MarketColor.BLACK),
      onColorChange = {},
      onColorChangeEnded = {},
      swatchGrid = MarketColorPicker.ColorPicker.SwatchGrid,
      spectrum = MarketColorPicker.ColorPicker.Spectrum(),
      inputField = MarketColorPicker.ColorPicker.InputField
    )
  }
}

@Preview
@Composable
fun MarketColorPickerGridOnlyPreview() {
  // Swatch grid only; the spectrum and input field are omitted.
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketColorPicker(
        colorPickerState = MarketColorPickerState(targetColor = MarketColor.BLACK),
        onColorChange = {},
        onColorChangeEnded = {},
        swatchGrid = MarketColorPicker.ColorPicker.SwatchGrid,
        spectrum = null,
        inputField = null
    )
  }
}

@Preview
@Composable
fun MarketColorPickerWithHsvPickerPreview() {
  // Spectrum only, starting from a black target color.
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketColorPicker(
      colorPickerState = MarketColorPickerState(targetColor = MarketColor.BLACK),
      onColorChange = {},
      onColorChangeEnded = {},
      swatchGrid = null,
      spectrum = MarketColorPicker.ColorPicker.Spectrum(),
      inputField = null,
    )
  }
}

@Preview
@Composable
fun MarketColorPickerWithHexColorPickerPreview() {
  // Input field only. Unlike the other previews, this one builds the state from an initial RGB
  // color rather than a target color.
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketColorPicker(
      colorPickerState = MarketColorPickerState(initialRgb = EditedColor.RGB(MarketColor.BLACK)),
      onColorChange = {},
      onColorChangeEnded = {},
      swatchGrid = null,
      spectrum = null,
      inputField = MarketColorPicker.ColorPicker.InputField,
    )
  }
}

// endregion
