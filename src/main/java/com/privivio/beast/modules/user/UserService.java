package com.privivio.beast.modules.user;

import android.net.Uri;
import android.util.Log;

import com.privivio.beast.domain.user.profile.Profile;
import com.privivio.beast.modules.api.ApiService;
import com.privivio.beast.modules.common.UriService;

import rx.Observable;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * This class assists with interactions regarding a particular user.
 *
 */
public class UserService {
    private static final String GEN_IMAGE_PATH = "admin/genImage.php";
    private static final Integer IMAGE_SIZE = 108;

    private ApiService api;
    private UriService uriService;

    public UserService(ApiService api, UriService uriService) {
        this.api = api;
        this.uriService = uriService;
    }

    /**
     * Creates a URL for a user avatar.
     *
     * @param url base URL of an avatar.
     * @return an avatar URL.
     */
    public URL createAvatarUrl(String url) {
        URL avatarUrl = null;

        try {
            avatarUrl = new URL(
                uriService.parse(GEN_IMAGE_PATH).buildUpon()
                    .appendQueryParameter("image", Uri.parse(url).getPath())
                    .appendQueryParameter("width", IMAGE_SIZE.toString())
                    .appendQueryParameter("height", IMAGE_SIZE.toString())
                    .toString()
            );
        } catch (MalformedURLException e) {
            // A malformed result is only logged, and the method then returns null.
            Log.e("UserService", e.getMessage(), e);
        }

        return avatarUrl;
    }

    /**
     * Returns a user profile associated to the authenticated user.
     *
     * @return user profile object.
     */
    public Observable<Profile> getUserProfile() {
        return api.fetchData(api.getEndpoints().getUserProfile());
    }
}
