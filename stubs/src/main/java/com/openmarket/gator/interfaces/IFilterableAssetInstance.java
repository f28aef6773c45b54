// Content server stand-in.
package com.openmarket.gator.interfaces;

public interface IFilterableAssetInstance {
	String getAssetID();

	void addDerivedDataValue(String id, String attributeId, String value);
}
