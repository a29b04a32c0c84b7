package com.squareup.text

import android.text.Editable
import android.text.TextWatcher
import com.squareup.text.SelectableTextScrubber.SelectableText
import com.squareup.util.Characters
import kotlin.math.min

/**
 * A TextWatcher that applies one or more [SelectableTextScrubber]s to EditText changes. This is
 * more powerful than [Scrubber] in that behaviors involving insertions or deletions, that depend
 * on cursor location, can be implemented, but this convenience comes at a price: Each
 * [SelectableTextScrubber] implementation must properly handle insertions and deletions as they
 * relate to cursor location. If your needs are basic (that is, do not depend on insertions or
 * deletions), and/or you do not want to handle those cases, consider using a simpler [Scrubber].
 *
 * Beware of subtle cases when using [SelectableTextScrubber]! Make sure to test behaviors of
 * a [ScrubbingTextWatcher] under different scenarios: Using different keyboards, operating on
 * short strings, long strings, strings that contain disallowed characters that the scrubber alters,
 * and so on.
 */
open class ScrubbingTextWatcher(
  scrubber: SelectableTextScrubber,
  private val view: HasSelectableText
) : TextWatcher, SelectionWatcher {

  /**
   * A plain Scrubber is wrapped so it clamps the selection to the scrubbed length.
   */
  constructor(scrubber: Scrubber, view: HasSelectableText) : this(ScrubberBridge(scrubber), view)

  constructor(insertingScrubber: InsertingScrubber, view: HasSelectableText) : this(
    InsertingScrubberBridge(insertingScrubber), view
  )

  /**
   * The constructor's scrubber is always at index 0, and later ones run after it in insertion
   * order.
   */
  private val scrubbers = ArrayList<SelectableTextScrubber>()
  /**
   * The last scrubbed state, passed to each scrubber as the previous text.
   */
  private var current = SelectableText("")
  private var formatting = false
  private var restartImeAfterScrubChange = true

  /**
   * When enabled, our cursor will jump to the end of our digits any time we scrub. This is useful
   * for keypads with no alpha entry, when the user wishes to always leave the cursor at the end,
   * but ensure that suffixes, such as "%", are untouched.
   */
  var enforceCursorAtEndOfDigits = false

  /** NOTE: Optional, use with caution. */
  var onScrubbingComplete: ((String) -> Unit)? = null

  init {
    scrubbers.add(scrubber)
  }

  fun addScrubber(scrubber: SelectableTextScrubber): Boolean {
    return scrubbers.add(scrubber)
  }

  fun addScrubber(scrubber: Scrubber): Boolean {
    return addScrubber(ScrubberBridge(scrubber))
  }

  /**
   * Whether to restart input in the IME after the scrubber changes the edit field's text.
   *
   * For example, time fields may change from
   * invalid (`16:6_`) to valid (`16:06`) because of formatting applied by the scrubber.
   * This will cause a mismatch between the IME and the actual state of the text field.
   *
   * Set this to `true` (the default) to make sure the IME state stays in sync
   * with the actual text field.
   * This may cause the keyboard to flash and/or reset, so set to `false` if that's a problem.
   */
  fun setRestartImeAfterScrubChange(restartImeAfterScrubChange: Boolean) {
    this.restartImeAfterScrubChange = restartImeAfterScrubChange
  }

  /** Clear all but the initially-set scrubber. */
  fun clearAddedScrubbers() {
    // Keeps index 0, the constructor's scrubber.
    scrubbers.subList(1, scrubbers.size).clear()
  }

  override fun beforeTextChanged(
    charSequence: CharSequence,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    charSequence: CharSequence,
    start: Int,
    before: Int,
    count: Int
  ) {
  }

  override fun afterTextChanged(s: Editable) {
    scrub(s)
  }

  /**
   * Selection moves also rescrub so cursor-aware scrubbers can adjust the selection without a text
   * edit.
   */
  override fun onSelectionChanged(
    selectionStart: Int,
    selectionEnd: Int
  ) {
    val editable = view.text
    scrub(editable)
  }

  private fun scrub(s: Editable) {
    // Guards against recursive formatting
    if (formatting) {
      return
    }
    formatting = true
    try {
      val beforeScrubbing = SelectableText(s.toString(), view.selectionStart, view.selectionEnd)

      var proposed = beforeScrubbing
      var somethingScrubbed = false
      for (scrubber in scrubbers) {
        val scrubbedProposed = scrubber.scrub(current, proposed)
        // A negative start or end marks a selection the scrubber left unset.
        if (scrubbedProposed.selectionStart >= 0 && scrubbedProposed.selectionEnd >= 0) {
          somethingScrubbed = true
          proposed = scrubbedProposed
        } else {
          // The scrubber left the selection unset; keep the previous one, clamped to the new text.
          val scrubbedLength = scrubbedProposed.text.length
          proposed = SelectableText(
              scrubbedProposed.text,
              min(proposed.selectionStart, scrubbedLength),
              min(proposed.selectionEnd, scrubbedLength)
          )
        }
      }
      current = proposed

      // Text is written back only when it differs, which avoids an extra edit and IME restart.
      if (s.toString() != current.text) {
        s.replace(0, s.length, current.text)
        if (restartImeAfterScrubChange) view.postRestartInput()
      }

      // Ultimately, after all SelectableTextScrubbers and TextWatchers have applied, the
      // cursor is reapplied out based on what default Android behavior says. However, since
      // we reapply the scrubbed text here in its entirety, we lose any cursor positioning.
      current = SelectableText(
          view.text.toString(),
          min(current.selectionStart, view.text.length),
          min(current.selectionEnd, view.text.length)
      )

      // Restore the selection only if we've actually scrubbed anything.
      if (somethingScrubbed && (current.selectionStart != view.selectionStart || current.selectionEnd != view.selectionEnd)) {
        view.setSelection(current.selectionStart, current.selectionEnd)
      }

      maybeSetCursorToEndOfDigits()
    } finally {
      // Reset in finally so a throwing scrubber does not leave scrubbing disabled for good.
      formatting = false
    }

    // Notify that scrubbing is done. Whether this callback fires or not has no effect on the scrubbing process.
    onScrubbingComplete?.invoke(current.text)
  }

  /**
   * Moves the cursor to just after the last Latin digit, e.g. "12%" gives 2; text with no digit is
   * left alone.
   */
  private fun maybeSetCursorToEndOfDigits() {
    if (!enforceCursorAtEndOfDigits) return

    var cursor = current.text.length
    while (cursor > 0 && !Characters.isLatinDigit(current.text[cursor - 1])) {
      cursor--
    }
    if (cursor > 0) {
      view.setSelection(cursor, cursor)
    }
  }
}
