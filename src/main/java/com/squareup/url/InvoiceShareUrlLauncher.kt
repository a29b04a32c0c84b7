/*
 * Declares a launcher for sharing an invoice's public URL, with hooks to attach and detach the
 * activity it uses; NoOp is the implementation for when sharing is not allowed.
 */
package com.squareup.url

import android.app.Activity
import com.squareup.protos.client.IdPair

/**
 * Shares the invoice's public URL.
 */
interface InvoiceShareUrlLauncher {
  fun shareUrl(
    invoiceIdPair: IdPair,
    email: String?,
    urlType: UrlType
  )

  fun dropActivity(activity: Activity)

  fun takeActivity(activity: Activity)

  object NoOp : InvoiceShareUrlLauncher {
    override fun shareUrl(
      invoiceIdPair: IdPair,
      email: String?,
      urlType: UrlType
    ) {
      // error() throws IllegalStateException, so every shareUrl call on NoOp fails.
      error("Not allowed to share invoice url.")
    }

    override fun dropActivity(activity: Activity) {
    }

    override fun takeActivity(activity: Activity) {
    }
  }
}
