package com.jaldador.netword;

import com.google.gson.annotations.SerializedName;

/**
 * The server's response envelope: {"code": int, "message": String, "data": T}. Code 200 is the
 * only success (see CustomObserver). Fields are public because callers read them directly.
 */
public class Data<T> {
    /**
     * An absent code stays 0, which is not 200.
     */
    public int code;
    /**
     * Gson fills this from either "message" or "msg".
     */
    @SerializedName(value = "message", alternate = {"msg"})
    public String message;
    public T data;

    @Override
    public String toString() {
        // data prints through its own toString.
        return "Data{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
