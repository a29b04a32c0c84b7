/*
 * Shows a row of equal-width tabs built from NohoTabItem children. Every addView overload routes
 * to addViewInternal, which wraps the item in a Tab, appends it to tabs and adds the Tab's label
 * to a horizontal container that the constructor attaches directly. The first tab added starts
 * selected. A click on an unselected tab calls the listener and then marks that tab alone as
 * selected, while setSelected changes selection without calling the listener.
 */
package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A fixed set of zero or more tabs.
 */
class NohoTabLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = R.style.Widget_Noho_TabLayout
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val tabs = mutableListOf<Tab>()

  /**
   * Centers the tab labels vertically; it spans the full width and wraps its height.
   */
  private val tabsContainer = LinearLayout(context).apply {
    setVerticalGravity(Gravity.CENTER_VERTICAL)
  }

  /**
   * Defaults to a no-op, so clicks before setTabSelectedListener only change the selection.
   */
  private var tabSelectedListener: (Tab) -> Unit = { _ -> }

  /**
   * Throws NoSuchElementException when no tab is selected, such as when the layout has no tabs.
   */
  val selectedTabPosition: Int
    get() = tabs.first(Tab::isSelected).position

  val tabCount: Int
    get() = tabs.size

  init {
    super.addView(
        tabsContainer, 0, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    )
  }

  // Children are not added directly; each NohoTabItem becomes a tab inside the tabs container.
  override fun addView(child: View) = addViewInternal(child)
  override fun addView(
    child: View,
    index: Int
  ) = addViewInternal(child)

  override fun addView(
    child: View,
    params: ViewGroup.LayoutParams
  ) = addViewInternal(child)

  override fun addView(
    child: View,
    width: Int,
    height: Int
  ) = addViewInternal(child)

  override fun addView(
    child: View,
    index: Int,
    params: ViewGroup.LayoutParams
  ) = addViewInternal(child)

  /**
   * Provide a callback to hear when the user selects a tab.
   */
  fun setTabSelectedListener(tabSelectedListener: (Tab) -> Unit) {
    this.tabSelectedListener = tabSelectedListener
  }

  fun setSelected(tab: Int) {
    updateSelectedTabs(tab)
  }

  fun getTabAt(index: Int) = tabs[index]

  private fun updateSelectedTabs(tabIndex: Int) {
    // Indexes at or past the end throw IllegalStateException; a negative index passes and leaves
    // every tab unselected.
    check(tabIndex < tabs.size)
    tabs.forEachIndexed { index, tab ->
      tab.setSelected(tabIndex == index)
    }
  }

  private fun addViewInternal(child: View) {
    if (child !is NohoTabItem) {
      throw IllegalStateException(
          "NohoTabLayout cannot host ${child.javaClass}, it can only host children besides NohoTabItem."
      )
    }

    // Position is the list size before adding, so tabs are numbered 0, 1, 2 in the order added,
    // matching their index in tabs and in the container.
    val tab = Tab(context, child, tabs.size).apply {
      tabs += this

      // The listener runs before selection moves, so reading selectedTabPosition inside the
      // callback still gives the previously selected tab.
      setOnClickListener {
        tabSelectedListener(this)
        updateSelectedTabs(position)
      }

      setSelected(position == 0)
    }

    tabsContainer.addView(tab.view)
  }

  class Tab(
    context: Context,
    tabItem: NohoTabItem,
    val position: Int
  ) {
    /**
     * The themed context applies the tab style, and width 0 with weight 1 splits the row equally:
     * with three tabs each label gets a third.
     */
    internal val view = NohoLabel(ContextThemeWrapper(context, R.style.Widget_Noho_Tab)).apply {
      apply(NohoLabel.Type.LABEL_2)
      layoutParams = LinearLayout.LayoutParams(
          0,
          context.resources.getDimensionPixelSize(R.dimen.noho_tab_height),
          1f
      )
      text = tabItem.text

      contentDescription = tabItem.contentDescription

      if (tabItem.background != null) {
        background = tabItem.background
      }

      if (tabItem.textColor != null) {
        setTextColor(tabItem.textColor)
      }
    }

    var text: CharSequence
      get() = view.text
      set(value) {
        view.text = value
      }

    val isSelected: Boolean
      get() = view.isSelected

    val background: Drawable?
      get() = view.background

    val textColor: ColorStateList
      get() = view.textColors

    internal fun setSelected(isSelected: Boolean) {
      view.isSelected = isSelected
    }

    internal fun setOnClickListener(listener: () -> Unit) {
      view.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          with(view as NohoLabel) {
            // A click on the tab that is already selected does nothing, so neither the listener
            // nor the selection update runs.
            if (!isSelected) {
              listener()
            }
          }
        }
      })
    }
  }
}
