package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentMap

/**
 * Text without newlines plus the [elements] that style it: character formats (bold, italics,
 * underline, links) and blocks (paragraphs, line breaks, lists and their items). Each element
 * covers the characters from [ElementRange.start] up to, not including, [ElementRange.endInclusive].
 */
@Immutable
public data class RichText(
  val text: String,
  val elements: ImmutableList<ElementRange> = persistentListOf()
) {

  public sealed class ElementRange : ClosedRange<Int> {
    abstract override val start: Int
    abstract override val endInclusive: Int

    /** The HTML tag this element stands for. */
    public abstract val htmlTag: String

    /** The HTML attributes of the element, kept as given. */
    public abstract val attributes: Map<String, String>

    /** Marks the character formats that [buildElementOfType] builds. */
    public interface FontStyleType

    public data class Bold(
      override val start: Int,
      override val endInclusive: Int,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ElementRange(), FontStyleType {
      override val htmlTag: String get() = "b"
    }

    public data class Italics(
      override val start: Int,
      override val endInclusive: Int,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ElementRange(), FontStyleType {
      override val htmlTag: String get() = "i"
    }

    public data class Underline(
      override val start: Int,
      override val endInclusive: Int,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ElementRange(), FontStyleType {
      override val htmlTag: String get() = "u"
    }

    /** A link to [link] (the href); [linkText] is the text it was made with, when known. */
    public data class Link(
      override val start: Int = 0,
      override val endInclusive: Int = 0,
      val linkText: String? = null,
      val link: String? = null,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ElementRange() {
      override val htmlTag: String get() = "a"
    }

    /** A forced line break: a point, [endInclusive] equals [start]. */
    public data class LineBreak(
      override val start: Int,
      override val endInclusive: Int = start,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ElementRange() {
      override val htmlTag: String get() = "br"
    }

    public data class Paragraph(
      override val start: Int,
      override val endInclusive: Int,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ElementRange() {
      override val htmlTag: String get() = "p"
    }

    /** An element of a tag this model does not format; kept so that it survives editing. */
    public data class Unsupported(
      override val start: Int,
      override val endInclusive: Int,
      override val htmlTag: String,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ElementRange()

    /** A list: its items are the [ListItem]s within its range. */
    public sealed class ListType : ElementRange()

    public data class BulletedList(
      override val start: Int,
      override val endInclusive: Int,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ListType() {
      override val htmlTag: String get() = "ul"
    }

    public data class OrderedList(
      override val start: Int,
      override val endInclusive: Int,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ListType() {
      override val htmlTag: String get() = "ol"
    }

    /** One item of a list; [depth] is its nesting level (0 for a top-level item). */
    public sealed class ListItem : ElementRange() {
      public abstract val depth: Int

      /** What is drawn before the item's text. */
      public abstract val prefix: String

      override val htmlTag: String get() = "li"
    }

    public data class BulletedListItem(
      override val start: Int,
      override val endInclusive: Int,
      override val depth: Int = 0,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ListItem() {
      override val prefix: String get() = "•"
    }

    /** An item of an ordered list; [index] counts from 0, so the first item shows "1.". */
    public data class OrderedListItem(
      override val start: Int,
      override val endInclusive: Int,
      val index: Int,
      override val depth: Int = 0,
      override val attributes: Map<String, String> = persistentMapOf()
    ) : ListItem() {
      override val prefix: String get() = "${index + 1}."
    }

    public companion object {
      /** Builds the character format of [type] ([Bold], [Italics] or [Underline]) over [range]. */
      @Suppress("UNCHECKED_CAST")
      public fun <T> buildElementOfType(
        type: Class<T>,
        range: IntRange
      ): T where T : ElementRange, T : FontStyleType = when (type) {
        Bold::class.java -> Bold(range.first, range.last)
        Italics::class.java -> Italics(range.first, range.last)
        Underline::class.java -> Underline(range.first, range.last)
        else -> throw IllegalArgumentException("Not a font style: $type")
      } as T

      /** Builds the list of [type] ([BulletedList] or [OrderedList]) over [range]. */
      public fun buildListOfType(
        type: Class<out ListType>,
        range: IntRange
      ): ListType = when (type) {
        BulletedList::class.java -> BulletedList(range.first, range.last)
        OrderedList::class.java -> OrderedList(range.first, range.last)
        else -> throw IllegalArgumentException("Not a list type: $type")
      }

      /**
       * Builds one item of a list of [type] for each of [ranges], in text order; ordered items are
       * numbered from 0 in that order, and an item keeps the depth of a list item it is built from.
       */
      public fun buildListItemsOfType(
        type: Class<out ListType>,
        ranges: List<ClosedRange<Int>>
      ): List<ListItem> = ranges.sortedBy { it.start }.mapIndexed { index, range ->
        val depth = (range as? ListItem)?.depth ?: 0
        when (type) {
          BulletedList::class.java -> BulletedListItem(range.start, range.endInclusive, depth)
          OrderedList::class.java -> OrderedListItem(range.start, range.endInclusive, index, depth)
          else -> throw IllegalArgumentException("Not a list type: $type")
        }
      }

      /** Builds a list of [type] spanning all of [ranges] and one item for each of them. */
      public fun buildListAndItemsOfType(
        type: Class<out ListType>,
        ranges: List<ClosedRange<Int>>
      ): List<ElementRange> {
        if (ranges.isEmpty()) return emptyList()
        val list = buildListOfType(
            type,
            IntRange(ranges.minOf { it.start }, ranges.maxOf { it.endInclusive })
        )
        return listOf(list) + buildListItemsOfType(type, ranges)
      }
    }
  }

  public companion object {
    /** Whether an element of [htmlTag] is one of the block elements [blockElementTags]. */
    public fun denotesBlockNode(
      htmlTag: String,
      blockElementTags: Set<String>
    ): Boolean = htmlTag.lowercase() in blockElementTags

    /**
     * Parses [html] into a [RichText]: b/strong, i/em, u, a, p/div, br, ul, ol and li become their
     * elements, other tags are kept as [ElementRange.Unsupported]; whitespace runs collapse to one
     * space as a browser shows them, and the basic character entities are decoded.
     */
    public fun fromHtml(html: String): RichText = HtmlParser(html).parse()
  }

  private class OpenTag(
    val name: String,
    val start: Int,
    val attributes: Map<String, String>,
    val listItemIndex: Int,
    val depth: Int
  ) {
    var nextItemIndex = 0
  }

  private class HtmlParser(private val html: String) {
    private val text = StringBuilder()
    private val elements = mutableListOf<ElementRange>()
    private val open = ArrayDeque<OpenTag>()

    fun parse(): RichText {
      var i = 0
      while (i < html.length) {
        val c = html[i]
        if (c == '<') {
          val close = html.indexOf('>', i)
          if (close == -1) {
            appendText(html.substring(i))
            break
          }
          handleTag(html.substring(i + 1, close).trim())
          i = close + 1
        } else {
          val next = html.indexOf('<', i).let { if (it == -1) html.length else it }
          appendText(html.substring(i, next))
          i = next
        }
      }
      while (open.isNotEmpty()) closeTag(open.last().name)
      return RichText(text.toString(), elements.toImmutableList())
    }

    private fun appendText(raw: String) {
      val decoded = Html.decodeEntities(raw).replace(Regex("\\s+"), " ")
      // A space after a space, or at the start of a block, is not shown.
      val atBlockStart = text.isEmpty() || text.last() == ' ' ||
          elements.any { it.isBlockBoundaryAt(text.length) } ||
          open.any { it.start == text.length && it.name in Html.blockTags }
      text.append(if (atBlockStart) decoded.trimStart(' ') else decoded)
    }

    private fun ElementRange.isBlockBoundaryAt(index: Int): Boolean =
      endInclusive == index && htmlTag in Html.blockTags

    private fun handleTag(tag: String) {
      if (tag.startsWith("!") || tag.startsWith("?")) return
      if (tag.startsWith("/")) {
        closeTag(tag.substring(1).trim().lowercase())
        return
      }
      val selfClosing = tag.endsWith("/")
      val body = tag.removeSuffix("/").trim()
      val name = body.takeWhile { !it.isWhitespace() }.lowercase()
      val attributes = parseAttributes(body.substring(name.length))
      if (name == "br") {
        elements += ElementRange.LineBreak(text.length, attributes = attributes.toPersistentMap())
        return
      }
      if (selfClosing) return
      val parentList = open.lastOrNull { it.name == "ul" || it.name == "ol" }
      val itemIndex = if (name == "li" && parentList != null) parentList.nextItemIndex++ else 0
      val depth = open.count { it.name == "ul" || it.name == "ol" }.let { lists ->
        if (name == "li") (lists - 1).coerceAtLeast(0) else lists
      }
      open.addLast(OpenTag(name, text.length, attributes, itemIndex, depth))
    }

    private fun closeTag(name: String) {
      val index = open.indexOfLast { it.name == name }
      if (index == -1) return
      // Tags left open inside the closed one end with it.
      while (open.size > index) {
        val tag = open.removeLast()
        elementOf(tag, text.length, open.lastOrNull { it.name == "ul" || it.name == "ol" })
            ?.let { elements += it }
      }
    }

    private fun elementOf(
      tag: OpenTag,
      end: Int,
      parentList: OpenTag?
    ): ElementRange? {
      val start = tag.start
      val attributes = tag.attributes.toPersistentMap()
      return when (tag.name) {
        "b", "strong" -> ElementRange.Bold(start, end, attributes)
        "i", "em" -> ElementRange.Italics(start, end, attributes)
        "u" -> ElementRange.Underline(start, end, attributes)
        "a" -> ElementRange.Link(
            start = start,
            endInclusive = end,
            linkText = text.substring(start, end),
            link = tag.attributes["href"],
            attributes = attributes
        )
        "p", "div" -> ElementRange.Paragraph(start, end, attributes)
        "ul" -> ElementRange.BulletedList(start, end, attributes)
        "ol" -> ElementRange.OrderedList(start, end, attributes)
        "li" -> if (parentList?.name == "ol") {
          ElementRange.OrderedListItem(start, end, tag.listItemIndex, tag.depth, attributes)
        } else {
          ElementRange.BulletedListItem(start, end, tag.depth, attributes)
        }
        "html", "body", "head" -> null
        else -> ElementRange.Unsupported(start, end, tag.name, attributes)
      }
    }

    private fun parseAttributes(source: String): Map<String, String> {
      val attributes = linkedMapOf<String, String>()
      Html.attributePattern.findAll(source).forEach { match ->
        val key = match.groupValues[1].lowercase()
        val value = match.groupValues[2].ifEmpty { match.groupValues[3] }
            .ifEmpty { match.groupValues[4] }
        attributes[key] = Html.decodeEntities(value)
      }
      return attributes
    }
  }

  private object Html {
    val blockTags = setOf("p", "div", "br", "li", "ul", "ol")
    val attributePattern = Regex("([A-Za-z_:][-A-Za-z0-9_:.]*)\\s*(?:=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+)))?")

    fun decodeEntities(source: String): String =
      Regex("&(#x[0-9A-Fa-f]+|#[0-9]+|[A-Za-z]+);").replace(source) { match ->
        val entity = match.groupValues[1]
        when {
          entity.startsWith("#x") || entity.startsWith("#X") ->
            entity.substring(2).toIntOrNull(16)?.takeIf { Character.isValidCodePoint(it) }
                ?.let { String(Character.toChars(it)) }
          entity.startsWith("#") -> entity.substring(1).toIntOrNull()
              ?.takeIf { Character.isValidCodePoint(it) }?.let { String(Character.toChars(it)) }
          else -> when (entity) {
            "amp" -> "&"
            "lt" -> "<"
            "gt" -> ">"
            "quot" -> "\""
            "apos" -> "'"
            "nbsp" -> "\u00A0"
            else -> null
          }
        } ?: match.value
      }
  }
}
