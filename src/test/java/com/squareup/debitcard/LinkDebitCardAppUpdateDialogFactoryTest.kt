/*
 * Registers an activity for the store intent so the dialog sees the store as available, builds the
 * dialog from a screen whose two callbacks append to a list, shows it and clicks the negative
 * button. Only the dismissal callback may run.
 */
package com.squareup.debitcard

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import com.squareup.sdk.reader.api.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shadow.com.squareup.workflow.legacy.asLegacyScreen

/** What the app update dialog of debit card linking reports for each of its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkDebitCardAppUpdateDialogFactoryTest {
  @Test
  fun cancelIsReportedAsADismissalWhenTheStoreIsAvailable() {
    val app = RuntimeEnvironment.getApplication()
    // Registering a resolve info for this exact intent makes the package manager report an
    // activity that can open it.
    val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.play_store_intent_uri)))
    shadowOf(app.packageManager).addResolveInfoForIntent(
      storeIntent,
      ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
          packageName = "com.android.vending"
          name = "com.android.vending.AssetBrowserActivity"
          exported = true
        }
      }
    )
    val outcomes = mutableListOf<String>()
    val screen = LinkDebitCardAppUpdateDialogScreen(
      onGoToPlayStore = { outcomes += "store" },
      onDismissed = { outcomes += "dismissed" }
    )
    // The themed context is what the AlertDialog is inflated with; blockingGet takes the one
    // dialog built from the single screen.
    val dialog = LinkDebitCardAppUpdateDialogFactory(Observable.just(screen.asLegacyScreen()))
      .create(ContextThemeWrapper(app, R.style.Theme_Marin))
      .blockingGet() as AlertDialog
    dialog.show()

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    // Idling the main looper runs any work the click posted before the outcomes are read.
    shadowOf(Looper.getMainLooper()).idle()

    // "store" must not appear, so cancel does not open the store.
    assertEquals(listOf("dismissed"), outcomes)
  }
}
