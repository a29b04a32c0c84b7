/*
 * Wraps a parser in a TagVisitor and runs a block exactly once, and provides depth-based helpers
 * that move the parser to a child or sibling tag. Resources.visitXml opens and closes its own
 * resource parser, while the other overload leaves the caller's parser open.
 */
@file:JvmName("XmlResourceParsingKt")

package com.squareup.ui.utils.xml

import android.content.res.Resources
import android.util.AttributeSet
import androidx.annotation.XmlRes
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import org.xmlpull.v1.XmlPullParser

@OptIn(ExperimentalContracts::class)
public inline fun <R> Resources.visitXml(
  @XmlRes resourceId: Int,
  block: TagVisitor.() -> R
): R {
  contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
  val xml = getXml(resourceId)
  return try {
    // The resource parser serves as both the pull parser and the AttributeSet.
    TagVisitor(xml, xml).block()
  } finally {
    xml.close()
  }
}

@OptIn(ExperimentalContracts::class)
public inline fun <R> visitXml(
  parser: XmlPullParser,
  attrs: AttributeSet,
  block: TagVisitor.() -> R
): R {
  contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
  return TagVisitor(parser, attrs).block()
}

/** Advances the parser to the next tag that is a sibling of the current tag. */
public fun XmlPullParser.nextSiblingTag(): Boolean = nextTagWithDepth(depth)

/** Advances the parser to the next child tag of the current tag. */
public fun XmlPullParser.nextChildTag(): Boolean = nextTagWithDepth(depth + 1)

/**
 * Skips text and deeper tags, and returns false at an end tag shallower than wantedDepth, such as
 * the parent's close when looking for depth 2.
 */
private fun XmlPullParser.nextTagWithDepth(wantedDepth: Int): Boolean {
  while (true) {
    next()
    if (eventType == XmlPullParser.END_DOCUMENT) return false
    if (eventType == XmlPullParser.START_TAG && depth == wantedDepth) return true
    if (eventType == XmlPullParser.END_TAG && depth < wantedDepth) return false
  }
}
