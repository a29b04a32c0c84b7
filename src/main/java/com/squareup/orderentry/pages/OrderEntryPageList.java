package com.squareup.orderentry.pages;

import com.squareup.catalogapi.CatalogIntegrationController;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.librarylist.LibraryListState;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.shared.catalog.models.CatalogPage;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * What's in the ViewPager and Order Entry Tab Bar. The methods all have to
 * answer the question "index of what?": of a ViewPager panel or of a Tab Bar tab.
 */
public class OrderEntryPageList {

  static class Factory {
    private final Device device;
    private final Res res;
    private final CatalogIntegrationController catalogIntegrationController;

    @Inject
    Factory(
        Device device, Res res,
        CatalogIntegrationController catalogIntegrationController) {
      this.device = device;
      this.res = res;
      this.catalogIntegrationController = catalogIntegrationController;
    }

    public OrderEntryPageList create(OrderEntryPages.PageListCache cache) {
      List<OrderEntryPage> favoritesPages = new ArrayList<>();
      // Favorites page i takes key ALL.get(i), so more pages than FAV keys would reach a
      // non-favorites key. createFavoritesPage then throws.
      for (int i = 0; i < cache.favsPages.size(); i++) {
        CatalogPage favorites = cache.favsPages.get(i);
        String pageName = favorites.getName();
        OrderEntryPageKey pageKey =  OrderEntryPageKey.ALL.get(i);
        favoritesPages.add(
            createFavoritesPage(pageKey, res, favorites.getId(), pageName));
      }

      List<OrderEntryPage> widePages = new ArrayList<>();
      for (OrderEntryPageKey pageKey : cache.widePages) {
        widePages.add(createOtherPage(pageKey, res, catalogIntegrationController));
      }

      OrderEntryPage keypadPage =
          createOtherPage(OrderEntryPageKey.KEYPAD, res, catalogIntegrationController);

      OrderEntryPage libraryPage =
          createOtherPage(OrderEntryPageKey.LIBRARY, res, catalogIntegrationController);

      return new OrderEntryPageList(device,
          favoritesPages,
          widePages,
          keypadPage,
          libraryPage);
    }

    OrderEntryPage createFavoritesPage(OrderEntryPageKey pageKey, Res res,
        String id, String pageName) {
      if (!pageKey.isFavoritesGrid) {
        throw new UnsupportedOperationException(pageKey.name() + " is not a favorites page");
      }

      // If the name field is set, we want to display the name. If it isn't
      // set, then our display name falls back to "Page 1", "Page 2" etc.
      Provider<String> displayName =
          !Strings.isBlank(pageName) ?
              () -> pageName :
              () -> res.phrase(R.string.navigation_open_tab_page)
                  .put("page_number", pageKey.ordinal() + 1)
                  .format()
                  .toString();

      Provider<CharSequence> contentDescription = () -> {
        Phrase description = res.phrase(R.string.navigation_open_tab_hint);
        description.put("tab_description", displayName.get());
        return description.format();
      };

      // Only want to display a glyph if the tab doesn't have a name.
      GlyphTypeface.Glyph glyph = Strings.isBlank(pageName) ? pageKey.glyph : null;
      return new OrderEntryPage(contentDescription, glyph, displayName, id, pageKey);
    }

    OrderEntryPage createOtherPage(OrderEntryPageKey pageKey, Res res,
        CatalogIntegrationController catalogIntegrationController) {
      if (pageKey.isFavoritesGrid) {
        throw new UnsupportedOperationException(pageKey.name() + " is a favorites page");
      }

      // The name is resolved on every get(), so it follows the rollout flag and resource changes.
      Provider<String> name = () -> res.getString(pageKey.getNameId(catalogIntegrationController));

      Provider<CharSequence> contentDescription =
          () -> res.phrase(R.string.navigation_open_tab_hint)
              .put("tab_description", name.get())
              .format();

      return new OrderEntryPage(contentDescription, pageKey.glyph, name, null, pageKey);
    }
  }

  private final Device device;
  private final List<OrderEntryPage> favoritesPages;
  private final List<OrderEntryPage> widePages;
  private final OrderEntryPage keypadPage;
  private final OrderEntryPage libraryPage;

  private OrderEntryPageList(Device device, List<OrderEntryPage> favoritesPages,
      List<OrderEntryPage> widePages, OrderEntryPage keypadPage, OrderEntryPage libraryPage) {
    this.device = device;
    // Both lists are copied, so later changes to the lists passed in have no effect.
    this.favoritesPages = Collections.unmodifiableList(new ArrayList<>(favoritesPages));
    this.widePages = Collections.unmodifiableList(new ArrayList<>(widePages));
    this.keypadPage = keypadPage;
    this.libraryPage = libraryPage;
  }

