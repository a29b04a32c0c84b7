/*
 * Supplies the app-scope AppNameFormatter. It resolves message ids straight from Resources without
 * inserting any app name, and it reports the app name as an empty string.
 */
package com.squareup.appname.noop

import android.content.res.Resources
import com.squareup.appnameformatter.AppNameFormatter
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoAppNameFormatter @Inject constructor(private val res: Resources) : AppNameFormatter {
  override fun getStringWithAppName(messageId: Int): CharSequence = res.getString(messageId)
  override fun getAppName(): CharSequence = ""
}
