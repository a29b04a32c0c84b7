/*
 * Describes one order entry page with its key, an optional glyph, an optional favorites page id,
 * and a name and content description. The name and description are fetched from their Providers on
 * every getter call rather than stored.
 */
package com.squareup.orderentry.pages;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.util.Strings;

import javax.inject.Provider;

public class OrderEntryPage {
  private final Provider<CharSequence> contentDescription;
  private final GlyphTypeface.Glyph glyph;
  private final Provider<String> name;
  private final String favoritesPageId;
  private final OrderEntryPageKey key;

  public OrderEntryPage(Provider<CharSequence> contentDescription, GlyphTypeface.Glyph glyph,
      Provider<String> pageName, String favoritesPageId, OrderEntryPageKey key) {
    // The name provider is called here once. A null glyph with a blank name, such as "  ", throws.
    if (glyph == null && Strings.isBlank(pageName.get())) {
      throw new IllegalArgumentException("Either glyph or name needs to be set.");
    }
    this.contentDescription = contentDescription;
    this.glyph = glyph;
    this.name = pageName;
    this.key = key;
    this.favoritesPageId = favoritesPageId;
  }

  public boolean hasGlyph() {
    return this.glyph != null;
  }

  public boolean hasFavoritesPageId() {
    return !Strings.isBlank(favoritesPageId);
  }

  public boolean isVisibleInEditMode() {
    // Only the seven favorites keys set this flag.
    return key.isFavoritesGrid;
  }

  @Override public String toString() {
    return "OrderEntryPage{"
        + "name='" + name + '\''
        + ", key=" + key
        + '}';
  }

  public String getFavoritesPageId() {
    return favoritesPageId;
  }

  public OrderEntryPageKey getKey() {
    return key;
  }

  public CharSequence getContentDescription() {
    // The description is rebuilt on every call, so it reflects the provider's current output.
    return contentDescription.get();
  }

  public String getName() {
    return name.get();
  }

  public GlyphTypeface.Glyph getGlyph() {
    return glyph;
  }
}
