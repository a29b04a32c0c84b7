package com.squareup.ui.market.text.richtext

import android.text.Editable
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Density
import com.squareup.ui.internal.utils.text.SnapshotStateEditable
import com.squareup.ui.market.components.internal.MarketRichTextLinkModel
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Created with the starting RichText, which seeds elements and the formatted textFieldValue.
 * config supplies the bullet indent and link color used by formatText and the field height used by
 * updateScrollPosition, and coroutineScope runs the suspending scroll that updateScrollPosition
 * starts.
 */
class MarketRichTextState(
  initialRichText: RichText,
  private val config: RichTextStateConfig,
  private val coroutineScope: CoroutineScope,
  density: Density
) {
  /**
   * Last layout of the field, assigned from outside and read only by updateScrollPosition, which
   * does nothing while it is null.
   */
  internal var textLayoutResult: TextLayoutResult? = null

  /**
   * One wrapper instance for the whole lifetime of the state; the density setter swaps its
   * delegate instead of replacing it, so the object the editable getter hands to
   * toSnapshotStateEditable is the same one that later density updates reach.
   */
  private val _density = DensityWrapper(density)

  internal var density: Density
    get() = _density
    set(value) {
      _density.delegate = value
    }

  /**
   * One block of text, a line or a list item, as laid out by buildDisplayGroups. start and
   * endInclusive are original indices, and endInclusive is used as the exclusive end when the text
   * is cut, so a group over 0 and 3 holds three characters. transformedStart and transformedEnd
   * give the same block in the text with zero-width spaces, where transformedEnd also covers the
   * group's own trailing space. indents and prefix come from a list item and drive the paragraph
   * indent in formatText.
   */
  internal data class DisplayGroup(
    override val start: Int,
    override val endInclusive: Int,
    val originalString: String,
    val transformedStart: Int,
    val transformedEnd: Int,
    val transformedString: String,
    val indents: Int,
    val prefix: String
  ) : ClosedRange<Int> {
    val originalStart = start
    val originalEnd = endInclusive

    /**
     * Mutable accumulator for a group under construction. originalEnd and transformedEnd start at
     * Int.MAX_VALUE as unset markers; both must be assigned before build, because build cuts the
     * text with originalEnd and substring throws for an end beyond the text.
     */
    class Builder(
      var originalStart: Int = 0,
      var transformedStart: Int = 0
    ) {
      var originalEnd: Int = Int.MAX_VALUE
      var transformedEnd: Int = Int.MAX_VALUE
      var indents: Int = 0
      var prefix: String = ""

      /**
       * Cuts the group from the full text and appends one zero-width space for transformedString,
       * so transformedString is exactly one character longer than originalString.
       */
      fun build(originalString: String) =
          DisplayGroup(
            start = originalStart,
            endInclusive = originalEnd,
            originalString = originalString.substring(originalStart, originalEnd),
            transformedStart = transformedStart,
            transformedEnd = transformedEnd,
            transformedString = originalString.substring(originalStart, originalEnd) + zeroWidthSpace,
            indents = indents,
            prefix = prefix
          )
    }
  }

  /**
   * Created on first read from buildRichText and the current density, then cached in _editable.
   * Because _editable is snapshot state, setting or clearing it is seen by observers;
   * updateRichText clears it, so the next read builds a new editable from textFieldValue and
   * elements.
   */
  internal val editable: SnapshotStateEditable
    get() = _editable ?: buildRichText().toSnapshotStateEditable(density).also {
      _editable = it
    }

  /**
   * Element ranges in original indices, that is, positions in the text without zero-width spaces.
   */
  internal val elements: List<RichText.ElementRange>
    get() = _doNotSetElements

  /**
   * While non-null, buildRichText, selection, getCurrentLinkElement, substring, saveLinkChanges
   * and deleteLink consult it instead of textFieldValue and elements.
   */
  private var _editable: SnapshotStateEditable? by mutableStateOf(null)

  /**
   * Assigned only in setFormattedTextFieldValue, together with the text field value. The
   * initializer of _doNotSetTextFieldValue reads it through elements, so this declaration has to
   * stay above that one or the getter would run before this state exists.
   */
  private var _doNotSetElements: List<RichText.ElementRange> by mutableStateOf(initialRichText.elements)

  /**
   * Starts as the initial text formatted against the initial elements, with the selection
   * collapsed at 0.
   */
  private var _doNotSetTextFieldValue: TextFieldValue by mutableStateOf(
      TextFieldValue(
          annotatedString = formatText(initialRichText.text, elements)
      )
  )

  /**
   * Text with a zero-width space after each display group; its selection and composition are in
   * transformed indices.
   */
  internal val textFieldValue: TextFieldValue
    get() = _doNotSetTextFieldValue

  /**
   * Stores the elements first and then re-formats the given text against those same elements; copy
   * keeps the given selection and composition. formatText strips zero-width spaces before
   * rebuilding them, so the passed text may contain them or not and the stored text comes out the
   * same.
   */
  private fun setFormattedTextFieldValue(
    formattedTextFieldValue: TextFieldValue,
    elements: List<RichText.ElementRange>
  ) {
    this._doNotSetElements = elements
    this._doNotSetTextFieldValue = formattedTextFieldValue.copy(
        annotatedString = formatText(
            text = formattedTextFieldValue.text,
            elementRanges = elements
        )
    )
  }

  /**
   * Recomputed whenever the text or the elements change; the zero-width spaces are removed first
   * because buildDisplayGroups works in original indices.
   */
  internal val displayGroups: List<DisplayGroup> by derivedStateOf {
    buildDisplayGroups(
        text = textFieldValue.text.replace(zeroWidthSpace, ""),
        elements = elements
    )
  }

  /**
   * One zero-width space per display group, keyed by the group's original end. For groups 0..3 and
   * 3..6 this is (3, space) and (6, space), the offset table that both index conversions walk.
   */
  internal val charactersToInsert: List<Pair<Int, String>> by derivedStateOf {
    displayGroups.map { displayGroup -> displayGroup.originalEnd to zeroWidthSpace }
  }

  /**
   * textFieldValue already carries the zero-width spaces and styles, so the transformation returns
   * the state's annotated string, ignoring the text it is handed, with an identity offset mapping.
   */
  internal val visualTransformation: VisualTransformation
    get() = VisualTransformation {
      TransformedText(
          text = textFieldValue.annotatedString,
          offsetMapping = OffsetMapping.Identity
      )
    }

  /**
   * Its value is the scroll offset in pixels that updateScrollPosition uses as the top of the
   * visible window.
   */
  internal val scrollState: ScrollState by mutableStateOf(ScrollState(0))

  /** Brings the cursor into the visible window after a selection change moved it to another line. */
  private val updateScrollPositionAction: suspend (IntRange, Rect, MarketRichTextState) -> Unit =
    { visibleRange, cursor, state -> state.scrollCursorIntoView(visibleRange, cursor) }

  /**
   * Returns the link under the selection with editing true, or, when there is none, a new Link
   * over the selected original range with editing false. The link text is cut with those original
   * indices through substring.
   */
  internal fun getCurrentLink(): MarketRichTextLinkModel {
    val existingLinkElement: RichText.ElementRange.Link? = getCurrentLinkElement()
    val element = existingLinkElement ?: RichText.ElementRange.Link(
        start = selection.start,
        endInclusive = selection.end
    )

    val linkText = substring(element.start, element.endInclusive)
    return MarketRichTextLinkModel(
        element = element,
        linkText = linkText,
        editing = existingLinkElement != null
    )
  }

  /**
   * Retrieves the currently selected link element.
   */
  private fun getCurrentLinkElement(): RichText.ElementRange.Link? {
    // Once an editable exists it tracks the selected link itself; otherwise the selection is
    // mapped back to original indices and checked against elements.
    return if (_editable != null) {
      _editable?.selectedLinkElement
    } else {
      val selectionRange = IntRange(
          start = transformedIndexToOriginalIndex(textFieldValue.selection.min),
          endInclusive = transformedIndexToOriginalIndex(textFieldValue.selection.max)
      )
      // Of the links findOverlappingRanges reports for the selection, the first in element order
      // is returned.
      elements.findOverlappingRanges(selectionRange)
          .filterIsInstance<RichText.ElementRange.Link>()
          .firstOrNull()
    }
  }

  /**
   * Selection in original indices. Taking min and max of the field selection puts a backwards
   * selection in order, so on this path start is never above end.
   */
  private val selection: TextRange
    get() = _editable?.selection ?: TextRange(
        start = transformedIndexToOriginalIndex(textFieldValue.selection.min),
        end = transformedIndexToOriginalIndex(textFieldValue.selection.max)
    )

  /**
   * Returns the editable's own rich text when it exists; otherwise the text without zero-width
   * spaces and an immutable copy of elements.
   */
  fun buildRichText(): RichText {
    return _editable?.toRichText() ?: RichText(
        text = _doNotSetTextFieldValue.text.replace(zeroWidthSpace, ""),
        elements = elements.toImmutableList()
    )
  }

  /**
   * Applies a new value from the text field in this order: drop the editable, try the backspace
   * merge, find the zero-width space next to the old cursor, turn typed newlines into LineBreak
   * elements, shift or trim elements by whether text was inserted, deleted or replaced, drop empty
   * elements past the end, store, then scroll if the cursor changed line.
   */
  internal fun updateRichText(newInput: TextFieldValue) {
    _editable = null

    // When the backspace removed the boundary between two display groups, handleBackspace stores
    // the merged result itself and nothing below runs.
    if (maybeHandleBackspace(newInput)) return

    // The previous cursor in transformed indices; newInput's selection is only used later, through
    // updatedFieldValue.
    val cursorPosition = textFieldValue.selection.start
    // Nearest group ending before the old cursor and first group starting after it, both compared
    // in transformed indices.
    val displayGroupBefore =
      displayGroups.findLast { group -> group.transformedEnd < cursorPosition }
    val displayGroupAfter =
      displayGroups.find { group -> group.transformedStart > cursorPosition }

    // Check to make sure we aren't within an inserted zero width space character
    val characterBefore =
      charactersToInsert.firstOrNull { charToInsert ->
        val transformedIndex =
          originalIndexToTransformedIndex(charToInsert.first, false, charactersToInsert)
        (displayGroupBefore == null || transformedIndex > displayGroupBefore.transformedEnd) &&
            (displayGroupAfter == null || transformedIndex < displayGroupAfter.transformedEnd)
      }

    // characterBefore is the first inserted space whose transformed position lies strictly between
    // those two groups, a missing group leaving that side open. This is null when no such space
    // exists; otherwise it compares the transformed cursor with that space's original index, and
    // the result reaches applyElementUpdates as isPartOfPreviousBlock.
    val cursorAtStartOfNextGroup: Boolean? =
      characterBefore?.let { pair -> cursorPosition <= pair.first }

    // Typed newlines are not kept in the text: each becomes a LineBreak element, and
    // removeNewLineCharacters strips them and pulls the selection back by the newlines before it.
    // An unchanged text keeps the current elements.
    val (updatedFieldValue, elementsWithLineBreaks) =
      if (newInput.text != textFieldValue.text) {
        val newlineMatches = Regex("\n").findAll(newInput.text)
        val newlineIndices =
          newlineMatches.map { match -> match.range }

        // Every newline before the current one is removed from the text, shifting its index
        var removedCount = 0
        // Example: for ab, newline, cd, newline, e the newlines sit at 2 and 5; subtracting 0 and
        // then 1 gives 2 and 4, the breaks between ab, cd and e in abcde, before
        // transformedIndexToOriginalIndex maps them.
        val newRanges =
          newlineIndices.map { indexOfNewline ->
            val lineBreak = RichText.ElementRange.LineBreak(
                transformedIndexToOriginalIndex(indexOfNewline.first - removedCount)
            )
            removedCount++
            lineBreak
          }

        // The new breaks are appended to the existing elements; nothing is merged or sorted here.
        val updatedElements =
          (elements + newRanges).toPersistentList()
        removeNewLineCharacters(newInput) to updatedElements
      } else {
        newInput to elements
      }

    // Elements move by how the text length changed: longer means an insertion, shorter a deletion,
    // equal but different a replacement, and an equal text means only the selection moved.
    val updatedElements: List<RichText.ElementRange> =
      when {
        updatedFieldValue.text.length > textFieldValue.text.length -> {
          // Example: an old text of 10 characters and a new one of 13 give 3, so an element after
          // the edit at 6..8 moves to 9..11 and an element containing the old selection grows by 3
          // at its end.
          val lengthOfAddedText = updatedFieldValue.text.length - textFieldValue.text.length
          // The old selection, mapped to original indices, is where the new text went in. An
          // element overlapping its start is cut to end at the new selection end, and one
          // overlapping its end now starts at the new selection end.
          applyElementUpdates(
              isPartOfPreviousBlock = cursorAtStartOfNextGroup,
              rangeToApply = IntRange(
                  transformedIndexToOriginalIndex(textFieldValue.selection.min),
                  transformedIndexToOriginalIndex(textFieldValue.selection.max)
              ),
              elementRanges = elementsWithLineBreaks,
              onElementBeforeRange = { elementBeforeRange -> listOf(elementBeforeRange) },
              onElementOverlapRangeStart = { elementOverlapsStart ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementOverlapsStart,
                        newRangeStartIndex = elementOverlapsStart.start,
                        newRangeEndIndex = updatedFieldValue.selection.end
                    )
                )
              },
              onRangeContainsElement = { elementInRange -> listOf(elementInRange) },
              onElementContainsRange = { elementRange ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementRange,
                        newRangeStartIndex = elementRange.start,
                        newRangeEndIndex = elementRange.endInclusive + lengthOfAddedText
                    )
                )
              },
              onElementOverlapRangeEnd = { elementOverlapsEnd ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementOverlapsEnd,
                        newRangeStartIndex = updatedFieldValue.selection.end,
                        newRangeEndIndex = elementOverlapsEnd.endInclusive + lengthOfAddedText
                    )
                )
              },
              onElementAfterRange = { elementAfterRange ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementAfterRange,
                        newRangeStartIndex = elementAfterRange.start + lengthOfAddedText,
                        newRangeEndIndex = elementAfterRange.endInclusive + lengthOfAddedText
                    )
                )
              }
          )
        }
        this.textFieldValue.text.length > updatedFieldValue.text.length -> {
          // Example: deleting 2 characters with the new cursor at 4 gives rangeChange 4 until 6,
          // so 4..5 before mapping. Elements inside it are dropped, later ones move back by 2,
          // containing ones shrink by 2, and the final filter keeps only ranges whose start is
          // below their end.
          val lengthOfDeletedText = textFieldValue.text.length - updatedFieldValue.text.length
          val rangeChange =
            updatedFieldValue.selection.end until updatedFieldValue.selection.end + lengthOfDeletedText
          applyElementUpdates(
              isPartOfPreviousBlock = cursorAtStartOfNextGroup,
              rangeToApply = IntRange(
                  transformedIndexToOriginalIndex(rangeChange.first),
                  transformedIndexToOriginalIndex(rangeChange.last)
              ),
              elementRanges = elementsWithLineBreaks,
              onElementBeforeRange = { elementBeforeRange -> listOf(elementBeforeRange) },
              onElementOverlapRangeStart = { elementOverlapsStart ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementOverlapsStart,
                        newRangeStartIndex = elementOverlapsStart.start,
                        newRangeEndIndex = transformedIndexToOriginalIndex(rangeChange.first)
                    )
                )
              },
              onRangeContainsElement = { emptyList() },
              onElementContainsRange = { elementRange ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementRange,
                        newRangeStartIndex = elementRange.start,
                        newRangeEndIndex = elementRange.endInclusive - lengthOfDeletedText
                    )
                )
              },
              onElementOverlapRangeEnd = { elementOverlapsEnd ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementOverlapsEnd,
                        newRangeStartIndex =
                            transformedIndexToOriginalIndex(updatedFieldValue.selection.end),
                        newRangeEndIndex = elementOverlapsEnd.endInclusive - lengthOfDeletedText
                    )
                )
              },
              onElementAfterRange = { elementAfterRange ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementAfterRange,
                        newRangeStartIndex = elementAfterRange.start - lengthOfDeletedText,
                        newRangeEndIndex = elementAfterRange.endInclusive - lengthOfDeletedText
                    )
                )
              }
          ).filter { elementRange -> elementRange.start < elementRange.endInclusive }
        }
        updatedFieldValue.text != textFieldValue.text -> {
          // Same length but different text, such as a replaced character. detectStringChange gives
          // the changed span; a null result stores the value with the elements as they are and
          // returns at once, skipping the scroll update.
          val stringDifference =
            detectStringChange(updatedFieldValue.text, textFieldValue.text)
              ?: return setFormattedTextFieldValue(updatedFieldValue, elementsWithLineBreaks)
          // As the length is unchanged, only elements crossing an edge of the span are cut at its
          // last index; elements before, after, inside or around it keep their indices.
          applyElementUpdates(
              isPartOfPreviousBlock = cursorAtStartOfNextGroup,
              rangeToApply = IntRange(
                  transformedIndexToOriginalIndex(stringDifference.first),
                  transformedIndexToOriginalIndex(stringDifference.last)
              ),
              elementRanges = elementsWithLineBreaks,
              onElementBeforeRange = { elementBeforeRange -> listOf(elementBeforeRange) },
              onElementOverlapRangeStart = { elementOverlapsStart ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementOverlapsStart,
                        newRangeStartIndex = elementOverlapsStart.start,
                        newRangeEndIndex = transformedIndexToOriginalIndex(stringDifference.last)
                    )
                )
              },
              onRangeContainsElement = { elementInRange -> listOf(elementInRange) },
              onElementContainsRange = { elementRange -> listOf(elementRange) },
              onElementOverlapRangeEnd = { elementOverlapsEnd ->
                listOfNotNull(
                    updatedPropertyRange(
                        styleProperty = elementOverlapsEnd,
                        newRangeStartIndex = transformedIndexToOriginalIndex(stringDifference.last),
                        newRangeEndIndex = elementOverlapsEnd.endInclusive
                    )
                )
              },
              onElementAfterRange = { elementAfterRange -> listOf(elementAfterRange) }
          )
        }
        else -> elementsWithLineBreaks
      }

    val stringWithoutZeroWidthSpaces = updatedFieldValue.text.replace(zeroWidthSpace, "")

    // Make sure to remove any empty elements
    val updatedFinalInput =
      updatedElements.filterTo(mutableListOf()) { elementRange ->
        !(elementRange.start >= elementRange.endInclusive &&
            elementRange.start >= stringWithoutZeroWidthSpaces.length &&
            elementRange !is RichText.ElementRange.LineBreak)
      }

    // Captured before storing, because setFormattedTextFieldValue replaces textFieldValue and the
    // scroll check needs the old selection.
    val originalFieldValue = textFieldValue

    setFormattedTextFieldValue(updatedFieldValue, updatedFinalInput.toPersistentList())
    updateScrollPosition(originalFieldValue.selection, textFieldValue.selection)
  }

  /**
   * Scrolls only when a layout is known, the selection moved, and its start landed on another
   * line; then the offset that moved is measured and the scroll is started asynchronously.
   */
  private fun updateScrollPosition(
    originalInputSelection: TextRange,
    updatedSelection: TextRange
  ) {
    val layoutResult = textLayoutResult ?: return
    if (originalInputSelection.start == updatedSelection.start && originalInputSelection.end == updatedSelection.end) {
      return
    }
    val originalLine = layoutResult.getLineForOffset(originalInputSelection.start)
    val selectionLine = layoutResult.getLineForOffset(updatedSelection.start)
    if (originalLine == selectionLine) return

    val cursorOffsetToGet = getCursorOffsetToScrollTo(originalInputSelection, updatedSelection)

    val visibleRange =
      with(scrollState) { value..(value + config.fieldHeightPx) }

    // The offset is clamped into 0 through the length of the text in the stored layout, the range
    // getCursorRect accepts.
    val cursor =
      layoutResult.getCursorRect(
          offset = cursorOffsetToGet.coerceIn(
              0,
              layoutResult.layoutInput.text.length
          ),
      )

    // The scroll suspends, so it runs in coroutineScope; the window and cursor rectangle are
    // measured now and passed in.
    coroutineScope.launch {
      updateScrollPositionAction(
          visibleRange,
          cursor,
          this@MarketRichTextState
      )
    }
  }

  /**
   * Picks the bound of the selection that moved, checking the start first. Example: from 5..9 to
   * 5..12 gives 12, from 5..9 to 3..9 gives 3, and when neither moved the smaller bound is used.
   */
  private fun getCursorOffsetToScrollTo(
    previousSelection: TextRange,
    newSelection: TextRange
  ): Int =
    when {
      newSelection.start != previousSelection.start -> newSelection.start
      newSelection.end != previousSelection.end -> newSelection.end
      else -> newSelection.min
    }

  /**
   * Given a [text] input, and a list of [elementRanges],
   * builds an [AnnotatedString] from the underlying spans.
   */
  internal fun formatText(
    text: String,
    elementRanges: List<RichText.ElementRange>
  ): AnnotatedString {
    // Groups are built from the text without zero-width spaces, so a text that already carries
    // them does not get a second set.
    val displayGroups =
      buildDisplayGroups(
          text = text.replace(zeroWidthSpace, ""),
          elements = elementRanges
      )

    // Each group's text followed by its space; for abcdef split at 3 this is abc, space, def,
    // space, eight characters in all.
    val displayString =
      StringBuilder().apply {
        displayGroups.forEach { displayGroup ->
          append(displayGroup.transformedString)
        }
      }.toString()

    return AnnotatedString.Builder(displayString).apply {
      displayGroups.forEach { displayGroup ->
        val indents =
          if (displayGroup.indents > 0) {
            // A group with indents gets that count plus 1.5 steps, so indents 2 indents the first
            // line by 3.5 times bulletIndentSp; groups without list information stay at 0.
            displayGroup.indents + 1.5f
          } else 0f
        // Each group is its own paragraph over its transformed span, trailing space included.
        addStyle(
            style = ParagraphStyle(
                textIndent = TextIndent(
                    firstLine = config
                        .bulletIndentSp
                        .times(indents)
                )
            ),
            start = displayGroup.transformedStart,
            end = displayGroup.transformedEnd
        )
      }

      // Same table as charactersToInsert, but built from the groups of this text and elementRanges
      // instead of being read from state, which describes the value currently stored.
      val insertedCharactersTransformedIndices =
        displayGroups
            .map { displayGroup ->
              displayGroup.originalEnd to zeroWidthSpace
            }

      // Element bounds move past every space inserted strictly before them. With spaces at 3 and
      // 6, a Bold over 4..5 becomes 5..6, while a start of 3 stays at 3, the position of the space
      // after abc.
      elementRanges
          .forEach { styleProperty ->
            val newRangeStartIndex =
              originalIndexToTransformedIndex(
                  originalIndex = styleProperty.start,
                  insertedCharacters = insertedCharactersTransformedIndices
              )
            val newRangeEndIndex =
              originalIndexToTransformedIndex(
                  originalIndex = styleProperty.endInclusive,
                  insertedCharacters = insertedCharactersTransformedIndices
              )

            // Every attribute of the element becomes a string annotation tagged with its key over
            // the same span.
            styleProperty.attributes.forEach { (attributeKey, attributeValue) ->
              addStringAnnotation(
                  tag = attributeKey,
                  annotation = attributeValue,
                  start = newRangeStartIndex,
                  end = newRangeEndIndex
              )
            }

            when (styleProperty) {
              is RichText.ElementRange.Bold -> {
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = newRangeStartIndex,
                    end = newRangeEndIndex
                )
              }

              is RichText.ElementRange.Italics -> {
                addStyle(
                    style = SpanStyle(fontStyle = FontStyle.Italic),
                    start = newRangeStartIndex,
                    end = newRangeEndIndex
                )
              }

              is RichText.ElementRange.Underline -> {
                addStyle(
                    style = SpanStyle(textDecoration = TextDecoration.Underline),
                    start = newRangeStartIndex,
                    end = newRangeEndIndex
                )
              }

              is RichText.ElementRange.Link -> {
                addStyle(
                    style = SpanStyle(
                        color = config.linkTextColor,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = newRangeStartIndex,
                    end = newRangeEndIndex
                )
                // Only a link with an href gets the URL link annotation and the href string
                // annotation; a link without one is only colored and underlined.
                styleProperty.link?.let { href ->
                  addLink(
                      url = LinkAnnotation.Url(url = href),
                      start = newRangeStartIndex,
                      end = newRangeEndIndex
                  )

                  // Also make the href available as a string annotation
                  addStringAnnotation("href", href, newRangeStartIndex, newRangeEndIndex)
                }
              }

              // Block elements are drawn by the display groups, not as spans.
              else -> Unit
            }
          }
    }.toAnnotatedString()
  }

  /**
   * Returns true only when handleBackspace took over the change. Example of a qualifying change:
   * the old value has 10 characters with the cursor at 6, the new one 9 with the cursor at 5.
   */
  private fun maybeHandleBackspace(newInput: TextFieldValue): Boolean {
    // A backspace deletes exactly one character directly before the cursor,
    // and not both the old and new values may have a selection
    if ((newInput.selection.length <= 0 || textFieldValue.selection.length <= 0) &&
        (textFieldValue.text.length - newInput.text.length) == 1 &&
        textFieldValue.selection.min - 1 == newInput.selection.min
    ) {
      return handleBackspace(newInput)
    }
    return false
  }

  /**
   * Handles the scenario when the user hits the backspace key while the cursor
   * sits between two display groups. The block elements adjoining the cursor are
   * merged, and a merged list item is added back into its surrounding list.
   */
  private fun handleBackspace(newInput: TextFieldValue): Boolean {
    // currentDisplayGroup is the group whose end equals the old cursor and previousDisplayGroup
    // the group starting there, compared in original indices after mapping the cursor.
    val (currentDisplayGroup, previousDisplayGroup) =
      getCursorAdjoiningGroupElementRanges(textFieldValue)

    // Without a group on both sides the cursor is not on a group boundary, and false lets
    // updateRichText treat the deletion as an ordinary edit.
    if (currentDisplayGroup == null || previousDisplayGroup == null) return false

    // previousElement is the block element ending at the cursor and currentElement the one
    // starting there; either can be null.
    val (previousElement, currentElement) =
      getCursorAdjoiningBlockElementRanges(
          elements,
          textFieldValue.selection
      )

    val updated = persistentListOf<RichText.ElementRange>().builder()
    updated.addAll(elements)
    // The merged block spans from the start of the group before the cursor to the end of the group
    // after it; groups 0..3 and 3..6 merge into 0..6.
    val newStart = currentDisplayGroup.start
    val newEnd = previousDisplayGroup.endInclusive

    // The block starting at the cursor is dropped; when it is null nothing is removed.
    updated.remove(currentElement)
    if (previousElement == null || previousElement is RichText.ElementRange.LineBreak) {
      // Line breaks are preserved
    } else {
      // Any other block before the cursor is stretched over the merged range; updatedPropertyRange
      // returns null only for an empty range, and then nothing is added back.
      updated.remove(previousElement)
      val newLinksElement =
        updatedPropertyRange(
            styleProperty = previousElement,
            newRangeStartIndex = newStart,
            newRangeEndIndex = newEnd
        )
      if (newLinksElement != null) {
        updated.add(newLinksElement)
      }

      // A merged list item is put back into lists of its own kind, bulleted or ordered, that
      // contain either end of the merged range.
      if (previousElement is RichText.ElementRange.ListItem) {
        val listElementClass =
          if (previousElement is RichText.ElementRange.BulletedListItem) {
            RichText.ElementRange.BulletedList::class.java
          } else {
            RichText.ElementRange.OrderedList::class.java
          }

        val overlappingListsOfType =
          updated
              .filterIsInstance<RichText.ElementRange.ListType>()
              .filter { it.javaClass == listElementClass }
              .filter { range ->
                range.contains(newStart) || range.contains(newEnd)
              }

        val newListElementRange =
          IntRange(
              start = newStart,
              endInclusive = newEnd
          )

        // A single group describing the merged block, with transformed bounds from the current
        // insertion table and the item's depth and prefix, so addToExistingLists can rebuild the
        // item from it.
        val totalSelectedGroupRange =
          DisplayGroup.Builder()
              .apply {
                originalStart = newStart
                originalEnd = newEnd
                transformedStart =
                  originalIndexToTransformedIndex(
                      originalIndex = newStart,
                      insertedCharacters = charactersToInsert
                  )
                transformedEnd =
                  originalIndexToTransformedIndex(
                      originalIndex = newEnd,
                      insertedCharacters = charactersToInsert
                  )
                indents = (previousElement as? RichText.ElementRange.ListItem)?.depth ?: 0
                prefix = (previousElement as? RichText.ElementRange.ListItem)?.prefix ?: ""
              }.build(newInput.text)

        // allElements is the same builder here, so the block cleanup inside addToExistingLists
        // sees the edits made above.
        addToExistingLists(
            groupsOverlappingSelections = listOf(totalSelectedGroupRange),
            listType = listElementClass,
            totalSelectedGroupRange = newListElementRange,
            updatedElements = updated,
            adjacentAndOverlappingLists = overlappingListsOfType,
            allElements = updated
        )
      }
    }

    // Ranges ending past the new text are clipped or dropped before storing.
    ensureElementsAreWithinLength(
        updatedElements = updated,
        newInput = newInput
    )

    // newInput is stored as typed; formatText rebuilds the zero-width spaces around the merged
    // groups.
    setFormattedTextFieldValue(newInput, updated)
    return true
  }

  /**
   * The zero width space insertion when formatting the text can cause some
   * inconsistencies in the transformed string and the element ranges (e.g. off
   * by one string index errors, elements exceeding the actual string length,
   * etc.). This method simply double checks the given element range transformed
   * indices and ensures that none exceed the given input length.
   */
  private fun ensureElementsAreWithinLength(
    updatedElements: PersistentList.Builder<RichText.ElementRange>,
    newInput: TextFieldValue
  ) {
    val stringWithoutZeroWidthSpaces = newInput.text.replace(zeroWidthSpace, "")
    // Iterates a built snapshot, so removing from and adding to the builder inside the loop is
    // allowed. Example with 8 characters: Bold 5..10 becomes 5..8, and Bold 9..12 is dropped
    // without replacement.
    updatedElements.build().forEach { elementRange ->
      if (elementRange.endInclusive > stringWithoutZeroWidthSpaces.length) {
        updatedElements.remove(elementRange)
        if (elementRange.start < stringWithoutZeroWidthSpaces.length) {
          val newRange =
            updatedPropertyRange(
                styleProperty = elementRange,
                newRangeStartIndex = elementRange.start,
                newRangeEndIndex = stringWithoutZeroWidthSpaces.length
            )
          if (newRange != null) {
            updatedElements.add(newRange)
          }
        }
      }
    }
  }

  /**
   * Maintains an offset-map from original indices to transformed
   * indices where the transformation happens when
   * adding a zero-width space (ZWSP) to the end of each line block
   * to help deal with cursor placement.
   */
  internal fun originalIndexToTransformedIndex(
    originalIndex: Int,
    includeAddedCharacters: Boolean = false,
    insertedCharacters: List<Pair<Int, String>>
  ): Int {
    // Decides whether a space inserted exactly at originalIndex counts. With a space at 3, index 3
    // maps to 3 when it does not and to 4 when it does.
    val characterIsAfterInsertion: (Int) -> Boolean =
      when (includeAddedCharacters) {
        true -> { potentialAddition -> potentialAddition <= originalIndex }
        false -> { potentialAddition -> potentialAddition < originalIndex }
      }

    // Each counted insertion adds its length; the order of insertions does not matter because each
    // is compared with the unchanged originalIndex. Example: spaces at 3 and 6 map 5 to 6 and 7 to
    // 9.
    return insertedCharacters
        .fold(initial = originalIndex) { currentIndex, insertion ->
          val (potentialAddition, additionText) = insertion
          if (characterIsAfterInsertion(potentialAddition)) {
            currentIndex + additionText.length
          } else {
            currentIndex
          }
        }
  }

  /**
   * Takes original indices. Without an editable both ends are mapped into the formatted text, so a
   * range crossing a group end includes that group's zero-width space: with a space at 2, original
   * 1..3 cuts transformed 1 until 4.
   */
  private fun substring(startIndex: Int, endIndex: Int): String {
    return _editable?.subSequence(startIndex, endIndex)?.toString() ?: textFieldValue.text.substring(
        startIndex = originalIndexToTransformedIndex(startIndex, insertedCharacters = charactersToInsert),
        endIndex = originalIndexToTransformedIndex(endIndex, insertedCharacters = charactersToInsert)
    )
  }

  /**
   * Translates a given index into the transformed text
   * into a corresponding index into the original text prior to transformations.
   */
  internal fun transformedIndexToOriginalIndex(transformedIndex: Int): Int {
    // Sorted ascending, each insertion strictly below the running index takes its length off, so
    // later insertions are compared with the already shifted index. Example: spaces at 3 and 6 map
    // 4 to 3, 5 to 4, 8 to 6, and 3, the space itself, to 3.
    return charactersToInsert
        .sortedBy { (insertionIndex, _) -> insertionIndex }
        .fold(initial = transformedIndex) { currentIndex, (insertionIndex, additionText) ->
          if (insertionIndex < currentIndex) {
            currentIndex - additionText.length
          } else {
            currentIndex
          }
        }
  }

  /**
   * Returns the elements whose range covers the current cursor selection.
   */
  internal fun selectedStylesForSelection(): List<RichText.ElementRange> =
    elements
        .filter { styleProperty ->
          styleProperty.start <= transformedIndexToOriginalIndex(textFieldValue.selection.min)
              && styleProperty.endInclusive >= transformedIndexToOriginalIndex(
              textFieldValue.selection.end
          )
        }

  /**
   * Find all the ElementRanges which overlap with the selected range. Then determine the range to which
   * we want to apply the format to by finding the earliest start and latest end from all of the
   * overlapping ranges including the selection. If no ranges overlap, we can just use the selection range.
   * By creating a range which includes all of the overlapping ranges we can guarantee that that entire range
   * will have the desired format after this function completes.
   */
  internal fun <T> applyFormat(type: Class<T>)
    where T : RichText.ElementRange, T : RichText.ElementRange.FontStyleType {
    // Original range of the selection; a caret yields a one-index range such as 4..4.
    val rangeToApply =
      IntRange(
          start = transformedIndexToOriginalIndex(textFieldValue.selection.min),
          endInclusive = transformedIndexToOriginalIndex(textFieldValue.selection.max)
      )

    // Only elements of the requested class count, as reported by findOverlappingRanges.
    val overlappingRanges =
      elements.findOverlappingRanges(rangeToApply)
          .filterIsInstance(type)

    // With no overlap, a new element of type over the range is appended.
    if (overlappingRanges.isEmpty()) {
      // apply the format
      setFormattedTextFieldValue(
          textFieldValue,
          (elements + RichText.ElementRange.buildElementOfType(type, rangeToApply))
              .toPersistentList()
      )
    } else if (overlappingRanges.size == 1 && overlappingRanges.first().start <= rangeToApply.first
        && rangeToApply.last <= overlappingRanges.first().endInclusive
    ) {
      // the desired format is already applied to the range, so lets remove it
      val targetRange = overlappingRanges.first()
      val updatedRanges = elements.toMutableList()
      updatedRanges.remove(targetRange)

      // Keeps the part before the selection. Example: Bold 2..10 with selection 4..6 leaves 2..4
      // here and 6..10 below.
      if (targetRange.start < rangeToApply.first) {
        updatedRanges.add(
            element = RichText.ElementRange.buildElementOfType(
                type,
                IntRange(targetRange.start, rangeToApply.first)
            )
        )
      }

      // Keeps the part after the selection, starting at its last index.
      if (rangeToApply.last < targetRange.endInclusive) {
        updatedRanges.add(
            element = RichText.ElementRange.buildElementOfType(
                type,
                IntRange(rangeToApply.last, targetRange.endInclusive)
            )
        )
      }
      setFormattedTextFieldValue(textFieldValue, updatedRanges.toPersistentList())
    } else {
      // Otherwise every overlapping element and the selection merge into one element; Bold 2..5
      // and 8..12 with selection 4..9 become 2..12.
      val totalRange =
        RichText.ElementRange.Companion.buildElementOfType(
            type,
            IntRange(
                start = (overlappingRanges.map { it.start } + rangeToApply.first).min(),
                endInclusive = (overlappingRanges.map { it.endInclusive } + rangeToApply.last).max()
            )
        )
      val updatedRanges =
        elements.toMutableList()
            .apply { removeAll(overlappingRanges) }
            .also { it.add(totalRange) }
            .toPersistentList()
      setFormattedTextFieldValue(textFieldValue, updatedRanges)
    }
  }

  /**
   * Clear the formatting of the selected text
   */
  internal fun clearFormatting() {
    val stringDifference =
      IntRange(
          start = transformedIndexToOriginalIndex(textFieldValue.selection.min),
          endInclusive = transformedIndexToOriginalIndex(textFieldValue.selection.max)
      )

    if (stringDifference.isEmpty()) return

    // isPartOfPreviousBlock is fixed to true. List items pass through unchanged; any other element
    // applyElementUpdates finds inside the range is removed, and one crossing an edge is cut
    // there. An element containing the range is split, so Italics 0..10 with selection 3..6
    // becomes 0..3 and 6..10.
    val newElements =
      applyElementUpdates(
          isPartOfPreviousBlock = true,
          rangeToApply = stringDifference,
          elementRanges = elements,
          onElementBeforeRange = ifNotListItem { elementBeforeRange -> listOf(elementBeforeRange) },
          onElementOverlapRangeStart = ifNotListItem { elementOverlapsStart ->
            listOfNotNull(
                updatedPropertyRange(
                    styleProperty = elementOverlapsStart,
                    newRangeStartIndex = elementOverlapsStart.start,
                    newRangeEndIndex = stringDifference.first
                )
            )
          },
          onRangeContainsElement = ifNotListItem { emptyList() },
          onElementContainsRange = ifNotListItem { elementRange ->
            listOfNotNull(
                updatedPropertyRange(
                    styleProperty = elementRange,
                    newRangeStartIndex = elementRange.start,
                    newRangeEndIndex = stringDifference.first
                ),
                updatedPropertyRange(
                    styleProperty = elementRange,
                    newRangeStartIndex = stringDifference.last,
                    newRangeEndIndex = elementRange.endInclusive
                )
            )
          },
          onElementOverlapRangeEnd = ifNotListItem { elementOverlapsEnd ->
            listOfNotNull(
                updatedPropertyRange(
                    styleProperty = elementOverlapsEnd,
                    newRangeStartIndex = stringDifference.last,
                    newRangeEndIndex = elementOverlapsEnd.endInclusive
                )
            )
          },
          onElementAfterRange = ifNotListItem { elementAfterRange -> listOf(elementAfterRange) }
      )

    setFormattedTextFieldValue(textFieldValue, newElements.toPersistentList())
  }

  /**
   * Apply the list [type] to the [DisplayGroup]s overlapping the current selection.
   *
   * - If lists of [type] are adjacent to the selected groups, or overlap them without containing
   * all of them, the selected groups are merged into these lists.
   * - Otherwise, if a list of [type] already contains all of the selected groups, the list
   * styling is removed from them.
   * - Otherwise a new list of [type] is created from the selected groups.
   *
   * Finally, lists of the other list type overlapping the selection are removed.
   */
  internal fun <T> applyList(type: Class<T>)
    where T : RichText.ElementRange.ListType {
    val currentListElements: List<RichText.ElementRange.ListType> =
      elements.filterIsInstance(type)

    // Like applyFormat, this range maps the transformed selection back to original indices.
    val totalSelectedGroupRange =
      IntRange(
          start = transformedIndexToOriginalIndex(textFieldValue.selection.min),
          endInclusive = transformedIndexToOriginalIndex(textFieldValue.selection.max)
      )

    // Groups touching the selection, with both ends counted, so a caret at 5 between groups 0..5
    // and 5..9 picks up both.
    val displayGroupsOverlappingSelectionRange = displayGroups.filter { group ->
      val displayGroupRange = group.start..group.endInclusive
      totalSelectedGroupRange.first in displayGroupRange ||
          totalSelectedGroupRange.last in displayGroupRange ||
          displayGroupRange.first in totalSelectedGroupRange ||
          displayGroupRange.last in totalSelectedGroupRange
    }.sortedBy { group -> group.start }

    // The list always covers whole display groups. It expands from the selection to the first and
    // last group it touches. Without any groups, as in empty text, there is nothing to list.
    if (displayGroupsOverlappingSelectionRange.isEmpty()) return
    // Example: groups 0..5 and 5..9 give a list range of 0..9.
    val newListRange =
      IntRange(
          start = displayGroupsOverlappingSelectionRange.minOf { it.start },
          endInclusive = displayGroupsOverlappingSelectionRange.maxOf { it.endInclusive }
      )
    val updated = persistentListOf<RichText.ElementRange>().builder()
    updated.addAll(elements)

    // Overlap is tested with the raw selection, while containment and adjacency below use the
    // group-aligned newListRange.
    val overlappingListsOfType = currentListElements.findOverlappingRanges(totalSelectedGroupRange)
    // Key true holds lists that contain all of newListRange, key false those that do not.
    val overlappingAndAdjacentListsGroupedByContainment = overlappingListsOfType.groupBy { listStyle ->
      newListRange.first >= listStyle.start && listStyle.endInclusive >= newListRange.last
    }
    // Lists to merge with: overlapping ones that do not contain the selection plus those
    // findAdjacentRanges reports next to newListRange, ordered by start.
    val existingListAdjacentAndOverlappingNotFullyConsumedBySelection =
      overlappingAndAdjacentListsGroupedByContainment
          .getOrDefault(false, emptyList())
          .plus(findAdjacentRanges(currentListElements, newListRange))
          .sortedBy { list -> list.start }

    when {
      // This branch wins whenever any list to merge exists, even if another list of the type
      // contains the whole selection.
      existingListAdjacentAndOverlappingNotFullyConsumedBySelection.isNotEmpty() -> {
        addToExistingLists(
            groupsOverlappingSelections = displayGroupsOverlappingSelectionRange,
            updatedElements = updated,
            adjacentAndOverlappingLists = existingListAdjacentAndOverlappingNotFullyConsumedBySelection,
            totalSelectedGroupRange = newListRange,
            listType = type,
            allElements = elements
        )
      }
      // A list that already contains the selection turns it off: the selected items become
      // paragraphs.
      overlappingAndAdjacentListsGroupedByContainment.getOrDefault(true, emptyList()).isNotEmpty() -> {
        removeListStyling(
            overlappingListsOfType = overlappingListsOfType,
            totalSelectedGroupRange = newListRange,
            updatedElements = updated,
            listType = type
        )
      }
      else -> {
        // With no related list, a new list with one item per touched group is built.
        addNewListItems(
            updatedElements = updated,
            groupsOverlappingSelections = displayGroupsOverlappingSelectionRange,
            listType = type,
            totalSelectedGroupRange = newListRange
        )
      }
    }

    // remove the other list type from the selected range
    val secondaryTypeToRemove =
      when (type) {
        // Only the two list classes are accepted; any other class reaches the else branch and
        // throws.
        RichText.ElementRange.OrderedList::class.java ->
          RichText.ElementRange.BulletedList::class.java
        RichText.ElementRange.BulletedList::class.java ->
          RichText.ElementRange.OrderedList::class.java
        else -> throw IllegalArgumentException("Unknown list type: $type")
      }

    // Taken from elements as they were before this call's changes, and tested against the raw
    // selection.
    val overlappingSecondsListsOfType =
      elements
          .filterIsInstance(secondaryTypeToRemove)
          .findOverlappingRanges(totalSelectedGroupRange)

    // Lists of the other type lose the selected items without paragraphs replacing them.
    removeListStyling(
        overlappingListsOfType = overlappingSecondsListsOfType,
        totalSelectedGroupRange = newListRange,
        listType = secondaryTypeToRemove,
        updatedElements = updated,
        replaceWithBlockElement = false
    )

    // All changes are stored at once.
    setFormattedTextFieldValue(textFieldValue, updated.build())
  }

  /**
   * With an editable the link is set there; otherwise original is removed from a copy of elements
   * and updated appended, so if original is not in elements, updated is still added.
   */
  internal fun saveLinkChanges(
    original: RichText.ElementRange.Link,
    updated: RichText.ElementRange.Link
  ) {
    if (_editable != null) {
      _editable?.setLink(updated)
    } else {
      setFormattedTextFieldValue(
          textFieldValue,
          persistentListOf<RichText.ElementRange>()
              .addAll(elements)
              .remove(original)
              .add(updated)
      )
    }
  }

  /**
   * With an editable, links over the link's span are removed there; otherwise exactly this element
   * is removed from a copy of elements.
   */
  internal fun deleteLink(link: RichText.ElementRange.Link) {
    if (_editable != null) {
      _editable?.removeLinksInRange(TextRange(link.start, link.endInclusive))
    } else {
      setFormattedTextFieldValue(
          textFieldValue,
          persistentListOf<RichText.ElementRange>()
              .addAll(elements)
              .remove(link)
      )
    }
  }

  internal fun toggleBulletListOnSelection() {
    // Reading editable creates it from the current rich text if none exists, and the toggle is
    // applied to it rather than to elements.
    val editable = editable as Editable
    // Density is read without recording a snapshot read, so calling this inside an observed scope
    // does not subscribe it to density.
    val density = Snapshot.withoutReadObservation { density }
    editable.toggleBulletListOnSelection(density)
  }

  /**
   * Same steps as toggleBulletListOnSelection, for ordered lists.
   */
  internal fun toggleOrderedListOnSelection() {
    val editable = editable as Editable
    val density = Snapshot.withoutReadObservation { density }
    editable.toggleOrderedListOnSelection(density)
  }

  /**
   * Adds new [groupsOverlappingSelections] as list elements of [listType]
   * for elements contained in the total group range where [listType]
   * does not exist
   */
  private fun <T> addNewListItems(
    updatedElements: PersistentList.Builder<RichText.ElementRange>,
    groupsOverlappingSelections: List<DisplayGroup>,
    listType: Class<T>,
    totalSelectedGroupRange: IntRange
  ) where T : RichText.ElementRange.ListType {
    // add all items as list elements to list
    updatedElements.addAll(
        RichText.ElementRange.buildListAndItemsOfType(
            listType,
            groupsOverlappingSelections
        )
    )

    // remove any block elements within the range
    updatedElements.removeAll(
        elements.filter { range ->
          totalSelectedGroupRange.contains(range) &&
              blockElementTags.contains(range.htmlTag)
        }.toSet()
    )
  }

  /**
   * Removes [overlappingListsOfType] and the list items within [totalSelectedGroupRange]
   * from [updatedElements]. If [replaceWithBlockElement] is set, the removed list items
   * become [RichText.ElementRange.Paragraph] elements. The list items outside of the
   * selection are rebuilt into lists of [listType].
   */
  private fun <T : RichText.ElementRange.ListType> removeListStyling(
    overlappingListsOfType: List<T>,
    totalSelectedGroupRange: IntRange,
    updatedElements: PersistentList.Builder<RichText.ElementRange>,
    listType: Class<out RichText.ElementRange.ListType>,
    replaceWithBlockElement: Boolean = true
  ) {
    // find all the list items contained within overlappingListsOfType
    val overlappingListItems =
      overlappingListsOfType
          .flatMap { list ->
            elements
                .filterContainedWithin(list)
                .filterIsInstance<RichText.ElementRange.ListItem>()
          }

    // The subset of those items that filterContainedWithin keeps for the selected range; these
    // lose their list styling.
    val selectedListItemsWithinSelectionRange =
      overlappingListItems
          .filterContainedWithin(totalSelectedGroupRange)

    // Whole lists go first; the surviving parts get new lists below.
    updatedElements.removeAll(overlappingListsOfType.toSet())

    // Items ending at or before the selection start get one new list around them while the items
    // themselves stay. Example: items 0..4 and 4..8 with selection 8..12 give a list 0..8.
    overlappingListItems.filter { listItem -> listItem.endInclusive <= totalSelectedGroupRange.first }
        .also { noneSelectedListItems ->
          if (noneSelectedListItems.isNotEmpty()) {
            updatedElements.add(
                RichText.ElementRange.buildListOfType(
                    listType,
                    IntRange(
                        start = noneSelectedListItems.minOf { it.start },
                        endInclusive = noneSelectedListItems.maxOf { it.endInclusive }
                    )
                )
            )
          }
        }

    // The selected items are dropped, and become paragraphs with the same bounds when
    // replaceWithBlockElement is set.
    updatedElements.removeAll(selectedListItemsWithinSelectionRange.toSet())

    if (replaceWithBlockElement) {
      val blockElements =
        selectedListItemsWithinSelectionRange.map { element ->
          RichText.ElementRange.Paragraph(
              start = element.start,
              endInclusive = element.endInclusive
          )
        }

      updatedElements.addAll(blockElements)
    }

    // Items starting at or after the selection end are removed and built again through
    // buildListAndItemsOfType.
    overlappingListItems.filter { listItem -> totalSelectedGroupRange.last <= listItem.start }
        .also { noneSelectedListItems ->
          if (noneSelectedListItems.isNotEmpty()) {
            updatedElements.removeAll(noneSelectedListItems.toSet())
            updatedElements.addAll(
                RichText.ElementRange.buildListAndItemsOfType(listType, noneSelectedListItems)
            )
          }
        }
  }

  /**
   * Remove all the children overlapping with the given [listType] in the [totalSelectedGroupRange] and add
   * them as list items to the given [listType], with the given prefix set in the [groupsOverlappingSelections]
   * If there are any [groupsOverlappingSelections] which don't match any list items,
   * build new list items with them and add them.
   */
  private fun <T> addToExistingLists(
    groupsOverlappingSelections: List<DisplayGroup>,
    listType: Class<T>,
    updatedElements: PersistentList.Builder<RichText.ElementRange>,
    adjacentAndOverlappingLists: List<RichText.ElementRange.ListType>,
    allElements: List<RichText.ElementRange>,
    totalSelectedGroupRange: IntRange
  ) where T : RichText.ElementRange.ListType {
    // The merged lists are replaced by a single list.
    updatedElements.removeAll(adjacentAndOverlappingLists.toSet())

    // Example: lists 0..8 and 20..30 with a selection 8..20 combine into one list 0..30.
    val combinedListStart =
      min(
          adjacentAndOverlappingLists.minOf { range -> range.start },
          totalSelectedGroupRange.first
      )

    val combinedListEnd =
      max(
          adjacentAndOverlappingLists.maxOf { range -> range.endInclusive },
          totalSelectedGroupRange.last
      )

    updatedElements.add(
        RichText.ElementRange.buildListOfType(
            listType,
            IntRange(
                start = combinedListStart,
                endInclusive = combinedListEnd
            )
        )
    )

    // The list items within the combined list
    val childListItems =
      updatedElements
          .filterIsInstance<RichText.ElementRange.ListItem>()
          .filter { listItem ->
            listItem.start >= combinedListStart && listItem.endInclusive <= combinedListEnd
          }

    // Groups that except leaves unmatched by an existing item become new items.
    val newListItems =
      groupsOverlappingSelections.except(childListItems)

    // Add all the new or overlapping items with the same list type
    updatedElements.removeAll(childListItems.toSet())
    // Existing items of either list kind in the combined range are rebuilt as items of listType
    // together with the new ones.
    updatedElements.addAll(
        RichText.ElementRange.buildListItemsOfType(
            listType,
            childListItems + newListItems
        )
    )

    // remove any non-list block elements within the range
    val blockElements =
      allElements
          .filter { elementRange ->
            totalSelectedGroupRange.contains(elementRange) &&
                nonListBlockElements.contains(elementRange.htmlTag)
          }

    // Paragraphs and other non-list blocks inside the selection are dropped; li is not in
    // nonListBlockElements, so list items are left alone.
    updatedElements.removeAll(blockElements.toSet())
  }

  /**
   * Wraps a handler for applyElementUpdates so list items are returned unchanged and only other
   * elements reach block.
   */
  private fun ifNotListItem(
    block: (RichText.ElementRange) -> List<RichText.ElementRange>
  ): (RichText.ElementRange) -> List<RichText.ElementRange> = { property ->
    if (property is RichText.ElementRange.ListItem) {
      listOf(property)
    } else {
      block(property)
    }
  }

  /**
   * Returns a copy of [styleProperty] with the new range, or null if the new range
   * is empty and [styleProperty] is not a [RichText.ElementRange.LineBreak].
   */
  internal fun updatedPropertyRange(
    styleProperty: RichText.ElementRange,
    newRangeStartIndex: Int,
    newRangeEndIndex: Int
  ): RichText.ElementRange? {
    // Only exactly equal bounds count as empty; an inverted range is still copied.
    val shouldIgnoreEmptyRange =
      styleProperty !is RichText.ElementRange.LineBreak

    return if (shouldIgnoreEmptyRange && newRangeStartIndex == newRangeEndIndex) {
      null
    } else {
      // The when has no else branch, so every ElementRange subclass needs a branch here for the
      // code to compile.
      when (styleProperty) {
        is RichText.ElementRange.Bold -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.Italics -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.LineBreak -> {
          // A line break is a point: it moves to newRangeStartIndex and newRangeEndIndex is
          // ignored.
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeStartIndex
          )
        }
        is RichText.ElementRange.Link -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.BulletedListItem -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.OrderedListItem -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.BulletedList -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.OrderedList -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.Paragraph -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.Underline -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
        is RichText.ElementRange.Unsupported -> {
          styleProperty.copy(
              start = newRangeStartIndex,
              endInclusive = newRangeEndIndex
          )
        }
      }
    }
  }

  /**
   * Removes any new character when the user hits enter for a new line, and returns a field value
   * with the new selection range based on the number of new line characters that were removed.
   */
  private fun removeNewLineCharacters(textFieldValue: TextFieldValue): TextFieldValue {
    val input = textFieldValue.text
    val range = textFieldValue.selection

    // Example: ab, newline, cd with the cursor at 4 becomes abcd with the cursor at 3, since one
    // newline lies before it.
    val updatedString = input.replace("\n", "")

    val newLineCharactersBeforeStart = input.substring(0, range.start)
        .count { char -> char == '\n' }

    val newLineCharactersBeforeEnd = input.substring(0, range.end)
        .count { char -> char == '\n' }

    val updatedRange =
      TextRange(
          range.start - newLineCharactersBeforeStart,
          range.end - newLineCharactersBeforeEnd
      )

    return TextFieldValue(updatedString, updatedRange)
  }

  /**
   * Using the elements, grab the block elements ending and starting at a given cursor selection.
   *
   * If the cursor selection has a non-zero length, a pair of nulls is returned.
   */
  private fun getCursorAdjoiningBlockElementRanges(
    elements: List<RichText.ElementRange>,
    selection: TextRange
  ): Pair<RichText.ElementRange?, RichText.ElementRange?> {
    if (selection.length != 0) return null to null

    // The cursor is a transformed index and is mapped to original indices in the comparisons
    // below.
    val cursorPosition = selection.min
    val potentialElements =
      elements
          .filter { styleProperty ->
            blockElementTags.contains(styleProperty.htmlTag)
          }

    // First is the block element ending at the cursor, second the one starting there; each is the
    // first match in element order, or null.
    return potentialElements
        .find { styleProperty ->
          styleProperty.endInclusive == transformedIndexToOriginalIndex(cursorPosition)
        } to
        potentialElements.find { styleProperty ->
          styleProperty.start == transformedIndexToOriginalIndex(cursorPosition)
        }
  }

  /**
   * Using the display groups, grab the groups ending and starting at a given cursor selection.
   *
   * If the cursor selection has a non-zero length, a pair of nulls is returned.
   */
  private fun getCursorAdjoiningGroupElementRanges(
    text: TextFieldValue
  ): Pair<DisplayGroup?, DisplayGroup?> {
    if (text.selection.length != 0) return null to null

    val cursorPosition = text.selection.start

    // First is the group ending at the cursor, second the group starting there; with groups 0..3
    // and 3..6 and the cursor at original 3, both are found.
    return displayGroups.find { displayGroup ->
      displayGroup.endInclusive == transformedIndexToOriginalIndex(cursorPosition)
    } to
        displayGroups.find { displayGroup ->
          displayGroup.start == transformedIndexToOriginalIndex(cursorPosition)
        }
  }

  /**
   * When generating elements, the ZWSP is inserted as a special character so
   * that the cursor position can be consistently tracked.
   *
   * We also expand each line break the user makes to its own distinct display group. Multiple
   * new lines creates empty display groups.
   *
   * We also expand each list item element to its own display group, so that
   * transformations on the underlying string can be grouped together based
   * on their list element range style formatting. That way, transformations
   * on individual list items contained in the same list are not affected.
   */
  private fun buildDisplayGroups(
    text: String,
    elements: List<RichText.ElementRange>
  ): List<DisplayGroup> {
    val textLength =
      text.length

    // Empty text has no groups, so no spaces are inserted and charactersToInsert is empty.
    if (textLength == 0) return mutableListOf()

    // Every element is walked twice, by start for where blocks open and by end for where they
    // close; elements that are not blocks are skipped in both walks.
    val sortedElements =
      elements
          .sortedBy { element -> element.start }

    val sortedBlockElements =
      elements
          .sortedBy { element -> element.endInclusive }

    // Example: abcdef with one block element 0..3 yields groups 0..3 and 3..6, transformed 0..4
    // and 4..8, for the text abc, space, def, space.
    val displayGroups =
      mutableListOf<DisplayGroup>()

    // The first group opens at 0 in both index spaces.
    var currentGroup = DisplayGroup.Builder()

    var elementIndex = 0
    var blockElementIndex = 0

    // Counts the groups closed so far, which is also the number of spaces before the current
    // group, so its transformed index is the original one plus this count.
    var indentedIndex = 0

    // Merges the two sorted walks: an opening is taken while it lies strictly before the next
    // closing, and on a tie the closing is handled first.
    while (elementIndex < sortedElements.size || blockElementIndex < sortedBlockElements.size) {
      val currentElement =
        sortedElements.getOrNull(elementIndex)

      val currentBlockElement =
        sortedBlockElements.getOrNull(blockElementIndex)

      if (currentElement != null &&
              currentElement.start < (
              currentBlockElement?.endInclusive
                  ?: Int.MAX_VALUE
              )
      ) {
        val listItem = currentElement as? RichText.ElementRange.ListItem

        when {
          // Elements that denotesBlockNode does not treat as blocks do not split groups.
          !RichText.denotesBlockNode(currentElement.htmlTag, blockElementTags) -> {
            // do nothing
          }
          // A block opening where the current group already starts only lends the group its list
          // depth and prefix.
          currentElement.start == currentGroup.originalStart -> {
            listItem?.let {
              // 1.coerceAtLeast(0) is 1, so indents is depth + 1.
              currentGroup.indents = it.depth + 1.coerceAtLeast(0)
              currentGroup.prefix = it.prefix
            }
          }
          // A block opening inside the group closes the group at that index and starts a new one
          // there.
          currentElement.start != currentGroup.originalStart -> {
            indentedIndex++

            currentGroup.originalEnd = currentElement.start
            // After the increment this includes the closed group's own space: the first group
            // closing at original 3 ends at transformed 4, and the next group starts at
            // transformed 4.
            currentGroup.transformedEnd = indentedIndex + currentElement.start

            displayGroups +=
              currentGroup.build(originalString = text)

            currentGroup =
              DisplayGroup.Builder(
                  originalStart = currentElement.start,
                  transformedStart = indentedIndex + currentElement.start
              )

            listItem?.let {
              currentGroup.indents = it.depth + 1.coerceAtLeast(0)
              currentGroup.prefix = it.prefix
            }
          }
        }

        elementIndex++
      } else if (currentBlockElement != null &&
              currentBlockElement.endInclusive <= (currentElement?.start ?: Int.MAX_VALUE)
      ) {
        // A block closing away from the current group's start closes the group there; a closing at
        // the group's start would give an empty group and is skipped.
        if (RichText.denotesBlockNode(currentBlockElement.htmlTag, blockElementTags) &&
                currentBlockElement.endInclusive != currentGroup.originalStart
        ) {
          indentedIndex++

          currentGroup.originalEnd = currentBlockElement.endInclusive
          currentGroup.transformedEnd = indentedIndex + currentBlockElement.endInclusive

          val listItem = currentBlockElement as? RichText.ElementRange.ListItem

          // The closed group takes the list depth and prefix of the block that ends it.
          listItem?.let {
            currentGroup.indents = it.depth + 1.coerceAtLeast(0)
            currentGroup.prefix = it.prefix
          }

          displayGroups += currentGroup.build(originalString = text)

          currentGroup =
            DisplayGroup.Builder(
                originalStart = currentBlockElement.endInclusive,
                transformedStart = indentedIndex + currentBlockElement.endInclusive
            )
        }

        blockElementIndex++
      }
    }

    // Counts the space of the last group.
    indentedIndex++

    if (currentGroup.originalStart < textLength ||
        currentGroup.transformedStart < textLength + indentedIndex
    ) {
      // The last group runs to the end of the text. The condition above holds whenever the group
      // starts at or before the end, so a block ending at the end of abc yields groups 0..3 and an
      // empty 3..3, transformed 0..4 and 4..5.
      currentGroup.originalEnd = textLength
      currentGroup.transformedEnd = textLength + indentedIndex

      displayGroups += currentGroup.build(originalString = text)
    }

    return displayGroups
  }

  companion object {
    /**
     * A block element, e.g. a line break element maps to a range with a zero size span at the
     * end of the previous line in the string.
     *
     * <p>"""'text\n\nsome more text'"""
     *
     * <p>The line break range in this String is given by the range (4,4)
     */
    private val blockElementTags = setOf("li", "p", "div", "br")

    /**
     * Block tags without li; addToExistingLists removes only these inside a selection.
     */
    private val nonListBlockElements = setOf("p", "div", "br")

    /**
     * Returns the span from the first differing index to just past the last one within the shorter
     * length, stretched to the longer length when lengths differ; null when the common part
     * matches, even if one string is longer. Example: abXdY against abcde gives 2..5.
     */
    internal fun detectStringChange(
      newString: String,
      currentString: String
    ): IntRange? {
      val length = min(newString.length, currentString.length)
      var start: Int? = null
      var end: Int? = null
      for (i in 0 until length) {
        if (newString[i] != currentString[i]) {
          if (start == null) start = i
          end = i + 1
        }
      }

      if (end == null) end = min(newString.length, currentString.length)

      if (newString.length != currentString.length) {
        end = max(newString.length, currentString.length)
      }

      if (start == null) return null

      return IntRange(start, end)
    }

    /**
     * A single character, so each insertion shifts later indices by exactly 1.
     */
    internal const val zeroWidthSpace = "\u200B"

    /**
     * Maps each of the [elementRanges] according to its position relative to [rangeToApply]:
     *
     * 1. The element is before [rangeToApply]: [onElementBeforeRange]
     * 2. The element overlaps the start of [rangeToApply]: [onElementOverlapRangeStart]
     * 3. The element lies within [rangeToApply]: [onRangeContainsElement]
     * 4. The element contains [rangeToApply]: [onElementContainsRange]
     * 5. The element overlaps the end of [rangeToApply]: [onElementOverlapRangeEnd]
     * 6. The element is after [rangeToApply]: [onElementAfterRange]
     *
     * Any other element is kept unchanged.
     */
    internal fun applyElementUpdates(
      isPartOfPreviousBlock: Boolean?,
      rangeToApply: IntRange,
      elementRanges: List<RichText.ElementRange>,
      onElementBeforeRange: (RichText.ElementRange) -> List<RichText.ElementRange>,
      onElementOverlapRangeStart: (RichText.ElementRange) -> List<RichText.ElementRange>,
      onRangeContainsElement: (RichText.ElementRange) -> List<RichText.ElementRange>,
      onElementContainsRange: (RichText.ElementRange) -> List<RichText.ElementRange>,
      onElementOverlapRangeEnd: (RichText.ElementRange) -> List<RichText.ElementRange>,
      onElementAfterRange: (RichText.ElementRange) -> List<RichText.ElementRange>
    ): List<RichText.ElementRange> {
      // The first matching test decides, so the order matters: an element that meets several tests
      // gets the earliest handler. isPartOfPreviousBlock reaches only the before, overlaps-start
      // and contains tests, and flatMap lets a handler drop, keep or split an element.
      return elementRanges.flatMap { styleProperty ->
        when {
          styleProperty.isBefore(rangeToApply, isPartOfPreviousBlock) ->
            onElementBeforeRange(styleProperty)
          styleProperty.overlapsStartOf(rangeToApply, isPartOfPreviousBlock) ->
            onElementOverlapRangeStart(styleProperty)
          styleProperty.isContainedWithin(rangeToApply) ->
            onRangeContainsElement(styleProperty)
          styleProperty.contains(rangeToApply, isPartOfPreviousBlock) ->
            onElementContainsRange(styleProperty)
          styleProperty.overlapsEndOf(rangeToApply) ->
            onElementOverlapRangeEnd(styleProperty)
          styleProperty.isAfter(rangeToApply) ->
            onElementAfterRange(styleProperty)
          else -> listOf(styleProperty)
        }
      }
    }
  }
}
