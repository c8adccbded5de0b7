package com.privivio.beast.modules.notifications;

import android.util.Log;

import com.privivio.beast.domain.common.Request;
import com.privivio.beast.domain.common.Response;
import com.privivio.beast.domain.notifications.Device;
import com.privivio.beast.modules.api.ApiService;

import rx.Observable;

/**
 * Device Service
 * <p>
 * This Service manages TOKEN
 */

public class DeviceService {

    private final String TAG = this.getClass().getName();

    private TokenRepository tokenRepository;

    private ApiService api;

    public DeviceService(TokenRepository tokenRepository, ApiService api) {
        this.tokenRepository = tokenRepository;
        this.api = api;
    }

    /**
     * Deletes Token
     *
     * @param <String> token
     * @return <Response> response
     */
    private Observable<Response<String>> deleteToken(String token) {
        // The token goes straight to the delete endpoint; the public deleteToken supplies the
        // stored one.
        return api.call(api.getEndpoints().deleteNotificationsDevice(token));
    }

    /**
     * Sends a POST request updating the TOKEN
     *
     * @param <String> token
     * @return <Response> response
     */
    private Observable<Response<String>> setToken(String token) {
        // The token is wrapped in a Device and sent as the request data.
        Request request = new Request<>();
        request.setData(new Device(token));
        return api.call(api.getEndpoints().postNotificationsDevice(request));
    }

    /**
     * Deletes the stored Token on the server and logs the outcome
     */
    public void deleteToken() {
        final String token = tokenRepository.getToken();
        // The call is started and forgotten: success and failure are only logged, nothing is
        // retried, and the caller gets no result.
        deleteToken(token).subscribe(
                response -> Log.d(TAG, "Device Token Delete:" + token),
                error -> Log.d(TAG, "Device Token NOT Deleted:" + token)
        );
    }

    /**
     * Gets Token
     *
     * @return <String> token
     */
    public String getToken() {
        return tokenRepository.getToken();
    }

    /**
     * Sends the stored Token to the server and logs the outcome
     */
    public void updateToken() {
        // The token is read at call time, so whatever InstanceIdService stored last is what gets
        // sent.
        final String token = tokenRepository.getToken();
        // The call is started and forgotten, so a failed update is only logged and nothing is
        // retried.
        setToken(token).subscribe(
                response -> Log.d(TAG, "Device Token Updated:" + token),
                error -> Log.d(TAG, "Device Token NOT Updated:" + token)
        );
    }

}
