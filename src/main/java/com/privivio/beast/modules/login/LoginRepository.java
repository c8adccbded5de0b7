/*
 * Stores the username and password in shared preferences through the base repository. The
 * logged-in flag lives only in this object, so it starts false in every new instance while the
 * stored credentials remain.
 */
package com.privivio.beast.modules.login;

import android.content.SharedPreferences;

import com.privivio.beast.domain.login.Authentication;
import com.privivio.beast.modules.common.BaseRepository;

/**
 * Login Repository
 *
 * manage the persisted data for the login module
 */
public class LoginRepository extends BaseRepository {

    private static final String USERNAME_KEY = "username";
    private static final String PASSWORD_KEY = "password";
    private Boolean isLoggedIn = false;

    public LoginRepository(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public Authentication getAuthentication() {
        return new Authentication(getString(USERNAME_KEY), getString(PASSWORD_KEY));
    }

    public Boolean getLoggedIn() {
        return this.isLoggedIn;
    }

    /**
     * The two values are written by separate puts under their own keys.
     */
    public void setAuthentication(Authentication authentication) {
        putString(USERNAME_KEY, authentication.username);
        putString(PASSWORD_KEY, authentication.password);
    }

    public void setLoggedIn(Boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

}
