/*
 * Records this binding module class and AppScope as two public KClass values whose names share one
 * long prefix.
 */
package anvil.hint

import com.squareup.android.activity.RealAndroidConfigurationChangeMonitor_AndroidConfigurationChangeMonitor_AppScope_BindingModule_5640e9c8
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Only the suffix after the shared prefix tells the module reference from its scope, so both names
 * must change together.
 */
public val com_squareup_android_activity_RealAndroidConfigurationChangeMonitor_AndroidConfigurationChangeMonitor_AppScope_BindingModule_5640e9c8_reference: KClass<RealAndroidConfigurationChangeMonitor_AndroidConfigurationChangeMonitor_AppScope_BindingModule_5640e9c8> =
    RealAndroidConfigurationChangeMonitor_AndroidConfigurationChangeMonitor_AppScope_BindingModule_5640e9c8::class

public val com_squareup_android_activity_RealAndroidConfigurationChangeMonitor_AndroidConfigurationChangeMonitor_AppScope_BindingModule_5640e9c8_scope0: KClass<AppScope> =
    AppScope::class
