package com.squareup.text.html;

import android.os.Build.VERSION;
import android.text.Editable;
import android.text.Html;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.xml.sax.XMLReader;

import static android.os.Build.VERSION_CODES.N;
import static android.text.Html.FROM_HTML_MODE_LEGACY;
import static com.squareup.util.Strings.trim;

/**
 * A streamlined HTML text parser with additional supported tags -
 * {@link TagParser parsers for specific tags}.
 *
 * Supports custom tags
 * <ul> - parsed into a new line and bulleted list
 * <ol> - parsed into a new line and numbered list
 * <li> - parsed into an element of a numbered or bulleted list
 */
@SuppressWarnings("deprecation")
public class HtmlText {
  /**
   * Builds an opening tag, for example "ul" gives "<ul>".
   */
  static String openTag(String tagName) {
    return "<" + tagName + ">";
  }

  static String closeTag(String tagName) {
    return "</" + tagName + ">";
  }

  /**
   * Prefix that moves a tag out of the platform parser's built-in set so the custom handler
   * receives it.
   */
  static String customTag(String tagName) {
    return "sq_" + tagName;
  }

  /**
   * @param tagParsers which parsers to use to parse the source.
   * @see ListTagParser
   */
  public static CharSequence fromHtml(String source, TagParser... tagParsers) {
    return new CustomHtmlTagHandler(tagParsers).fromHtml(source);
  }

  private HtmlText() {
    throw new AssertionError("HtmlText should not be instantiated");
  }

  private static class CustomHtmlTagHandler implements Html.TagHandler {
    private final List<TagParser> parsers;

    private CustomHtmlTagHandler(TagParser... parsers) {
      this.parsers = new ArrayList<>(Arrays.asList(parsers));
    }

    private CharSequence fromHtml(String source) {
      // Tags must be renamed before parsing: the platform parser calls the tag handler only for
      // tags it does not handle itself, so list tags get the custom prefix.
      source = replaceTags(source);
      CharSequence cs;
      // The flagged overload exists only from API N; legacy mode keeps the older behaviour of the
      // pre-N overload.
      if (VERSION.SDK_INT >= N) {
        cs = Html.fromHtml(source, FROM_HTML_MODE_LEGACY, null, this);
      } else {
        //noinspection deprecation
        cs = Html.fromHtml(source, null, this);
      }
      // Trimmed because block tags and list items leave leading or trailing newlines in the parsed
      // text.
      return trim(cs);
    }

    private String replaceTags(String source) {
      for (TagParser parser : parsers) {
        Map<String, String> replacements = parser.tagsToHandle();
        for (Map.Entry<String, String> replacement : replacements.entrySet()) {
          // The keys are used as regular expressions, so a key with regex metacharacters would
          // match more than itself. Parsers run in the given order, and a later parser sees the
          // text already rewritten by earlier ones.
          source = source.replaceAll(replacement.getKey(), replacement.getValue());
        }
      }

      return source;
    }

    @Override public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
      for (TagParser parser : parsers) {
        // Every parser sees every unknown tag; each must ignore tags it does not own.
        parser.handleTag(opening, tag, output, xmlReader);
      }
    }
  }
}
