/*
 * Volley response listener that turns a JSONObject reply into a Gson-parsed DTO and resumes a
 * waiting coroutine with it. kind picks the target class: 0 means RemoteResponseDto, 1 means
 * GeoTargetingDto, and any other value means NetworkResponseDto.
 */
package app.galvenor.internal;

import cloud.galvenor.mobile_sdk.inapp.data.dto.GeoTargetingDto;

import com.android.volley.Response;

import coroutines.safe.SafeContinuation;

import network.NetworkResponseDto;

import org.json.JSONObject;

import remote.RemoteResponseDto;

public final class JsonResponseListener implements Response.Listener {
    public final int kind;
    public final SafeContinuation continuation;
    public final GsonProvider gson;


    public JsonResponseListener(SafeContinuation safeContinuation, GsonProvider gsonProvider, int i) {
        kind = i;
        this.continuation = safeContinuation;
        this.gson = gsonProvider;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0: {
                JSONObject response = (JSONObject) obj;
                // The reply is serialized back to a string with toString and parsed by Gson.
                // Whatever fromJson returns is handed to resumeWith. If parsing throws, the
                // exception propagates out of onResponse and the continuation is not resumed here.
                Object fromJson = this.gson.getGson().fromJson(response.toString(), RemoteResponseDto.class);
                this.continuation.resumeWith(fromJson);
                return;
            }
            case 1: {
                JSONObject response = (JSONObject) obj;
                Object fromJson = this.gson.getGson().fromJson(response.toString(), GeoTargetingDto.class);
                this.continuation.resumeWith(fromJson);
                return;
            }
            default: {
                JSONObject response = (JSONObject) obj;
                Object fromJson = this.gson.getGson().fromJson(response.toString(), NetworkResponseDto.class);
                this.continuation.resumeWith(fromJson);
                return;
            }
        }
    }
}
