package com.dortalin.boxoffice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** The formatting and parsing rules that the screens' amounts, dates and error messages rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilityTest {

    private static ResponseBody body(String text) {
        return ResponseBody.create(text, MediaType.get("application/json"));
    }

    @Test
    public void amountsAndCounts() {
        assertEquals("12.50", Utility.getDoubleDecimalValue(12.5));
        assertEquals("1,234.50", Utility.paymentFormat("1234.5", true));
        assertEquals("1,234", Utility.paymentFormat("1234", false));
        assertEquals("null", Utility.paymentFormat("null", true));
    }

    @Test
    public void errorMessagesComeFromTheBody() {
        assertEquals("Invalid promo code", Utility.getErrorMessageFromResponse(body("{\"Message\":\"Invalid promo code\"}")));
        assertEquals("Bad password", Utility.getErrorMessageFromResponseAuth(body("{\"error_description\":\"Bad password\",\"Message\":\"x\"}")));
        assertEquals("Server down", Utility.getErrorMessageFromResponse(body("Server down")));
        assertEquals("", Utility.getErrorMessageFromResponse(null));
    }

    @Test
    public void datesAndEmails() {
        assertEquals("Fri, Mar 01, 2024 07:30 PM", Utility.formatTimeEEEMMM("2024-03-01T19:30:00"));
        assertEquals("03/01/2024 07:30 PM", Utility.getOrderDate("2024-03-01T19:30:00.123"));
        assertEquals("soon", Utility.getOrderDate("soon"));
        assertTrue(Utility.checkEmail("a.b@example.org"));
        assertFalse(Utility.checkEmail("a.b@"));
        assertTrue(Utility.checkPhone("+15551234567"));
        assertFalse(Utility.checkPhone("555-12"));
    }
}
