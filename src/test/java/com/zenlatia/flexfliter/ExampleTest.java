/*
 * Runs the push listener and the parent-category filter end to end through Example. It checks
 * which new assets produce a notification, the exact body posted, and which derived values the
 * filter adds. Tests share the static store and database, and data written by one test stays for
 * the others.
 */
package com.zenlatia.flexfliter;

import static com.zenlatia.flexfliter.Example.add;
import static com.zenlatia.flexfliter.Example.asset;
import static org.junit.Assert.assertEquals;

import com.fatwire.assetapi.data.AssetData;
import com.fatwire.assetapi.data.AttributeData;

import java.util.Arrays;

import org.junit.Test;

public class ExampleTest {

	/**
	 * Only assets with this Publist value are expected to produce notifications.
	 */
	private static final String SITE = "UAQInternetPortal";

	@Test
	public void pushesNewsEventsAndFuneral() throws Exception {
		// %< reuses the one timestamp, giving today as dd/MM/yyyy for the expected date field.
		String date = String.format("%td/%<tm/%<tY", System.currentTimeMillis());
		// Bodies are compared decoded because PushService URL-decodes what it receives; the test
		// expects a null language as an empty lang, and News, Events and Funeral as subtype ids 2,
		// 3 and 4.
		assertEquals(Arrays.asList("subTypeId=2&assetId=1&message=مغلق&lang=ar&date=" + date,
						"subTypeId=3&assetId=2&message=حفل&lang=en&date=" + date,
						"subTypeId=4&assetId=3&message=وفاة&lang=&date=" + date),
						add(asset("Content_C", 1, SITE, "News", "مغلق", "ar"),
										asset("Content_C", 2, SITE, "Events", "حفل", "en"),
										asset("Content_C", 3, SITE, "Funeral", "وفاة", null)));
	}

	@Test
	public void pushesNothingForOtherAssets() throws Exception {
		// The message is replaced by an attribute with no values, covering an empty message rather
		// than a missing one.
		AssetData emptyMessage = asset("Content_C", 14, SITE, "News", "m", "en");
		emptyMessage.put("PushNotificationMessage", new AttributeData());
		// Each asset differs from a pushed one in exactly one way: site, subtype, missing message,
		// empty message, missing site or asset type.
		assertEquals(Arrays.asList(), add(asset("Content_C", 11, "OtherSite", "News", "m", "en"),
						asset("Content_C", 12, SITE, "Blog", "m", "en"),
						asset("Content_C", 13, SITE, "News", null, "en"), emptyMessage,
						asset("Content_C", 15, null, "News", "m", "en"),
						asset("Page", 16, SITE, "News", "m", "en")));
	}

	@Test
	public void copiesTheParentsCategories() throws Exception {
		Example.parent("Roads", "طرق");
		// 3 and 4 are the output attributes' positions in Example.ATTRIBUTES.
		assertEquals("3=Roads 4=طرق ", new Example().filter("2"));
	}

	@Test
	public void derivesNothingWithoutParent() throws Exception {
		// Only owner 2 has content_C_amap rows, so asset 3 is expected to get no derived values.
		assertEquals("", new Example().filter("3"));
	}
}
