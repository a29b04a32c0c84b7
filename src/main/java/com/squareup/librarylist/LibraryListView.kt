/*
 * A LinearLayout holding a library list, a no-search-results view and an empty-state glyph
 * message, with the show methods making exactly one of the three visible. Debounced item clicks,
 * long clicks and the empty-state button are turned into Action values and emitted through a
 * PublishSubject exposed as action. Dependencies are injected in init, and the presenter takes
 * this view when it is attached to a window and drops it when detached. The scroll position is
 * cached on request, reapplied when the library is shown, and carried across state saves in a
 * Bundle.
 */
package com.squareup.librarylist

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import com.squareup.dagger.Components
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.debounce.Debouncers
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.MarinGlyphMessage
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import shadow.com.squareup.mortar.BundleSavedState

open class LibraryListView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {
  @Inject lateinit var presenter: LibraryListPresenter

  /**
   * Subscribers only receive actions emitted after they subscribe; nothing is buffered or
   * replayed.
   */
  private val actionSubject = PublishSubject.create<Action>()

  protected lateinit var libraryList: ListView
  private lateinit var noSearchResults: View
  private lateinit var emptyNoteGlyphMessage: MarinGlyphMessage

  open val action: Observable<Action> = actionSubject

  /**
   * Starts at TOP (index 0, offset 0) and changes only through resetListPosition,
   * cacheListPosition or onRestoreInstanceState.
   */
  private var listPosition = ListPosition.TOP

  init {
    Components.component(context, Component::class.java).inject(this)
  }

  /**
   * The offset is the pixel top of the first visible child, so a partly scrolled row comes back
   * exactly; with no children it falls back to 0. Example: first visible position 12 with child
   * top -30 gives ListPosition(12, -30).
   */
  private fun getCurrentListPosition(): ListPosition =
      ListPosition(libraryList.firstVisiblePosition, libraryList.getChildAt(0)?.top ?: 0)

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Children exist only after inflation, so the lateinit fields below cannot be used before this
    // runs.
    libraryList = Views.findById(this, R.id.library_list_view)
    noSearchResults = Views.findById(this, R.id.no_search_results)
    emptyNoteGlyphMessage = Views.findById(this, R.id.library_empty_note_glyph_message)

    libraryList.setOnItemClickListener(
        Debouncers.debounceItemClick(AdapterView.OnItemClickListener { _, view, position, _ ->
          actionSubject.onNext(Action.LibraryItemClicked(view, position))
        }))
    libraryList.setOnItemLongClickListener { _, view, position, _ ->
      actionSubject.onNext(Action.LibraryItemLongClicked(view, position))
      // Returning true consumes the long press.
      true
    }

    emptyNoteGlyphMessage.setButtonText(R.string.library_go_to_items_applet)
    emptyNoteGlyphMessage.setButtonOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(v: View) {
        actionSubject.onNext(Action.OpenItemsApplet)
      }
    })
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.takeView(this)
  }

  override fun onDetachedFromWindow() {
    // The presenter drops the view before super runs, while the view is still attached.
    presenter.dropView(this)
    super.onDetachedFromWindow()
  }

  open fun setListAdapter(adapter: ListAdapter?) {
    // Skips reassigning the same adapter; assigning the adapter again would make the ListView
    // reload its data and lose its scroll position.
    if (libraryList.adapter != adapter) {
      libraryList.adapter = adapter
    }
  }

  open fun showLibrary() {
    noSearchResults.visibility = GONE
    emptyNoteGlyphMessage.visibility = GONE
    libraryList.visibility = VISIBLE
    // Reapplies the stored position. Callers must call cacheListPosition before hiding the list,
    // or it returns to the last cached or restored position, or to the top.
    libraryList.setSelectionFromTop(listPosition.index, listPosition.offset)
    if (libraryList.hasFocus()) {
      libraryList.clearFocus()
    }
  }

  open fun showNoResults() {
    noSearchResults.visibility = VISIBLE
    emptyNoteGlyphMessage.visibility = GONE
    libraryList.visibility = GONE
  }

  open fun showEmptyLibraryView(
    glyph: GlyphTypeface.Glyph,
    title: String
  ) {
    showEmptyLibraryView(glyph, title, null, false)
  }

  open fun showEmptyLibraryView(
    glyph: GlyphTypeface.Glyph,
    title: String,
    message: String?,
    showEditItemsButton: Boolean
  ) {
    // Button and message are hidden first so content from an earlier call does not remain when
    // this call passes a null message or a false flag.
    emptyNoteGlyphMessage.hideButton()
    emptyNoteGlyphMessage.hideMessage()
    emptyNoteGlyphMessage.setGlyph(glyph)
    emptyNoteGlyphMessage.setTitle(title)
    if (message != null) {
      emptyNoteGlyphMessage.setMessage(message)
    }
    if (showEditItemsButton) {
      emptyNoteGlyphMessage.showButton()
    }
    noSearchResults.visibility = GONE
    emptyNoteGlyphMessage.visibility = VISIBLE
    libraryList.visibility = GONE
  }

  fun hideKeyboard() {
    Views.hideSoftKeyboard(this)
  }

  open fun resetListPosition() {
    listPosition = ListPosition.TOP
  }

  open fun cacheListPosition() {
    listPosition = getCurrentListPosition()
  }

  override fun onSaveInstanceState(): Parcelable =
      BundleSavedState(
          super.onSaveInstanceState(),
          Bundle().apply {
            // Only index and offset are saved under the two keys; the list data is not.
            putInt(KEY_LIST_POSITION, listPosition.index)
            putInt(KEY_LIST_OFFSET, listPosition.offset)
          })

  override fun onRestoreInstanceState(bundle: Parcelable) {
    // Any other Parcelable goes straight to super and leaves listPosition unchanged.
    if (bundle is BundleSavedState) {
      listPosition = ListPosition(
          bundle.bundle.getInt(KEY_LIST_POSITION),
          bundle.bundle.getInt(KEY_LIST_OFFSET))
      super.onRestoreInstanceState(bundle.superState)
    } else {
      super.onRestoreInstanceState(bundle)
    }
  }

  sealed class Action {
    data class LibraryItemClicked(val view: View, val position: Int) : Action()
    data class LibraryItemLongClicked(val view: View, val position: Int) : Action()
    object OpenItemsApplet : Action()
  }

  interface Component {
    fun inject(view: LibraryListView)
  }

  private class ListPosition(val index: Int, val offset: Int) {
    companion object {
      val TOP = ListPosition(0, 0)
    }
  }

  companion object {
    private const val KEY_LIST_POSITION = "position"
    private const val KEY_LIST_OFFSET = "offset"
  }
}
