/*
 * Returns the current WebView package's version name, or null when there is no such package; needs
 * API 26.
 */
package com.squareup.log

import android.os.Build.VERSION_CODES.O
import android.webkit.WebView
import androidx.annotation.RequiresApi

object WebViewSdk26Helper {
  @RequiresApi(O)
  fun getCurrentWebViewPackageVersionName(): String? {
    return WebView.getCurrentWebViewPackage()?.versionName
  }
}
