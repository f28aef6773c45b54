// Content server stand-in.
package com.openmarket.gator.flexfilters;

import COM.FutureTense.Interfaces.FTValList;
import com.openmarket.basic.interfaces.AssetException;
import com.openmarket.gator.interfaces.*;

public abstract class AbstractFlexFilter {
	public AbstractFlexFilter(FTValList ini) {
	}

	public abstract void filterAsset(IFilterEnvironment env, String id, FTValList args, IFilterableAssetInstance asset)
					throws AssetException;

	public abstract FTValList getLegalArguments(IFilterEnvironment env, String id) throws AssetException;

	protected String getAttrID(IFilterEnvironment env, FTValList args, String argName) throws AssetException {
		return env.getAttributeIdentifier(args.getValString(argName));
	}
}
