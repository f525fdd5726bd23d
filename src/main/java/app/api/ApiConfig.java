package app.api;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiConfig {

    /**
     * Plain static field, null until some other code assigns it.
     */
    public static Retrofit retrofit;

    /**
     * Starts each of the app's HTTP clients. With the system property feed.server set (e.g.
     * http://127.0.0.1:8089) every request goes to that address; without it the hosts are called
     * as written.
     */
    public static OkHttpClient.Builder clientBuilder() {
        final HttpUrl server = HttpUrl.parse(System.getProperty("feed.server", ""));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return server == null ? builder : builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()));
    }
}
