/*
 * Turns incoming push messages that carry a notification into a system notification that opens a
 * link. The body is split into message, link and title, which are kept in static fields.
 * envoyerUneNotification reads those fields, so the parsing has to run before it is called.
 * Messages without a notification payload are ignored.
 */
package com.zenvidex.mame4droid;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MFBMesgService extends FirebaseMessagingService {
    private static String message;
    private static  String link;
    private static String title;

    public MFBMesgService() {
    }
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (remoteMessage.getNotification() != null) {
             // corps attendu : message!lien!titre
             String   body =remoteMessage.getNotification().getBody();

             // The link and title are the last two '!'-separated parts, so the message may hold '!';
             // a body with fewer than three parts shows nothing.
             int fin = body.lastIndexOf('!');
             // For "hi!x!T", fin is 4 and mil is 2, giving the message "hi", the link "x" and the
             // title "T".
             int mil = body.lastIndexOf('!', fin - 1);
             if (mil < 0) return;
            message = body.substring(0, mil);
            link = body.substring(mil + 1, fin);
            title = body.substring(fin + 1);
        envoyerUneNotification(message);
    }
    }
    private void envoyerUneNotification(String mesgRecu) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The link is parsed as a URI and opened through an ACTION_VIEW intent when the
        // notification is tapped.
        intent.setData(Uri.parse(link));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_ONE_SHOT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(title)
                .setContentText(mesgRecu)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new notification replace the one shown before.
        notificationManager.notify(0,notificationBuilder.build());
    }


}
