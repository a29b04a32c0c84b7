/*
 * Pairs this GlobalFileProvider binding module with ShellScope rather than AppScope, so Anvil
 * offers it to components merged for ShellScope.
 */
package anvil.hint

import com.squareup.appenginenamespacing.RealShellGlobalNamespaceAccess_GlobalFileProvider_ShellScope_BindingModule_20736538
import com.squareup.dagger.ShellScope
import kotlin.reflect.KClass

public
val com_squareup_appenginenamespacing_RealShellGlobalNamespaceAccess_GlobalFileProvider_ShellScope_BindingModule_20736538_reference:
    KClass<RealShellGlobalNamespaceAccess_GlobalFileProvider_ShellScope_BindingModule_20736538> =
    RealShellGlobalNamespaceAccess_GlobalFileProvider_ShellScope_BindingModule_20736538::class

/**
 * Shares its name prefix with the reference value above, and that prefix is how the two are
 * paired.
 */
public
val com_squareup_appenginenamespacing_RealShellGlobalNamespaceAccess_GlobalFileProvider_ShellScope_BindingModule_20736538_scope0:
    KClass<ShellScope> = ShellScope::class
