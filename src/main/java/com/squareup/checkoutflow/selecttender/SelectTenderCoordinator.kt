/*
 * Drives the select-tender view from a stream of screens. attach looks up the views once, and then
 * each emitted screen rewires back handling, the button listeners, the enabled flag and the title.
 * The subscription is disposed when the view detaches. The nested Factory lets the view factory
 * build one coordinator per stream with the injected formatter and resources.
 */
package com.squareup.checkoutflow.selecttender

import android.view.View
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.SquareGlyphView
import com.squareup.marketfont.MarketButton
import com.squareup.marketfont.MarketTextView
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res
import com.squareup.util.disposeOnDetach
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.ui.setBackHandler

class SelectTenderCoordinator(
  screens: Observable<Screen<*, *>>,
  private val moneyFormatter: Formatter<Money>,
  private val res: Res
) : Coordinator() {
  /**
   * These lateinit views are set in bindViews, which attach calls before subscribing, so update
   * never sees them unset.
   */
  private lateinit var upButton: SquareGlyphView
  private lateinit var splitTenderButton: MarketButton
  private lateinit var title: MarketTextView

  /**
   * Each screen's data is cast to SelectTenderScreenData, so a screen carrying other data makes
   * the cast fail inside the stream.
   */
  private val data: Observable<SelectTenderScreenData> = screens.map { it.data as SelectTenderScreenData }

  override fun attach(view: View) {
    bindViews(view)
    data.subscribe { update(view, it) }
        .disposeOnDetach(view)
  }

  private fun update(
    view: View,
    screenData: SelectTenderScreenData
  ) {
    // Handlers are replaced on every emission so that they call the newest screen's callbacks, not
    // those of an earlier screen.
    view.setBackHandler {
      screenData.onBackPressed(Unit)
    }
    // The up button and the system back both end in onBackPressed, and debouncing drops rapid
    // repeat taps.
    upButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        screenData.onBackPressed(Unit)
      }
    })
    // A disabled button does not fire its click listener, so split tender can only be chosen when
    // the input allows it.
    splitTenderButton.isEnabled = screenData.splitTenderEnabled
    splitTenderButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        screenData.onSplitTenderPressed(Unit)
      }
    })
    // Fills the amount placeholder of the title phrase with the formatted amount due.
    title.text = res.phrase(R.string.select_tender_title)
        .put("amount", moneyFormatter.format(screenData.amountDue))
        .format()
        .toString()
  }

  private fun bindViews(view: View) {
    title = view.findViewById(R.id.title)
    upButton = view.findViewById(R.id.select_payment_up_button)
    splitTenderButton =
      view.findViewById(R.id.split_tender_button)
  }

  class Factory @Inject constructor(
    private val moneyFormatter: Formatter<Money>,
    private val res: Res
  ) {
    fun create(screens: Observable<Screen<*, *>>): SelectTenderCoordinator {
      return SelectTenderCoordinator(screens, moneyFormatter, res)
    }
  }
}
