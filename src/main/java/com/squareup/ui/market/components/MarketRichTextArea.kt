/*
 * Renders an HTML rich-text editor as a labelled text area with a formatting toolbar and a link
 * editor dialog. A composition-local flag picks one of two backends: an editable-based area driven
 * by state.editable, or a TextFieldValue-based area driven by state.textFieldValue. In both
 * backends the toolbar's toggles write back into the same MarketRichTextState. That state also
 * supplies display groups, offset mapping and the last text layout, which drawRichSpanStyle reads
 * to paint list bullets and numbers beside the text. getBoundingBoxes turns a text range into one
 * rectangle per line, and the prefix is placed against the first of these rectangles.
 */
package com.squareup.ui.market.components

import android.text.Editable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketRichTextAreaToolbar
import com.squareup.ui.market.components.internal.MarketRichTextLinkEditorDialog
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.showkaseMarketThemes
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText
import com.squareup.ui.market.text.richtext.clearFormattingFromSelection
import com.squareup.ui.market.text.richtext.getFormatOfSelection
import com.squareup.ui.market.text.richtext.toggleBoldOnSelection
import com.squareup.ui.market.text.richtext.toggleItalicOnSelection
import com.squareup.ui.market.text.richtext.toggleUnderlineOnSelection
import com.squareup.ui.market.text.richtext.rememberMarketRichTextState
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * When true, [MarketRichTextArea] is backed by the editable-based text area instead of the
 * [androidx.compose.ui.text.input.TextFieldValue]-based one.
 */
val LocalMarketRichTextAreaEditTextFeatureFlag: ProvidableCompositionLocal<Boolean> =
  staticCompositionLocalOf { false }

/**
 * A text area component for entering HTML rich text, with a formatting toolbar.
 *
 * @param label The label of the text area
 * @param state State that contains the rich text to be edited
 * @param modifier Modifier chain to apply to the component
 * @param hint Optional hint text
 * @param textFormatter [MarketTextFormatter] to format the text, can be null
 * @param enabled Whether the field accepts user interaction
 * @param error Whether to show the error indication. It is also shown when the enclosing field
 * container provides an error text.
 * @param readOnly Controls the editable state of the text area. If read-only, the
 * [MarketRichTextAreaToolbar] will be disabled.
 * @param keyboardOptions Software keyboard options
 * @param keyboardActions Callbacks for the keyboard actions
 * @param onFocusChanged Callback that is invoked when the text area's focus state changes.
 * @param style The style to apply to the component.
 */
