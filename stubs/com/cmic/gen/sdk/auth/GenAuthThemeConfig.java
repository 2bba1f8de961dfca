package com.cmic.gen.sdk.auth;

// Stand-in for China Mobile's one-click login SDK (not served): what the authorisation page shows.

public final class GenAuthThemeConfig {

    private final int authLayoutResID;
    private final String authPageActivity;

    private GenAuthThemeConfig(Builder b) {
        authLayoutResID = b.authLayoutResID;
        authPageActivity = b.authPageActivity;
    }

    /** The app's layout shown on the page (0 = none). */
    public int getAuthLayoutResID() {
        return authLayoutResID;
    }

    /** Class name of the page: GenLoginAuthActivity or a subclass of it declared in the manifest. */
    public String getAuthPageActivity() {
        return authPageActivity;
    }

    public static final class Builder {
        private int authLayoutResID;
        private String authPageActivity = "com.cmic.gen.sdk.view.GenLoginAuthActivity";

        public Builder setAuthLayoutResID(int layoutResId) {
            authLayoutResID = layoutResId;
            return this;
        }

        public Builder setAuthPageActivity(String className) {
            authPageActivity = className;
            return this;
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(this);
        }
    }
}
