// Content server stand-in.
package com.openmarket.basic.event;

import com.fatwire.assetapi.data.AssetId;

public abstract class AbstractAssetEventListener {
	public abstract void assetAdded(AssetId id);

	public abstract void assetUpdated(AssetId id);

	public abstract void assetDeleted(AssetId id);
}
