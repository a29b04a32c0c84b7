package com.squareup.dagger

import javax.inject.Qualifier
import kotlin.reflect.KClass

/** Qualifies a binding by the scope class [value]. */
@Qualifier
annotation class ForScope(val value: KClass<*>)
