/*
 * Defines a runtime-kept javax.inject qualifier that tells one injected binding apart from others
 * of the same type.
 */
package com.squareup.settings.server

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER
import kotlin.annotation.AnnotationTarget.PROPERTY_SETTER
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * The providing side and each injection site must both carry it to match.
 */
@Qualifier
@Target(FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER, VALUE_PARAMETER, FIELD)
@Retention(RUNTIME)
annotation class EmailSupportLedgerEnabled
