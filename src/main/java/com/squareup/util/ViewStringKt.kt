@file:JvmName("ViewStringKt")

package com.squareup.util

/** A resource id of 0 never refers to a real resource. */
internal fun Int.isResourceValid(): Boolean = this != 0
