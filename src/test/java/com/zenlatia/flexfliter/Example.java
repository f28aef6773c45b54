/*
 * Drives CustomAssetEventListener and ParentCategoryFilter against the stubs. asset() fills the
 * static AssetDataManager.STORE, and add() points push.url at a local PushService before firing
 * assetAdded for each asset. parent() writes rows into the in-memory database, and filter() then
 * runs the filter with this object as its environment and its asset. The store, the received list
 * and the database are static or shared, so their data outlives each call and each test.
 */
package com.zenlatia.flexfliter;

import COM.FutureTense.CS.Factory;
import COM.FutureTense.Interfaces.FTValList;
import COM.FutureTense.Interfaces.ICS;

import com.fatwire.assetapi.data.AssetData;
import com.fatwire.assetapi.data.AssetDataManager;
import com.fatwire.assetapi.data.AssetId;
import com.fatwire.assetapi.data.AttributeData;
import com.openmarket.gator.interfaces.IFilterEnvironment;
import com.openmarket.gator.interfaces.IFilterableAssetInstance;
import com.openmarket.xcelerate.asset.DimensionAssetInstance;
import com.sun.net.httpserver.HttpServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.List;

import push.PushService;

/** Plays the content server's part. Arguments: site, subtype, message, language, English and Arabic category. */
public class Example implements IFilterEnvironment, IFilterableAssetInstance {

	/** The attributes, named as the filter's arguments; an id is an index. */
	static final List<String> ATTRIBUTES = Arrays.asList("", "INPUT ATTRIBUTE EN", "INPUT ATTRIBUTE AR",
					"OUTPUT ATTRIBUTE EN", "OUTPUT ATTRIBUTE AR");
	/**
	 * The asset being filtered; filter sets it before the filter calls getAssetID.
	 */
	private String childId;
	/**
	 * Never reset, so a reused instance appends each new filter run's results to earlier ones.
	 */
	private final StringBuilder derived = new StringBuilder();

	public static void main(String[] args) throws Exception {
		add(asset("Content_C", 1, args[0], args[1], args[2], args[3]));
		parent(args[4], args[5]);
		System.out.println("Derived " + new Example().filter("2"));
	}

	/** Stores a new asset; a null leaves its attribute out. */
	static AssetData asset(String type, long id, String site, String subtype, String message, String language) {
		// The subtype goes into the type definition, not the attribute map.
		AssetData asset = new AssetData(new AssetId(type, id), subtype);
		if (site != null) {
			asset.put("Publist", new AttributeData(site));
		}
		if (message != null) {
			asset.put("PushNotificationMessage", new AttributeData(message));
		}
		if (language != null) {
			// Language is wrapped as a dimension instance, so readers of Dimension get an object
			// with getName.
			asset.put("Dimension", new AttributeData(new DimensionAssetInstance(language)));
		}
		// The key matches AssetId.toString, e.g. Content_C:1, which AssetDataManager.read looks
		// up; storing the same type and id again replaces the earlier asset.
		AssetDataManager.STORE.put(type + ":" + id, asset);
		return asset;
	}

	/** Adds the assets; returns what the push service received. */
	static List<String> add(AssetData... assets) throws Exception {
		// Port 0 lets the system pick a free port, which is read back for push.url.
		HttpServer push = PushService.start(0);
		System.setProperty("push.url", "http://localhost:" + push.getAddress().getPort() + "/push");
		// RECEIVED is static, so it is cleared to return only this call's notifications.
		PushService.RECEIVED.clear();
		for (AssetData asset : assets) {
			// Each asset gets a fresh listener, in argument order.
			new CustomAssetEventListener().assetAdded(asset.getAssetId());
		}
		// The shared list itself is returned, not a copy, so a later add clears it.
		push.stop(0);
		return PushService.RECEIVED;
	}

	/** Makes asset 1, with the given categories, the parent of asset 2. */
	static void parent(String en, String ar) throws Exception {
		// In column order ownerid, attributeid, inherited, each row ties owner 2 to attribute 1 or
		// 2 with inherited 1.
		Factory.newCS().SQL("content_C_amap", "insert into content_C_amap values (2, 1, 1), (2, 2, 1)", null, 1, false,
						new StringBuffer());
		try (Connection connection = ICS.connect()) {
			// Owner 1 gets en under attribute 1 and ar under attribute 2; rows are only ever
			// added, so calling parent twice leaves duplicates.
			PreparedStatement insert = connection.prepareStatement("insert into content_p_mungo values (1, 1, ?), (1, 2, ?)");
			insert.setString(1, en);
			insert.setString(2, ar);
			insert.execute();
		}
	}

	/** Filters the child asset; returns the derived values by attribute id. */
	String filter(String childId) throws Exception {
		this.childId = childId;
		ParentCategoryFilter filter = new ParentCategoryFilter(new FTValList());
		FTValList args = new FTValList();
		// Each legal argument name is passed as its own value, so getAttrID maps it through
		// getAttributeIdentifier, e.g. OUTPUT ATTRIBUTE EN to 3.
		for (String name : filter.getLegalArguments(this, "ParentCategory").keySet()) {
			args.put(name, name);
		}
		// This object is both environment and asset, so the filter's callbacks land in the methods
		// below.
		filter.filterAsset(this, "ParentCategory", args, this);
		return derived.toString();
	}

	public ICS getICS() {
		// Each call gives a new stub, but all of them connect to one in-memory database.
		return Factory.newCS();
	}

	public String getAttributeIdentifier(String attrName) {
		// The list index is the id, so an unknown name gives -1 and the empty name gives 0.
		return String.valueOf(ATTRIBUTES.indexOf(attrName));
	}

	public String getAssetID() {
		return childId;
	}

	public void addDerivedDataValue(String id, String attributeId, String value) {
		// The id argument is ignored; each entry ends with a space.
		derived.append(attributeId + "=" + value + " ");
	}
}
