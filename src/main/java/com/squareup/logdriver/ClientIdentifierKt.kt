/*
 * Declares three as the maximum length of a client identifier abbreviation.
 */
@file:JvmName("ClientIdentifierKt")

package com.squareup.logdriver

const val CLIENT_IDENTIFIER_MAX_LENGTH = 3
