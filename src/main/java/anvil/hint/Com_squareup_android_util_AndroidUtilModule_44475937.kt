/*
 * Ties AndroidUtilModule to both AppScope and ShellScope through one reference and two numbered
 * scopes.
 */
package anvil.hint

import com.squareup.android.util.AndroidUtilModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import kotlin.reflect.KClass

public val com_squareup_android_util_AndroidUtilModule_reference: KClass<AndroidUtilModule> =
    AndroidUtilModule::class

public val com_squareup_android_util_AndroidUtilModule_scope0: KClass<AppScope> = AppScope::class

/**
 * A second scope takes the next index, 1, under the same prefix.
 */
public val com_squareup_android_util_AndroidUtilModule_scope1: KClass<ShellScope> =
    ShellScope::class