@Composable
fun MarketRichTextArea(
  label: String,
  state: MarketRichTextState,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  style: MarketRichTextAreaStyle = MarketContext.marketStylesheet().richTextAreaStyle()
) {
  // The error indication is shown when the caller sets error or when an enclosing field container
  // provides its own error text.
  val displayErrorIndicator = error || LocalMarketFieldContainerErrorText.current != null
  // With no container text, the generic invalid-input string is used, so a caller's error flag
  // alone still produces a message.
  val errorText = LocalMarketFieldContainerErrorText.current
    ?: stringResource(R.string.error_state_invalid_input)

  // The toolbar's link button sets this flag with the Boolean it passes, and dismissing the dialog
  // clears it.
  var showHyperlinkDialog by remember { mutableStateOf(false) }

  // One interaction source is shared by the text area, the indication state and the focus tracking
  // below, so all three react to the same focus interactions.
  val interactionSource = remember { MutableInteractionSource() }
  // The caller's error flag and a container-provided error both feed indication colours here,
  // including the prefix colour.
  val indicationState = rememberVisualIndicationState(
    interactionSource,
    enabled,
    error = displayErrorIndicator
  )
  // Focus feeds the toolbar's enabled flag, so the toolbar only accepts input while the field has
  // focus.
  val isFocused by interactionSource.collectIsFocusedAsState()

  // The dialog is composed in both branches, and its visibility depends only on
  // showHyperlinkDialog.
  MarketRichTextLinkEditorDialog(
    state = state,
    show = showHyperlinkDialog,
    onDismiss = { showHyperlinkDialog = false },
    style = style.popoverStyle
  )

  // The static local defaults to false, so without a provider the TextFieldValue-based branch
  // below is used.
  if (LocalMarketRichTextAreaEditTextFeatureFlag.current) {
    val editable = state.editable
    // Both branches build the same ErrorState from the indicator and the resolved message.
    val errorState = when {
      displayErrorIndicator -> ErrorState.Error(errorText)
      else -> ErrorState.None
    }
    MarketEditTextArea(
      label,
      editable,
      hint,
      enabled,
      errorState,
      readOnly,
      keyboardOptions,
      keyboardActions,
      onFocusChanged,
      {
        Column {
          // The format is read from the editable's current selection each time this slot
          // recomposes, and it drives the six active flags passed to the toolbar.
          val formatOfSelection = state.editable.getFormatOfSelection()
          MarketDivider(style = style.toolbarStyle.dividerStyle)
          // Arguments run as six active flags, then the bold, italic, underline and clear actions
          // (which cast state.editable to Editable), then the list toggles, the link callback, the
          // modifier, the enabled flag and the style.
          MarketRichTextAreaToolbar(
            formatOfSelection.bold,
            formatOfSelection.italic,
            formatOfSelection.underline,
            formatOfSelection.bulletList,
            formatOfSelection.orderedList,
            formatOfSelection.link,
            { (state.editable as Editable).toggleBoldOnSelection() },
            { (state.editable as Editable).toggleItalicOnSelection() },
            { (state.editable as Editable).toggleUnderlineOnSelection() },
            { (state.editable as Editable).clearFormattingFromSelection() },
            state::toggleBulletListOnSelection,
            state::toggleOrderedListOnSelection,
            { showHyperlinkDialog = it },
            Modifier.fillMaxWidth(),
            !readOnly && enabled && isFocused,
            style.toolbarStyle
          )
        }
      },
      style.textAreaStyle,
      modifier,
      Modifier
        .semantics(mergeDescendants = true) {
          // Descendant semantics are merged, and the node's text is the annotated string, so
          // accessibility reads the whole rich text as one node.
          text = state.textFieldValue.annotatedString
        }
        .drawRichSpanStyle(
          state = state,
          indentSize = style.richTextStyle.bulletIndent.toComposePx(),
          textMeasurer = rememberTextMeasurer(),
          textStyle = style.indicationTextStyle(indicationState),
          isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        ),
      interactionSource,
      indicationState
    )
  } else {
    // In this branch every edit goes through state.updateRichText. The final argument stores each
    // new text layout in state.textLayoutResult, which drawRichSpanStyle needs in order to place
    // prefixes.
    val value = state.textFieldValue
    MarketTextArea(
      label,
      value,
      { state.updateRichText(it) },
      hint,
      textFormatter,
      enabled,
      when {
        displayErrorIndicator -> ErrorState.Error(errorText)
        else -> ErrorState.None
      },
      readOnly,
      keyboardOptions,
      keyboardActions,
      onFocusChanged,
      state.visualTransformation,
      {
        Column {
          MarketDivider(style = style.toolbarStyle.dividerStyle)
          // Each toolbar flag is true when any returned element range has that type. For example,
          // a selection inside bold, underlined text lights up only bold and underline.
          val selectedStyles = state.selectedStylesForSelection()
          // Formats and lists are applied by passing the element class token to applyFormat or
          // applyList, and clearing goes through state.clearFormatting.
          MarketRichTextAreaToolbar(
            selectedStyles.any { it is RichText.ElementRange.Bold },
            selectedStyles.any { it is RichText.ElementRange.Italics },
            selectedStyles.any { it is RichText.ElementRange.Underline },
            selectedStyles.any { it is RichText.ElementRange.BulletedList },
            selectedStyles.any { it is RichText.ElementRange.OrderedList },
            selectedStyles.any { it is RichText.ElementRange.Link },
            { state.applyFormat(RichText.ElementRange.Bold::class.java) },
            { state.applyFormat(RichText.ElementRange.Italics::class.java) },
            { state.applyFormat(RichText.ElementRange.Underline::class.java) },
            { state.clearFormatting() },
            { state.applyList(RichText.ElementRange.BulletedList::class.java) },
            { state.applyList(RichText.ElementRange.OrderedList::class.java) },
            { showHyperlinkDialog = it },
            Modifier.fillMaxWidth(),
            !readOnly && enabled && isFocused,
            style.toolbarStyle
          )
        }
      },
      style.textAreaStyle,
      modifier,
      Modifier
        .semantics(mergeDescendants = true) {
          text = state.textFieldValue.annotatedString
        }
        .verticalScroll(state.scrollState)
        .drawRichSpanStyle(
          state = state,
          indentSize = style.richTextStyle.bulletIndent.toComposePx(),
          textMeasurer = rememberTextMeasurer(),
          textStyle = style.indicationTextStyle(indicationState),
          isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        ),
      interactionSource,
      indicationState,
      { state.textLayoutResult = it }
    )
  }
}

