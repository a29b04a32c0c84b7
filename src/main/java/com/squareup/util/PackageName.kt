package com.squareup.util

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * A binding key specifying the fully-qualified package name of the current app.
 *
 * Use this to e.g. open settings with
 *
 * ```
 * val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
 *     .setData(Uri.parse("package:$packageName"))
 * ```
 */
@Qualifier
@Retention(RUNTIME)
annotation class PackageName
