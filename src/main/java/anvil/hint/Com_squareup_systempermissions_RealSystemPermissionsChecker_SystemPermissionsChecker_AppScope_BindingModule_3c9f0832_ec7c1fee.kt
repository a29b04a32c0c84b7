/*
 * Ties the imported binding module class to AppScope through two public KClass values that share
 * one name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.systempermissions.RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832
import kotlin.reflect.KClass

/**
 * The class named here is also the type argument, so any mismatch between the value and its
 * declared type fails to compile.
 */
public val com_squareup_systempermissions_RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832_reference:
        KClass<RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832> =
    RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832::class
public val com_squareup_systempermissions_RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832_scope0:
        KClass<AppScope> = AppScope::class
