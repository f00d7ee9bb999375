// Stand-in for the NB6 notification builder B4X class: builds and posts an Android notification through NotificationManager.
package br.com.pelsavik.oracoespoderosas;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 {
    private Context ctx;
    private Notification.Builder builder;
    private String channelId;
    private boolean smallIcon;

    public nb6 _initialize(BA ba, String channelId, String channelName, String importance) {
        ctx = ba.context;
        this.channelId = channelId;
        int imp = "HIGH".equals(importance) ? NotificationManager.IMPORTANCE_HIGH : "LOW".equals(importance) ? NotificationManager.IMPORTANCE_LOW
                : "MIN".equals(importance) ? NotificationManager.IMPORTANCE_MIN : NotificationManager.IMPORTANCE_DEFAULT;
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels and this Builder constructor exist only from Android 8.0 (API 26),
        // and they are used here without a version check; NB6 also builds notifications on older
        // versions.
        nm.createNotificationChannel(new NotificationChannel(channelId, channelName, imp));
        builder = new Notification.Builder(ctx, channelId);
        int icon = ctx.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info);
        return this;
    }

    public nb6 _setautocancel(boolean b) { builder.setAutoCancel(b); return this; }
    public nb6 _setlargeicon(CanvasWrapper.BitmapWrapper b) { builder.setLargeIcon((Bitmap) b.getObjectOrNull()); return this; }
    public nb6 _setcolor(int c) { builder.setColor(c); return this; }
    /** SMALL keeps the large icon out of the expanded view. */
    public nb6 _seticonsize(String size) { smallIcon = "SMALL".equals(size); return this; }
    public nb6 _setpriority(int p) { builder.setPriority(p); return this; }

    /** Big picture style: the picture when expanded, the thumbnail as large icon when collapsed. */
    public nb6 _setcontent(CanvasWrapper.BitmapWrapper picture, CanvasWrapper.BitmapWrapper thumb, String title, String summary) {
        Notification.BigPictureStyle s = new Notification.BigPictureStyle().bigPicture((Bitmap) picture.getObjectOrNull())
                .setBigContentTitle(title).setSummaryText(summary);
        if (smallIcon) s.bigLargeIcon((Bitmap) null);
        if (thumb != null && thumb.getObjectOrNull() != null) builder.setLargeIcon((Bitmap) thumb.getObject());
        builder.setStyle(s);
        return this;
    }

    /** Sets title and text, and the activity (Class or class name) opened by a tap with the tag as extra. */
    public NotificationObject _buildnotification(String title, String text, String tag, Object activity) {
        builder.setContentTitle(title).setContentText(text);
        Intent in;
        if (activity instanceof Class) in = new Intent(ctx, (Class<?>) activity);
        else in = new Intent().setClassName(ctx, String.valueOf(activity));
        in.putExtra("Notification_Tag", tag);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(ctx, 0, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return new NotificationObject(ctx, builder.build());
    }

    public static class NotificationObject {
        private final Context ctx;
        public final Notification notification;

        NotificationObject(Context ctx, Notification n) { this.ctx = ctx; notification = n; }

        public void Notify(int id) {
            ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        }
    }
}
