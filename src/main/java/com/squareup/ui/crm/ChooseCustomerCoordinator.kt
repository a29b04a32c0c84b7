/*
 * Binds the choose-customer screen's views to a runner that owns the state. On attach it wires the
 * action bar and back handling, reports scroll position and a near-end flag to the runner, and
 * applies the runner's list items, scroll position and loading state to the views. Search text
 * flows into the runner after trimming, while the keyboard Done action only hides the keyboard.
 * The loading state alone decides which of the spinner, message and list are shown.
 */
package com.squareup.ui.crm

import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.crm.RolodexContactLoaderHelper.VisualState
import com.squareup.crm.RolodexContactLoaderHelper.VisualState.SHOWING_CUSTOMERS_ALL
import com.squareup.crm.RolodexContactLoaderHelper.VisualState.SHOWING_CUSTOMERS_FOUND
import com.squareup.crm.RolodexContactLoaderHelper.VisualState.SHOWING_FAILED_TO_LOAD
import com.squareup.crm.RolodexContactLoaderHelper.VisualState.SHOWING_NO_CUSTOMERS_AT_ALL
import com.squareup.crm.RolodexContactLoaderHelper.VisualState.SHOWING_NO_CUSTOMERS_FOUND
import com.squareup.crm.RolodexContactLoaderHelper.VisualState.SHOWING_PROGRESS_SPINNER
import com.squareup.debounce.DebouncedOnEditorActionListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.noho.NohoEdgeDecoration
import com.squareup.sdk.reader.api.R
import com.squareup.text.EmptyTextWatcher
import com.squareup.ui.XableEditText
import com.squareup.util.Res
import com.squareup.util.Views
import com.squareup.util.subscribeWith
import com.squareup.widgets.MessageView
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.ui.setBackHandler

