package com.squareup.noho.dsl

/** The value of [block] when this is true, else null. */
internal inline fun <T> Boolean.ifTrue(block: () -> T): T? = if (this) block() else null
