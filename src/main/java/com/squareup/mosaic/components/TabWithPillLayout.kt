/*
 * Lays out a tab as a horizontal, centered row holding a heading-styled title and, when a pill is
 * given, a rounded pill label after it. Init builds both views and applies the starting selection
 * styling. After that, setSelected restyles the title and pill only when the selected state
 * actually changes.
 */
package com.squareup.mosaic.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.ui.extensions.toFixedColorModel
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.drawables.rectangle
import com.squareup.ui.utils.fonts.setTextAppearance

@SuppressLint("ViewConstructor")
internal class TabWithPillLayout(
  context: Context,
  private val titleTextModel: TextModel<CharSequence>,
  internal val tabPill: TabPill?,
  private val stylesheet: MarketStylesheet,
  internal val selectedTabColor: MarketColor,
  private val initWithTabSelected: Boolean
) : LinearLayout(context) {
  private val colors = stylesheet.colors
  internal val extendedColors = stylesheet.colors.extended
  private val titleTextView: AppCompatTextView
  /**
   * Null when no pill is given, in which case both pill styling steps do nothing.
   */
  private var pillTextView: AppCompatTextView? = null

  internal val unselectedColor: MarketColor
    get() = colors.text20

  private val pillTextStyle: MarketTextStyle
    get() = stylesheet.textStyles[MarketLabelType.PARAGRAPH_10].textStyle

  private val headingTextStyle: MarketTextStyle
    get() = stylesheet.textStyles[MarketLabelType.HEADING_20].textStyle

  init {
    titleTextView = AppCompatTextView(context).apply {
      text = titleTextModel.evaluate(context)
      // Adds right padding only when a pill follows, to separate the title from the pill; with a
      // pill the padding is (0, 8, 8, 8) in mdp units.
      8.mdp.toSize(context).let { padding ->
        setPadding(0, padding, if (tabPill != null) padding else 0, padding)
      }
    }

    orientation = HORIZONTAL

    addView(titleTextView)

    setTabTextAppearance(initWithTabSelected)

    tabPill?.let { pill ->
      pillTextView = AppCompatTextView(context).apply {
        text = pill.pillText?.evaluate(context)
        setPadding(
          10.mdp.toSize(context), 1.mdp.toSize(context),
          10.mdp.toSize(context), 1.mdp.toSize(context)
        )
      }
      pillTextView?.let {
        addView(it)
      }
      setTabPillAppearance(initWithTabSelected)
    }

    gravity = Gravity.CENTER
    // Calls the superclass directly so the initial state is recorded without re-running the
    // styling that init has already applied.
    super.setSelected(initWithTabSelected)
  }

  override fun setSelected(selected: Boolean) {
    // Captures the previous state so repeated calls with the same value skip rebuilding text
    // appearances and the pill drawable.
    val prevSelected = isSelected
    super.setSelected(selected)
    if (selected != prevSelected) {
      setTabTextAppearance(selected)
      setTabPillAppearance(selected)
    }
  }

  /**
   * Pill text stays white in every state. Only the rounded background with 24 mdp corners changes
   * with selection, and a fresh drawable is built on each call.
   */
  private fun setTabPillAppearance(isSelected: Boolean) {
    pillTextView?.let {
      it.setTextAppearance(
        pillTextStyle.toSquareTextAppearance(
          context,
          MarketStateColors(MarketColor.WHITE)
        )
      )
    }
    pillTextView?.let {
      val pillDrawableModel = DrawableModels.drawable {
        rectangle {
          cornerRadius = 24.mdp
          color = if (isSelected) {
            selectedTabColor.toFixedColorModel()
          } else {
            when {
              // The == true check treats a missing pill as not highlighted.
              tabPill?.highlightPillWhenNotSelected == true -> extendedColors.blueFill.toFixedColorModel()
              else -> unselectedColor.toFixedColorModel()
            }
          }
        }
      }
      it.background = pillDrawableModel.toDrawable(it.context)
    }
  }

  /**
   * Colors the heading-style title with selectedTabColor, or with the text20 color when
   * unselected.
   */
  private fun setTabTextAppearance(isSelected: Boolean) {
    titleTextView.setTextAppearance(
      headingTextStyle.toSquareTextAppearance(
        context,
        MarketStateColors(
          if (isSelected) selectedTabColor else unselectedColor
        )
      )
    )
  }
}
