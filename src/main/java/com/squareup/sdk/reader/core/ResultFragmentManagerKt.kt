/*
 * Tag for adding and finding the result fragment, taken from its class name.
 */
package com.squareup.sdk.reader.core

internal val RESULT_FRAGMENT_TAG: String = ResultFragment::class.java.name
