package com.squareup.dagger

import javax.inject.Scope
import kotlin.reflect.KClass

/** Scopes a binding to a single instance within the scope identified by [value]. */
@Scope
annotation class SingleIn(val value: KClass<*>)
