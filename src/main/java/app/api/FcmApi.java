package app.api;

import com.google.gson.JsonObject;

import f.a.d_2;

import h.m0;

import j.a0;
import j.i0.j_2;
import j.i0.o;

import java.util.Map;

public interface FcmApi {

    /**
     * Relative path, so the final address depends on the base URL of the client that creates this
     * interface.
     */
    @o("fcm/send")
    d_2<a0<m0>> sendPush(@j_2 Map<String, String> map, @j.i0.a JsonObject jsonObject);
}
