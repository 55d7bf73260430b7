/*
 * Acts as a one-argument function in two modes. In mode 0 it reads the tag, id and notification
 * from a notify call and takes the notification's title and text extras. For every stored rule
 * that matches, it calls d on the call's a field with null and true. In any other mode it reports
 * whether the stored list contains the given AppInfo.
 */
package notification;

import android.app.Notification;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.notify.AppInfo;
import app.notify.NotifyInfo;

public final class NotificationRuleMatcher extends Lambda implements Function1 {
   /**
    * A value of 0 selects notification matching; any other value selects the AppInfo membership
    * test.
    */
   public final int mode;
   /**
    * Holds NotifyInfo rules in mode 0 and is searched for an AppInfo otherwise.
    */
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
            Intrinsics.checkNotNullParameter(app, "it");
            // Returns a Boolean whose result follows AppInfo's own equality.
            return this.items.contains(app);
         case 0:
            z2.a_2 param = (z2.a_2)arg;
            Intrinsics.checkNotNullParameter(param, "$this$before");
            Object tagResult;
            // Arguments are read by position: 0 is the tag, 1 the id, 2 the notification.
            // Exceptions from each read are caught, and a failure result is mapped to null before
            // the cast.
            try {
               // A call with fewer than three arguments throws an index error here, and the catch
               // turns that into null.
               tagResult = param.a()[0];
               if (tagResult == null) {
                  tagResult = null;
               }
            } catch (Throwable e) {
               tagResult = ResultKt.createFailure(e);
            }

            String tag;
            if (tagResult instanceof Result.Failure) {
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
               idResult = ResultKt.createFailure(e);
            }
            Integer id;
            if (idResult instanceof Result.Failure) {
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
               notificationResult = ResultKt.createFailure(e);
            }
            Notification notification;
            if (notificationResult instanceof Result.Failure) {
               notificationResult = null;
            }
            notification = (Notification)notificationResult;

            BaseBundle extras;
            if (notification != null) {
               extras = notification.extras;
            } else {
               extras = null;
            }

            // The CharSequence values are flattened by valueOf. A missing bundle or key gives the
            // text "null" rather than an empty string.
            String title = String.valueOf(extras != null ? extras.get("android.title") : null);
            String text = String.valueOf(extras != null ? extras.get("android.text") : null);
            Iterator iterator = this.items.iterator();

            // A rule matches on its non-blank parts: title, content, or both
            while(iterator.hasNext()) {
               NotifyInfo rule = (NotifyInfo)iterator.next();
               // If one part is blank, only the other part is tested. If both are blank, the rule
               // never fires. Otherwise the title and the text must both contain their parts.
               if (StringsKt.isBlank(rule.title) || StringsKt.isBlank(rule.content)) {
                  if (!StringsKt.isBlank(rule.title)) {
                     // Tests are case-sensitive substring checks, so a rule ("Sale", "") matches
                     // the title "Flash Sale" but not "flash sale".
                     if (StringsKt.contains(title, rule.title, false)) {
                        l2.b_2 hook = param.a;
                        // Skipped when the call has no a value. Every matching rule repeats the
                        // call, because the loop never stops early.
                        if (hook != null) {
                           hook.d.invoke(null, Boolean.TRUE);
                        }
                     }
                  } else if (!StringsKt.isBlank(rule.content) && StringsKt.contains(text, rule.content, false)) {
                     l2.b_2 hook = param.a;
                     if (hook != null) {
                        hook.d.invoke(null, Boolean.TRUE);
                     }
                  }
               } else if (StringsKt.contains(title, rule.title, false) && StringsKt.contains(text, rule.content, false)) {
                  l2.b_2 hook = param.a;
                  if (hook != null) {
                     hook.d.invoke(null, Boolean.TRUE);
                  }
               }
            }

            return Unit.INSTANCE;
      }
   }
}
