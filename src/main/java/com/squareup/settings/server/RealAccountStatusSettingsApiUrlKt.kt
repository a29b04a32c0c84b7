/*
 * Scheme prefixes that getBaseUrl checks for and adds when absent.
 */
package com.squareup.settings.server

internal const val HTTP = "http://"

internal const val HTTPS = "https://"
