/*
 * Defines a dialog screen that carries a Prompt and chooses how to render it. The Factory finds
 * the current screen through the context's Path and takes TutorialCore from a dagger component. It
 * then builds either an X2TutorialV2Dialog's dialog or a TutorialV2Dialog and wraps it in an
 * already-completed Single.
 */
package com.squareup.tutorialv2

import android.app.Dialog
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.container.MaybePersistent
import com.squareup.container.layer.DialogScreen
import com.squareup.dagger.Components
import com.squareup.sdk.reader.api.R
import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Single
import shadow.com.squareup.workflow.DialogFactory
import shadow.flow.path.Path

@DialogScreen(TutorialV2DialogScreen.Factory::class)
class TutorialV2DialogScreen @JvmOverloads constructor(
    val prompt: Prompt,
    private val isX2: Boolean = false
) : RegisterTreeKey(), MaybePersistent {

  /**
   * key is handed back to the core with every tap event; a secondaryButtonId of -1 means there is
   * no secondary button.
   */
  data class Prompt(
      internal val key: Any,
      @StringRes internal val titleId: Int,
      @StringRes internal val contentId: Int,
      @StringRes internal val primaryButtonId: Int = R.string.done,
      @StringRes internal val secondaryButtonId: Int = -1,
      @DrawableRes internal val iconId: Int
  )

  class Factory : DialogFactory {
    override fun create(context: Context): Single<Dialog> {
      val core =
          Components.component(context, TutorialV2DialogComponent::class.java).tutorialCore()
      // The cast assumes the context's Path is this screen type; any other key throws
      // ClassCastException.
      val requestedPrompt = (Path.get(context) as TutorialV2DialogScreen).prompt

      // isX2 defaults to false, so the plain TutorialV2Dialog is built unless a caller asks for
      // the X2 form.
      val dialog = if ((Path.get(context) as TutorialV2DialogScreen).isX2) {
        X2TutorialV2Dialog(
            context,
            core,
            requestedPrompt
        ).dialog
      } else {
        TutorialV2Dialog(context, core, requestedPrompt)
      }

      return Single.just(dialog)
    }
  }

  interface TutorialV2DialogComponent {
    fun tutorialCore(): TutorialCore
  }

  private var persistent = false

  override val isPersistent get() = persistent

  companion object {
    /**
     * These are event names posted to TutorialCore, paired with the prompt's key as the value.
     */
    const val PRIMARY_TAPPED = "TutorialV2DialogScreen primary tapped"
    const val SECONDARY_TAPPED = "TutorialV2DialogScreen secondary tapped"
  }
}
