/*
 * Lists the search-field operations that screens call, so they can drive the field without holding
 * the view itself.
 */
package com.squareup.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.squareup.debounce.DebouncedOnEditorActionListener

/**
 * Abstraction over the `XableEditText` search field.
 */
interface SearchBar {
  /**
   * The listener is nullable, so passing null clears any listener set earlier.
   */
  fun setOnEditorActionListener(listener: DebouncedOnEditorActionListener?)
  fun setOnFocusChangeListener(listener: View.OnFocusChangeListener)
  fun setOnClickListener(listener: View.OnClickListener)
  fun addTextChangedListener(listener: TextWatcher)
  fun setHint(hint: String)
  fun getText(): Editable
  fun setText(text: CharSequence)
  fun isFocused(): Boolean
  fun requestFocus(): Boolean
  fun clearFocus()
  fun setVisibleOrGone(visible: Boolean)
  /**
   * A setter despite its name: it takes the new enabled state and returns nothing.
   */
  fun isEnabled(enabled: Boolean)
}
