/*
 * Each call sends one form-encoded POST and prints only the HTTP status code; any exception is
 * printed and swallowed, so callers never see a failure.
 */
package com.zenlatia.flexfliter;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Posts a notification as a form to the push service at system property push.url. */
public class SendPushNotification {

	public static void postPushNotification(String subTypeId, String assetId, String message, String lang, String date) {
		try {
			// push.url is read on every call, so a test can redirect posts by setting it
			// beforehand, as Example.add does.
			HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("push.url",
							"http://localhost:8080/push")).openConnection();
			// Asking for output makes HttpURLConnection send a POST instead of its default GET.
			connection.setDoOutput(true);
			// Only message and lang are URL-encoded; the other values go out as given, and a null
			// message or lang makes encode throw, so the response code is never read.
			connection.getOutputStream().write(("subTypeId=" + subTypeId + "&assetId=" + assetId + "&message="
							+ URLEncoder.encode(message, "UTF-8") + "&lang=" + URLEncoder.encode(lang, "UTF-8") + "&date=" + date)
							.getBytes());
			// Reading the response code makes the connection send the request and wait for the
			// reply.
			System.out.println("Push Notification Response Code " + connection.getResponseCode());
		} catch (Exception e) {
			System.out.println("Exception occured" + e.getMessage());
		}
	}
}
