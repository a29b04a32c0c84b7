package com.dortalin.boxoffice.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.models.SettingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session that login, the REST client's token and the settings screen rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionManagerTest {

    @Test
    public void loginAndSettingsSurviveAsJsonAndLogoutClearsThem() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertNull(session.getLoginData());
        assertNull(session.getSettingModel());

        session.setLoginData("{\"AccessToken\":\"abc\",\"TokenType\":\"Bearer\",\"Role\":\"Admin\",\"UserId\":7}");
        session.setSettingModel("{\"BocaPrinter\":true,\"DeviceName\":\"Gate 1\"}");
        LoginSignUpResponseModel login = new SessionManager(RuntimeEnvironment.getApplication()).getLoginData();
        assertEquals("Bearer abc", login.getTokenType() + " " + login.getAccessToken());
        assertEquals(Integer.valueOf(7), login.getUserId());
        SettingModel settings = session.getSettingModel();
        assertTrue(settings.getBocaPrinter());
        assertNull(settings.getNoPrinter());

        session.clearSession();
        assertNull(session.getLoginData());
        assertNull(session.getSettingModel());
    }
}
