/*
 * Pairs SettingsComponent with AppScope through two class literals; the SettingsComponent
 * reference is internal and the scope value is public.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.settings.SettingsComponent
import kotlin.reflect.KClass

internal val com_squareup_sdk_mobilepayments_settings_SettingsComponent_reference: KClass<SettingsComponent> = SettingsComponent::class

public val com_squareup_sdk_mobilepayments_settings_SettingsComponent_scope0: KClass<AppScope> = AppScope::class
