package com.squareup.orderentry.pages;

import android.os.Bundle;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.BundleKey;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterViewName;
import com.squareup.api.items.Page;
import com.squareup.api.items.PageLayout;
import com.squareup.cogs.Cogs;
import com.squareup.librarylist.LibraryListStateManager;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.permissions.Permission;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalog.CatalogResult;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.catalog.models.CatalogPage;
import com.squareup.shared.catalog.models.PageTiles;
import com.squareup.shared.catalog.utils.UUID;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Device;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/**
 * Updates and notifies listeners regarding the order entry pages that are
 * available to the user. Also manages interface navigation between pages,
 * because not all pages are available on screen at once and the user can
 * choose to show any one of several pages.
 */
public class OrderEntryPages implements Bundler {

  /** Maximum number of favs tabs we support at the moment. */
  public static final int MAX_FAVS = 7;

  private static final CatalogPageComparator CATALOG_PAGE_COMPARATOR = new CatalogPageComparator();

  private static final CatalogObjectType[] INTERESTING_TYPES = {
      CatalogObjectType.PAGE, CatalogObjectType.ITEM_PAGE_MEMBERSHIP
  };

  private static final CatalogObjectType[] INTERESTING_TYPES_LONG;

  static {
    CatalogObjectType[] additional_types = {
        CatalogObjectType.DISCOUNT,
        CatalogObjectType.ITEM,
        CatalogObjectType.ITEM_CATEGORY
    };
    List<CatalogObjectType> types =
        new ArrayList<CatalogObjectType>(Arrays.asList(INTERESTING_TYPES));
    types.addAll(Arrays.asList(additional_types));
    INTERESTING_TYPES_LONG =
        types.toArray(new CatalogObjectType[types.size()]);
  }

  private final BundleKey<PageListCache> pageListCacheKey;
  private final EmployeeManagement employeeManagement;
  private final PasscodeEmployeeManagement passcodeEmployeeManagement;
  private final Analytics analytics;
  private final ShouldPreLoadOrderEntryPages shouldPreLoadOrderEntryPages;

  private static final String LAST_HOME_PAGE = "last-home-page";

  /** Available pages. */
  private final BehaviorSubject<OrderEntryPageList> pageList;

  /** Key of the currently visible page. */
  private final BehaviorSubject<OrderEntryPageKey> currentPage;

  /** Cache of the pages retrieved on a background thread. */
  private PageListCache pageListCache;

  private final Provider<Cogs> cogsProvider;

  private final Device device;
  private final LibraryListStateManager libraryState;
  private final OrderEntryPageList.Factory pageListFactory;
  private final AccountStatusSettings settings;
  private final Preference<OrderEntryPageKey> currentPagePreference;
  private final Features features;

  @Inject OrderEntryPages(
      AccountStatusSettings settings,
      Provider<Cogs> cogsProvider,
      Device device,
      LibraryListStateManager libraryState,
      OrderEntryPageList.Factory pageListFactory,
      BundleKey<PageListCache> pageListCacheKey,
      RxSharedPreferences preferences,
      EmployeeManagement employeeManagement,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      Analytics analytics,
      ShouldPreLoadOrderEntryPages shouldPreLoadOrderEntryPages,
      Features features) {
    this(
        settings,
        cogsProvider,
        device,
        preferences.getEnum(
            LAST_HOME_PAGE,
            OrderEntryPageKey.FAV1,
            OrderEntryPageKey.class),
        libraryState,
        pageListFactory,
        pageListCacheKey,
        employeeManagement,
        passcodeEmployeeManagement,
        analytics,
        shouldPreLoadOrderEntryPages,
        features);
  }

  OrderEntryPages(
      AccountStatusSettings settings,
      Provider<Cogs> cogsProvider,
      Device device,
      Preference<OrderEntryPageKey> currentPagePreference,
      LibraryListStateManager libraryState,
      OrderEntryPageList.Factory pageListFactory,
      BundleKey<PageListCache> pageListCacheKey,
      EmployeeManagement employeeManagement,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      Analytics analytics,
      ShouldPreLoadOrderEntryPages shouldPreLoadOrderEntryPages,
      Features features) {
    pageListCache = PageListCache.empty(device);
    this.cogsProvider = cogsProvider;
    this.device = device;
    this.libraryState = libraryState;
    this.pageListFactory = pageListFactory;
    this.pageList = BehaviorSubject.createDefault(pageListFactory.create(pageListCache));
    this.pageListCacheKey = pageListCacheKey;
    this.settings = settings;
    this.employeeManagement = employeeManagement;
    this.passcodeEmployeeManagement = passcodeEmployeeManagement;
    this.analytics = analytics;
    this.shouldPreLoadOrderEntryPages = shouldPreLoadOrderEntryPages;
    this.features = features;

    // On first run the stored page defaults by device, and tablets show all items. Later runs
    // restore the last page the user viewed.
    if (!currentPagePreference.isSet()) {
      boolean showAllItems = device.getCurrentScreenSize().isTablet();
      OrderEntryPageKey defaultIndex = OrderEntryPageKey.defaultIndex(settings, showAllItems);
      currentPagePreference.set(defaultIndex);
    }
    // The preference is read once here. After that, currentPage is the source of truth and is
    // written back to the preference in onEnterScope.
    this.currentPage = BehaviorSubject.createDefault(currentPagePreference.get());
    this.currentPagePreference = currentPagePreference;
  }

