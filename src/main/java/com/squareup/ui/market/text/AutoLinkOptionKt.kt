/*
 * Turns plain URLs, email addresses and phone numbers in an AnnotatedString into clickable link
 * annotations. addLinks copies the text into a builder, then runs one private annotator per
 * requested link kind in LinkType declaration order, each scanning the original string. A shared
 * set of claimed start and end pairs passes through every annotator, and hasOverlappingLink
 * rejects any match touching a claimed range, so earlier kinds win. Clicks report the LinkType and
 * the matched text, normalized for phone numbers.
 */
package com.squareup.ui.market.text

import android.telephony.PhoneNumberUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.ui.internal.utils.text.AutoLinkRegexPatterns

/**
 * Builds the annotation tag prefix, e.g. auto-link-type-URL; callers append the match index.
 */
fun LinkType.tag(): String = "auto-link-type-${name}"

fun AnnotatedString.addLinks(
  autoLinkOption: AutoLinkOption,
  defaultStyle: SpanStyle
): AnnotatedString {
  // Throws IllegalStateException when no link kinds were requested.
  check(autoLinkOption.links.isNotEmpty()) {
    "AutoLinkOption.links is empty"
  }

  // Claimed start and exclusive-end pairs, shared by all annotators.
  val alreadyAnnotatedTextRanges = mutableSetOf<Pair<Int, Int>>()
  val annotatedString = AnnotatedString.Builder()
  // The text is unchanged, so match indices from the original line up with the builder.
  annotatedString.append(this)

  // Sorting by enum order runs URL, then EMAIL, then PHONE_NUMBER, which decides which kind keeps
  // an overlapping span.
  autoLinkOption.links.sortedBy { it.id }.forEach { linkTypeInfo ->
    if (linkTypeInfo is LinkTypeInfo.Email) {
      annotatedString.annotateEmails(
        this@addLinks,
        alreadyAnnotatedTextRanges,
        linkTypeInfo,
        autoLinkOption.style ?: defaultStyle,
        autoLinkOption.onClick
      )
    }

    if (linkTypeInfo is LinkTypeInfo.Url) {
      annotatedString.annotateUrls(
        this@addLinks,
        alreadyAnnotatedTextRanges,
        linkTypeInfo,
        autoLinkOption.style ?: defaultStyle,
        autoLinkOption.onClick
      )
    }

    if (linkTypeInfo is LinkTypeInfo.PhoneNumber) {
      annotatedString.annotatePhoneNumbers(
        this@addLinks,
        alreadyAnnotatedTextRanges,
        linkTypeInfo,
        autoLinkOption.style ?: defaultStyle,
        autoLinkOption.onClick
      )
    }
  }

  return annotatedString.toAnnotatedString()
}

private fun AnnotatedString.Builder.annotateUrls(
  original: AnnotatedString,
  annotatedLinks: MutableSet<Pair<Int, Int>>,
  linkType: LinkTypeInfo.Url,
  style: SpanStyle,
  onClick: (LinkType, String) -> Unit
) {
  val webUrlMatches = AutoLinkRegexPatterns.webUrl.findAll(original)
  webUrlMatches.forEachIndexed { index, matchResult ->
    val annotatedStart = matchResult.range.first
    // Regex ranges are inclusive; adding one gives the exclusive end that addLink and the overlap
    // set expect.
    val annotatedEnd = matchResult.range.last + 1

    // Skips a URL match right after '@', such as the domain of an email address, leaving it for
    // the email pass.
    val isPartOfEmail =
        annotatedStart != 0 && original[annotatedStart - 1] == '@'

    if (!isPartOfEmail) {
      if (!hasOverlappingLink(annotatedLinks, annotatedStart, annotatedEnd)) {
        // The index counts every regex match, skipped ones included, so tags can run
        // auto-link-type-URL0, auto-link-type-URL2.
        val annotationLinkTag = linkType.id.tag() + index
        val links = LinkAnnotation.Clickable(
            tag = annotationLinkTag,
            styles = TextLinkStyles(style = style),
            linkInteractionListener = LinkInteractionListener {
              onClick(linkType.id, matchResult.value)
            }
        )

        addLink(
            clickable = links,
            start = annotatedStart,
            end = annotatedEnd
        )
        annotatedLinks.add(Pair(annotatedStart, annotatedEnd))
      }
    }
  }
}

private fun AnnotatedString.Builder.annotateEmails(
  original: AnnotatedString,
  annotatedLinks: MutableSet<Pair<Int, Int>>,
  linkType: LinkTypeInfo.Email,
  style: SpanStyle,
  onClick: (LinkType, String) -> Unit
) {
  val matches = AutoLinkRegexPatterns.emailAddress.findAll(original)
  matches.forEachIndexed { index, matchResult ->
    val annotatedStart = matchResult.range.first
    val annotatedEnd = matchResult.range.last + 1

    if (!hasOverlappingLink(annotatedLinks, annotatedStart, annotatedEnd)) {
      addLink(
          clickable = LinkAnnotation.Clickable(
              tag = linkType.id.tag() + index,
              styles = TextLinkStyles(style = style),
              linkInteractionListener = LinkInteractionListener {
                onClick(linkType.id, matchResult.value)
              }
          ),
          start = annotatedStart,
          end = annotatedEnd
      )
      annotatedLinks.add(Pair(annotatedStart, annotatedEnd))
    }
  }
}

private fun AnnotatedString.Builder.annotatePhoneNumbers(
  original: AnnotatedString,
  annotatedLinks: MutableSet<Pair<Int, Int>>,
  linkType: LinkTypeInfo.PhoneNumber,
  style: SpanStyle,
  onClick: (LinkType, String) -> Unit
) {
  // Finds numbers using the locale's country as default region, POSSIBLE leniency and no practical
  // cap on attempts.
  val matches = PhoneNumberUtil.getInstance().findNumbers(
      original,
      linkType.locale.country,
      PhoneNumberUtil.Leniency.POSSIBLE,
      Long.MAX_VALUE
  )

  matches.forEachIndexed { index, match ->
    val annotatedStart = match.start()
    val annotatedEnd = match.end()

    if (!hasOverlappingLink(annotatedLinks, annotatedStart, annotatedEnd)) {
      addLink(
          clickable = LinkAnnotation.Clickable(
              tag = linkType.id.tag() + index,
              styles = TextLinkStyles(style = style),
              linkInteractionListener = LinkInteractionListener {
                // The callback receives the raw match stripped of formatting such as spaces and
                // dashes, not the displayed text.
                val normalizedPhoneNumber =
                    PhoneNumberUtils.normalizeNumber(match.rawString())
                onClick(linkType.id, normalizedPhoneNumber)
              }
          ),
          start = annotatedStart,
          end = annotatedEnd
      )
      annotatedLinks.add(Pair(annotatedStart, annotatedEnd))
    }
  }
}

private fun hasOverlappingLink(
  annotatedLinks: MutableSet<Pair<Int, Int>>,
  annotatedStart: Int,
  annotatedEnd: Int
): Boolean {
  // Endpoints compare inclusively, so touching ranges count as overlap: with (0, 5) claimed, a
  // match starting at 5 is rejected.
  return annotatedLinks.any { link ->
    (link.first <= annotatedStart && annotatedStart <= link.second) ||
        (link.first <= annotatedEnd && annotatedEnd <= link.second) ||
        (annotatedStart <= link.first && link.second <= annotatedEnd)
  }
}
