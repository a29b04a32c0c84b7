/*
 * Walks an XmlPullParser tag by tag and hands callers one reusable attribute visitor. Call
 * visitRoot first, at document start, to move onto the root element. visitChildren then steps
 * through child tags by depth and runs its block while the parser sits on each child. The
 * attribute visitor is changed in place, so it is valid only inside the block that received it.
 * Styled attributes are obtained from a theme and recycled once their block returns.
 */
package com.squareup.ui.android.xml

import android.annotation.SuppressLint
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Xml
import org.xmlpull.v1.XmlPullParser

/**
 * Hides the sorts of mistakes one can make when working with a [XmlResourceParser].
 */
class TagVisitor(
  val parser: XmlPullParser,

  /**
   * Used to resolve the name resources of the visited attributes.
   */
  val attrs: AttributeSet
) {

  /**
   * Built from the parser on the first styled call and reused by later calls.
   */
  private var attributeSet: AttributeSet? = null

  /**
   * Shared instance whose getters read the attribute at the current index, so their values change
   * as index advances.
   */
  private val attributeVisitor = object : StyledAttributesVisitor {
    override var index: Int = 0
    override val value get() = parser.getAttributeValue(index)
    override val name get() = parser.getAttributeName(index)
    override val nameResource get() = attrs.getAttributeNameResource(index)
    // Throws when read outside visitStyledAttributes, because maybeStyled is null there.
    override val styled get() = maybeStyled!!
    var maybeStyled: TypedArray? = null
  }

  val name get() = parser.name

  fun visitAttributes(block: (AttributesVisitor) -> Unit) {
    // Covers only the tag the parser is on now; keep no reference to the visitor after the call.
    for (index in 0 until parser.attributeCount) {
      attributeVisitor.index = index
      block(attributeVisitor)
    }
  }

  @SuppressLint("Recycle")
  fun <R> withStyledAttributes(
    theme: Resources.Theme,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    block: (TypedArray) -> R
  ): R {
    val xmlAttributeSet = attributeSet ?: Xml.asAttributeSet(parser)
        .also { attributeSet = it }

    val styled = theme.obtainStyledAttributes(xmlAttributeSet, attrs, defStyleAttr, defStyleRes)
    try {
      return block(styled)
    } finally {
      styled.recycle()
    }
  }

  fun visitStyledAttributes(
    theme: Resources.Theme,
    attrs: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: StyledAttributesVisitor.() -> Unit
  ) {
    withStyledAttributes(theme, attrs, defStyleAttr, defStyleRes) { styled ->
      attributeVisitor.maybeStyled = styled
      for (index in 0 until parser.attributeCount) {
        attributeVisitor.index = index
        block(attributeVisitor)
      }
      attributeVisitor.maybeStyled = null
    }
  }

  fun <R> visitRoot(block: TagVisitor.() -> R): R {
    // The first next() must report START_DOCUMENT, so the parser must not have advanced yet.
    if (parser.next() != XmlPullParser.START_DOCUMENT) {
      throw IllegalStateException("Not at beginning of visitRoot")
    }

    if (!parser.nextChildTag()) {
      throw IllegalStateException("No root element found")
    }

    return this.block()
  }

  fun <R> visitRoot(rootTagName: String, block: TagVisitor.() -> R) {
    if (parser.next() != XmlPullParser.START_DOCUMENT) {
      throw IllegalStateException("Not at beginning of visitRoot")
    }

    if (!parser.nextChildTag()) {
      throw IllegalStateException("No root element found")
    }

    val rootName = parser.name
    if (rootName != rootTagName) {
      throw IllegalArgumentException("Root differs: $rootName != $rootTagName")
    }

    this.block()
  }

  /** Visits the first child, and its siblings, if there are any. */
  fun visitChildren(block: TagVisitor.() -> Unit) {
    // Returns false once the parent's end tag or document end is reached, and the parser stays
    // there.
    if (!parser.nextChildTag()) {
      // No children.
      return
    }

    do {
      block()
    } while (parser.nextSiblingTag())
  }

  fun visitChildren(tagName: String, block: TagVisitor.() -> Unit) {
    if (parser.nextChildTag()) {
      do {
        // Siblings with other names are skipped along with their contents, because nextSiblingTag
        // stops only at the same depth.
        if (parser.name == tagName) {
          block()
        }
      } while (parser.nextSiblingTag())
    }
  }
}
