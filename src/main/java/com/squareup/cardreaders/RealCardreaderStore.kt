/*
 * Persists card reader state: the saved reader list goes through an Rx preference, nicknames and
 * serial numbers go into two SharedPreferences files, and the payment volume goes into a
 * DataStore. Nicknames are read straight from preferences. Serial numbers are loaded into an
 * in-memory map when the Mortar scope is entered and are read only from that map, so onEnterScope
 * must run first. Nickname changes are also pushed to a shared flow. The volume is exposed as an
 * eagerly started StateFlow and written on the IO scope, which is cancelled on scope exit.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.thread.IO
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import shadow.com.f2prateek.rx.preferences2.Preference

@ContributesMultibindingScoped(AppScope::class)
@SingleIn(AppScope::class)
class RealCardreaderStore @Inject constructor(
  private val readersPref: Preference<SavedCardreaders>,
  application: Application,
  @IO coroutineContext: CoroutineContext,
  @ReaderNicknamePreferences private val readerNicknamePreferences: SharedPreferences,
  @ReaderStoredSerialNumbers private val readerStoredSerialNumbers: SharedPreferences
) : CardreaderStore, Scoped {
  /**
   * Runs the volume StateFlow collection and the volume writes; once onExitScope cancels it, later
   * volume writes never run.
   */
  private val scope = CoroutineScope(coroutineContext)

  private val datastore: DataStore<Preferences> = application.readerDatastore

  private val paymentVolumeKey = intPreferencesKey("payment_volume")

  /** A cache of stored reader serial numbers, keyed by the nickname key. */
  val cachedReaderStoredSerialNumbers = mutableMapOf<String, String?>()
  /**
   * Keys copied here are the readerNicknameKey strings written by setCardreaderSerialNumber, so
   * lookups and writes share them.
   */
  override fun onEnterScope(scope: MortarScope) {
    // Fill the cache.
    readerStoredSerialNumbers.all.forEach { pair ->
      cachedReaderStoredSerialNumbers[pair.key] = pair.value.toString()
    }
  }

  override fun onExitScope() {
    scope.cancel()
  }

  override fun savedCardreaders(): Single<SavedCardreaders> {
    // Completes with the first value the preference emits, or errors if it completes without one.
    return readersPref.asObservable().firstOrError()
  }

  override fun storeCardreaders(cardreaders: SavedCardreaders) {
    logcat(priority = LogPriority.INFO, tag = "CardreaderStore") {
      "storeCardreaders: %s".format(Locale.US, cardreaders)
    }
    readersPref.set(cardreaders)
  }

  override fun setCardreaderNickname(
    identifier: CardreaderIdentifier,
    nickname: String?
  ) {
    // Putting a null nickname removes the key, so getCardreaderNickname falls back to
    // identifier.name. apply writes asynchronously.
    readerNicknamePreferences.edit()
        .putString(identifier.readerNicknameKey(), nickname)
        .apply()
    // Emits the name that getCardreaderNickname will now return. With no replay and no collector,
    // the emission is lost.
    nicknameFlow.tryEmit(identifier to (nickname ?: identifier.name))
  }

  override fun setCardreaderSerialNumber(
    identifier: CardreaderIdentifier,
    serialNumber: String?
  ) {
    // Only BLE readers have serial numbers kept; calls for any other type are ignored.
    if (identifier !is BleCardreaderIdentifier) return
    val key = identifier.readerNicknameKey()
    // Only write out to shared prefs if the serial number has changed.
    if (cachedReaderStoredSerialNumbers[key] != serialNumber) {
      readerStoredSerialNumbers.edit().putString(key, serialNumber).apply()
      cachedReaderStoredSerialNumbers[key] = serialNumber
    }
  }

  /**
   * The Elvis fallback covers a stored value that comes back null, so callers always get a
   * non-null name.
   */
  override fun getCardreaderNickname(identifier: CardreaderIdentifier): String = readerNicknamePreferences
      .getString(identifier.readerNicknameKey(), identifier.name) ?: identifier.name

  override fun getCardreaderSerialNumber(identifier: CardreaderIdentifier): String? {
    if (identifier !is BleCardreaderIdentifier) return null
    return cachedReaderStoredSerialNumbers[identifier.readerNicknameKey()]
  }

  override fun readerNicknameChanges(): Flow<Pair<CardreaderIdentifier, String>> {
    return nicknameFlow.asSharedFlow()
  }

  /**
   * One buffer slot with DROP_LATEST means that, while a slow collector leaves a pair buffered, a
   * newer change is dropped and tryEmit returns false.
   */
  private val nicknameFlow =
    MutableSharedFlow<Pair<CardreaderIdentifier, String>>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_LATEST
    )

  /**
   * TCP, remote, audio, embedded and internal readers each use one fixed key, so all readers of
   * such a type share a nickname. BLE readers are keyed by address, for example "BLE-" plus the
   * address, and USB readers by name.
   */
  private fun CardreaderIdentifier.readerNicknameKey(): String {
    return when (this) {
      is TcpCardreaderIdentifier -> "TCP"
      is BleCardreaderIdentifier -> "BLE-$address"
      is RemoteCardreaderIdentifier -> "REMOTE"
      is UsbCardreaderIdentifier -> "USB-$name"
      is AudioCardreaderIdentifier -> "AUDIO"
      is EmbeddedCardreaderIdentifier -> "ECR"
      is InternalCardreaderIdentifier -> "INTERNAL"
    }
  }

  /**
   * A missing key reads as 100, and stored values are clamped: 150 becomes 100 and -5 becomes 0.
   * The flow holds 100 until the DataStore's first read arrives.
   */
  override val paymentVolumePercent: StateFlow<Int> =
    datastore.data.map { preferences ->
          val persisted = preferences[paymentVolumeKey] ?: MAX_VOLUME_PERCENT
          persisted.coerceIn(
              MIN_VOLUME_PERCENT, MAX_VOLUME_PERCENT)
        }
        .stateIn(scope, SharingStarted.Eagerly, MAX_VOLUME_PERCENT)

  override fun setPaymentVolumePercent(volume: Int) {
    scope.launch {
      // Values are clamped before storage, so 130 is saved as 100.
      val persisted = volume.coerceIn(MIN_VOLUME_PERCENT, MAX_VOLUME_PERCENT)
      // The write is fire-and-forget: this call returns before the edit finishes, and
      // paymentVolumePercent changes only after the DataStore emits the new value.
      datastore.edit { settings ->
        settings[paymentVolumeKey] = persisted
      }
    }
  }

  companion object {
    private const val MIN_VOLUME_PERCENT = 0
    private const val MAX_VOLUME_PERCENT = 100
  }
}
