// Content server stand-in.
package com.fatwire.assetapi.data;

public class AssetId {
	private final String type;
	private final long id;

	public AssetId(String type, long id) {
		this.type = type;
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public long getId() {
		return id;
	}

	@Override
	public String toString() {
		return type + ":" + id;
	}
}
