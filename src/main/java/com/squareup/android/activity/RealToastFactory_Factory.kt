/*
 * Builds RealToastFactory for Dagger. create() keeps the ForegroundActivityProvider provider
 * unresolved, and each get() resolves it and constructs a new RealToastFactory through
 * newInstance, which can also be called directly with a provider instance.
 */
package com.squareup.android.activity

import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealToastFactory_Factory(
  private val activityProvider: Provider<ForegroundActivityProvider>
) : Factory<RealToastFactory> {
  public override fun `get`(): RealToastFactory = newInstance(activityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(activityProvider: Provider<ForegroundActivityProvider>):
        RealToastFactory_Factory = RealToastFactory_Factory(activityProvider)

    @JvmStatic
    public fun newInstance(activityProvider: ForegroundActivityProvider): RealToastFactory =
        RealToastFactory(activityProvider)
  }
}
