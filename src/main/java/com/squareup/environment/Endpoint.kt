package com.squareup.environment

import com.squareup.http.ServerApiUrls

/**
 * A server environment the app talks to, by the base [url] of its API.
 */
sealed class Endpoint(val url: String)

/**
 * Square's production servers.
 */
object Production : Endpoint(ServerApiUrls.PRODUCTION_API_URL)
