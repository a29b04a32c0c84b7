package com.squareup.util

/** Represents the channel through which an app was distributed. */
enum class BuildFlavor {
  DEVELOPMENT,

  BETA,

  RELEASE,
}
