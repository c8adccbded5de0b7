/*
 * Stores and reads a single token string in SharedPreferences under the "token" key, through the
 * getString and putString helpers of the base repository.
 */
package com.privivio.beast.modules.notifications;

import android.content.SharedPreferences;

import com.privivio.beast.modules.common.BaseRepository;

public class TokenRepository extends BaseRepository {

	private final String TOKEN_KEY = "token";
	private final String TOKEN_CHANGED_KEY = "token_changed";

	public TokenRepository(SharedPreferences sharedPreferences) {

		super(sharedPreferences);
	}

	public String getToken() {

		return getString(TOKEN_KEY);
	}

	public void setToken(String token) {

		putString(TOKEN_KEY, token);
	}
}
