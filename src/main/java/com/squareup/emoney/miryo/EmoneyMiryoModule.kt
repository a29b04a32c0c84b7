package com.squareup.emoney.miryo

import com.google.gson.Gson
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.persistent.AtomicSyncedValue
import com.squareup.persistent.RealAtomicSyncedValue
import com.squareup.user.UserDirectory
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The e-money miryo record of the logged-in user: whether a card write is left in miryo, and the
 * reader connection and transaction it was left in, each kept in its own file in the user's
 * directory.
 */
@Module
@ContributesTo(LoggedInScope::class)
object EmoneyMiryoModule {
  @Provides
  @SingleIn(LoggedInScope::class)
  fun provideAtomicBoolean(
    gson: Gson,
    @UserDirectory userDirectory: File
  ): AtomicSyncedValue<Boolean> =
    RealAtomicSyncedValue(File(userDirectory, IN_MIRYO_FILE), gson, Boolean::class.javaObjectType)

  @Provides
  @SingleIn(LoggedInScope::class)
  @Named(MIRYO_CONNECTION_ID)
  fun provideMiryoConnectionId(
    gson: Gson,
    @UserDirectory userDirectory: File
  ): AtomicSyncedValue<String> =
    RealAtomicSyncedValue(File(userDirectory, MIRYO_CONNECTION_ID_FILE), gson, String::class.java)

  @Provides
  @SingleIn(LoggedInScope::class)
  @Named(MIRYO_TRANSACTION_ID)
  fun provideMiryoTransactionId(
    gson: Gson,
    @UserDirectory userDirectory: File
  ): AtomicSyncedValue<String> =
    RealAtomicSyncedValue(File(userDirectory, MIRYO_TRANSACTION_ID_FILE), gson, String::class.java)

  const val MIRYO_CONNECTION_ID = "miryoConnectionId"
  const val MIRYO_TRANSACTION_ID = "miryoTransactionId"
  private const val IN_MIRYO_FILE = "emoney-in-miryo"
  private const val MIRYO_CONNECTION_ID_FILE = "emoney-miryo-connection-id"
  private const val MIRYO_TRANSACTION_ID_FILE = "emoney-miryo-transaction-id"
}
