package com.dormenex.ttjz.user_provide.http.params;

import com.sellalin.util.DeviceUtils;
import com.sellalin.util.PrefsUtils;
import com.sellalin.util.StringUtils;
import com.dormenex.ttjz.user_provide.base.BaseApplication;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Builds the identity parameters sent with form requests. The deviceId is always present and the
 * authToken only when one can be found.
 */
public class AuthParams {
	
	/**
	 * A session token on the current user info takes precedence over the one stored in
	 * preferences. When neither holds a non-empty value, the map has no authToken key at all,
	 * rather than an empty one.
	 */
	public static Map<String, String> authParams()  {
		// IdentityHashMap compares keys by reference, not by equals. Two puts with the same
		// literal replace each other because Java interns literals, but a key built at runtime
		// would add a second entry.
		Map<String, String> paramsMap = new IdentityHashMap<String, String>();
		// Put without an emptiness check, so the key is present even when the device id is null or
		// empty.
		paramsMap.put("deviceId", DeviceUtils.getDeviceId(BaseApplication.getInstance()));
		// getUserInfo() is called again for each check and read, so a null user info must be ruled
		// out before its token is read.
		if (BaseApplication.getInstance().getUserInfo()!=null && !StringUtils.isEmpty(BaseApplication.getInstance().getUserInfo().getAuthToken())) {
			// To replace this entry, callers must put with the literal "authToken". An equal
			// string built at runtime would sit beside it as a second key.
			paramsMap.put("authToken", BaseApplication.getInstance().getUserInfo().getAuthToken());
		}else if(!StringUtils.isEmpty(PrefsUtils.getString(BaseApplication.getInstance(),"ttjz_user_provide","token"))){
			// fall back to the token saved in preferences
			paramsMap.put("authToken",PrefsUtils.getString(BaseApplication.getInstance(),"ttjz_user_provide","token"));
		}
		// A new map is built on every call, so callers may add their own entries without affecting
		// other requests.
		return paramsMap;
	}
}
