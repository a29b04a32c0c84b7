/*
 * Marks logdriver flags as readable before app-scope bootstrapping, with a fixed reason string.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.AllowedBeforeBootstrap

interface LogDriverFlagPreAppScopeFlag : AllowedBeforeBootstrap {
  override val reasonsForAccessBeforeAppScope: String
    get() = "logdriver is loaded before ld-featureflags bootstrapping"
}
