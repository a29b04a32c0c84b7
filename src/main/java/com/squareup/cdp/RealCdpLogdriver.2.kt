package com.squareup.cdp

/**
 * Session token value used while no user is logged in.
 */
const val LOGGED_OUT_TOKEN = "ANONYMOUS"
