/*
 * Holds the outcome of an OAuth login: state, open id, access token, a result code, a message, an
 * avatar, a nickname, an account type, a username and a password. The class has getters but no
 * setters, so values reach it only through its public capitalized fields.
 */
package com.tortatix.show.libcommon.model;

import java.io.Serializable;

public class OauthLogin implements Serializable{

	public String State;
	public String OpenID;
	public String AccessToken;
	/**
	 * An int code stored as received; this class does not interpret it.
	 */
	public int Result;
	public String Msg;
	public String HeadPic;
	public String Nickname;
	public int AccountType;
	public String Username;
	public String Password;

	public String getAccessToken() {
		return AccessToken;
	}
	public int getAccountType() {
		return AccountType;
	}

	public String getHeadPic() {
		return HeadPic;
	}

	public String getMsg() {
		return Msg;
	}

	public String getNickname() {
		return Nickname;
	}

	public String getOpenID() {
		return OpenID;
	}

	public String getPassword() {
		return Password;
	}

	public int getResult() {
		return Result;
	}

	public String getState() {
		return State;
	}

	public String getUsername() {
		return Username;
	}


}
