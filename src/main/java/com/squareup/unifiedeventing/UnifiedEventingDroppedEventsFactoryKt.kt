/*
 * Declares NOT_REAL, one UnifiedEventingMessage with every field left at its default.
 */
@file:JvmName("UnifiedEventingDroppedEventsFactoryKt")

package com.squareup.unifiedeventing

import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage

val NOT_REAL = UnifiedEventingMessage()
