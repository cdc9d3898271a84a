/*
 * Builds the JSON request bodies that go to HttpNetwork.sendData as its json argument. Each body
 * carries the device's android_id from GameInfo and the market kind "google". The login body adds
 * the game version and the token body adds the registration ID.
 */
package com.dalvivan.network;

import com.dalvivan.matgoworld_sea.GameInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeRequestData {
	public static String getLOGIN() {
		// {"android_id" : android_id, "market_kind" : "google", "game_version" : game_version}
		JSONObject jsonData = new JSONObject();
		// If a put throws, the keys added before it are still returned.
		try {
			jsonData.put("android_id", GameInfo.android_id);
			jsonData.put("market_kind", "google");
			// The version is sent as a JSON string, not a number.
			jsonData.put("game_version", "3");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonData.toString();
	}
	
	public static String getGCM_TOKEN(String regId) {
		// {"android_id" : android_id, "market_kind" : "google", "gcm_token" : gcm_token}
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("android_id", GameInfo.android_id);
			jsonData.put("market_kind", "google");
			// JSONObject.put with a null value removes the key, so a null regId yields a body
			// without gcm_token.
			jsonData.put("gcm_token", regId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonData.toString();
	}
	
	public static String getMAIL_LIST() {
		// {"android_id" : android_id, "market_kind" : "google"}
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("android_id", GameInfo.android_id);
			jsonData.put("market_kind", "google");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonData.toString();
	}
	
	/**
	 * The body is identical to getMAIL_LIST, so only the endpoint chosen in HttpNetwork tells the
	 * two requests apart.
	 */
	public static String getRECEIVE_MAIL() {
		// {"android_id" : android_id, "market_kind" : "google"}
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("android_id", GameInfo.android_id);
			jsonData.put("market_kind", "google");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonData.toString();
	}
}
