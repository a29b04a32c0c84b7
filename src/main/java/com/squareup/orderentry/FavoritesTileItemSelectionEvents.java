/*
 * Shared event hub for choosing what goes into a favorites grid tile. selectTile announces which
 * tile is being filled and raises the is-selecting flag. Each finishing call emits a result, which
 * is a chosen catalog object, a placeholder, or Cancelled, and then lowers the flag. Start and
 * result relays deliver only to current subscribers. The flag relay replays its latest value,
 * false at first, to each new subscriber.
 */
package com.squareup.orderentry;

import android.graphics.Point;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.api.items.Placeholder;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.util.Objects;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FavoritesTileItemSelectionEvents {
  /**
   * Common base so one stream can carry every selection outcome; subscribers tell outcomes apart
   * by subtype.
   */
  public abstract static class ItemSelectionResult {}

  public static final class CatalogItemSelected extends ItemSelectionResult {
    private final CatalogObjectType catalogObjectType;
    private final String catalogObjectId;

    public CatalogItemSelected(CatalogObjectType catalogObjectType, String catalogObjectId) {
      this.catalogObjectType = catalogObjectType;
      this.catalogObjectId = catalogObjectId;
    }

    public String getCatalogObjectId() {
      return catalogObjectId;
    }

    public CatalogObjectType getCatalogObjectType() {
      return catalogObjectType;
    }

    /**
     * Value equality on both type and id, so two separate selections of the same object compare
     * equal.
     */
    @Override public boolean equals(Object o) {
      if (!(o instanceof CatalogItemSelected)) return false;
      CatalogItemSelected that = (CatalogItemSelected) o;
      return Objects.equal(catalogObjectId, that.catalogObjectId)
          && Objects.equal(catalogObjectType, that.catalogObjectType);
    }

    @Override public int hashCode() {
      return Objects.hashCode(catalogObjectType, catalogObjectId);
    }
  }

  public static final class CatalogPlaceholderSelected extends ItemSelectionResult {
    private final Placeholder.PlaceholderType placeholderType;
    private final String placeholderName;

    public CatalogPlaceholderSelected(Placeholder.PlaceholderType placeholderType, String placeholderName) {
      this.placeholderType = placeholderType;
      this.placeholderName = placeholderName;
    }

    public Placeholder.PlaceholderType getPlaceholderType() {
      return placeholderType;
    }

    public String getPlaceholderName() {
      return placeholderName;
    }

    @Override public boolean equals(Object o) {
      if (!(o instanceof CatalogPlaceholderSelected)) return false;
      CatalogPlaceholderSelected that = (CatalogPlaceholderSelected) o;
      return Objects.equal(placeholderName, that.placeholderName)
          && Objects.equal(placeholderType, that.placeholderType);
    }

    @Override public int hashCode() {
      return Objects.hashCode(placeholderType, placeholderName);
    }
  }

  public static final class Cancelled extends ItemSelectionResult {
    /**
     * Shared singleton; Cancelled has no equals override, so comparisons fall back to identity and
     * rely on this one instance.
     */
    public static final Cancelled INSTANCE = new Cancelled();
  }

  /**
   * Identifies the tile being filled by page id, grid position and the page's column count; the
   * Point is stored as passed.
   */
  public static class TilePosition {
    public final String pageId;
    public final Point position;
    public final int columnCount;

    public TilePosition(String pageId, Point position, int columnCount) {
      this.pageId = pageId;
      this.position = position;
      this.columnCount = columnCount;
    }
  }

  /**
   * Publish relays keep no history, so a subscriber that arrives after an event never sees it.
   */
  private final PublishRelay<TilePosition> itemSelectionStartedRelay = PublishRelay.create();
  private final PublishRelay<ItemSelectionResult> itemSelectionFinishedRelay =
      PublishRelay.create();

  /**
   * Starts at false so a subscriber always gets a current value right away.
   */
  private final BehaviorRelay<Boolean> isSelectingItem = BehaviorRelay.createDefault(false);

  @Inject public FavoritesTileItemSelectionEvents() {
  }

  /**
   * The start event goes out before the flag turns true, so start listeners run before flag
   * listeners see true.
   */
  public void selectTile(TilePosition tilePosition) {
    itemSelectionStartedRelay.accept(tilePosition);
    isSelectingItem.accept(true);
  }

  public void selectCatalogItem(CatalogObjectType type, String name) {
    // The result is emitted before the flag is cleared, so result handlers run while the flag
    // still reads true.
    itemSelectionFinishedRelay.accept(
        new CatalogItemSelected(type, name));
    isSelectingItem.accept(false);
  }

  public void selectPlaceholderItem(Placeholder.PlaceholderType type, String name) {
    itemSelectionFinishedRelay.accept(
        new CatalogPlaceholderSelected(type, name));
    isSelectingItem.accept(false);
  }

  /**
   * Emits the same CatalogItemSelected result as selectCatalogItem, so subscribers cannot tell the
   * two calls apart.
   */
  public void createCatalogItem(CatalogObjectType type, String name) {
    itemSelectionFinishedRelay.accept(
        new CatalogItemSelected(type, name));
    isSelectingItem.accept(false);
  }

  /**
   * Ends the selection with the shared Cancelled result.
   */
  public void discardChanges() {
    itemSelectionFinishedRelay.accept(Cancelled.INSTANCE);
    isSelectingItem.accept(false);
  }

  public Observable<TilePosition> onItemSelectionStarted() {
    return itemSelectionStartedRelay;
  }

  public Observable<ItemSelectionResult> onItemSelectionFinished() {
    return itemSelectionFinishedRelay;
  }

  public Observable<Boolean> isSelectingItem() {
    return isSelectingItem;
  }
}
