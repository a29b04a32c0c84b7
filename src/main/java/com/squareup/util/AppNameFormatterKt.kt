/*
 * Phrase extensions that fill the app_name key with R.string.app_name_displayed_in_app. Both
 * public overloads read it, through Res or Android Resources, and pass it to one private helper.
 */
@file:JvmName("AppNameFormatterKt")

package com.squareup.util

import android.content.res.Resources
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R

/**
 * Inserts the application name into the given Phrase.
 */
fun Phrase.putAppName(res: Res): Phrase {
  return putAppName(res.getString(R.string.app_name_displayed_in_app))
}

fun Phrase.putAppName(resources: Resources): Phrase {
  return putAppName(resources.getString(R.string.app_name_displayed_in_app))
}

private fun Phrase.putAppName(appName: CharSequence): Phrase {
  // putOptional lets templates with no app_name key format without error.
  return putOptional("app_name", appName)
}
