/*
 * Sends a push notification when certain Content_C assets are added. assetAdded passes the new
 * asset to execute, which reads its full data through the shared static AssetDataManager and hands
 * it to sendNotification. sendNotification checks the site and subtype, maps the subtype to an id,
 * and posts the message with the asset id, a language name from getDimension and the current date.
 * Delete and update events do nothing.
 */
package com.zenlatia.flexfliter;

import COM.FutureTense.CS.Factory;

import com.fatwire.assetapi.data.AssetData;
import com.fatwire.assetapi.data.AssetDataManager;
import com.fatwire.assetapi.data.AssetId;
import com.fatwire.system.SessionFactory;
import com.openmarket.basic.event.AbstractAssetEventListener;
import com.openmarket.xcelerate.asset.DimensionAssetInstance;
import com.zenlatia.flexfliter.FlexConstants.ACTION;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class CustomAssetEventListener extends AbstractAssetEventListener { 

	public CustomAssetEventListener() {}
	/**
	 * Shared by every instance and set once when the class loads; if the lookup throws, the
	 * exception is swallowed and the field stays null.
	 */
	private static AssetDataManager assetManager;

	static {
		try {
			assetManager = (AssetDataManager) SessionFactory.getSession(Factory.newCS()).getManager(
							AssetDataManager.class.getName());

		} catch (Exception e) {

		}
	}

	@Override
	public void assetAdded(AssetId id) {
		execute(id, ACTION.ADD);
	}

	@Override
	public void assetDeleted(AssetId id) {

	}

	@Override
	public void assetUpdated(AssetId id) {

	}

	/**
	 * Only Content_C assets go further, and with ACTION.DELETE nothing is read. Any exception from
	 * reading or notifying, including one from a null manager, is caught and printed rather than
	 * propagated.
	 */
	public void execute(AssetId id, ACTION action) {
		String assetType = id.getType();
		if (assetType.equals("Content_C")) {
			try {
				List<AssetId> assetList = new ArrayList<AssetId>();
				assetList.add(id);
				if (!action.equals(ACTION.DELETE)) {
					System.out.println("Inside Asset Save Method" + id);
					// The one-element list gives at most one AssetData; if the read returns none,
					// no notification is sent.
					Iterator<AssetData> iterator = assetManager.read(assetList).iterator();
					if (iterator.hasNext()) {
						AssetData assetdata = iterator.next();
						sendNotification(assetdata);
					}
				}
			} catch (Exception e) {
				System.out.println("Exception occured" + e.getMessage());
			}
		}
	}

	private void sendNotification(AssetData assetdata) {
		String subTypeId = null;
		String site = (String) assetdata.getAttributeData("Publist").getDataAsList().get(0);
		String subType = assetdata.getAssetTypeDef().getSubtype();
		System.out.println("Site Name" + site + "Asset Definition Type" + subType);
		// Notifies only for site UAQInternetPortal with subtype News, Events or Funeral, sent as
		// ids "2", "3" and "4"; a News asset, for example, posts with subtype id "2".
		if ((site.equals("UAQInternetPortal"))
						&& (subType.equals("News") || subType.equals("Events") || subType.equals("Funeral"))) {
			if (subType.equals("News")) {
				subTypeId = "2";
			} else if (subType.equals("Events")) {
				subTypeId = "3";
			} else if (subType.equals("Funeral")) {
				subTypeId = "4";
			}

			// An absent or empty PushNotificationMessage attribute skips the post; only its first
			// value is sent.
			if ((subTypeId != null)
							&& (null != assetdata.getAttributeData("PushNotificationMessage"))
							&& (null != assetdata.getAttributeData("PushNotificationMessage").getDataAsList())
							&& (assetdata.getAttributeData("PushNotificationMessage").getDataAsList().size() > 0)) {
				String pushNotificationMessage = (String) assetdata.getAttributeData("PushNotificationMessage")
								.getDataAsList().get(0);
				String assetId = String.valueOf(assetdata.getAssetId().getId());
				String lang = getDimension(assetdata);
				// Two-digit day, two-digit month and four-digit year of the current time, joined
				// by slashes; "%<" reuses the same argument.
				String date = String.format("%td/%<tm/%<tY", System.currentTimeMillis());
				SendPushNotification.postPushNotification(subTypeId, assetId, pushNotificationMessage, lang, date);
			}
		}
	}

	/**
	 * Returns the name of a DimensionAssetInstance in the Dimension attribute, or an empty string
	 * when the attribute is missing or its set is empty; with several entries it keeps the last
	 * one iterated, and HashSet order is not defined.
	 */
	private String getDimension(AssetData assetdata) {
		String languageName = "";
		if (null != assetdata.getAttributeData("Dimension")) {
			@SuppressWarnings("unchecked")
			HashSet<DimensionAssetInstance> dim = (HashSet<DimensionAssetInstance>) assetdata.getAttributeData("Dimension").getData();
			Iterator<DimensionAssetInstance> dimIterator = dim.iterator();
			while (dimIterator.hasNext()) {
				DimensionAssetInstance dimAss = dimIterator.next();
				languageName = dimAss.getName();
			}
			return languageName;
		} else {
			return languageName;
		}
	}
}
