/*
 * Wraps the NohoEditRow found by id inside the given view group and exposes it as a SearchBar.
 * Setup happens once in init: it adds a tinted magnifying-glass icon at the start side and a clear
 * button that calls onClearButtonClicked. The clear button is configured with FOCUSED and
 * WITH_TEXT visibility, and both icons share one tint color resource. Init also makes focus select
 * all the text and makes the row visible. Every other method forwards directly to the edit row.
 */
package com.squareup.ui.activity

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.squareup.debounce.DebouncedOnEditorActionListener
import com.squareup.noho.ClearPlugin
import com.squareup.noho.ClearPlugin.Visibility.FOCUSED
import com.squareup.noho.ClearPlugin.Visibility.WITH_TEXT
import com.squareup.noho.IconPlugin
import com.squareup.noho.NohoEditRow
import com.squareup.noho.getCustomDrawable
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views

internal class TransactionsHistorySearchBar(
  viewGroup: ViewGroup,
  private val onClearButtonClicked: (String) -> Unit
) : SearchBar {
  private val searchBar: NohoEditRow = Views.findById(viewGroup, R.id.transactions_history_search_bar)

  init {
    searchBar.addPlugin(SearchPlugin(searchBar.context))
    searchBar.addPlugin(
      ClearPlugin(
        context = searchBar.context,
        tintColor = searchBar.context.resources.getColor(R.color.transactions_history_search_bar_icon),
        visibility = setOf(FOCUSED, WITH_TEXT),
        onClear = onClearButtonClicked
      )
    )
    // With all text selected on focus, the next keystroke replaces the previous query instead of
    // appending to it.
    searchBar.setSelectAllOnFocus(true)
    searchBar.visibility = VISIBLE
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
    searchBar.hint = hint
  }

  override fun getText(): Editable {
    // The !! makes this throw if the edit row reports null text, instead of returning null.
    return searchBar.text!!
  }

  override fun setText(text: CharSequence) {
    searchBar.setText(text)
  }

  override fun isFocused(): Boolean {
    return searchBar.isFocused
  }

  override fun requestFocus(): Boolean {
    return searchBar.requestFocus()
  }

  override fun clearFocus() {
    searchBar.clearFocus()
  }

  /**
   * Hiding uses GONE, so the search bar gives up its layout space rather than leaving a blank gap.
   */
  override fun setVisibleOrGone(visible: Boolean) {
    Views.setVisibleOrGone(searchBar, visible)
  }

  /**
   * This sets the row's enabled state and returns nothing; it does not read the state.
   */
  override fun isEnabled(enabled: Boolean) {
    searchBar.isEnabled = enabled
  }

  /**
   * An icon plugin placed at the start side. It shows the tinted search icon after a margin read
   * from a dimension resource, both taken from the given context when the plugin is built.
   */
  private class SearchPlugin(context: Context) : IconPlugin(
    side = NohoEditRow.Side.START,
    drawable = searchIcon(context),
    marginBefore = context.resources.getDimensionPixelOffset(
        R.dimen.transactions_history_before_search_bar_icon_margin
    )
  )
}

/**
 * The icon uses the same color resource as the clear button. SRC_ATOP keeps the drawable's shape
 * and alpha but replaces its color with the tint.
 */
private fun searchIcon(context: Context): Drawable {
  return context.getCustomDrawable(R.drawable.magnifying_glass)
    .apply {
      setTint(context.resources.getColor(R.color.transactions_history_search_bar_icon))
      setTintMode(PorterDuff.Mode.SRC_ATOP)
    }
}
