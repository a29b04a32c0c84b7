/*
 * Exposes one Boolean flag, read through the single get method.
 */
package com.squareup.jail

interface IsApiRequestProvider {
  fun get(): Boolean
}
