@file:JvmName("ConfigurationKt")

package com.squareup.transactionhistory

/** A pre-defined, unfiltered [Configuration]. */
val UNFILTERED_CONFIGURATION: Configuration = Configuration()
