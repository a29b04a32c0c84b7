/*
 * Makes the referenced class discoverable for AppScope through the anvil.hint reference-and-scope
 * property pair.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.fullscreen.workers.NoHideStatusBarWorker_HideStatusBarWorker_AppScope_BindingModule_4a401771
import kotlin.reflect.KClass

/**
 * Its name spells the class's package path with underscores, so entries from different packages
 * cannot clash in anvil.hint.
 */
public val com_squareup_fullscreen_workers_NoHideStatusBarWorker_HideStatusBarWorker_AppScope_BindingModule_4a401771_reference: KClass<NoHideStatusBarWorker_HideStatusBarWorker_AppScope_BindingModule_4a401771> =
    NoHideStatusBarWorker_HideStatusBarWorker_AppScope_BindingModule_4a401771::class

public val com_squareup_fullscreen_workers_NoHideStatusBarWorker_HideStatusBarWorker_AppScope_BindingModule_4a401771_scope0: KClass<AppScope> = AppScope::class
