/*
 * Adds two strings, alipayContent and transCode, to BaseNewModel's respCode and message; both have
 * plain getters and setters.
 */
package com.dormenex.ttjz.user_provide.http.model.map;

public class AlipayPrepareModel extends BaseNewModel{


	private String alipayContent;

	private String transCode;

	public String getAlipayContent() {
		return alipayContent;
	}

	public String getTransCode() {
		return transCode;
	}

	public void setAlipayContent(String alipayContent) {
		this.alipayContent = alipayContent;
	}

	public void setTransCode(String transCode) {
		this.transCode = transCode;
	}




}
