/*
 * Renders a header container above a long red list that starts scrolled to item index 5. It draws
 * the Compose root into a bitmap and checks that a pixel inside the header area has the header's
 * background colour and not the red of the rows. That colour is read from the theme's stylesheet
 * during composition, so the test follows whatever the preview theme sets.
 */
package com.squareup.ui.market.components

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketHeaderContainerTest {
  @Test fun collapsedHeaderCoversTheListScrolledBeneathIt() {
    // Set during composition; it stays Unspecified until the content has been composed.
    var headerBackground = Color.Unspecified
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      PreviewMarketThemes {
        headerBackground =
          MarketContext.marketStylesheet().headerContainerStyle().headerStyle.backgroundColor.toComposeColor()
        // Starting at item index 5 means red rows already lie under the header when it is drawn.
        MarketHeaderContainer(
          headerData = HeaderContainer.HeaderData.Parent(TextValue("Title")),
          headerAccessory = HeaderContainer.Top { Box(Modifier.fillMaxWidth().height(40.dp)) },
          lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = 5),
          modifier = Modifier.fillMaxSize()
        ) {
          // Thirty rows of 100 dp, far more than fit on screen, so index 5 can be the first
          // visible item.
          repeat(30) { unconstrainedItem { Box(Modifier.fillMaxWidth().height(100.dp).background(Color.Red)) } }
        }
      }
    }
    // One hundred 10 ms steps, a second of looper time, so composition, layout and any header
    // animation settle before drawing.
    repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }

    // The Compose view found under the window's decor view; drawing it captures only the
    // composition.
    val root = composeRoot(activity.window.decorView)!!.view
    // ARGB_8888 keeps full colour, so the pixel can be compared with the background's ARGB value.
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))

    // A point at the header's trailing edge, below its divider and away from the title.
    assertEquals(headerBackground.toArgb(), bitmap.getPixel(root.width - 2, 20))
  }
}
