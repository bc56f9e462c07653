/* Stand-in for Firebase Authentication's UserProfileChangeRequest (not served by Maven Central): the display name to set. */
package com.google.firebase.auth;

/**
 * Carries only a display name; Firebase's real request builder can also set a photo URI.
 */
public class UserProfileChangeRequest {

    private final String displayName;
    final boolean displayNameSet;

    private UserProfileChangeRequest(String displayName, boolean displayNameSet) {
        this.displayName = displayName;
        this.displayNameSet = displayNameSet;
    }

    public String getDisplayName() {
        return displayName;
    }

    public static class Builder {
        private String displayName;
        private boolean displayNameSet;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            this.displayNameSet = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(displayName, displayNameSet);
        }
    }
}
