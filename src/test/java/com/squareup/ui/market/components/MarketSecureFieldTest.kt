/*
 * Shows a secure field holding 1234 and checks that the content description of its show/hide
 * toggle names what a tap does. Before the tap it names showing the text, and after the tap it
 * names obscuring it. The composition runs under a context whose resources swap the two eye icons
 * for another drawable. The toggle is found by walking the unmerged semantics tree for the single
 * node that has both a description and a click action.
 */
package com.squareup.ui.market.components

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Looper
import android.util.TypedValue
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import com.dortalin.boxoffice.NewProcess
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.preview.PreviewMarketThemes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketSecureFieldTest {
  @Before fun resumeComposeFrames() = NewProcess.resumeComposeFrames()

  @Test fun toggleIconNamesWhatItsTapDoes() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      // Resources read through LocalContext inside this content come from the wrapper and not from
      // the activity.
      CompositionLocalProvider(LocalContext provides VectorEyes(activity)) {
        PreviewMarketThemes {
          MarketSecureField(label = "PIN", textFieldValue = TextFieldValue("1234"), onValueChange = {})
        }
      }
    }
    // Ten 20 ms steps of the main looper, 200 ms in all, let the first composition settle.
    idle()

    // Before any tap the text is masked, so the toggle's description is the show text.
    val masked = toggle(activity)
    assertEquals(
      activity.getString(R.string.market_secure_field_show_text_input),
      masked.config[SemanticsProperties.ContentDescription].single()
    )
    // Taps by invoking the node's click action directly instead of sending touch events.
    masked.config[SemanticsActions.OnClick].action!!.invoke()
    // Lets the recomposition caused by the tap run before the tree is walked again.
    idle()

    // A fresh lookup reads the toggle as it is after recomposition; its description now names
    // obscuring the text.
    assertEquals(
      activity.getString(R.string.market_secure_field_obscure_text_input),
      toggle(activity).config[SemanticsProperties.ContentDescription].single()
    )
  }

  /** Draws the eye icons, whose resources here are plain shapes, with a vector in the tree. */
  private class VectorEyes(base: Context) : ContextWrapper(base) {
    /**
     * Resource ids whose lookups are redirected to the substitute drawable.
     */
    private val eyes = setOf(R.drawable.market_eye, R.drawable.market_eye_slash)
    private val resources = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
      // The value lookup and the XML lookup are both redirected, so either path a drawable load
      // takes lands on the same substitute.
      override fun getValue(id: Int, outValue: TypedValue, resolveRefs: Boolean) =
        super.getValue(if (id in eyes) R.drawable.alipay else id, outValue, resolveRefs)

      override fun getXml(id: Int): XmlResourceParser = super.getXml(if (id in eyes) R.drawable.alipay else id)
    }

    /**
     * Every resource lookup made through this context goes to the redirecting resources.
     */
    override fun getResources(): Resources = resources
  }

  private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

  /**
   * Walks depth first from the unmerged root, so descriptions merged into a parent cannot hide the
   * toggle; single fails unless exactly one node has both a description and a click action.
   */
  private fun toggle(activity: ComponentActivity): SemanticsNode {
    val nodes = mutableListOf<SemanticsNode>()
    fun collect(node: SemanticsNode) {
      nodes += node
      node.children.forEach(::collect)
    }
    collect(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    return nodes.single {
      it.config.getOrNull(SemanticsProperties.ContentDescription) != null &&
        it.config.getOrNull(SemanticsActions.OnClick) != null
    }
  }
}
