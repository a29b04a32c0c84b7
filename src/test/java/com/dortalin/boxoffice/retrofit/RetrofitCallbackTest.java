package com.dortalin.boxoffice.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.ProgressDialog;

import org.robolectric.RuntimeEnvironment;

import com.dortalin.boxoffice.utils.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** How a call's answer reaches onSuccess or onError, which every screen's requests rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitCallbackTest {
    private String success;
    private String error;
    private int status = -1;

    private RetrofitCallback<String> callback(ProgressDialog dialog) {
        return new RetrofitCallback<String>(RuntimeEnvironment.getApplication(), dialog) {
            @Override
            public void onSuccess(String response) {
                success = response;
            }

            @Override
            public void onError(ResponseBody errorBody, int statusCode) {
                error = Utility.getErrorMessageFromResponse(errorBody);
                status = statusCode;
            }
        };
    }

    @Test
    public void successErrorAndNoAnswer() {
        ProgressDialog dialog = new ProgressDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        callback(dialog).onResponse(null, Response.success("ok"));
        assertEquals("ok", success);
        assertFalse(dialog.isShowing());

        callback(null).onResponse(null, Response.error(401, ResponseBody.create("{\"Message\":\"Expired\"}", MediaType.get("application/json"))));
        assertEquals("Expired", error);
        assertEquals(401, status);

        success = null;
        callback(null).onFailure(null, new IOException("timeout"));
        assertNull(success);
        assertEquals("timeout", error);
        assertEquals(0, status);
    }
}
