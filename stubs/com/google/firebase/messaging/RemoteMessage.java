/*
 * Stand-in for Firebase Cloud Messaging's message: its notification body comes from the extra
 * "gcm.notification.body"; getNotification() is null when there is none.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

	public static final String EXTRA_BODY = "gcm.notification.body";

	private final Bundle data;

	public RemoteMessage(Bundle data) {
		this.data = data;
	}

	public Notification getNotification() {
		String body = data == null ? null : data.getString(EXTRA_BODY);
		return body == null ? null : new Notification(body);
	}

	public static class Notification {
		private final String body;

		Notification(String body) {
			this.body = body;
		}

		public String getBody() {
			return body;
		}
	}
}
