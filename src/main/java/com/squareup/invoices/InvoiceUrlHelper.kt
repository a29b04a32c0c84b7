package com.squareup.invoices

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.squareup.http.Endpoints
import com.squareup.http.Server
import com.squareup.intents.IntentAvailabilityManager
import com.squareup.sdk.reader.api.R
import com.squareup.url.UrlType
import com.squareup.util.Res
import javax.inject.Inject

/**
 * Various helper functions for sharing and viewing an invoice on the buyer facing side.
 */
class InvoiceUrlHelper
@Inject constructor(
  private val res: Res,
  private val server: Server,
  private val application: Application,
  private val intentAvailabilityManager: IntentAvailabilityManager
) {

  /**
   * Determines the invoice url given the invoice's serverId and its [UrlType].
   */
  fun invoiceUrl(serverId: String, urlType: UrlType): String =
    buildString {
      // Production servers use the production pay page base; every other server, including
      // unrecognised ones, uses the staging base.
      append(
          when (Endpoints.getServerFromUrl(server.url)) {
            Endpoints.Server.PRODUCTION -> res.getString(R.string.invoice_prod_url_pay_page)
            else -> res.getString(R.string.invoice_staging_url_pay_page)
          }
      )
      // Single invoices add no path segment, so the id follows the base URL directly; series and
      // estimates add their own segment first.
      when (urlType) {
        UrlType.RECURRING_SERIES -> {
          append(SERIES_URL_PATH)
        }
        UrlType.ESTIMATE -> {
          append(ESTIMATES_URL_PATH)
        }
        UrlType.SINGLE_INVOICE -> {
        }
      }
      // The server id is appended last. For example, an estimate gives base + "estimate/" + id.
      serverId.let(::append)
    }

  /**
   * True if there is an application to handle a share invoice url intent.
   */
  fun canShareInvoiceUrl(): Boolean {
    // The intent has no text extra, so this only checks whether some app can handle plain-text
    // sends.
    val shareInvoiceIntent = shareInvoiceIntent()
    return intentAvailabilityManager.isAvailable(shareInvoiceIntent)
  }

  /**
   * Copies the invoice url based off of the invoice's serverId and its [UrlType], to the device's clipboard
   */
  fun copyUrlToClipboard(
    invoiceServerId: String,
    urlType: UrlType
  ) {
    val invoiceUrl = invoiceUrl(invoiceServerId, urlType)
    // Uses the application context, so this works without an activity.
    val clipboardManager =
      application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText("invoice url", invoiceUrl))
  }

  companion object {
    /**
     * A bare plain-text send intent; callers must add the URL themselves before starting it.
     */
    @JvmStatic fun shareInvoiceIntent(): Intent = Intent().apply {
      action = Intent.ACTION_SEND
      type = "text/plain"
    }
  }
}

private const val SERIES_URL_PATH = "series/"
private const val ESTIMATES_URL_PATH = "estimate/"
