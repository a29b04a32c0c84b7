package com.dortalin.boxoffice.retrofit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A call's answer in two cases: onSuccess with the parsed body of a successful answer, onError
 * with the error body and HTTP status otherwise. A call that gets no answer (no network) reaches
 * onError with status 0 and a body whose Message says why. The progress dialog, if any, is closed
 * first. The context is the screen that made the call.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {
    private final Dialog progressDialog;

    public RetrofitCallback(Context context) {
        this(context, null);
    }

    public RetrofitCallback(Context context, Dialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /** As above, with message shown in the progress dialog while the call runs. */
    public RetrofitCallback(Context context, Dialog progressDialog, String message) {
        this(context, progressDialog);
        if (progressDialog instanceof ProgressDialog) {
            ((ProgressDialog) progressDialog).setMessage(message);
        }
    }

    public abstract void onSuccess(T response);

    public abstract void onError(ResponseBody errorBody, int statusCode);

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        dismiss();
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            ResponseBody errorBody = response.errorBody();
            onError(errorBody != null ? errorBody : message(response.message()), response.code());
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        dismiss();
        onError(message(String.valueOf(t.getMessage())), 0);
    }

    private static ResponseBody message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("Message", text);
        return ResponseBody.create(body.toString(), MediaType.get("application/json"));
    }

    private void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
