/*
 * Lays out the inner part of a text field: two copies of the label, an optional hint, an optional
 * leading accessory and the caller's input content, all placed by one custom MeasurePolicy.
 * Children are found by the private layout ids at the end of the file, not by their order. A
 * transition on `floating` animates a 0-to-1 value that drives a crossfade, slide and scale
 * between the non-floating and floating label copies during placement. The policy is remembered
 * with that animated value as a key, so a new policy is built for each animation frame. Two
 * private helpers turn the title style and indication state into label styles, and the previews
 * show several combinations of floating, hint and layout direction.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.core.MarketTextFieldDecorationBoxId
import com.squareup.ui.market.core.components.defaults.TextFieldDefaults
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.findById
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * This is the inner layer of a text field. It lays
 * out the field (the basic input field) along with the floating and non-floating labels, the hint
 * and an optional leading hint accessory.
 *
 * @param label the label to be displayed above the focused text field. The label will crossfade
 * between floating and non-floating positions.
 * @param floating the state of text field.
 * @param style [MarketFieldStyle] to be applied inside the decoration
 * @param modifier optional [Modifier] for the entire inner decoration layout
 * @param hint optional hint text that serves as a suggestion to the user for input
 * @param hintMaxLines how many lines the hint can wrap to before being truncated
 * @param enabled represents if the parent text field is enabled
 * @param leadingHintAccessory an optional customizable leading hint accessory
 * @param indicationState [VisualIndicationState] describing the interactions of the field to the
 * user at a given time. For example: focused and disabled.
 * @param content The content that this inner decoration box should wrap. This could serve as the
 * actual core text of the text field.
 */
