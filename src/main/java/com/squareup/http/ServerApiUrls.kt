/*
 * Constant production base URLs for three server APIs; only the first one ends with a slash.
 */
package com.squareup.http

object ServerApiUrls {

  const val PRODUCTION_API_URL = "https://api-global.squareup.com/"

  const val PRODUCTION_CONNECT_API_URL = "https://connect.squareup.com"

  const val PRODUCTION_WEEBLY_API_URL = "https://www.weebly.com"
}
