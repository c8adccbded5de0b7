package com.privivio.beast.modules.login;

import com.privivio.beast.domain.login.Authentication;

/**
 * Login Service
 * <p>
 * manages the persisted data.
 */

public class LoginService {

    private LoginRepository loginRepository;

    /**
     * Package-private, so instances come only from this package, such as LoginService_Factory.
     */
    LoginService(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    /**
     * Gets Authentication
     *
     * @return <Authentication>
     */
    public Authentication getAuthentication() {
        return this.loginRepository.getAuthentication();
    }

    /**
     * Checks if the Autologin is enabled
     *
     * @return boolean
     */
    public Boolean isAutologinEnabled() {
        Authentication auth = this.getAuthentication();
        // Autologin needs both stored username and password to be non-empty. Both must be
        // non-null, because equals is called on them.
        return !auth.username.equals("") && !auth.password.equals("");
    }

    /**
     * Checks if it is Logged in
     *
     * @return boolean
     */
    public Boolean isLoggedIn() {
        // Reflects only the repository's in-memory flag, which resets when a new repository is
        // created.
        return this.loginRepository.getLoggedIn();
    }

    /**
     * Sets the Authentication
     *
     * @param <Authentication> authentication
     */
    public void setAuthentication(Authentication authentication) {
        this.loginRepository.setAuthentication(authentication);
    }

    /**
     * Sets the Logged in boolean
     * @param <Boolean>  isLoggedIn
     */
    public void setLoggedIn(Boolean isLoggedIn) {
        this.loginRepository.setLoggedIn(isLoggedIn);
    }

}
