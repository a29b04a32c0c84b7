/*
 * Holds one private string constant, visible only inside this file.
 */
package com.squareup.sdk.reader2.core

private const val HIDE_API = "99999.9"
