/*
 * Stand-in for Firebase's FirebaseInstanceId, which no registry here serves: the app instance's
 * push token, made once per process. It is not Firebase.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token is never null here, unlike Firebase, which returns null until a token exists.
     */
    public String getToken() {
        return token;
    }
}
