/*
 * Drives the split-tender screen. The constructor finds the action bar and the RecyclerView in the
 * view and attaches a vertical list backed by the adapter. Each rendering passed to showRendering
 * then rewires back handling, refreshes the action bar and pushes the data into the adapter. A
 * back press and the X button both call the rendering's onCancelSelected. Factory supplies the
 * adapter's money formatter and locale helper, so callers only pass a view.
 */
package com.squareup.checkoutflow.separatetender

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.money.MoneyLocaleHelper
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.findById
import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class SeparateTenderCoordinator(
  private val view: View,
  private val adapter: SeparateTenderAdapter
) : LayoutRunner<SeparateTenderData> {
  private lateinit var actionBar: MarinActionBar
  private lateinit var recyclerView: RecyclerView

  init {
    // Must run first, because actionBar and recyclerView are lateinit and are read just below.
    bindViews(view)
    recyclerView.apply {
      layoutManager = LinearLayoutManager(view.context).apply {
        orientation = LinearLayoutManager.VERTICAL
      }
      // Qualified because inside apply a bare adapter would name the RecyclerView's own property.
      adapter = this@SeparateTenderCoordinator.adapter
    }
  }

  /**
   * Called for each new rendering; the handlers are set again each time so they invoke the newest
   * rendering's onCancelSelected.
   */
  override fun showRendering(
    rendering: SeparateTenderData,
    containerHints: ContainerHints
  ) {
    // Back presses cancel the split tender.
    view.setBackHandler { rendering.onCancelSelected() }

    updateActionBar(rendering)

    adapter.setTenders(rendering)
  }

  private fun updateActionBar(rendering: SeparateTenderData) = actionBar.setConfig(
      actionBar.config
          .buildUpon()
          .setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, rendering.title)
          .showUpButton(Runnable { rendering.onCancelSelected() })
          .build())

  private fun bindViews(view: View) {
    actionBar = ActionBarView.findIn(view)
    recyclerView = view.findById<RecyclerView>(R.id.split_tender_amount_recycler_view)
  }

  class Factory @Inject constructor(
    private val moneyFormatter: Formatter<Money>,
    private val moneyLocaleHelper: MoneyLocaleHelper
  ) {
    fun create(view: View): SeparateTenderCoordinator {
      return SeparateTenderCoordinator(
          view = view,
          adapter = SeparateTenderAdapter(
              moneyFormatter = moneyFormatter,
              moneyLocaleHelper = moneyLocaleHelper
          )
      )
    }
  }
}
