/*
 * Walks an XML document tag by tag through one shared pull parser, giving callers the current
 * tag's attributes and children. visitRoot is called first and checks that the parser's first
 * event is START_DOCUMENT. visitChildren then moves the same parser forward, so blocks run in
 * document order. One attribute visitor object is reused for every call, with its index and
 * optional TypedArray set before each block runs.
 */
package com.squareup.ui.utils.xml

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Xml
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import org.xmlpull.v1.XmlPullParser

/**
 * Wrapper around an [XmlPullParser] which provides convenient ways to read attributes, children,
 * and more.
 */
public class TagVisitor(
  public val parser: XmlPullParser,
  public val attrs: AttributeSet
) {
  /** Created from [parser] on first use. */
  private lateinit var attributeSet: AttributeSet

  /** The current tag's null-namespaced, un-prefixed name. */
  public val name: String
    get() = parser.name

  /**
   * Every attribute gets the same visitor object, whose properties read index i live, so values
   * read after block returns reflect a later index.
   */
  public fun visitAttributes(block: (AttributesVisitor) -> Unit) {
    for (i in 0 until parser.attributeCount) {
      attributeVisitor.index = i
      block(attributeVisitor)
    }
  }

  private val attributeVisitor =
    object : StyledAttributesVisitor {
      override var index: Int = 0
      override val nameResource get() = attrs.getAttributeNameResource(index)
      override val name get() = parser.getAttributeName(index)
      override val value get() = parser.getAttributeValue(index)
      var maybeStyled: TypedArray? = null
      // Throws outside visitStyledAttributes, where maybeStyled is null.
      override val styled get() = maybeStyled!!
    }

  public fun <R> withStyledAttributes(
    theme: Resources.Theme,
    attrs: IntArray,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    block: TypedArray.() -> R
  ): R {
    // The AttributeSet view of parser is built once and reused; the constructor's attrs is not
    // used here.
    if (!::attributeSet.isInitialized) {
      attributeSet = Xml.asAttributeSet(parser)
    }
    val typedArray = theme.obtainStyledAttributes(
      attributeSet,
      attrs,
      defStyleAttr,
      defStyleRes
    )
    // The TypedArray is recycled even if block throws, so it must not be used after block returns.
    return try {
      typedArray.block()
    } finally {
      typedArray.recycle()
    }
  }

  public fun visitStyledAttributes(
    theme: Resources.Theme,
    attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: StyledAttributesVisitor.() -> Unit
  ) {
    withStyledAttributes(theme, attrs, defStyleAttr, defStyleRes) {
      // styled is readable only inside this loop, and it is cleared before the array is recycled.
      attributeVisitor.maybeStyled = this
      for (i in 0 until parser.attributeCount) {
        attributeVisitor.index = i
        block(attributeVisitor)
      }
      attributeVisitor.maybeStyled = null
    }
  }

  public fun <R> visitRoot(block: TagVisitor.() -> R): R {
    check(parser.next() == XmlPullParser.START_DOCUMENT) {
      "Not at beginning of visitRoot"
    }
    check(parser.nextChildTag()) {
      "No root element found"
    }
    return block()
  }

  /**
   * Visits the root tag of the XML document, verifying that its name matches [rootTagName].
   * After validation, [block] is invoked on this [TagVisitor].
   */
  public fun <R> visitRoot(
    rootTagName: String,
    block: TagVisitor.() -> R
  ) {
    // A root name mismatch throws IllegalArgumentException, while the position checks in visitRoot
    // throw IllegalStateException.
    visitRoot<Unit> {
      require(parser.name == rootTagName) {
        "Root differs: ${parser.name} != $rootTagName"
      }
      block()
    }
  }

  public fun visitChildren(block: TagVisitor.() -> Unit) {
    // With no child tags block never runs. For <a><b/><c/></a> at a, block runs on b and then c,
    // deeper tags are skipped, and the parser stops on a's END_TAG.
    if (!parser.nextChildTag()) return
    do {
      block()
    } while (parser.nextSiblingTag())
  }

  /** Like [visitChildren], but only invokes [block] for children named [tagName]. */
  public fun visitChildren(tagName: String, block: TagVisitor.() -> Unit) {
    visitChildren {
      if (parser.name == tagName) {
        block()
      }
    }
  }
}
