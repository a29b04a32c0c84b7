/*
 * Caches client settings per client id in two tiers: a concurrent in-memory map and a private
 * SharedPreferences file that holds each entry as Gson JSON. put stamps an entry with the clock's
 * current time and writes both tiers, and remove clears both. get reads memory when the id is
 * present there; otherwise it reads the file on the file scheduler, delivers on the main scheduler
 * and copies a fresh entry into memory. Entries a day old or older are filtered out on read but
 * are not deleted.
 */
package com.squareup.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.server.api.ClientSettings;
import com.squareup.thread.FileThread;
import com.squareup.thread.Main;
import com.squareup.util.Clock;
import com.squareup.util.Optional;
import com.squareup.util.OptionalExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import shadow.com.google.gson.Gson;

public class ClientSettingsCache {
  private static final String CLIENT_SETTINGS_PREFERENCES_NAME = "ClientSettings";

  private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

  private final SharedPreferences clientSettingsCache;

  /**
   * Keyed by client id. It is written from put, from remove and from the main-scheduler callback
   * in get, so it has to tolerate concurrent access.
   */
  private final ConcurrentHashMap<String, ClientSettingsCacheEntry> clientSettingsMap =
      new ConcurrentHashMap<>();
  private final Clock clock;
  private final Gson gson;
  private final Scheduler mainScheduler;
  private final Scheduler fileScheduler;

  @Inject public ClientSettingsCache(Application application, Gson gson, Clock clock,
      @Main Scheduler mainScheduler, @FileThread Scheduler fileScheduler) {
    clientSettingsCache =
        application.getSharedPreferences(CLIENT_SETTINGS_PREFERENCES_NAME, Context.MODE_PRIVATE);
    this.clock = clock;
    this.gson = gson;
    this.mainScheduler = mainScheduler;
    this.fileScheduler = fileScheduler;
  }

  /**
   * Look for cached copy of ClientSettings, first in-memory, then in saved settings.
   * Expired entries are filtered out, so the observable then completes without a value.
   * An entry read from saved settings is also kept in memory.
   */
  public Observable<ClientSettings> get(String clientId) {
    Observable<ClientSettings> inMem;
    // A present key keeps get on the memory path even when its entry has expired, so the file is
    // not consulted.
    if (clientSettingsMap.containsKey(clientId)) {
      // just evaluates getFromMemory now, on the caller's thread, not at subscription time.
      inMem = Observable.just(getFromMemory(clientId))
          .compose(OptionalExtensionsKt.mapIfPresentObservable())
          .filter(isNotExpired)
          .map(cacheEntryToClientSettings);
    } else {
      // fromCallable defers the preference read until subscription, and subscribeOn moves it onto
      // the file scheduler. The filter runs before doOnNext, so an expired entry from the file is
      // not copied into memory.
      inMem = Observable.fromCallable(() -> getFromFile(clientId))
          .compose(OptionalExtensionsKt.mapIfPresentObservable())
          .filter(isNotExpired)
          .subscribeOn(fileScheduler)
          .observeOn(mainScheduler)
          .doOnNext(cacheEntry -> putToMemory(clientId, cacheEntry))
          .map(cacheEntryToClientSettings);
    }
    return inMem;
  }

  private final Predicate<ClientSettingsCacheEntry> isNotExpired = validEntry -> !expired(validEntry);

  private static final Function<ClientSettingsCacheEntry, ClientSettings> cacheEntryToClientSettings = it -> it.clientSettings;

  /**
   * Saves ClientSettings with a `currentTimeMillis` from the Clock for expiration of the value
   */
  public void put(String clientId, ClientSettings clientSettings) {
    // The timestamp taken here is what expired later compares against. Calling apply on the
    // preferences editor writes to disk asynchronously.
    ClientSettingsCacheEntry cacheEntry = new ClientSettingsCacheEntry(clientSettings, clock.getCurrentTimeMillis());
    putToFile(clientId, cacheEntry);
    putToMemory(clientId, cacheEntry);
  }

  public void remove(String clientId) {
    clientSettingsMap.remove(clientId);
    clientSettingsCache.edit().remove(clientId).apply();
  }

  private void putToMemory(String clientId, ClientSettingsCacheEntry clientSettings) {
    clientSettingsMap.put(clientId, clientSettings);
  }

  private void putToFile(String clientId, ClientSettingsCacheEntry clientSettings) {
    clientSettingsCache.edit().putString(clientId, gson.toJson(clientSettings)).apply();
  }

  private Optional<ClientSettingsCacheEntry> getFromMemory(String clientId) {
    return Optional.ofNullable(clientSettingsMap.get(clientId));
  }

  /**
   * Hides the access to shared prefs, that may be slow and should be run on background thread
   */
  private Optional<ClientSettingsCacheEntry> getFromFile(String clientId) {
    // A missing id yields null from getString and leads to an empty Optional.
    String settingsAsJson = clientSettingsCache.getString(clientId, null);
    ClientSettingsCacheEntry settings = settingsAsJson != null
        ? gson.fromJson(settingsAsJson, ClientSettingsCacheEntry.class) : null;
    return Optional.ofNullable(settings);
  }

  public boolean expired(ClientSettingsCacheEntry clientSettings) {
    // An entry stamped at 1,000 ms is still valid at 86,400,999 ms and expired from 86,401,000 ms,
    // because exactly one day already counts as expired.
    return (clock.getCurrentTimeMillis() - clientSettings.updatedAt) >= ONE_DAY_MILLIS;
  }

  /**
   * Pairs the settings with the time they were stored. This is the object that is serialized to
   * JSON.
   */
  public static class ClientSettingsCacheEntry {
    public final ClientSettings clientSettings;
    public final long updatedAt;

    public ClientSettingsCacheEntry(ClientSettings clientSettings, long updatedAt) {
      this.clientSettings = clientSettings;
      this.updatedAt = updatedAt;
    }
  }
}
