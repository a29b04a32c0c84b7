/*
 * Hands Anvil an app-scoped binding module through two top-level class references, the module
 * itself and AppScope, so it is installed when the app-level component is merged.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.rotation.NonSquareDeviceUserRotationSettings_UserRotationSettings_AppScope_BindingModule_76e57a16
import kotlin.reflect.KClass

public val com_squareup_rotation_NonSquareDeviceUserRotationSettings_UserRotationSettings_AppScope_BindingModule_76e57a16_reference: KClass<NonSquareDeviceUserRotationSettings_UserRotationSettings_AppScope_BindingModule_76e57a16> = NonSquareDeviceUserRotationSettings_UserRotationSettings_AppScope_BindingModule_76e57a16::class

/**
 * AppScope here, unlike the logged-in hints, puts the binding in the application-wide graph.
 */
public val com_squareup_rotation_NonSquareDeviceUserRotationSettings_UserRotationSettings_AppScope_BindingModule_76e57a16_scope0: KClass<AppScope> = AppScope::class
