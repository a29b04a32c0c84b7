/*
 * Ties the referenced class to LoggedInScope rather than AppScope, so Anvil offers it only to
 * components merged for that scope.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.filepicker.NoopFilePicker_FilePicker_LoggedInScope_BindingModule_09ab566d
import kotlin.reflect.KClass

public val com_squareup_filepicker_NoopFilePicker_FilePicker_LoggedInScope_BindingModule_09ab566d_reference: KClass<NoopFilePicker_FilePicker_LoggedInScope_BindingModule_09ab566d> =
    NoopFilePicker_FilePicker_LoggedInScope_BindingModule_09ab566d::class

/**
 * Index 0 is the sole scope entry here.
 */
public val com_squareup_filepicker_NoopFilePicker_FilePicker_LoggedInScope_BindingModule_09ab566d_scope0: KClass<LoggedInScope> = LoggedInScope::class
