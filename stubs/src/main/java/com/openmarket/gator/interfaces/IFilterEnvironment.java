// Content server stand-in.
package com.openmarket.gator.interfaces;

public interface IFilterEnvironment {
	COM.FutureTense.Interfaces.ICS getICS();

	String getAttributeIdentifier(String attrName) throws com.openmarket.basic.interfaces.AssetException;
}
