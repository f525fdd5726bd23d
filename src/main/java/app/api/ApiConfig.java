package app.api;

import j.b0;

public class ApiConfig {

    /**
     * Plain static field, null until some other code assigns it.
     */
    public static b0 retrofit;
}
