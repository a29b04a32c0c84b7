/*
 * Factories for property delegates: write-once storage, a change callback that takes no arguments,
 * and aliases that forward to another property.
 */
package com.squareup.util

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * Each call builds a new delegate, so every property keeps its own state.
 */
public fun <T : Any> writeOnce(): ReadWriteProperty<Any?, T> = WriteOncePropertyDelegate()

/**
 * Like [kotlin.properties.Delegates.observable], but [onChange] takes no arguments.
 */
public inline fun <T> observable(
  initialValue: T,
  crossinline onChange: () -> Unit
): ReadWriteProperty<Any?, T> =
  object : ObservableProperty<T>(initialValue) {
    // Runs after every assignment, including one that stores the same value again.
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = onChange()
  }

public fun <T> alias(delegate: KProperty0<T>): ReadOnlyProperty<Any?, T> =
  AliasedPropertyDelegate(delegate)

/**
 * Overload choice follows the reference type: a mutable bound property yields a read-write alias,
 * and a read-only one yields a read-only alias.
 */
public fun <T> alias(delegate: KMutableProperty0<T>): ReadWriteProperty<Any?, T> =
  AliasedMutablePropertyDelegate(delegate)
