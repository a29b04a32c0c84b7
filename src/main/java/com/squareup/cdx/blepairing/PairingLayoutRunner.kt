/*
 * Renders a PairingScreen into the pairing layout. Each showRendering call points the action bar
 * and back handler at the current content's back callback, then replaces the recycler's rows based
 * on the content variant. Factory holds the injected dependencies and builds one runner per view.
 * Binding maps PairingScreen to pairing_view1 and calls Factory for each inflated view.
 */
package com.squareup.cdx.blepairing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.toDataSource
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class PairingLayoutRunner(
  private val view: View,
  private val cardReaderMessages: CardReaderMessages,
  pairingRecyclerFactory: PairingRecyclerFactory
) : LayoutRunner<PairingScreen> {
  /**
   * Built once per view from the pairing_list RecyclerView. Later renderings only swap its data
   * and never rebuild it.
   */
  private var recycler: Recycler<Any> = pairingRecyclerFactory.create(
      Views.findById<RecyclerView>(view, R.id.pairing_list)
  )

  private val actionBar = view.findViewById<ActionBarView>(R.id.stable_action_bar)

  override fun showRendering(
    rendering: PairingScreen,
    containerHints: ContainerHints
  ) {
    // The config is rebuilt on every rendering, so the up button calls the newest rendering's back
    // callback rather than a stale one.
    actionBar.presenter.setConfig(
        MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(
              GlyphTypeface.Glyph.X,
              ResourceString(R.string.pairing_screen_title).evaluate(view.context)
          )
          .showUpButton(Runnable { rendering.content.onBackClicked() })
          .build()
    )

    // System back goes to the same callback as the up button.
    view.setBackHandler { rendering.content.onBackClicked() }

    when (val content = rendering.content) {
      is PairingScreen.Content.StartPairingContent -> {
        recycler.update {
          // The start state shows only a header, with its flag false.
          setData(
              listOf(Row.Header(false, content.onPairingHelpClicked))
                  .toDataSource()
          )
        }
      }
      is PairingScreen.Content.SelectReaderContent -> {
        // One row per identifier, in list order. With two identifiers the data becomes header, two
        // reader rows and footer, four rows in all. An empty list still shows the header and
        // footer.
        val rows = content.bleCardreaderIdentifierList.map { identifier ->
          Row.ReadersRow(
              cardReaderMessages.getScanResultRowTitle(identifier)
          ) {
            // Each row's lambda captures its own identifier, so a tap reports the reader on that
            // row.
            content.onReaderClick(identifier)
          }
        }
        recycler.update {
          setData(
              (listOf(Row.Header(true, content.onPairingHelpClicked)) +
                  rows +
                  listOf(Row.Footer(content.onPairingHelpClicked))
                  ).toDataSource()
          )
        }
      }
    }
  }

  class Factory @Inject constructor(
    private val pairingRecyclerFactory: PairingRecyclerFactory,
    private val cardReaderMessages: CardReaderMessages
  ) {
    fun create(view: View): PairingLayoutRunner {
      return PairingLayoutRunner(
          view, cardReaderMessages, pairingRecyclerFactory
      )
    }
  }

  class Binding(factory: Factory) : AbstractWorkflowViewFactory.LayoutBinding<PairingScreen, Unit>
      by AbstractWorkflowViewFactory.bindLayout(
      PairingScreen::class,
      R.layout.pairing_view1,
      runnerConstructor = { view: View ->
        factory.create(view)
      }
  )
}
