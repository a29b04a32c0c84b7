/*
 * Pager adapter that shows one static tutorial page for each entry in tutorialPages, filling the
 * title and message from buyer-locale resources. The inflated page view is itself the key object
 * returned from instantiateItem. That is why isViewFromObject compares by identity and destroyItem
 * casts the key back to a View.
 */
package com.squareup.accessibility.pin.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.squareup.accessibility.pin.impl.TutorialPageResources.Companion.tutorialPages
import com.squareup.marketfont.MarketTextView
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import com.squareup.widgets.MessageView

/**
 * Basic Accessible PIN tutorial pager adapter that populates static content where the data source
 * is read from [TutorialPageResources.tutorialPages].
 */
internal class AccessiblePinTutorialPagerAdapter(
  private val buyerRes: Res
) : PagerAdapter() {
  override fun isViewFromObject(
    view: View,
    item: Any
  ): Boolean {
    return view === item
  }

  override fun getCount(): Int {
    return tutorialPages.size
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val tutorialPagesData = tutorialPages[position]

    // attachToRoot is false so the view can be added explicitly below, because PagerAdapter
    // expects instantiateItem to add the page to the container itself.
    val view = (LayoutInflater.from(container.context).inflate(
        R.layout.tutorial_content, container, false))

    with(view) {
      val title = findViewById<MarketTextView>(R.id.title)
      title.text = buyerRes.getString(tutorialPagesData.titleId)

      val message = findViewById<MessageView>(R.id.message)
      message.text = buyerRes.getString(tutorialPagesData.messageId)
      container.addView(view)
    }

    return view
  }

  override fun destroyItem(
    container: ViewGroup,
    position: Int,
    item: Any
  ) {
    container.removeView(item as View)
  }
}
