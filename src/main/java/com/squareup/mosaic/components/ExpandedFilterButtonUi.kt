package com.squareup.mosaic.components

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.mosaic.components.MarketFilterGroup.FilterConfig
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.CenterBlock
import com.squareup.ui.blueprint.center
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.inset
import com.squareup.ui.blueprint.mosaic.BlueprintUiModel
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.ui.mosaic.MarketLabel
import com.squareup.ui.market.ui.mosaic.labelStyle
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import kotlin.jvm.internal.Ref

internal typealias OnFilterButtonClicked = () -> Unit

/**
 * Builds the filter button: a title label, plus a selection label when a non-default item is
 * selected, centered together as one packed chain.
 */
internal class ExpandedFilterButtonUi(
  private val onClick: OnFilterButtonClicked,
  private val filterConfig: FilterConfig<*>
) : (BlueprintUiModel<*>) -> Unit {

  override fun invoke(builder: BlueprintUiModel<*>) {
    builder.id = R.id.market_filter_button_expanded_filter

    // Filled by the labels' customOnce blocks during the build, so the posted chain setup can find
    // their generated ids; both stay null until those blocks run.
    val titleTextView = Ref.ObjectRef<android.view.View>()
    val selectionTextView = Ref.ObjectRef<android.view.View>()
    builder.custom {
      // Debounced so that rapid repeated taps fire onClick once rather than opening the filter
      // repeatedly.
      setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(clickedView: android.view.View) {
          onClick()
        }
      })

      // After the subviews are laid out, adjust the layout to have a title and selection text
      // flush against each other and centered as a group, by using a constraint chain.
      post {
        // With the default item selected there is no selection label, so this returns and the
        // default layout stays as built.
        val selectionId = selectionTextView.element?.id ?: return@post
        val titleId = titleTextView.element?.id ?: return@post
        ConstraintSet().apply {
          clone(this@custom)

          // Let the selection width wrap its content within its constraints.
          constrainDefaultWidth(selectionId, 1)

          // Set the selection text view width to 0, i.e. match constraints.
          constrainWidth(selectionId, 0)

          // Connect title text view from start of container to start of selection text view.
          connect(titleId, START, PARENT_ID, START)
          // Title and selection point at each other on both sides; that two-way link is what forms
          // the chain, and dropping either direction breaks it.
          connect(titleId, END, selectionId, START)

          // Reverse, connect selection text view from end of title text view to end of container.
          connect(selectionId, START, titleId, END)
          connect(selectionId, END, PARENT_ID, END)

          // Center the title text view and selection text view as a group.
          setHorizontalChainStyle(titleId, CHAIN_PACKED)
        }.applyTo(this@custom)
      }
    }
    builder.inset {
      verticalInset = 9.mdp
      horizontalInset = 9.mdp
      center(type = CenterBlock.Type.HORIZONTALLY) {
        horizontal {
          // The category title takes precedence, and the modal title is used when it is null.
          val titleText = filterConfig.categoryTitle ?: filterConfig.modalTitle
          marketLabel(
              text = titleText,
              style = labelStyle(MarketLabelType.PARAGRAPH_20).copy(
                  textColor = MarketStateColors(marketStylesheet().colors.text20)
              )
          ) {
            customOnce {
              // A fresh id is needed because ConstraintSet addresses views only by id.
              id = View.generateViewId()
              titleTextView.element = this
            }
          }

          // The selection shows the selected filter's name, unless the default item is selected.
          var selectionText: TextModel<CharSequence>? = filterConfig.selectedFilter.name
          // Only clear text if the default item is selected.
          if (filterConfig.isDefaultItemSelected) {
            selectionText = null
          }
          selectionText?.let { selectionLabel ->
            spacing(8.mdp)
            // Lets the selection take the remaining width, so a long name ends in an ellipsis on
            // one line instead of pushing the title out.
            extend {
              marketLabel(
                  text = selectionLabel,
                  style = labelStyle(MarketLabelType.SEMIBOLD_20)
              ) {
                truncating = MarketLabel.TruncatingMode.END
                maxLines = 1
                customOnce {
                  id = View.generateViewId()
                  selectionTextView.element = this
                }
              }
            }
          }
        }
      }
    }
  }
}
