/*
 * Provides a File from AndroidUtilModule.provideFilesDirectory through Dagger's Factory interface,
 * passing along the Application taken from the Provider.
 */
package com.squareup.android.util

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideFilesDirectoryFactory(
  private val app: Provider<Application>,
) : Factory<File> {
  /**
   * The field is named app rather than context, but it is used the same way: it is resolved on
   * each get and passed to the static method.
   */
  public override fun `get`(): File = provideFilesDirectory(app.get())

  public companion object {
    @JvmStatic
    public fun create(app: Provider<Application>): AndroidUtilModule_ProvideFilesDirectoryFactory =
        AndroidUtilModule_ProvideFilesDirectoryFactory(app)

    @JvmStatic
    public fun provideFilesDirectory(app: Application): File = Preconditions.checkNotNull(AndroidUtilModule.provideFilesDirectory(app),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
