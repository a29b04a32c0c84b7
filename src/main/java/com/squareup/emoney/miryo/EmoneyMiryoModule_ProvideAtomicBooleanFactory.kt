/*
 * Supplies the logged-in user's miryo flag to the injector. get() pulls the Gson and the user
 * directory from their providers on every call and passes them to
 * EmoneyMiryoModule.provideAtomicBoolean, so each call builds a new synced value on the
 * emoney-in-miryo file.
 */
package com.squareup.emoney.miryo

import com.google.gson.Gson
import com.squareup.persistent.AtomicSyncedValue
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class EmoneyMiryoModule_ProvideAtomicBooleanFactory(
  private val gson: Provider<Gson>,
  private val userDirectory: Provider<File>,
) : Factory<AtomicSyncedValue<Boolean>> {
  public override fun `get`(): AtomicSyncedValue<Boolean> = provideAtomicBoolean(gson.`get`(), userDirectory.`get`())

  public companion object {
    @JvmStatic
    public fun create(gson: Provider<Gson>, userDirectory: Provider<File>):
        EmoneyMiryoModule_ProvideAtomicBooleanFactory = EmoneyMiryoModule_ProvideAtomicBooleanFactory(gson, userDirectory)

    // If the module returns null, checkNotNull throws with this message, so a caller never
    // receives null.
    @JvmStatic
    public fun provideAtomicBoolean(gson: Gson, userDirectory: File): AtomicSyncedValue<Boolean> =
        Preconditions.checkNotNull(EmoneyMiryoModule.provideAtomicBoolean(gson, userDirectory),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
