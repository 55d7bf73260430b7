package notification;

import android.app.Notification;
import android.os.BaseBundle;

import a1.b_2;

import d4.l_2;

import e4.h_2;

import java.util.ArrayList;
import java.util.Iterator;

import l4.i_2;

import app.notify.AppInfo;
import app.notify.NotifyInfo;

import u3.g_2;

/**
 * The mode chooses the behaviour. Mode 0 checks the arguments of a notify call against the rules.
 * Any other mode tests whether an AppInfo is in items.
 */
public final class NotificationRuleMatcher extends h_2 implements l_2 {
   public final int mode;
   public final ArrayList items;

   public NotificationRuleMatcher(ArrayList items, int mode) {
      super(1);
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.mode) {
         default:
            AppInfo app = (AppInfo)arg;
            b_2.f("it", app);
            return this.items.contains(app);
         case 0:
            z2.a_2 param = (z2.a_2)arg;
            b_2.f("$this$before", param);

            Object tagResult;
            // Arguments are read by position: 0 is the tag, 1 the id, 2 the notification.
            // Exceptions from each read are caught, and a u3.c_2 result is mapped to null before
            // the cast.
            try {
               tagResult = param.a()[0];
               if (tagResult == null) {
                  tagResult = null;
               }
            } catch (Throwable e) {
               tagResult = b_2.o(e);
            }

            String tag;
            if (tagResult instanceof u3.c_2) {
               tagResult = null;
            }
            tag = (String)tagResult;

            Object idResult;
            try {
               idResult = param.a()[1];
               if (idResult == null) {
                  idResult = null;
               }
            } catch (Throwable e) {
               idResult = b_2.o(e);
            }
            Integer id;
            if (idResult instanceof u3.c_2) {
               idResult = null;
            }
            id = (Integer)idResult;
            if (id != null) {
               id.intValue();
            }

            Object notificationResult;
            try {
               notificationResult = param.a()[2];
               if (notificationResult == null) {
                  notificationResult = null;
               }
            } catch (Throwable e) {
               notificationResult = b_2.o(e);
            }
            Notification notification;
            if (notificationResult instanceof u3.c_2) {
               notificationResult = null;
            }
            notification = (Notification)notificationResult;

            BaseBundle extras;
            if (notification != null) {
               extras = notification.extras;
            } else {
               extras = null;
            }

            // String.valueOf turns null into the text "null". Missing extras or a missing key
            // therefore compare as that literal text.
            String title = String.valueOf(extras != null ? extras.get("android.title") : null);
            String text = String.valueOf(extras != null ? extras.get("android.text") : null);
            Iterator iterator = this.items.iterator();

            // A rule matches on its non-blank parts: title, content, or both
            while(iterator.hasNext()) {
               NotifyInfo rule = (NotifyInfo)iterator.next();
               // If i_2.i0 holds for one part, only the other part is tested. If it holds for
               // both, the rule never fires. Otherwise the title and the text must both satisfy
               // i_2.Z.
               if (i_2.i0(rule.title) || i_2.i0(rule.content)) {
                  if (!i_2.i0(rule.title)) {
                     if (i_2.Z(title, rule.title)) {
                        l2.b_2 hook = param.a;
                        if (hook != null) {
                           // The loop does not stop after a match, so several rules can fire for
                           // the same call.
                           hook.d.a(null, Boolean.TRUE);
                        }
                     }
                  } else if (!i_2.i0(rule.content) && i_2.Z(text, rule.content)) {
                     l2.b_2 hook = param.a;
                     if (hook != null) {
                        hook.d.a(null, Boolean.TRUE);
                     }
                  }
               } else if (i_2.Z(title, rule.title) && i_2.Z(text, rule.content)) {
                  l2.b_2 hook = param.a;
                  if (hook != null) {
                     hook.d.a(null, Boolean.TRUE);
                  }
               }
            }

            return g_2.a;
      }
   }
}
