/*
 * Shows a two-tab bar above a pager, drags a finger horizontally from 90% to 10% of the root's
 * width, and checks that the tab callback selected the second tab. The selected index is snapshot
 * state, so the callback's write recomposes the bar with the new tab.
 */
package com.squareup.ui.market.components

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import java.time.Duration
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketTabBarTest {
  @Test fun swipingThePagerSelectsTheTabOfItsPage() {
    // Snapshot state written by onTabSelected and read back by the assertion.
    var selectedTab by mutableIntStateOf(0)
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      PreviewMarketThemes {
        MarketTabBarWithPager(
          selectedTab = selectedTab,
          items = persistentListOf(
            MarketTabBarItem(TabType.Text(TextValue("One"))),
            MarketTabBarItem(TabType.Text(TextValue("Two")))
          ),
          onTabSelected = { selectedTab = it },
        ) {
          Box(Modifier.fillMaxSize())
        }
      }
    }
    idle(200)

    val root = composeRoot(activity.window.decorView)!!.view
    // Every event uses this same y, a quarter of the root's height, so the drag is purely
    // horizontal.
    val y = root.height / 4f
    val downTime = SystemClock.uptimeMillis()
    // All events share this down time, which ties them into one gesture.
    root.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, root.width * 0.9f, y, 0))
    for (step in 1..10) {
      // Ten ms of looper time between moves gives the drag a finite velocity.
      idle(10)
      // Each step moves left by 8% of the width: step 1 is at 82% and step 10 at 10%.
      val x = root.width * (0.9f - 0.08f * step)
      root.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
    }
    // Lifts at 10%, where the last move ended.
    root.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, root.width * 0.1f, y, 0))
    // Two seconds of idling lets the pager settle on its page before the callback is checked.
    idle(2000)

    // Index 1 is the second tab, Two.
    assertEquals(1, selectedTab)
  }

  /**
   * Idles in 10 ms steps, so 200 becomes 20 steps, and a value under 10 does not idle at all.
   */
  private fun idle(millis: Long) = repeat((millis / 10).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
  }
}
