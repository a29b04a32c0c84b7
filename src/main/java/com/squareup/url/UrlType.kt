/*
 * Names which kind of document's public URL is being shared.
 */
package com.squareup.url

enum class UrlType {
  RECURRING_SERIES,
  SINGLE_INVOICE,
  ESTIMATE,
}