// Draws the list prefixes (bullets and numbers) of each display group next to its text.
private fun Modifier.drawRichSpanStyle(
  state: MarketRichTextState,
  indentSize: Float,
  textMeasurer: TextMeasurer,
  textStyle: TextStyle,
  isRtl: Boolean
): Modifier = drawWithContent {
  // Only groups with a non-empty prefix get drawn, and plain paragraphs are skipped. Until a text
  // layout has been stored, every group is skipped.
  state.displayGroups.filter { it.prefix.isNotEmpty() }
    .forEach { item ->
      val textLayoutResult = state.textLayoutResult ?: return@forEach
      // The layout measures the displayed text, which includes state.charactersToInsert, so each
      // group's original start and endInclusive are mapped to transformed offsets before the
      // layout is queried.
      val boundingBoxes = textLayoutResult.getBoundingBoxes(
        state.originalIndexToTransformedIndex(
          item.start,
          insertedCharacters = state.charactersToInsert
        ),
        state.originalIndexToTransformedIndex(
          item.endInclusive,
          insertedCharacters = state.charactersToInsert
        )
      )
      // Only the first line's box is used, so a wrapped list item shows its prefix once, beside
      // its first line. A collapsed range yields no box and no prefix.
      val box = boundingBoxes.firstOrNull() ?: return@forEach
      // The prefix is measured with the indication text style, so its colour follows the field's
      // disabled, error or focus state.
      val id = textMeasurer.measure(item.prefix, textStyle)
      // This centres the prefix vertically on the first line. For example, a line centre at y=30
      // and a prefix 20 px tall give a top of 20.
      val topLeft = box.centerLeft.y - id.size.height / 2
      drawText(
        id,
        topLeft = calculateBulletOffset(
          indentSize = indentSize,
          item = item,
          topLeft = topLeft,
          isRtl = isRtl,
          bulletWidth = id.size.width
        )
      )
    }

  // The prefixes are drawn before the content, so the text is painted over them.
  drawContent()
}

/**
 * Takes the field's text style and applies the colour from textStateColors that matches the
 * current visual indication state.
 */
@Composable
private fun MarketRichTextAreaStyle.indicationTextStyle(
  visualState: VisualIndicationState
): TextStyle =
  textAreaStyle.textFieldStyle.fieldStyle.textStyle.toComposeTextStyle(
    textAreaStyle.textFieldStyle.fieldStyle.textStateColors.currentComposeColor(visualState)
  )

/**
 * Returns the top-left corner for a prefix, measured from the start edge of the drawing area
 * according to layout direction.
 */
private fun ContentDrawScope.calculateBulletOffset(
  indentSize: Float,
  item: MarketRichTextState.DisplayGroup,
  topLeft: Float,
  isRtl: Boolean,
  bulletWidth: Int
): Offset {
  // The prefix sits half an indent before the group's indent level. For example, with indentSize
  // 40 px, indents 1 gives 20 px and indents 2 gives 60 px.
  val horizontalPadding = indentSize * (item.indents.toFloat() - 0.5f)
  // In RTL the padding is measured from the right edge, and the bullet width is subtracted so the
  // bullet's right side lands at the padding. For example, width 300, padding 20 and bulletWidth
  // 10 give x=270.
  val x = if (isRtl) {
    size.width - horizontalPadding - bulletWidth
  } else horizontalPadding
  // The vertical position is used as the caller computed it.
  val y = topLeft
  return Offset(x, y)
}

/**
 * Return the bounding boxes of the given range, one box per line it spans.
 *
 * @param startOffset The range start.
 * @param endOffset The range end (exclusive).
 *
 * @return The bounding boxes of the given range. Returns an empty list when the range is collapsed.
 */
