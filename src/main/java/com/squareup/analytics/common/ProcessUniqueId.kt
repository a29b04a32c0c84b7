package com.squareup.analytics.common

import java.util.UUID

/** Internal component that holds a unique identifier for current process  */
internal object ProcessUniqueId {
  /** The unique identifier for a specific process invocation.  */
  @JvmStatic
  val uniqueId = UUID.randomUUID().toString()
}
