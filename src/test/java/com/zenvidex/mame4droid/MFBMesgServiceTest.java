/*
 * Starts MFBMesgService with Intents as incoming messages and reads which notifications were
 * posted. A body holding text, link and title gives one notification that opens the link. A
 * message with no body, or a body with only text, gives none.
 */
package com.zenvidex.mame4droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MFBMesgServiceTest {

	private static NotificationManager recevoir(Intent message) {
		// startCommand hands the intent to onStartCommand, which wraps its extras into a
		// RemoteMessage.
		Robolectric.buildService(MFBMesgService.class, message).create().startCommand(0, 1);
		Context ctx = RuntimeEnvironment.getApplication();
		// The manager comes from the application, so every call shares it and its list of posted
		// notifications.
		return (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void unMessageDonneUneNotificationQuiOuvreLeLien() {
		NotificationManager nm = recevoir(new Intent("com.google.firebase.MESSAGING_EVENT")
				.putExtra(RemoteMessage.EXTRA_BODY, "Three new games! Play now!https://example.org/new!Arcade news"));

		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("Arcade news", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// The expected text keeps its own inner "!", while the later parts of the body become the
		// link and the title.
		assertEquals("Three new games! Play now", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent lien = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, lien.getAction());
		assertEquals(Uri.parse("https://example.org/new"), lien.getData());
	}

	@Test
	public void unMessageSansNotificationOuSansLienNiTitreNeDonneRien() {
		NotificationManager nm = recevoir(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "server"));
		recevoir(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra(RemoteMessage.EXTRA_BODY, "Three new games"));
		// nm is the same shared manager, so this one check covers both messages.
		assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
	}
}
