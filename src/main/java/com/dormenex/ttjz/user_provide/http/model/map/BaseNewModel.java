/*
 * Serializable base holding respCode and message, extended by CarouselImgModel and by every other
 * model in this map package. The fixed serialVersionUID keeps serialized instances readable only
 * while that value stays unchanged.
 */
package com.dormenex.ttjz.user_provide.http.model.map;

import java.io.Serializable;

public class BaseNewModel implements  Serializable{
	private static final long serialVersionUID = -5875329111411621673L;
	private String respCode;
	private String message;

	public String getRespCode() {
		return respCode;
	}


	public String getMessage() {
		return message;
	}
	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}
	public void setMessage(String message) {
		this.message = message;
	}

	
	
}
