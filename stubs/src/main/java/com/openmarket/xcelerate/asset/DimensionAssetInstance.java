// Content server stand-in.
package com.openmarket.xcelerate.asset;

public class DimensionAssetInstance {
	private final String name;

	public DimensionAssetInstance(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
