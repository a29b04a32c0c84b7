package com.squareup.identifiers.readersdk1

import android.app.Application
import com.squareup.identifiers.AnalyticsProductName
import com.squareup.identifiers.PosAppIdentifiers
import javax.inject.Inject

/**
 * Identifiers of the Reader SDK: it reports under its own product name, and its engine package is
 * the package of the app that embeds it.
 */
class ReaderSdkAppIdentifiers @Inject constructor(
  private val context: Application
) : PosAppIdentifiers {
  override val analyticsProductName = AnalyticsProductName(PRODUCT_NAME)

  override val engineName: String = PRODUCT_NAME

  override val enginePackageName: String
    get() = context.packageName

  private companion object {
    const val PRODUCT_NAME = "reader-sdk"
  }
}
