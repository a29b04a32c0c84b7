/*
 * Keeps the catalog configuration that decides between text and image tiles, with a BehaviorRelay
 * as the single in-memory copy. On tablets, loadTask reads the configuration from Cogs and seeds
 * the relay, and the Bundler saves it across process death and restores it. set pushes a changed
 * copy, and the constructor's subscription writes every later distinct value back to the catalog.
 * Reads through requireCachedConfig must come after seeding and on the main thread.
 */
package com.squareup.ui.settings.tiles;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.api.items.PageLayout;
import com.squareup.cogs.Cogs;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogConfiguration;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Device;
import com.squareup.util.Preconditions;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

public class TileAppearanceSettings {

  /**
   * Key under which the cached configuration's bytes are kept in the saved bundle.
   */
  private static final String BUNDLE_KEY = "COGS_CONFIG_CACHE";

  /**
   * Caches tile selection temporarily for a cancelable setting
   * initialized with existing setting
   */
  private final BehaviorRelay<CatalogConfiguration> cacheRelay = BehaviorRelay.create();

  /** Emits non-null, non-repeat values. An initial null value is not emitted. */
  private final Observable<CatalogConfiguration> nonNullAndDebounced =
      cacheRelay.distinctUntilChanged();

  private final Cogs cogs;
  private final boolean isTablet;

  @Inject public TileAppearanceSettings(Cogs cogs, Device device) {
    this.cogs = cogs;
    this.isTablet = device.isTablet();

    // The first distinct value is the one just loaded or restored, so it is skipped; each later
    // distinct value triggers a write, and setting an equal value writes nothing.
    nonNullAndDebounced
        .skip(1) // Don't write what we just read.
        .subscribe(this::writeToCogs);
  }

  public Bundler getBundler() {
    return new Bundler() {
      @Override public void onEnterScope(MortarScope scope) {
      }

      @Override public String getMortarBundleKey() {
        return getClass().getName();
      }

      @Override public void onLoad(Bundle savedInstanceState) {
        if (isTextTileAllowed()) {
          // Restores only when the relay is still empty, so saved state never overwrites a value
          // already loaded from the catalog.
          if (savedInstanceState != null && cacheRelay.getValue() == null) {
            byte[] bytes = savedInstanceState.getByteArray(BUNDLE_KEY);
            if (bytes != null) {
              CatalogConfiguration read = CatalogConfiguration.fromByteArray(bytes);
              cacheRelay.accept(read);
            }
          }
        }
      }

      @Override public void onSave(Bundle outState) {
        if (isTextTileAllowed()) {
          if (cacheRelay.getValue() != null) {
            outState.putByteArray(BUNDLE_KEY, cacheRelay.getValue().toByteArray());
          }
        }
      }

      @Override public void onExitScope() {

      }
    };
  }

  /**
   * Text tiles exist only on tablets; on phones loadTask never seeds the relay.
   */
  public boolean isTextTileAllowed() {
    return isTablet;
  }

  public boolean isTextTileMode() {
    // The short-circuit keeps phones from reaching requireCachedConfig, which would fail on an
    // empty relay.
    return isTextTileAllowed() && isTextTileEnabled();
  }

  public void set(TileType tileType) {
    Preconditions.nonNull(tileType, "type");
    // Derives a new configuration from the cached one with only the text flag set; choosing the
    // current type again yields an equal value that is filtered before any write.
    cacheRelay.accept(CatalogConfiguration.from(requireCachedConfig(), tileType == TileType.TEXT) );
  }

  public Observable<TileType> observeTileType() {
    // Only TEXT_TILES_3X9 maps to TEXT; every other page layout counts as IMAGE.
    return nonNullAndDebounced.map(config ->
        config.getPageLayout() == PageLayout.TEXT_TILES_3X9 ? TileType.TEXT : TileType.IMAGE);
  }

  public Completable loadTask() {
    // Early return if we won't need the value
    if (!isTextTileAllowed()) {
      return Completable.complete();
    }
    // The value read here becomes the relay's first emission, which the constructor's skip(1)
    // keeps from being written back.
    return cogs.asSingle(Catalog.Local::readConfiguration)
        .doOnSuccess(catalogConfiguration -> cacheRelay.accept(
                Preconditions.nonNull(catalogConfiguration, "catalogConfiguration"))
            ).ignoreElement();
  }

  private boolean isTextTileEnabled() {
    return requireCachedConfig().getPageLayout() == PageLayout.TEXT_TILES_3X9;
  }

  private CatalogConfiguration requireCachedConfig() {
    AndroidMainThreadEnforcer.checkMainThread();
    CatalogConfiguration cached = cacheRelay.getValue();
    // Fails fast when neither loadTask nor a bundle restore has seeded the relay yet.
    Preconditions.checkState(cached != null, "Must not be called before initialized by JailKeeper");
    return cached;
  }

  private void writeToCogs(CatalogConfiguration catalogConfiguration) {
    Preconditions.nonNull(catalogConfiguration, "catalogConfiguration");

    // The write starts on subscribe and its Unit result is discarded, so callers are not told
    // whether or when it finishes.
    cogs.asSingle(local -> {
      local.write(Collections.singletonList(catalogConfiguration), null);
      return Unit.INSTANCE;
    }).subscribe();

  }

  public enum TileType {
    IMAGE, TEXT
  }
}
