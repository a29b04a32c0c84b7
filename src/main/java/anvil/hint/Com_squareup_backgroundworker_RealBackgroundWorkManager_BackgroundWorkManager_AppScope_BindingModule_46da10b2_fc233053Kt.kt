/*
 * Records that the BackgroundWorkManager binding module backed by RealBackgroundWorkManager
 * contributes to AppScope; the two values below are read together by their common name prefix.
 */
package anvil.hint

import com.squareup.backgroundworker.RealBackgroundWorkManager_BackgroundWorkManager_AppScope_BindingModule_46da10b2
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public
val com_squareup_backgroundworker_RealBackgroundWorkManager_BackgroundWorkManager_AppScope_BindingModule_46da10b2_reference:
    KClass<RealBackgroundWorkManager_BackgroundWorkManager_AppScope_BindingModule_46da10b2> =
    RealBackgroundWorkManager_BackgroundWorkManager_AppScope_BindingModule_46da10b2::class

public
val com_squareup_backgroundworker_RealBackgroundWorkManager_BackgroundWorkManager_AppScope_BindingModule_46da10b2_scope0:
    KClass<AppScope> = AppScope::class
