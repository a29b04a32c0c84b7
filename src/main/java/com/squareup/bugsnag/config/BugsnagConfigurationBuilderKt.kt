package com.squareup.bugsnag.config

/**
 * This key carries the shadow. prefix, so the manifest entry must use this exact name. The hint in
 * the checkNotNull message names it without the prefix.
 */
internal const val BUGSNAG_METADATA_API_KEY: String = "shadow.com.bugsnag.android.square.API_KEY"

/**
 * Configures your bugsnag instance for use in square apps.
 *
 * Set to `true` for library projects and `false` for app projects.
 */
internal const val CONFIGURE_BUGSNAG_FOR_SQUARE_SDKS: String =
  "com.squareup.CONFIGURE_BUGSNAG_FOR_SQUARE_SDKS"

/**
 * The version code that is sent to Bugsnag when configured for Square SDKs.
 */
internal const val BUGSNAG_SDK_VERSION_CODE: String = "com.squareup.BUGSNAG_SDK_VERSION_CODE"

/**
 * The version name that is sent to Bugsnag when configured for Square SDKs.
 */
internal const val BUGSNAG_SDK_VERSION_NAME: String = "com.squareup.BUGSNAG_SDK_VERSION_NAME"
