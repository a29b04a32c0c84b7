/*
 * Declares an empty class with no members, state or behavior.
 */
package com.squareup.sdk.mobilepayments.extensions

class KotlinExtensions