  @Override public String getMortarBundleKey() {
    return getClass().getName();
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    // Restores from the bundle only when no page list is loaded yet, so a fresh catalog load is
    // not overwritten by stale saved state.
    if (savedInstanceState != null && pageListCache.isEmpty()) {
      PageListCache fromBundle = pageListCacheKey.get(savedInstanceState);
      if (fromBundle != null) {
        onPagesUpdated(fromBundle);
      }
    }
  }

  @Override public void onSave(Bundle outState) {
    pageListCacheKey.put(outState, pageListCache);
  }

  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope, currentPage.subscribe(currentPagePreference::set));
  }

  @Override public void onExitScope() {
  }

  /**
   * Pages available to the user.
   */
  public Observable<OrderEntryPageList> observe() {
    return pageList;
  }

  /**
   * Which of the available pages is the user currently looking at?
   */
  public Observable<OrderEntryPageKey> observeCurrentPage() {
    return currentPage;
  }

  public OrderEntryPageKey getCurrentPage() {
    return currentPage.getValue();
  }

  /**
   * Accepts a page key appropriate to the current {@link #observe
   * pagelist} and goes there.
   */
  public void setCurrentPage(OrderEntryPageKey pageKey) {
    AndroidMainThreadEnforcer.checkMainThread();

    // Library tabs all collapse to LIBRARY, and the specific tab becomes a library filter. This
    // keeps currentPage limited to keys with their own screen.
    if (pageKey.isInLibrary) {
      if (pageKey != OrderEntryPageKey.LIBRARY) {
        libraryState.setLibraryFilter(OrderEntryPageKey.tabToLibraryFilter(pageKey));
      }
      pageKey = OrderEntryPageKey.LIBRARY;
    }

    currentPage.onNext(pageKey);

    switch (pageKey) {
      case LIBRARY: {
        analytics.logView(RegisterViewName.CHECKOUT_LIBRARY_VIEW);
        break;
      }
      case KEYPAD: {
        analytics.logView(RegisterViewName.CHECKOUT_KEYPAD_VIEW);
        break;
      }
      default:
        break;
    }
  }

  /**
   * Initiates a load that, on completion, updates the pages this
   * class {@link #observe observes} and advances the current page
   * pointer if necessary.
   */
  public void loadAndPost(final Runnable afterPost, final boolean editMode) {
    // Calls afterPost even when nothing is loaded, so callers can rely on it running exactly once.
    if (shouldNotKeepEmptyPage() || !shouldPreLoadOrderEntryPages.value()) {
      // If pages aren't preloaded we don't need the loaded page data.
      // If this device is a phone and the v2 applet is disabled then page data isn't loaded either.
      if (afterPost != null) {
        afterPost.run();
      }
      return;
    }

    cogsProvider.get().execute(local -> {
      List<OrderEntryPageKey> widePages = new ArrayList<>();
      if (device.isLongTablet()) {
        widePages.add(OrderEntryPageKey.ALL_ITEMS);
        widePages.add(OrderEntryPageKey.CATEGORIES);
        widePages.add(OrderEntryPageKey.DISCOUNTS);
        // Only add the GC page if GC is available to the user, otherwise this is a dead
        // button.
        if (settings.getGiftCardSettings().canUseGiftCards()) {
          widePages.add(OrderEntryPageKey.GIFT_CARDS);
        }
      }

      List<CatalogPage> sortedPages = sortPages(local.readAllPages());
      sortedPages = deleteEmptyPages(local, sortedPages, editMode);
      if (sortedPages.size() > MAX_FAVS) {
        // Caps the favourites at MAX_FAVS (7); any pages past the seventh after sorting and
        // filtering are dropped and never shown. The copy detaches the result from the backing
        // list that subList returns.
        sortedPages = new ArrayList<>(sortedPages.subList(0, MAX_FAVS));
      }

      return new PageListCache(sortedPages, widePages);
    }, new CatalogCallback<PageListCache>() {
      @Override public void call(CatalogResult<PageListCache> result) {
        PageListCache cache = result.get();
        // On the first load there is no old cache to map the current page against, so the new
        // cache is posted directly and the current page is left alone. Later loads go through
        // onPagesUpdated so the user can stay on the same page.
        if (pageListCache.isEmpty()) {
          doPageCacheUpdate(cache);
        } else {
          onPagesUpdated(cache);
        }
        if (afterPost != null) {
          afterPost.run();
        }
      }

      @Override public String toString() {
        // This dereferences afterPost, so it throws when loadAndPost was given a null afterPost.
        return super.toString() + " => " + afterPost.toString();
      }
    });
  }

  CatalogObjectType[] interestingCatalogTypes() {
    return device.isLongTablet() ? INTERESTING_TYPES_LONG : INTERESTING_TYPES;
  }

  /**
   * Return the pages to show given all available pages, and delete
   * empty pages from the catalog unless in edit mode.
   */
  private List<CatalogPage> deleteEmptyPages(Catalog.Local local,
      List<CatalogPage> sortedPages, boolean editMode) {

    // Pages that do not fit this screen size are left out before emptiness checks and renumbering,
    // so they are neither renumbered nor deleted here.
    sortedPages = OrderEntryPagesUtil.filterForScreenSize(sortedPages, device.getCurrentScreenSize());

    List<CatalogPage> savePages = new ArrayList<>();
    List<CatalogPage> deletePages = new ArrayList<>();
    List<CatalogPage> dontSavePages = new ArrayList<>();
    boolean createNewPage = false;
    int fixedIndex = 0;
    for (CatalogPage p : sortedPages) {
      PageTiles pt = local.findPageTiles(p.getId());
      // An empty page is dropped unless in edit mode. Edit mode keeps empty pages so tiles can be
      // dragged onto them.
      if (pt.tiles.size() == 0 && !editMode) {
        dontSavePages.add(p);
        continue;
      }
      CatalogPage fixedPage = p;
      // Renumbers kept pages so their indexes run 0, 1, 2 with no gaps. For example, stored
      // indexes 0, 2 and 5 become 0, 1 and 2. Each renumbered copy is queued for writing back.
      if (p.getPageIndex() != fixedIndex) {
        fixedPage = p.copyWithIndex(fixedIndex);
        deletePages.add(fixedPage);
      }
      savePages.add(fixedPage);

      // If we are in edit mode and there are tiles on the last page, establish a rule that we
      // create a new empty page at the end for tile placement targeting. We do not want to create
      // empty pages other than at the end. This allows the employee to drag/move tiles around into
      // empty page positions.
      if (editMode && mayCreateExtraEmptyPage()
          && fixedIndex == sortedPages.size() - 1
          && pt.tiles.size() > 0
          && sortedPages.size() < OrderEntryPages.MAX_FAVS) {
        createNewPage = true;
      }

      ++fixedIndex;
    }

    // The deletePages list holds pages to write and dontSavePages holds pages to delete, matching
    // the argument order of local.write. Pages are only persisted when the local catalog allows
    // writes.
    if (passcodeEmployeeManagement.isEnabled() || employeeManagement.hasPermission(
        Permission.EDIT_ITEMS)) {
      // With edit rights, the user always ends up with at least one page. The first empty page is
      // reused at index 0, or, if there are no pages at all, a new page is created at index 0.
      if (savePages.size() == 0) {
        if (dontSavePages.size() > 0) {
          // Keep the first empty page and move it to index 0.
          CatalogPage lastEmptyPage = dontSavePages.remove(0);
          if (lastEmptyPage.getPageIndex() != 0) {
            lastEmptyPage = lastEmptyPage.copyWithIndex(0);
            deletePages.add(lastEmptyPage);
          }
          savePages.add(lastEmptyPage);
        } else {
          String id = UUID.generateId();
          Page message = new Page.Builder()
              .page_index(0)
              .id(id)
              .layout(defaultPageLayout())
              .build();
          CatalogPage page = (CatalogPage) CatalogObjectType.PAGE.newObjectFromMessage(id, message);
          deletePages.add(page);
          savePages.add(page);
        }
      } else if (createNewPage) {
        String id = UUID.generateId();
        // The new page goes directly after the last kept page, so indexes stay contiguous.
        int newPageIndex = savePages.size();
        Page message = new Page.Builder()
            .page_index(newPageIndex)
            .id(id)
            .layout(defaultPageLayout())
            .build();
        CatalogPage page = (CatalogPage) CatalogObjectType.PAGE.newObjectFromMessage(id, message);
        deletePages.add(page);
        savePages.add(page);
      }
    } else {
      // Without permission to edit items nothing is written back to the catalog.
      return savePages;
    }

    if (local.canWrite()) {
      local.write(deletePages, dontSavePages);
    }

    return savePages;
  }

  private List<CatalogPage> sortPages(List<CatalogPage> pages) {
    ArrayList<CatalogPage> sortedPages = new ArrayList<>(pages);
    Collections.sort(sortedPages, CATALOG_PAGE_COMPARATOR);
    return sortedPages;
  }

  private void doPageCacheUpdate(PageListCache pageListCache) {
    // On a phone without the v2 checkout applet, the cached list stays empty and nothing new is
    // posted.
    if (shouldNotKeepEmptyPage()) {
      // If this device is a phone and the v2 applet is disabled then it doesn't post further updates.
      return;
    }
    this.pageListCache = pageListCache;
    this.pageList.onNext(pageListFactory.create(pageListCache));
  }

  private void onPagesUpdated(PageListCache pageListCache) {
    // Equal caches cause no emission and leave the current page unchanged.
    if (!pageListCache.equals(this.pageListCache)) {
      OrderEntryPageKey newPageKey;

      OrderEntryPageKey oldPageKey = currentPage.getValue();
      // Library and keypad do not depend on the favourites list, so the user stays on them.
      if (oldPageKey == OrderEntryPageKey.LIBRARY || oldPageKey == OrderEntryPageKey.KEYPAD) {
        newPageKey = oldPageKey;
      } else {
        newPageKey = OrderEntryPageKey.FAV1;
        int oldIndex = oldPageKey.ordinal();
        // When the old favourites index is past the end of the cached list, the view falls back
        // to FAV1.
        if (oldIndex < this.pageListCache.favsPages.size()) {
          // Try to stay on the same page, which may now be at a different index.
          String oldId = this.pageListCache.favsPages.get(oldIndex).getId();
          for (int i = 0; i < pageListCache.favsPages.size(); i++) {
            if (pageListCache.favsPages.get(i).getId().equals(oldId)) {
              // This assumes the FAV keys lead OrderEntryPageKey.ALL in page order, matching the
              // ordinal lookup above.
              newPageKey = OrderEntryPageKey.ALL.get(i);
              break;
            }
          }
        }
      }

      // Update the pages to reflect the changes as a batch.
      doPageCacheUpdate(pageListCache);
      setCurrentPage(newPageKey);
    }
  }

  private PageLayout defaultPageLayout() {
    return device.getCurrentScreenSize().isPhone() ? PageLayout.IMAGE_TILES_2X10
        : PageLayout.IMAGE_TILES_5X5;
  }

  private boolean shouldNotKeepEmptyPage() {
    return device.getCurrentScreenSize().isPhone() && !features.isEnabled(
        Features.Feature.CHECKOUT_APPLET_V2);
  }

  private static class CatalogPageComparator implements Comparator<CatalogPage> {
    @Override public int compare(CatalogPage one, CatalogPage other) {
      // Subtraction is only safe while page indexes are small and non-negative; values far apart
      // could overflow an int.
      return one.getPageIndex() - other.getPageIndex();
    }
  }

  private boolean mayCreateExtraEmptyPage() {
    // No extra empty page is created when the v2 checkout applet is enabled.
    return !features.isEnabled(Features.Feature.CHECKOUT_APPLET_V2);
  }

  public static class PageListCache {
    final List<CatalogPage> favsPages;
    final List<OrderEntryPageKey> widePages;

    static PageListCache empty(Device device) {
      // Long tablets always show the all-items wide page, even before any load completes.
      List<OrderEntryPageKey> wide = device.isLongTablet() //
          ? Collections.singletonList(OrderEntryPageKey.ALL_ITEMS) //
          : Collections.emptyList();
      return new PageListCache(Collections.emptyList(), wide);
    }

    PageListCache(List<CatalogPage> favsPages, List<OrderEntryPageKey> widePages) {
      Preconditions.nonNull(favsPages, "favsPages");
      Preconditions.nonNull(widePages, "widePages");
      // The lists are copied and made unmodifiable so that equals comparisons in onPagesUpdated
      // cannot be invalidated by later changes to the caller's lists.
      this.favsPages = Collections.unmodifiableList(new ArrayList<>(favsPages));
      this.widePages = Collections.unmodifiableList(new ArrayList<>(widePages));
    }

    boolean isEmpty() {
      return favsPages.isEmpty();
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      PageListCache that = (PageListCache) o;

      return favsPages.equals(that.favsPages) && widePages.equals(that.widePages);
    }

    @Override public int hashCode() {
      return Objects.hashCode(favsPages, widePages);
    }
  }
}
