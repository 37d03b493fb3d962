// Stand-in for Play Integrity, which needs the Play Store on the device (see README): the token
// carries the request's nonce and the app's package name, so a server can read both back.
package com.google.android.play.core.integrity;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class IntegrityManager {
    private final Context context;

    IntegrityManager(Context context) {
        this.context = context;
    }

    /**
     * The token is the URL-safe Base64 of {"nonce": ..., "packageName": ...}; it fails, as the real
     * request does, when the nonce is missing.
     */
    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        if (request.nonce == null || request.nonce.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The nonce is missing"));
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("nonce", request.nonce);
        payload.addProperty("packageName", context.getPackageName());
        byte[] bytes = payload.toString().getBytes(StandardCharsets.UTF_8);
        return Tasks.forResult(new IntegrityTokenResponse(
                Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)));
    }
}
