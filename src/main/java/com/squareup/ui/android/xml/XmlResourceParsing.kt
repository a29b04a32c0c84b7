package com.squareup.ui.android.xml

import android.content.res.Resources
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

inline fun <R> Resources.visitXml(resourceId: Int, block: TagVisitor.() -> R): R {
  val parser = getXml(resourceId)
  try {
    // The resource parser also serves as the AttributeSet for name resources.
    val visitor = TagVisitor(parser, parser)
    return block(visitor)
  } finally {
    // The parser is closed even when the block throws.
    parser.close()
  }
}

inline fun <R> visitXml(
  parser: XmlPullParser,
  attrs: AttributeSet,
  block: TagVisitor.() -> R
): R {
  return block(TagVisitor(parser, attrs))
}

/**
 * Skips to the next element with the given depth as the next sibling, if one exists.
 *
 * Returns false at END_DOCUMENT.
 */
fun XmlPullParser.nextSiblingTag() = nextTagWithDepth(depth)

/**
 * Skips to the next element with the given depth + 1, if one exists, before the
 * end of the current parent element.
 *
 * Returns false at END_DOCUMENT.
 */
fun XmlPullParser.nextChildTag() = nextTagWithDepth(depth + 1)

/**
 * Depth is read before advancing, so a child is wanted depth + 1; an end tag shallower than wanted
 * means the parent closed first.
 */
private fun XmlPullParser.nextTagWithDepth(wantedDepth: Int): Boolean {
  while (true) {
    next()
    if (eventType == XmlPullParser.START_TAG && depth == wantedDepth) {
      return true
    }
    if (eventType == XmlPullParser.END_TAG && depth < wantedDepth) {
      return false
    }
    if (eventType == XmlPullParser.END_DOCUMENT) {
      return false
    }
  }
}
