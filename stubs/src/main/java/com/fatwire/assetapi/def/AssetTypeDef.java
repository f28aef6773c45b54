// Content server stand-in.
package com.fatwire.assetapi.def;

public class AssetTypeDef {
	private final String subtype;

	public AssetTypeDef(String subtype) {
		this.subtype = subtype;
	}

	public String getSubtype() {
		return subtype;
	}
}
