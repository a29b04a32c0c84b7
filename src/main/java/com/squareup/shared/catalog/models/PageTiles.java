package com.squareup.shared.catalog.models;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to encapsulate the results of getting tiles in bulk:
 * the tiles, a map of {@link CatalogItemImage}s by id,
 * and the sets of tile ids and tile object ids present in the batch.
 */
public final class PageTiles {
  public final List<Tile> tiles;
  public final Map<String, CatalogItemImage> imagesById;
  public final Set<String> objectIds;
  public final Set<String> tileIds;

  public PageTiles(List<Tile> tiles, Map<String, CatalogItemImage> imagesById) {
    this.tiles = tiles;
    this.imagesById = imagesById;
    // Duplicate ids across tiles collapse to one entry in each set.
    Set<String> objectIds = new HashSet<>();
    Set<String> tileIds = new HashSet<>();
    for (Tile tile : tiles) {
      objectIds.add(tile.pageMembership.getTileObjectStringId());
      tileIds.add(tile.pageMembership.getId());
    }
    // The id sets are read-only views; the tiles list and image map are kept as passed.
    this.objectIds = Collections.unmodifiableSet(objectIds);
    this.tileIds = Collections.unmodifiableSet(tileIds);
  }
}
