package com.squareup.text

import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop

class ScrubbingTextObserver(
  initialValue: String = ""
) : TextController {
  /**
   * Holds the latest text, whether set directly or reported by the watcher after a scrub.
   */
  private val _textValue = MutableStateFlow(initialValue)

  private var _scrubbingTextWatcher: ScrubbingTextWatcher? = null

  override var textValue: String
    get() = _textValue.value
    set(value) {
      _textValue.value = value
    }

  /**
   * Drops the StateFlow's replayed current value, so collectors see only later changes.
   */
  override val onTextChanged: Flow<String> = _textValue.drop(1)

  /**
   * Only the most recently observed watcher updates this state.
   */
  fun observe(scrubbingTextWatcher: ScrubbingTextWatcher) {

    // Update state if watcher notifies of scrub completion
    scrubbingTextWatcher.onScrubbingComplete = { newText ->
      _textValue.value = newText
    }

    // Remove scrubbing-complete notifications if using a new scrubbing watcher
    _scrubbingTextWatcher?.takeIf { it !== scrubbingTextWatcher }?.apply {
      // The new watcher is wired first; if the same watcher is observed twice, its callback is
      // kept.
      onScrubbingComplete = null
    }
    _scrubbingTextWatcher = scrubbingTextWatcher
  }

}
