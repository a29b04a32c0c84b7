/*
 * Formats a NameOrTranslationType holding only EMPLOYEE_ROLE_DELETED_ROLE with the application's
 * resources and checks the exact text.
 */
package com.squareup.customreport.data.util

import android.app.Application
import com.squareup.protos.beemo.translation_types.NameOrTranslationType
import com.squareup.protos.beemo.translation_types.TranslationType
import com.squareup.util.Res
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How report rows named by a translation type read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NameOrTranslationTypeFormatterTest {
  @Test
  fun aDeletedEmployeeRoleIsNotShownAsTheOwnerRole() {
    val formatter =
      NameOrTranslationTypeFormatter(Res.RealRes(RuntimeEnvironment.getApplication().resources))

    val name = formatter.formatName(
      NameOrTranslationType.Builder()
        .translation_type(TranslationType.EMPLOYEE_ROLE_DELETED_ROLE)
        .build()
    )

    // An exact match, so any other resource text for this type, such as the owner role's, fails.
    assertEquals("Employee role deleted role", name)
  }
}