  /** Panels are what go into the ViewPager. */
  public OrderEntryPage getPanel(int panelIndex) {
    if (panelIndex == keypadPanelIndex()) {
      return keypadPage;
    }

    if (panelIndex == libraryPanelIndex()) {
      return libraryPage;
    }

    // Indices below favoritesPages.size() are favorites. Anything else that is not keypad or
    // library throws.
    return favoritesPages.get(panelIndex);
  }

  /** Tabs go into the TabBar on long tablet. */
  public OrderEntryPage getTab(int tabIndex) {
    if (simpleIndexing()) {
      return getPanel(tabIndex);
    }

    if (tabIndex == keypadTabIndex()) {
      return keypadPage;
    }

    // Example: 3 favorites and 4 wide pages give tabs 0 to 2 as favorites, 3 to 6 as wide pages,
    // and 7 as keypad (tabCount 8).
    if (tabIndex < favoritesPages.size()) {
      return favoritesPages.get(tabIndex);
    }

    // Offset so we start counting by zero at the first tab that's not a favorites page.
    int wideIndex = tabIndex - favoritesPages.size();
    return widePages.get(wideIndex);
  }

  /** Found by position, returns -2 if not found */
  public int favoritesPageIdIndex(String id) {
    for (int i = 0; i < favoritesPages.size(); i++) {
      if (id.equals(favoritesPages.get((i))
          .getFavoritesPageId())) {
        return i;
      }
    }
    // -2 rather than -1, so the not-found result can't be mistaken for an index.
    return -2;
  }

  public int panelCount() {
    // The two extra panels are keypad and library.
    return favoritesPages.size() + 2;
  }

  public int tabCount() {
    if (simpleIndexing()) {
      return panelCount();
    }

    // The plus one is the keypad tab, which keypadTabIndex puts last. The library is shown through
    // the wide tabs.
    return favoritesPages.size() + widePages.size() + 1;
  }

  public int libraryPanelIndex() {
    // If we're a phone, the Library page goes last.
    // If we're a tablet, the Library page goes just before the Keypad page.
    return favoritesPages.size() + (device.isTablet() ? 0 : 1);
  }

  public int keypadPanelIndex() {
    // If we're a phone, the Keypad page comes before the Library page.
    // If we're a tablet, the Keypad page goes just after the Library page.
    return favoritesPages.size() + (device.isTablet() ? 1 : 0);
  }

  public int keypadTabIndex() {
    // On long tablets, keypad is the last tab.
    return simpleIndexing() ? keypadPanelIndex() : tabCount() - 1;
  }

  /**
   * Retrieve the adapter index for the given {@link OrderEntryPageKey}.
   */
  public int panelIndex(OrderEntryPageKey key) {
    if (device.isPhone()) {
      // Phones have two pages, keypad and library.
      return OrderEntryPageKey.KEYPAD == key ? 0 : 1;
    }

    int index;
    if (key.isFavoritesGrid) {
      index = key.ordinal();
    } else {
      OrderEntryPageKey inLibrary = key.isInLibrary ? OrderEntryPageKey.LIBRARY : key;
      // Library tabs collapse to LIBRARY. Example: 3 favorites give LIBRARY 3 and KEYPAD 4, which
      // relies on KEYPAD's ordinal following LIBRARY's.
      index = inLibrary.ordinal() - OrderEntryPageKey.LIBRARY.ordinal() + favoritesPages.size();
    }
    return index;
  }

  /**
   * On long tablet, maps the Library page to the tab matching the given
   * library filter. Any other page, or any other device, keeps the page.
   */
  public OrderEntryPageKey tabForPage(OrderEntryPageKey page, LibraryListState.Filter libraryFilter) {
    if (page != OrderEntryPageKey.LIBRARY) return page;

    if (device.isLandscapeLongTablet()) {
      return OrderEntryPageKey.libraryFilterToTab(libraryFilter);
    }

    return OrderEntryPageKey.LIBRARY;
  }

  /** The ViewPager page that is at this adapter index. */
  public OrderEntryPageKey panelAtIndex(int index) {
    if (device.isPhone()) {
      // Phones have two panels, keypad and library.
      return index == 0 ? OrderEntryPageKey.KEYPAD : OrderEntryPageKey.LIBRARY;
    }

    if (index < favoritesPages.size()) {
      return OrderEntryPageKey.ALL.get(index);
    }

    int wideIndex = index - favoritesPages.size();
    // This mirrors panelIndex: index 3 with 3 favorites gives LIBRARY, and 4 gives KEYPAD.
    return OrderEntryPageKey.ALL.get(OrderEntryPageKey.LIBRARY.ordinal() + wideIndex);
  }

  private boolean simpleIndexing() {
    // Only landscape long tablets index tabs separately from panels.
    return !device.isLandscapeLongTablet();
  }
}
