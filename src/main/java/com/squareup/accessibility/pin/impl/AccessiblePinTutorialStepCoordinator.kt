/*
 * Runs the accessible PIN tutorial's paged view by linking a ViewPager, a page indicator and a
 * cross-fading image background to the workflow screens. Swipes cross-fade the page images.
 * Reaching the last page pushes a value into tutorialDone, which is paired with the latest screen
 * to call its tutorialDone callback. When a page is selected, currentPage is updated, and the
 * pager takes focus and announces that page's text. The cancel button passes the index of the
 * current page to the latest screen's cancel callback.
 */
package com.squareup.accessibility.pin.impl

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.accessibility.pin.impl.TutorialPageResources.Companion.textForAccessibility
import com.squareup.accessibility.pin.impl.TutorialPageResources.Companion.tutorialPages
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.debounce.onClickDebounced
import com.squareup.marin.widgets.MarinPageIndicator
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.util.subscribeWith
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen

class AccessiblePinTutorialStepCoordinator(
  private val screens: Observable<out Screen<*, *>>,
  private val buyerLocaleOverride: BuyerLocaleOverride
) : Coordinator() {
  class Factory @Inject constructor(private val buyerLocaleOverride: BuyerLocaleOverride) {
    fun create(screens: Observable<out Screen<*, *>>) =
      AccessiblePinTutorialStepCoordinator(screens, buyerLocaleOverride)
  }

  private lateinit var cancelButton: ImageView
  private lateinit var pageIndicator: MarinPageIndicator
  private lateinit var viewPager: AccessiblePinTutorialViewPager
  private lateinit var crossFadeViews: CrossFadeViews

  /**
   * The adapter is built when the object is constructed, from the buyer's locale resources, so it
   * exists before attach runs.
   */
  private val pagerAdapter = AccessiblePinTutorialPagerAdapter(buyerLocaleOverride.buyerRes)

  /**
   * A publish relay delivers only to current subscribers, and combineLatest waits for both a
   * screen and a done value before it emits.
   */
  private val tutorialDone: PublishRelay<Boolean> = PublishRelay.create()

  // The page currently shown, kept so the cancel callback can report its index
  private var currentPage: TutorialPageResources = tutorialPages.first()

  override fun attach(view: View) {
    super.attach(view)

    // This has to run first, because every lateinit view field used below is assigned here.
    bindViews(view)

    // Images are added one per tutorial page in page order, so a pager position also indexes its
    // image frame.
    crossFadeViews.assemble(tutorialPages.map { it.screenImageDrawableId })

    // Set up the paged view
    viewPager.apply {
      adapter = pagerAdapter
      // With a limit equal to the page count, every page stays alive offscreen.
      offscreenPageLimit = tutorialPages.size
    }

    pageIndicator.apply {
      setViewPager(viewPager)
      setCurrentItem(currentPageIndex)
      setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          // With four pages, a position of 3 means the last page is showing, so the tutorial
          // counts as done.
          if (position >= tutorialPages.size - 1) {
            tutorialDone.accept(true)
          } else {
            // For example, position 1 with an offset of 0.3 sets frame 1 to alpha 0.7 and frame 2
            // to alpha 0.3.
            crossFadeViews.fade(position, positionOffset)
          }
        }

        override fun onPageSelected(position: Int) {
          selectPage(position)
        }
      })
    }

    // Each emitted screen rebinds the cancel click, so the newest screen receives the page index.
    screens.subscribeWith(view) { screen ->
      cancelButton.onClickDebounced {
        (screen.unwrapV2Screen as AccessiblePinTutorialStepScreen).cancel(currentPageIndex)
      }
    }

    Observables.combineLatest(
      screens.map { it.unwrapV2Screen as AccessiblePinTutorialStepScreen },
      tutorialDone
    ).subscribeWith(view) { (screen, done) ->
      cancelButton.onClickDebounced { screen.cancel(currentPageIndex) }
      if (done) {
        screen.tutorialDone()
      }
    }
  }

  /**
   * This is the index of the page held in currentPage, starting at 0 and changed only by
   * selectPage.
   */
  internal val currentPageIndex: Int
    get() = tutorialPages.indexOf(currentPage)

  private fun selectPage(position: Int) {
    currentPage = tutorialPages[position]
    viewPager.apply {
      // make sure the new page gets focus and announce the new page content
      requestFocus()
      announceForAccessibility(textForAccessibility(position, buyerLocaleOverride))
    }
  }

  private fun bindViews(view: View) {
    cancelButton = Views.findById(view, R.id.cancel_button)
    pageIndicator = Views.findById(view, R.id.page_indicator)
    viewPager = Views.findById(view, R.id.view_pager)
    crossFadeViews = Views.findById(view, R.id.paged_tutorial_views)
  }
}
