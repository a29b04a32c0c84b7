/*
 * Gives java.util.Optional a nullable view: an empty Optional reads as null.
 */
package com.squareup.util

import java.util.Optional

val <T> Optional<T>.orNull: T? get() = orElse(null)