internal class ChooseCustomerCoordinator @Inject constructor(
  private val runner: ChooseCustomerScreen.Runner,
  private val res: Res
) : Coordinator() {
  /**
   * Read once at construction and used only as the spinner's fade-in duration.
   */
  private val shortAnimTimeMs = res.getInteger(android.R.integer.config_shortAnimTime)
  private lateinit var actionBar: MarinActionBar
  private lateinit var progressView: View
  private lateinit var searchMessageView: MessageView
  private lateinit var recyclerView: RecyclerView
  private lateinit var searchBox: XableEditText

  /**
   * Stays the same adapter for the coordinator's life; only its items are swapped, from
   * runner.customerListItems.
   */
  private var adapter = SimpleCustomerListAdapter()

  override fun attach(view: View) {
    // Must run first: every lateinit view field throws until it is assigned here.
    bindViews(view)
    actionBar.setUpButtonGlyphAndText(
        if (runner.actionBarGlyphIsX()) GlyphTypeface.Glyph.X else GlyphTypeface.Glyph.BACK_ARROW,
        runner.title
    )
    actionBar.showUpButton { runner.cancelChooseCustomer() }
    // The up button and system back both cancel, so the two exits behave the same.
    view.setBackHandler { runner.cancelChooseCustomer() }
    recyclerView.adapter = adapter
    recyclerView.addItemDecoration(NohoEdgeDecoration(view.resources))
    recyclerView.layoutManager = LinearLayoutManager(view.context)
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
      ) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast holds because the layout manager is set to a LinearLayoutManager before this
        // listener is added.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val contactCountOnScreen = layoutManager.itemCount
        val lastContactPositionShowing = layoutManager.findLastVisibleItemPosition()
        // The first visible row is saved on every scroll so that runner.scrollPosition can later
        // restore it through scrollToPosition.
        runner.setContactListScrollPosition(layoutManager.findFirstVisibleItemPosition())
        // itemCount is the adapter's total, not the rows on screen. With 120 items and row 75 last
        // visible, 75 + 50 = 125 > 120, so the list is near its end. With row 60 last visible, 110
        // is not above 120, so it is not.
        val nearEndOfList =
          lastContactPositionShowing + QR_CODE_ROW_COUNT > contactCountOnScreen
        // Reported on every scroll callback, whether or not the value changed.
        runner.onNearEndOfListChanged(nearEndOfList)
      }
    })

    runner.scrollPosition.subscribeWith(view) {
      recyclerView.scrollToPosition(it)
    }

    runner.customerListItems.subscribeWith(view) { adapter.items = it }
    runner.screenLoadingState.subscribeWith(view) { updateVisibility(it) }
    // The saved term is restored before the watcher is added, so restoring it is not sent back to
    // the runner as a new edit.
    searchBox.setText(runner.searchTerm)
    searchBox.addTextChangedListener(object : EmptyTextWatcher() {
      override fun afterTextChanged(editable: Editable) {
        // Trimming drops spaces and control characters at both ends, so "  ann " becomes "ann".
        runner.setSearchTerm(editable.toString().trim { it <= ' ' })
      }
    })

    searchBox.setOnEditorActionListener(object : DebouncedOnEditorActionListener() {
      override fun doOnEditorAction(
        v: TextView,
        actionId: Int,
        keyEvent: KeyEvent?
      ): Boolean {
        // Only Done is consumed; other actions return false so their default handling still runs.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
          Views.hideSoftKeyboard(searchBox.editText)
          true
        } else {
          false
        }
      }
    })
  }

  private fun updateVisibility(state: VisualState) {
    // Both empty states show the same message and keep the list visible; only the spinner and
    // failure states hide the list.
    when (state) {
      SHOWING_PROGRESS_SPINNER -> {
        showProgress(true)
        showMessage("")
        Views.setVisibleOrGone(recyclerView, false)
      }
      SHOWING_FAILED_TO_LOAD -> {
        showProgress(false)
        showMessage(res.getString(R.string.crm_failed_to_load_customers))
        Views.setVisibleOrGone(recyclerView, false)
      }
      SHOWING_NO_CUSTOMERS_AT_ALL -> {
        showProgress(false)
        showMessage(res.getString(R.string.crm_contact_search_empty))
        Views.setVisibleOrGone(recyclerView, true)
      }
      SHOWING_NO_CUSTOMERS_FOUND -> {
        showProgress(false)
        showMessage(res.getString(R.string.crm_contact_search_empty))
        Views.setVisibleOrGone(recyclerView, true)
      }
      SHOWING_CUSTOMERS_ALL -> {
        showProgress(false)
        showMessage("")
        Views.setVisibleOrGone(recyclerView, true)
      }
      SHOWING_CUSTOMERS_FOUND -> {
        showProgress(false)
        showMessage("")
        Views.setVisibleOrGone(recyclerView, true)
      }
      else -> throw IllegalStateException("Unexpected visual state ${state.name}")
    }
  }

  /**
   * Showing fades the spinner in, while hiding sets it to GONE at once with no animation.
   */
  @VisibleForTesting internal fun showProgress(visible: Boolean) {
    if (visible) {
      Views.fadeIn(progressView, shortAnimTimeMs)
    } else {
      progressView.visibility = View.GONE
    }
  }

  @VisibleForTesting internal fun showMessage(text: String) {
    // A blank text hides the message view, so passing "" is how the other states clear it.
    Views.setVisibleOrGone(searchMessageView, !text.isBlank())
    searchMessageView.text = text
  }

  /**
   * The ids must exist in the attached layout, because every view is looked up under the given
   * root.
   */
  private fun bindViews(view: View) {
    actionBar = ActionBarView.findIn(view)
    progressView = Views.findById(view, R.id.crm_choose_customer_progress_bar)
    searchBox = Views.findById(view, R.id.crm_search_box)
    searchMessageView = Views.findById(view, R.id.crm_choose_customer_search_message)
    recyclerView = Views.findById(view, R.id.crm_choose_customer_recycler_view)
  }
}

// Once the last visible row is within this many rows of the end, the list counts as near its end.
private const val QR_CODE_ROW_COUNT = 50
