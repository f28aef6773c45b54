// Content server stand-in: reads its asset store, which the server's part fills.
package com.fatwire.assetapi.data;

import java.util.*;

public class AssetDataManager {
	public static final Map<String, AssetData> STORE = new HashMap<String, AssetData>();

	public Iterable<AssetData> read(List<AssetId> ids) {
		List<AssetData> assets = new ArrayList<AssetData>();
		for (AssetId id : ids) {
			assets.add(STORE.get(id.toString()));
		}
		return assets;
	}
}
