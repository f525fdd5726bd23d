/*
 * Retrofit call that posts a JSON body to fcm/send, resolved against the base URL, with the
 * caller's headers added to each request.
 */
package app.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

public interface FcmApi {

    @POST("fcm/send")
    Observable<Response<ResponseBody>> sendPush(@HeaderMap Map<String, String> headers, @Body JsonObject body);
}
