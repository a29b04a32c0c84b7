package com.squareup.jail

/** All Jail business logic must be injected with [JailScope]. */
interface JailScope
