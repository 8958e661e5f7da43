/*
 * Holds one code and its description, set in the constructor and only read through the getters.
 */
package com.ixnelia.opelcodes;

public class Code {

	private String code;
	private String description;

	public Code(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

}
