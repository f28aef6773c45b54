// Content server stand-in.
package com.fatwire.assetapi.data;

import com.fatwire.assetapi.def.AssetTypeDef;

public class AssetData extends java.util.HashMap<String, AttributeData> {
	private final AssetId id;
	private final AssetTypeDef def;

	public AssetData(AssetId id, String subtype) {
		this.id = id;
		def = new AssetTypeDef(subtype);
	}

	public AssetId getAssetId() {
		return id;
	}

	public AssetTypeDef getAssetTypeDef() {
		return def;
	}

	public AttributeData getAttributeData(String name) {
		return get(name);
	}
}
