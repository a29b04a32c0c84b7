/*
 * Extension properties that wrap an Int or String in its matching AttributeValue case.
 */
@file:JvmName("AttributeValueKt")

package com.squareup.navigation.log

val Int.asAttr: AttributeValue.IntAttribute get() = AttributeValue.IntAttribute(this)
val String.asAttr: AttributeValue.StringAttribute get() = AttributeValue.StringAttribute(this)