@Composable
fun MarketTextFieldInnerDecorationBox(
  label: String,
  floating: Boolean,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  hint: String? = null,
  hintMaxLines: Int = 1,
  enabled: Boolean = true,
  leadingHintAccessory: @Composable (() -> Unit)? = null,
  indicationState: VisualIndicationState =
    rememberVisualIndicationState(source = MutableInteractionSource(), enabled),
  content: @Composable () -> Unit
) {
  // Throws IllegalArgumentException during composition for an empty label. Both label copies show
  // this text, and the non-floating copy's intrinsic width is used as a divisor in the measure
  // policy.
  require(label.isNotEmpty()) {
    "Label shouldn't be empty."
  }
  // Because the transition is keyed on `floating`, flipping the flag retargets the animation from
  // wherever it currently is. It does not restart from an end value.
  val transition = updateTransition(floating, label = "Text field label crossfade")
  // Settles at 1 while floating and at 0 otherwise. The tween uses floatingLabelTweenDuration with
  // zero delay, and values in between are the crossfade progress that placement reads.
  val labelAlphaFloating by transition.animateFloat(
    transitionSpec = {
      tween(TextFieldDefaults.floatingLabelTweenDuration, 0)
    },
    label = "Text field label cross-fade alpha"
  ) { isFloating ->
    if (isFloating) 1f else 0f
  }
  // Style dimensions are converted to pixels here so the measure policy can work in pixels. They
  // are also keys of the remember below.
  val titleMarginTopPx = style.layout.titleMarginTop.toComposePx()
  val titleMarginBottomPx = style.layout.titleMarginBottom.toComposePx()
  val paddingVerticalPx = style.layout.paddingVertical.toComposePx()
  // The policy captures `floating` and the animated alpha by value, so both must be keys.
  // Otherwise the lambda would keep placing children with stale values.
  val measurementPolicy = remember(
    titleMarginTopPx,
    titleMarginBottomPx,
    paddingVerticalPx,
    floating,
    labelAlphaFloating
  ) {
    // Children are found by layoutId because the set of direct children varies: the hint is a
    // separate child only when there is no accessory.
    MeasurePolicy { measurables, constraints ->
      val floatingLabelMeasurable = measurables.findById(floatingId)
      val nonFloatingLabelMeasurable = measurables.findById(nonFloatingId)
      val inputMeasurable = measurables.findById(inputContainerId)
      // Input and hint are measured with the incoming constraints unchanged. The hint is only
      // found as a direct child; in the accessory branch it sits inside the Row, so hintPlaceable
      // stays null there.
      val inputPlaceable = inputMeasurable?.measure(constraints)
      val hintPlaceable = measurables.findById(hintId)?.measure(constraints)

      // check throws IllegalStateException. Both label copies and exactly one input container are
      // emitted in each content branch below.
      check(floatingLabelMeasurable != null) { "No floating label element found" }
      check(nonFloatingLabelMeasurable != null) { "No non-floating label element found" }
      check(inputPlaceable != null) { "No input element found" }

      // Measure non floating label
      val labelAspectRatio =
        floatingLabelMeasurable.maxIntrinsicWidth(Constraints.Infinity).toFloat() /
          nonFloatingLabelMeasurable.maxIntrinsicWidth(Constraints.Infinity)
      // With a bounded width, the non-floating copy is forced to exactly maxWidth. With an
      // unbounded width, it gets the incoming constraints.
      val nonFloatingLabelConstraints = constraints.run {
        if (constraints.maxWidth == Constraints.Infinity) {
          constraints
        } else {
          Constraints.fixedWidth(constraints.maxWidth)
        }
      }
      val nonFloatingLabelPlaceable =
        nonFloatingLabelMeasurable.measure(nonFloatingLabelConstraints)

      // Measure floating label
      val floatingWidth = constraints.maxWidth * labelAspectRatio
      val floatingLabelConstraints = constraints.run {
        if (constraints.maxWidth == Constraints.Infinity) {
          constraints
        } else {
          Constraints.fixedWidth(ceil(floatingWidth).roundToInt())
        }
      }
      val floatingLabelPlaceable =
        floatingLabelMeasurable.measure(floatingLabelConstraints)

      // The height always reserves room for the floating label, whether floating or not, so the
      // field does not change height when the label moves. For example, margins 4 and 2, a 16px
      // label, a 36px input and padding 8 give header 22, body 58, and max(66, 52) = 66.
      val headerHeight = titleMarginTopPx + floatingLabelPlaceable.height + titleMarginBottomPx
      val bodyHeight = headerHeight + inputPlaceable.height
      val height = maxOf(
        bodyHeight + paddingVerticalPx,
        paddingVerticalPx * 2 + inputPlaceable.height
      ).roundToInt()
      // With the numbers above, the floating label sits at y 4 and the input at 4 + 16 + 2 = 22.
      val floatingLabelY = titleMarginTopPx.roundToInt()
      val inputTop = (floatingLabelPlaceable.height + floatingLabelY + titleMarginBottomPx)
        .roundToInt()
      // Only transformOrigin needs the direction: labels scale from their start edge, which is
      // left in LTR and right in RTL. placeRelative already mirrors the x positions.
      val isLtr = layoutDirection == LayoutDirection.Ltr
      // A bounded width fills maxWidth. An unbounded width falls back to the input's measured
      // width.
      layout(
        width = if (constraints.hasBoundedWidth) constraints.maxWidth else inputPlaceable.measuredWidth,
        height = height
      ) {
        // The hint shares the input's top and is placed before the input, so the input text draws
        // over it. While not floating, the hint is not placed, leaving that area to the
        // non-floating label.
        if (floating) {
          hintPlaceable?.placeRelative(0, inputTop)
        }

        // Vertically center the non-floating label on whichever is taller: itself or the input.
        val nonFloatingLabelTop = (height - nonFloatingLabelPlaceable.height).let { diff ->
          if (nonFloatingLabelPlaceable.height > inputPlaceable.height)
            // Example: height 66, a 20px label and a 36px input give (66 - 36) / 2 = 15, so the
            // label's top lines up with the centered input's top. A 40px label instead gives (66 -
            // 40) / 2 = 13.
            diff / 2
          else (height - inputPlaceable.height) / 2
        }

        // At the settled values 0 and 1, only one copy is placed and no layer is needed. Anything
        // in between places both copies with graphics layers.
        when (labelAlphaFloating) {
          0f -> nonFloatingLabelPlaceable.placeRelative(0, nonFloatingLabelTop)
          1f -> floatingLabelPlaceable.placeRelative(0, floatingLabelY)
          else -> {
            // The distance between the two resting tops, for example 15 - 4 = 11.
            val topOffset = (nonFloatingLabelTop - floatingLabelY).toFloat()
            // The text height ratio between the copies, for example 20 / 16 = 1.25. It is used to
            // scale each copy to the other's size.
            val scaleTranslationYDelta =
              nonFloatingLabelPlaceable.height / floatingLabelPlaceable.height.toFloat()
            // Place the floating text field label.
            floatingLabelPlaceable.placeRelativeWithLayer(0, floatingLabelY) {
              // At progress 0 the floating copy is invisible, shifted down by topOffset and scaled
              // by 1.25, so it exactly covers the non-floating copy. At progress 0.5 it has
              // translationY 5.5 and scale 1.125, and at 1 it rests unscaled at floatingLabelY.
              alpha = labelAlphaFloating
              translationY = topOffset * (1 - labelAlphaFloating)
              scaleY = lerp(scaleTranslationYDelta, 1f, labelAlphaFloating)
              scaleX = scaleY
              transformOrigin = TransformOrigin(if (isLtr) 0f else 1f, 0f)
            }
            // This copy mirrors the floating one: it fades out, rises by topOffset and shrinks
            // toward 1 / 1.25 = 0.8. That keeps both copies overlapping along the same path.
            nonFloatingLabelPlaceable.placeRelativeWithLayer(0, nonFloatingLabelTop) {
              alpha = 1f - labelAlphaFloating
              translationY = labelAlphaFloating * -topOffset

              scaleY = lerp(1f, (1 / scaleTranslationYDelta), labelAlphaFloating)
              scaleX = scaleY
              transformOrigin = TransformOrigin(if (isLtr) 0f else 1f, 0f)
            }
          }
        }
        // Placed last, so the input draws above both labels and the hint.
        inputPlaceable.placeRelative(0, inputTop)
      }
    }
  }

  // Emits the two label copies, then either the accessory Row or the hint plus input Box. Emission
  // order does not matter for measuring, because lookup is by id.
  Layout(
    content = {
      MarketLabel(
        label,
        modifier = Modifier
          .layoutId(floatingId).marketId(MarketTextFieldDecorationBoxId.FloatingLabelId)
          .clearAndSetSemantics {
            // Only the copy that matches the current `floating` state exposes text to
            // accessibility, so the label is announced once. The other copy's semantics are
            // cleared and left empty.
            if (floating) text = AnnotatedString(label)
          },
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = floatingLabelTextStyle(style.titleStyle, indicationState)
      )

      MarketLabel(
        label,
        modifier = Modifier
          .layoutId(nonFloatingId).marketId(MarketTextFieldDecorationBoxId.NonFloatingLabelId)
          .clearAndSetSemantics {
            if (!floating) text = AnnotatedString(label)
          },
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = nonFloatingLabelTextStyle(style.titleStyle, indicationState)
      )

      leadingHintAccessory?.let {
        // The whole Row carries the input id, so accessory, hint and content are measured and
        // placed as one input. The hint inside is shown whenever it is given, regardless of
        // `floating`.
        Row(
          modifier = Modifier.layoutId(inputContainerId),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {

          // The accessory appears only while focused or floating, with 8dp between it and the text
          // area.
          if (indicationState.isFocused || floating) leadingHintAccessory()
          // Stacks hint and content at top-start. The content is emitted after the hint, so it
          // draws over it.
          Box(Modifier, contentAlignment = Alignment.TopStart) {
            hint?.let {
              TextFieldHintText(hint, style, maxLines = hintMaxLines)
            }
            // propagateMinConstraints passes the Box's minimum constraints on to the content.
            Box(
              Modifier,
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              content()
            }
          }
        }
      } ?: run {
        // Without an accessory, the hint becomes a direct child tagged with the hint id. The
        // policy can then find it and place it only while floating.
        hint?.let {
          TextFieldHintText(hint, style = style, maxLines = hintMaxLines)
        }
        Box(
          modifier = Modifier.layoutId(inputContainerId),
          contentAlignment = Alignment.TopStart,
          propagateMinConstraints = true
        ) {
          content()
        }
      }
    },
    modifier = modifier,
    measurePolicy = measurementPolicy
  )
}

/**
 * Tags the hint with the hint id so the decoration box policy can find it when it is a direct
 * child. Its text alignment falls back to Start when the hint text style has none.
 */
@Composable
fun TextFieldHintText(hint: String, style: MarketFieldStyle, modifier: Modifier = Modifier, maxLines: Int = 1) {
  val hintModifier = modifier.layoutId(hintId)
  val hintText = style.hintStyle

  MarketLabel(
    text = hint,
    style = MarketLabelStyle(
      textStyle = hintText,
      textColor = MarketStateColors {
        // Only the normal state color is set, using the style's hint color.
        normal(style.hintColor)
      },
      textAlignment = hintText.textAlign ?: MarketTextAlignment.Start
    ),
    modifier = hintModifier,
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis
  )
}

/**
 * These ids must match between the content emitted above and the lookups in the measure policy.
 * Renaming one side alone makes the checks throw or the hint disappear.
 */
private const val floatingId = "text_field_inner_decoration_box_floating_id"
private const val nonFloatingId = "text_field_inner_decoration_box_non_floating_id"
private const val hintId = "text_field_inner_decoration_box_hint"
private const val inputContainerId = "text_field_inner_decoration_container_id"

/**
 * Shows three stacked fields with hints: an empty non-floating field, a filtered non-floating
 * field with initial text, and a floating field with numeric input.
 */
@Preview @Composable fun LayoutExpandedPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    Column(
      Modifier
        .padding(16.dp)
    ) {
      // Each field's text is remembered so typed input survives recomposition.
      val nonFilteredComposableState = remember { mutableStateOf("") }
      val filteredComposableState = remember { mutableStateOf("Filtered Text") }
      val filteredFocusedComposableState = remember { mutableStateOf("") }
      val style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle

      MarketTextFieldInnerDecorationBox(
        label = "Test",
        floating = false,
        style = style,
        hint = "Some Hint"
      ) {
        // The decoration box gives the input a 36dp height with 8dp of top padding inside the
        // inner Box.
        BasicTextField(
          value = nonFilteredComposableState.value,
          onValueChange = { nonFilteredComposableState.value = it },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp)
                .padding(top = 8.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }

      MarketTextFieldInnerDecorationBox(
        label = "Test",
        floating = false,
        style = style,
        hint = "Some Hint"
      ) {

        BasicTextField(
          value = filteredComposableState.value,
          onValueChange = {
            val regex = Regex("^\\d*\\.?\\d{0,2}\$")
            if (it.isEmpty() || it.matches(regex)) {
              filteredComposableState.value = it
            }
          },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp)
                .padding(top = 8.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }

      MarketTextFieldInnerDecorationBox(
        label = "Test",
        floating = true,
        style = style,
        hint = "Some Hint"
      ) {
        // Here the regex is built in the content lambda, not on each keystroke. The keyboard is
        // also set to the number type.
        val regex = Regex("^\\d*\\.?\\d{0,2}\$")
        BasicTextField(
          value = filteredFocusedComposableState.value,
          onValueChange = {
            if (it.isEmpty() || it.matches(regex)) {
              filteredFocusedComposableState.value = it
            }
          },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp)
                .padding(top = 8.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }
    }
  }
}

/**
 * Same three fields as the expanded preview under RTL. This exercises the mirrored placement and
 * the right-edge transform origin during the label animation.
 */
@Preview @Composable fun LayoutExpandedRtlPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default), previewMarketThemes(), previewLayoutDirection(
      LayoutDirection.Rtl
    )
  ) {
    Column(
      Modifier
        .padding(16.dp)
    ) {
      val nonFilteredComposableState = remember { mutableStateOf("") }
      val filteredComposableState = remember { mutableStateOf("Filtered Text") }
      val filteredFocusedComposableState = remember { mutableStateOf("") }
      val style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle

      MarketTextFieldInnerDecorationBox(
        label = "Test",
        floating = false,
        style = style,
        hint = "Some Hint"
      ) {
        BasicTextField(
          value = nonFilteredComposableState.value,
          onValueChange = { nonFilteredComposableState.value = it },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp)
                .padding(top = 8.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }

      MarketTextFieldInnerDecorationBox(
        label = "Test",
        floating = false,
        style = style,
        hint = "Some Hint"
      ) {

        BasicTextField(
          value = filteredComposableState.value,
          onValueChange = {
            val regex = Regex("^\\d*\\.?\\d{0,2}\$")
            if (it.isEmpty() || it.matches(regex)) {
              filteredComposableState.value = it
            }
          },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp)
                .padding(top = 8.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }

      MarketTextFieldInnerDecorationBox(
        label = "Test",
        floating = true,
        style = style,
        hint = "Some Hint"
      ) {
        val regex = Regex("^\\d*\\.?\\d{0,2}\$")
        BasicTextField(
          value = filteredFocusedComposableState.value,
          onValueChange = {
            if (it.isEmpty() || it.matches(regex)) {
              filteredFocusedComposableState.value = it
            }
          },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp)
                .padding(top = 8.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }
    }
  }
}

/**
 * Two fields side by side with no hint: one non-floating and one floating with a longer label. The
 * input boxes have no top padding.
 */
@Preview @Composable fun LayoutCollapsedPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    Row(
      Modifier
        .padding(4.dp)
    ) {
      val basicComposableState = remember { mutableStateOf("") }
      val basicFocusedComposableState = remember { mutableStateOf("") }
      val style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle
      MarketTextFieldInnerDecorationBox(
        label = "Test",
        floating = false,
        style = style
      ) {
        BasicTextField(
          value = basicComposableState.value,
          onValueChange = { basicComposableState.value = it },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }

      MarketTextFieldInnerDecorationBox(
        label = "Test fun",
        floating = true,
        style = style
      ) {
        BasicTextField(
          value = basicFocusedComposableState.value,
          onValueChange = { basicFocusedComposableState.value = it },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }
    }
  }
}

/**
 * Pairs a non-floating field, whose hint is not placed, with a floating field, whose hint is
 * placed at the input's top.
 */
@Preview @Composable fun LayoutCollapsedWithHintPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    Row(
      Modifier
        .padding(4.dp)
    ) {
      val basicComposableState = remember { mutableStateOf("") }
      val basicFocusedComposableState = remember { mutableStateOf("") }
      val style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle

      MarketTextFieldInnerDecorationBox(
        label = "Test",
        floating = false,
        hint = "some hint",
        style = style
      ) {
        BasicTextField(
          value = basicComposableState.value,
          onValueChange = { basicComposableState.value = it },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }

      // hintMaxLines takes effect with or without an accessory. Here it is passed while no
      // accessory is given.
      MarketTextFieldInnerDecorationBox(
        label = "Test fun",
        floating = true,
        hint = "some hint",
        style = style,
        hintMaxLines = 2
      ) {
        BasicTextField(
          value = basicFocusedComposableState.value,
          onValueChange = { basicFocusedComposableState.value = it },
          singleLine = true,
          interactionSource = remember { MutableInteractionSource() },
          decorationBox = { innerTextField ->
            Box(
              Modifier
                .height(36.dp),
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              innerTextField()
            }
          }
        )
      }
    }
  }
}

/**
 * Resolves the floating text colors for the current indication state and sets that color as the
 * label's normal color, using the floating text style.
 */
@Composable
private fun floatingLabelTextStyle(style: MarketFieldStyle.TitleStyle, indicationState: VisualIndicationState): MarketLabelStyle =
  MarketLabelStyle(
    textStyle = style.floatingTextStyle,
    textColor = MarketStateColors {
      normal(style.floatingTextColors.currentColor(indicationState))
    }
  )

/**
 * Same as the floating helper, but uses the expanded text style and colors for the non-floating
 * copy.
 */
@Composable
private fun nonFloatingLabelTextStyle(style: MarketFieldStyle.TitleStyle, indicationState: VisualIndicationState): MarketLabelStyle =
  MarketLabelStyle(
    textStyle = style.expandedTextStyle,
    textColor = MarketStateColors {
      normal(style.expandedTextColors.currentColor(indicationState))
    }
  )
