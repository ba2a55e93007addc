package com.lorvidex.proj.tools;

/**
 * Receives the (decrypted) reply of a NetworkService request.
 */
public interface IJsonParser {

    /** The body of an HTTP 200 reply. */
    void parse(String json);

    /** Any other status with its body; 600/601 for a failed request with the error message. */
    void onError(int status, String body);
}
