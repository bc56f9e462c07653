/* Stand-in for Firebase Authentication's AuthCredential (not served by Maven Central): an email and password to link. */
package com.google.firebase.auth;

public class AuthCredential {

    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
