package anvil.hint

import com.squareup.dagger.ActivityScope
import com.squareup.securetouch.NoSecureTouchWorkflowResultRunner_SecureTouchWorkflowResultRunner_ActivityScope_BindingModule_5ccd432d
import kotlin.reflect.KClass

/**
 * Yields only the class object; no instance of the module is created here.
 */
public val com_squareup_securetouch_NoSecureTouchWorkflowResultRunner_SecureTouchWorkflowResultRunner_ActivityScope_BindingModule_5ccd432d_reference: KClass<NoSecureTouchWorkflowResultRunner_SecureTouchWorkflowResultRunner_ActivityScope_BindingModule_5ccd432d> =
    NoSecureTouchWorkflowResultRunner_SecureTouchWorkflowResultRunner_ActivityScope_BindingModule_5ccd432d::class

public val com_squareup_securetouch_NoSecureTouchWorkflowResultRunner_SecureTouchWorkflowResultRunner_ActivityScope_BindingModule_5ccd432d_scope0: KClass<ActivityScope> = ActivityScope::class
