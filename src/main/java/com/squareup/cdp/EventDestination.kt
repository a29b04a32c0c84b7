/*
 * Enumerates three destinations; EventMetadata reports them as a list of these values.
 */
package com.squareup.cdp

enum class EventDestination {
  AMPLITUDE,
  SNOWFLAKE,
  ICEBERG,
}
