/*
 * Stand-in for Firebase Realtime Database's DatabaseError (not served by Maven Central): the failures the
 * in-memory tree can have (a transaction handler that throws, or one that never gets to write).
 */
package com.google.firebase.database;

public class DatabaseError {

    public static final int MAX_RETRIES = -8;
    public static final int USER_CODE_EXCEPTION = -11;

    private final int code;
    private final String message;
    private final String details;

    DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
