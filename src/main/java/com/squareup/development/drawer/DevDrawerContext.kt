/*
 * Declares the context a dev drawer hands to its items, plus three suspend extension helpers built
 * on its showDialog. Each helper passes showDialog a Compose lambda. That lambda receives padding
 * to apply to its root and a DialogHandle that lets the content close its own dialog. The error
 * and alert helpers keep back-press dismissal on and close themselves through buttons wired to the
 * handle. The loading helper turns back press off and never uses the handle.
 */
package com.squareup.development.drawer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

interface DevDrawerContext {

  /**
   * The Android [Context] associated with the drawer's view.
   */
  val viewContext: Context

  /**
   * Deprecated alias; ReplaceWith lets the IDE rewrite existing uses to viewContext.
   */
  @Deprecated("Use viewContext", ReplaceWith("viewContext"))
  val contextCompat: Context

  /**
   * Shows a dialog with the given composable [content].
   */
  suspend fun showDialog(
    dismissOnBackPress: Boolean = true,
    content: @Composable (contentPadding: PaddingValues, dialogHandle: DialogHandle) -> Unit
  )

  /**
   * Handle to interact with a showing dialog.
   */
  interface DialogHandle {
    /**
     * Programmatically dismiss the dialog.
     */
    fun dismiss()
  }
}

/** Shows a loading spinner along with a custom [text] label. */
public suspend inline fun DevDrawerContext.showLoadingIndicatorDialog(text: String = "Loading") {
  // Back press is disabled and the handle is discarded (the underscore), so nothing inside this
  // content can close the dialog.
  showDialog(dismissOnBackPress = false) { modalPadding, _ ->
    Row(
        modifier = Modifier.padding(modalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
      MarketRadialActivityIndicator("")
      Spacer(Modifier.width(16.dp))
      // weight(1f) gives the label whatever row width the spinner and spacer leave, so long text
      // wraps inside the padding. CenterVertically overrides the row's Top alignment for this
      // label only.
      MarketLabel(
          text = text,
          modifier = Modifier.weight(1f)
              .align(Alignment.CenterVertically),
      )
    }
  }
}

/** Shows an error icon along with a custom [text] label. */
public suspend inline fun DevDrawerContext.showErrorDialog(text: String = "Error") {
  // Relies on the default dismissOnBackPress of true, so both back press and the Dismiss button
  // close this dialog.
  showDialog { modalPadding, handle ->
    Column(
        modifier = Modifier.padding(modalPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
      // The stylesheet is read inside the composable from MarketContext, and its critical fill
      // color tints the icon.
      val stylesheet = MarketContext.marketStylesheet()
      MarketIcon(
          iconTints = MarketStateColors(stylesheet.colors.criticalFill),
          contentDescription = "",
          painter = { MarketIcons.critical.painter() },
      )
      MarketLabel(
          text = text,
          modifier = Modifier.fillMaxWidth(),
      )
      MarketButtonGroup(Modifier.fillMaxWidth(), MarketButtonGroup.RowArrangement.Fill) {
        // The only button, and it calls handle.dismiss directly.
        button(
            text = TextValue("Dismiss"),
            onClick = handle::dismiss,
            variant = MarketButtonGroup.ButtonVariant.Primary,
        )
      }
    }
  }
}

/** Shows a dialog that can be used to display a custom [title] and [message]. */
public suspend inline fun DevDrawerContext.showAlertDialog(
  title: String,
  message: String,
  primaryButtonText: String,
  crossinline onClickPrimaryButton: () -> Unit
) {
  // onClickPrimaryButton must be crossinline because this inline function invokes it from inside
  // the composable lambda rather than in its own body, where a non-local return is not allowed.
  showDialog { modalPadding, handle ->
    Column(
        modifier = Modifier.padding(modalPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
      val stylesheet = MarketContext.marketStylesheet()
      // HEADING_30 styles the title, while the message below keeps the label's default style.
      MarketLabel(
          text = title,
          modifier = Modifier.fillMaxWidth(),
          style = stylesheet.labelStyle(MarketLabelType.HEADING_30)
      )
      MarketLabel(
          text = message,
          modifier = Modifier.fillMaxWidth(),
      )
      MarketButtonGroup(Modifier.fillMaxWidth(), MarketButtonGroup.RowArrangement.Fill) {
        // Runs the caller's callback first and then dismisses, so the callback runs while the
        // dialog is still showing.
        button(
            text = TextValue(primaryButtonText),
            onClick = {
              onClickPrimaryButton()
              handle.dismiss()
            },
            variant = MarketButtonGroup.ButtonVariant.Primary,
        )
        // The secondary button closes the dialog without invoking onClickPrimaryButton.
        button(
            text = TextValue("Dismiss"),
            onClick = handle::dismiss,
            variant = MarketButtonGroup.ButtonVariant.Secondary,
        )
      }
    }
  }
}
