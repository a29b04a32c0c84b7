/*
 * Connects the referenced class with AppScope through the reference and scope properties Anvil
 * collects from the anvil.hint package.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.firebase.versions.NoOpPlayServicesVersions_PlayServicesVersions_AppScope_BindingModule_51d33de4
import kotlin.reflect.KClass

/**
 * It is typed with the exact class, so this file compiles only while that class is on the
 * classpath.
 */
public val com_squareup_firebase_versions_NoOpPlayServicesVersions_PlayServicesVersions_AppScope_BindingModule_51d33de4_reference: KClass<NoOpPlayServicesVersions_PlayServicesVersions_AppScope_BindingModule_51d33de4> =
    NoOpPlayServicesVersions_PlayServicesVersions_AppScope_BindingModule_51d33de4::class

public val com_squareup_firebase_versions_NoOpPlayServicesVersions_PlayServicesVersions_AppScope_BindingModule_51d33de4_scope0: KClass<AppScope> = AppScope::class
