/*
 * Lists the tile layouts a page can use, each tied to a fixed wire number, and ADAPTER reads and
 * writes them as protobuf varints.
 */
package com.squareup.api.items;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * How a favorites page lays out its tiles. Numbered in declaration order.
 */
public enum PageLayout implements WireEnum {
  UNKNOWN_PAGE_LAYOUT(0),

  IMAGE_TILES_5X5(1),

  TEXT_TILES_3X9(2),

  IMAGE_TILES_2X10(3);

  public static final ProtoAdapter<PageLayout> ADAPTER = new ProtoAdapter_PageLayout();

  private final int value;

  PageLayout(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant; any number outside 0 to 3 returns null, which the
   * adapter reports as an unrecognised enum value rather than a layout.
   */
  public static PageLayout fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_PAGE_LAYOUT;
      case 1: return IMAGE_TILES_5X5;
      case 2: return TEXT_TILES_3X9;
      case 3: return IMAGE_TILES_2X10;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PageLayout extends EnumAdapter<PageLayout> {
    ProtoAdapter_PageLayout() {
      super(PageLayout.class);
    }

    @Override protected PageLayout fromValue(int value) {
      return PageLayout.fromValue(value);
    }
  }
}
