/*
 * Stores optional suggestion, error and scrub blocks for a field whose validation also sees extra
 * data of type T. validate recomputes helper text, suggestion and error from the current text and
 * data on each call. It hands back textChanged as the change handler, so every edit is scrubbed
 * first and then sent to updateLambda.
 */
package com.squareup.ui.market.core.text.state

import com.squareup.ui.model.resources.TextModel

/**
 * Holds the update, validation and scrubbing logic of a text field.
 */
public class MarketFieldController<T>(
  public var updateLambda: (MarketFieldState) -> Unit = {}
) {
  private var errorLambda: ((MarketFieldState, T) -> TextModel<String>?)? = null
  private var suggestionLambda: ((MarketFieldState, T) -> Suggestion?)? = null
  private var scrubLambda: ((MarketFieldState) -> MarketFieldState?)? = null

  public var helperText: TextModel<String>? = null

  public fun update(newState: MarketFieldState) {
    updateLambda(newState)
  }

  // Suggestion and error stay null when no block is registered.
  public fun validate(
    textState: MarketFieldState,
    state: T
  ): MarketValidatedFieldState =
    MarketValidatedFieldState(
      state = textState,
      helperText = helperText,
      suggestion = suggestionLambda?.invoke(textState, state),
      error = errorLambda?.invoke(textState, state),
      onTextChange = ::textChanged
    )

  public fun suggestion(block: (MarketFieldState) -> Suggestion?) {
    suggestion { state, _ -> block(state) }
  }

  public fun suggestion(block: (MarketFieldState, T) -> Suggestion?) {
    // Each call wraps the earlier chain, so blocks run in registration order; after registering A
    // then B, B runs only when A returns null.
    val previous = suggestionLambda
    suggestionLambda = if (previous == null) {
      block
    } else {
      { currentText, data -> previous(currentText, data) ?: block(currentText, data) }
    }
  }

  public fun error(block: (MarketFieldState) -> TextModel<String>?) {
    error { state, _ -> block(state) }
  }

  public fun error(block: (MarketFieldState, T) -> TextModel<String>?) {
    // Replaces any earlier error block rather than chaining it, unlike suggestion.
    errorLambda = block
  }

  public fun scrub(block: (MarketFieldState) -> MarketFieldState?) {
    scrubLambda = block
  }

  internal fun textChanged(newState: MarketFieldState) {
    var state = newState
    // When the scrub block returns null, the unscrubbed state is kept and still forwarded.
    scrubLambda?.let { scrubLambda ->
      scrubLambda(newState)?.let { state = it }
    }
    update(state)
  }

  public open class Suggestion(
    public val text: TextModel<String>,
    public val actionText: TextModel<String>? = null,
    public val actionHandler: ((MarketFieldState) -> Unit)? = null
  )
}
