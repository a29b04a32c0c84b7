/*
 * Turns HTML lists into Android list spans in two steps. tagsToHandle renames ul, ol and li to
 * custom tags before parsing, and the HTML parser then calls handleTag with those custom names.
 * Opening a list pushes its name, and opening an ordered list also pushes a counter that starts at
 * 1. A closing li spans the line just written with a bullet or a numbered span, chosen by the
 * innermost open list.
 */
package com.squareup.text.html;

import android.text.Editable;

import com.squareup.text.BulletListItemSpan;
import com.squareup.text.NumberedListItemSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.XMLReader;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
import static com.squareup.text.html.HtmlText.closeTag;
import static com.squareup.text.html.HtmlText.customTag;
import static com.squareup.text.html.HtmlText.openTag;
import static com.squareup.util.Views.dpToPxRounded;
import static java.util.Collections.unmodifiableMap;

/** Parses ul/ol/li tags into appropriate list spans. */
public class ListTagParser implements TagParser {
  private static final String UL_TAG = "ul";
  private static final String OL_TAG = "ol";
  private static final String LI_TAG = "li";

  /** Space between the edge and the beginning of the list span, in dp. */
  private static final int LIST_MARGIN = 25;

  private final int densityDpi;

  /**
   * Names of the open lists with the innermost on top. The top entry decides which kind of span a
   * closing li gets.
   */
  private final Stack<String> lists = new Stack<>();

  /**
   * Next item number for each open ordered list, pushed and popped in step with ol entries in
   * lists.
   */
  private final Stack<Integer> nextOlItem = new Stack<>();

  public ListTagParser() {
    this.densityDpi = 160;
  }

  public ListTagParser(int densityDpi) {
    this.densityDpi = densityDpi;
  }

  @Override public Map<String, String> tagsToHandle() {
    Map<String, String> tags = new LinkedHashMap<>();
    tags.put(openTag(OL_TAG), openTag(customTag(OL_TAG)));
    tags.put(openTag(UL_TAG), openTag(customTag(UL_TAG)));
    tags.put(openTag(LI_TAG), openTag(customTag(LI_TAG)));
    tags.put(closeTag(OL_TAG), closeTag(customTag(OL_TAG)));
    tags.put(closeTag(UL_TAG), closeTag(customTag(UL_TAG)));
    tags.put(closeTag(LI_TAG), closeTag(customTag(LI_TAG)));
    return unmodifiableMap(tags);
  }

  @Override public void handleTag(boolean opening, String tag, Editable output, XMLReader reader) {
    if (tag.equalsIgnoreCase(customTag(UL_TAG))) {
      if (opening) {
        lists.add(tag);
      } else {
        // Removes the top entry, which belongs to the list being closed.
        lists.pop();
      }
    } else if (tag.equalsIgnoreCase(customTag(OL_TAG))) {
      if (opening) {
        lists.add(tag);
        nextOlItem.push(1);
      } else {
        lists.pop();
        nextOlItem.pop();
      }
    } else if (tag.equalsIgnoreCase(customTag(LI_TAG))) {
      if (!opening) {
        handleListTag(output);
      }
    }
  }

  private void handleListTag(Editable output) {
    String currList = lists.peek();

    // Only render list item if it's not on an empty line.
    if (output.length() > 0 && output.charAt(output.length() - 1) == '\n') {
      // If the output already ends in a newline, no item text follows it, so no span is set.
      return;
    }

    output.append("\n");
    String[] split = output.toString().split("\n");
    int start = 0;
    if (split.length > 1) {
      String lastLine = split[split.length - 1];
      // For example, "Intro\nApple" becomes "Intro\nApple\n" with length 12, the last line "Apple"
      // has length 5, and start = 12 - 5 - 1 = 6, the index of 'A'. With a single line, start
      // stays 0.
      start = output.length() - lastLine.length() - 1;
    }
    int margin = dpToPxRounded((float) LIST_MARGIN, densityDpi);

    if (currList.equalsIgnoreCase(customTag(UL_TAG))) {
      output.setSpan(new BulletListItemSpan(margin), start, output.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
    } else if (currList.equalsIgnoreCase(customTag(OL_TAG))) {
      // Reads this list's counter and stores the next value, so items are numbered 1, 2, 3 in the
      // order their li tags close.
      int listPos = nextOlItem.pop();
      nextOlItem.push(listPos + 1);
      output.setSpan(new NumberedListItemSpan(listPos, margin), start, output.length(),
          SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }
}
