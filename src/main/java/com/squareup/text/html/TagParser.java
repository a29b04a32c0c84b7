package com.squareup.text.html;

import android.text.Editable;

import java.util.Map;

import org.xml.sax.XMLReader;

/** Handles custom tags for {@link HtmlText#fromHtml(String, TagParser...)}. */
public interface TagParser {
  /**
   * The tags to rename before parsing, each to a custom name the platform parser leaves to
   * {@link #handleTag}: keys are the tags in the source, values their custom names.
   */
  Map<String, String> tagsToHandle();

  /** Called for each tag the platform parser does not handle itself; ignores tags it does not own. */
  void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader);
}
