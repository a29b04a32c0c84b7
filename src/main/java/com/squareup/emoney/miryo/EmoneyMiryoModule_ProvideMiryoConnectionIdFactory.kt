/*
 * Supplies the synced value that holds the reader connection id of a miryo write, under the name
 * MIRYO_CONNECTION_ID. get() pulls the Gson and the user directory from their providers on every
 * call and passes them to EmoneyMiryoModule.provideMiryoConnectionId, which opens the
 * emoney-miryo-connection-id file.
 */
package com.squareup.emoney.miryo

import com.google.gson.Gson
import com.squareup.persistent.AtomicSyncedValue
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class EmoneyMiryoModule_ProvideMiryoConnectionIdFactory(
  private val gson: Provider<Gson>,
  private val userDirectory: Provider<File>,
) : Factory<AtomicSyncedValue<String>> {
  public override fun `get`(): AtomicSyncedValue<String> = provideMiryoConnectionId(gson.`get`(), userDirectory.`get`())

  public companion object {
    @JvmStatic
    public fun create(gson: Provider<Gson>, userDirectory: Provider<File>):
        EmoneyMiryoModule_ProvideMiryoConnectionIdFactory = EmoneyMiryoModule_ProvideMiryoConnectionIdFactory(gson, userDirectory)

    // If the module returns null, checkNotNull throws with this message, so a caller never
    // receives null.
    @JvmStatic
    public fun provideMiryoConnectionId(gson: Gson, userDirectory: File): AtomicSyncedValue<String> =
        Preconditions.checkNotNull(EmoneyMiryoModule.provideMiryoConnectionId(gson, userDirectory),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
