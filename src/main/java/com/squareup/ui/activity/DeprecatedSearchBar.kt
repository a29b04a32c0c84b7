/*
 * Implements SearchBar by forwarding each call to the XableEditText with id search_field inside
 * the given view group. The constructor looks the field up once, makes it visible and sets it to
 * select all text on focus. After that each method is a one-line delegation, so callers work only
 * through SearchBar.
 */
package com.squareup.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.squareup.debounce.DebouncedOnEditorActionListener
import com.squareup.sdk.reader.api.R
import com.squareup.ui.XableEditText
import com.squareup.util.Views

class DeprecatedSearchBar(viewGroup: ViewGroup) : SearchBar {
  /**
   * The lookup runs at construction, so the group must already contain search_field when this
   * object is created.
   */
  private val searchBar: XableEditText = Views.findById(viewGroup, R.id.search_field)

  init {
    searchBar.setSelectAllOnFocus(true)
    searchBar.visibility = View.VISIBLE
  }

  override fun setOnEditorActionListener(listener: DebouncedOnEditorActionListener?) {
    searchBar.setOnEditorActionListener(listener)
  }

  override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
    searchBar.onFocusChangeListener = listener
  }

  override fun setOnClickListener(listener: View.OnClickListener) {
    searchBar.setOnClickListener(listener)
  }

  override fun addTextChangedListener(listener: TextWatcher) {
    searchBar.addTextChangedListener(listener)
  }

  override fun setHint(hint: String) {
    searchBar.setHint(hint)
  }

  /**
   * Returns the field's live Editable, so changing it changes the text shown in the field.
   */
  override fun getText(): Editable = searchBar.text

  override fun setText(text: CharSequence) {
    searchBar.setText(text)
  }

  override fun isFocused(): Boolean = searchBar.isFocused

  override fun requestFocus(): Boolean {
    return searchBar.requestFocus()
  }

  override fun clearFocus() {
    searchBar.clearFocus()
  }

  override fun setVisibleOrGone(visible: Boolean) {
    Views.setVisibleOrGone(searchBar, visible)
  }

  /**
   * Despite the is- prefix, this sets the enabled state and returns nothing.
   */
  override fun isEnabled(enabled: Boolean) {
    searchBar.isEnabled = enabled
  }
}
