/*
 * Adapts Retrofit's callback to the server's envelope, parsing data with one shared Gson into the
 * class given to the constructor. Transport errors, non-2xx answers, bodies that are not JSON
 * objects and malformed envelopes all end in onFailed, with a message from
 * ToastUtils.getErrorMessage.
 */
package com.jalvenia.yyyyghw.http;

import com.bumptech.glide.load.HttpException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jalvenia.yyyyghw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the server's envelope {code, msg, data, time}: code 1 with an array in data goes to
 * onSuccessArray, code 1 otherwise to onSuccess, any other code to onFailed with msg.
 */
public abstract class MyCallback<T> implements Callback<JsonElement> {
    private static final Gson gson = new Gson();
    /**
     * Target of each array element, and of data when it is a single value.
     */
    private final Class<? extends T> clazz;

    public MyCallback(Class<? extends T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onSuccess(T t);

    public abstract void onSuccessArray(List<T> t);

    public abstract void onFailed(String message);

    /**
     * The server's time of the answer.
     */
    public void getDate(Date date) {
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        JsonElement body = response.body();
        // Example: a 500 answer becomes HttpException(500) before getErrorMessage makes the
        // message.
        if (!response.isSuccessful() || body == null || !body.isJsonObject()) {
            onFailed(ToastUtils.INSTANCE.getErrorMessage(new HttpException(response.code())));
            return;
        }
        JsonObject envelope = body.getAsJsonObject();
        JsonElement data = envelope.get("data");
        List<T> list = null;
        T one = null;
        try {
            // The time is read as milliseconds since the epoch and is reported even when code is
            // not 1.
            if (envelope.has("time")) {
                getDate(new Date(envelope.get("time").getAsLong()));
            }
            // A missing code or msg makes get return null, and the NullPointerException is caught
            // below as a parse failure.
            if (envelope.get("code").getAsInt() != 1) {
                onFailed(envelope.get("msg").getAsString());
                return;
            }
            if (data != null && data.isJsonArray()) {
                list = new ArrayList<>();
                for (JsonElement element : data.getAsJsonArray()) {
                    list.add(gson.fromJson(element, clazz));
                }
            } else if (data != null && !data.isJsonNull()) {
                one = gson.fromJson(data, clazz);
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NullPointerException e) {
            onFailed(ToastUtils.INSTANCE.getErrorMessage(new JsonParseException(e)));
            return;
        }
        // These run outside the try, so an exception thrown by a subclass's handler is not turned
        // into onFailed.
        if (list != null) {
            onSuccessArray(list);
        } else {
            onSuccess(one);
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        onFailed(ToastUtils.INSTANCE.getErrorMessage(t));
    }
}
