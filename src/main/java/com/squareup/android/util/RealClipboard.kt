package com.squareup.android.util

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.util.Clipboard
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The app scope's [Clipboard], made from the Application.
 */
@ContributesBinding(AppScope::class)
class RealClipboard @Inject constructor(
  private val application: Application
) : Clipboard
