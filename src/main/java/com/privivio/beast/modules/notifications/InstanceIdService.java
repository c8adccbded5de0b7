package com.privivio.beast.modules.notifications;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.privivio.beast.Injector;

/**
 * Firebase calls onTokenRefresh when the instance ID token changes. The new token is saved to the
 * token repository, which the constructor obtains from a new Injector.
 */
public class InstanceIdService extends FirebaseInstanceIdService {
    private final String TAG = this.getClass().getName();
    private TokenRepository tokenRepository;

    public InstanceIdService() {
        tokenRepository = new Injector().getTokenRepository();
    }

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        // getToken can return null while no token exists yet; the stored token is then left as it
        // was.
        if (refreshedToken != null) {
            tokenRepository.setToken(refreshedToken);
        }
    }
}
