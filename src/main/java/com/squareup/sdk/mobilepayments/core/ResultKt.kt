/*
 * Declares a file-private string constant, HIDE_API, visible only here.
 */
package com.squareup.sdk.mobilepayments.core

private const val HIDE_API = "99999.9"