fun TextLayoutResult.getBoundingBoxes(
  startOffset: Int,
  endOffset: Int
): List<Rect> {
  // A collapsed range returns no boxes, and drawRichSpanStyle then skips that group.
  if (startOffset == endOffset) return emptyList()

  // Both ends are resolved to lines, and the loop below emits one rectangle per line from
  // firstLine through lastLine inclusive.
  val firstLine = getLineForOffset(startOffset)
  val lastLine = getLineForOffset(endOffset)

  // The capacity of 10 only preallocates space, and the list grows for ranges spanning more lines.
  val result = ArrayList<Rect>(10)

  for (line in firstLine..lastLine) {
    val top = getLineTop(line)
    val bottom = getLineBottom(line)
    // Only the first line starts at the range start. Passing usePrimaryDirection=false picks the
    // secondary-direction position when the offset falls on a bidi run boundary.
    val left = if (line == firstLine) {
      getHorizontalPosition(startOffset, usePrimaryDirection = false)
    } else {
      getLineLeft(line)
    }
    // Only the last line ends at endOffset, and earlier lines extend to their right edge.
    val right = if (line == lastLine) {
      getHorizontalPosition(endOffset, usePrimaryDirection = false)
    } else {
      getLineRight(line)
    }

    // For example, a range spanning three lines yields a box from the start position to the end of
    // line one, a full box for line two, and a box from the left of line three to the end
    // position. A single-line range gives a single box from start to end.
    result.add(Rect(left, top, right, bottom))
  }

  return result
}

/**
 * This exposes the stylesheet's rich-text-area style, and it is the default style argument of
 * MarketRichTextArea.
 */
fun MarketStylesheet.richTextAreaStyle(): MarketRichTextAreaStyle = richTextAreaStyle

/**
 * A preview of [MarketRichTextArea].
 */
@Preview
@Composable
fun MarketRichTextAreaPreview() {
  // Each preview is wrapped in MarketPreviewWrapper with the Showkase Market themes.
  MarketPreviewWrapper(showkaseMarketThemes()) {
    MarketRichTextArea(
      label = "Rich Text Area",
      state = rememberMarketRichTextState(sampleHtml)
    )
  }
}

/**
 * A preview of a read-only [MarketRichTextArea].
 */
@Preview
@Composable
fun MarketRichTextAreaNonEditablePreview() {
  MarketPreviewWrapper(showkaseMarketThemes()) {
    MarketRichTextArea(
      label = "Rich Text Area",
      state = rememberMarketRichTextState(sampleHtml),
      readOnly = true
    )
  }
}

/**
 * A preview of a disabled [MarketRichTextArea].
 */
@Preview
@Composable
fun MarketRichTextAreaDisabledPreview() {
  MarketPreviewWrapper(showkaseMarketThemes()) {
    MarketRichTextArea(
      label = "Rich Text Area",
      state = rememberMarketRichTextState(sampleHtml),
      enabled = false
    )
  }
}

/**
 * A preview of an errored [MarketRichTextArea].
 */
@Preview
@Composable
fun MarketRichTextAreaErrorPreview() {
  MarketPreviewWrapper(showkaseMarketThemes()) {
    MarketRichTextArea(
      label = "Rich Text Area",
      state = rememberMarketRichTextState(sampleHtml),
      error = true
    )
  }
}

/**
 * A preview of a [MarketRichTextArea] with empty state.
 */
@Preview
@Composable
fun MarketRichTextAreaEmptyPreview() {
  // Empty HTML gives a state with no text, which shows the label and hint handling of an empty
  // field.
  MarketPreviewWrapper(showkaseMarketThemes()) {
    MarketRichTextArea(
      label = "Rich Text Area with empty state",
      state = rememberMarketRichTextState(RichText.fromHtml(""))
    )
  }
}

/**
 * The sample mixes nested bold and italic, underline, a line break, a one-item bulleted list, a
 * one-item ordered list and a link, so every toolbar flag and both prefix kinds appear in
 * previews.
 */
private val sampleHtml = RichText.fromHtml(
  """People who <b>keep a <em>dog</em> are ruled by this dog</b>,<br>
and <u>even Schopenhauer</u> was ruled in the end
<ul><li>not by his head</li></ul>
<ol><li>but by his dog.</li></ol>
This fact is <a href="https://en.wikipedia.org/wiki/Concrete_(novel)">most depressing</a>.""".trimIndent()
)
