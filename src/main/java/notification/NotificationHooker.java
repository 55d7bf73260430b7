/*
 * During setup, reads the stored set of enabled entries and, only when the value of a() is in it,
 * builds a rule list and hooks notify on NotificationManager. Rules come from a JSON document: the
 * last scopes entry whose package equals a() supplies a datas array of title and content pairs,
 * and each pair becomes a NotifyInfo. The lookup result decides whether a constructor or a method
 * is handed to the hook. Both paths attach the same NotificationRuleMatcher in mode 0 over the
 * finished rule list.
 */
package notification;

import android.app.NotificationManager;
import android.util.ArraySet;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import app.notify.NotifyInfo;
import u2.a_2;
import u2.f_2;
import u2.g_2;
import z2.b_2;

public final class NotificationHooker extends b_2 {
   // Hooks NotificationManager.notify for packages enabled in the settings
   public final void c(b_2 parent) {
      // Copied from the parent first because a() is read further down.
      this.a = parent.a;
      o3.b_2 prefs = new o3.b_2();
      prefs.a = null;
      prefs.b = "";
      Set<String> enabledApps = new ArraySet<>();
      // The static flag chooses which of two preference sources the list is read from. An absent
      // list keeps the empty default, so nothing gets hooked.
      boolean xposedEnv = o3.b_2.d;
      if (xposedEnv) {
         Set<String> stored = prefs.e().getStringSet("enabledAppList", enabledApps);
         if (stored != null) {
            enabledApps = stored;
         }
      } else {
         Set<String> stored = prefs.d().getStringSet("enabledAppList", enabledApps);
         if (stored != null) {
            enabledApps = stored;
         }
      }
      if (!xposedEnv && !prefs.c) {
         try {
            // Any Throwable here is wrapped in a failure value and discarded, so setup carries on.
            h2.a_2.b(prefs.a, prefs.c() + ".xml");
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }

      if (enabledApps.contains(this.a())) {
         ArrayList rules = new ArrayList();
         o3.b_2 dataPrefs = new o3.b_2();
         dataPrefs.a = null;
         dataPrefs.b = "";
         String emptyJson = new JSONObject().toString();
         Intrinsics.checkNotNullExpressionValue(emptyJson, "toString(...)");
         // Falls back to "{}". Text that fails to parse also ends up as an empty object, which
         // yields no rules.
         String json = dataPrefs.f(emptyJson);
         JSONObject root = null;
         try {
            root = new JSONObject(json);
         } catch (Throwable e) {
         }
         if (root == null) {
            root = new JSONObject();
         }
         JSONArray scopes = root.optJSONArray("scopes");
         if (scopes != null) {
            int scopeCount = scopes.length();
            int scopeIndex = -1;

            // The loop has no break, so the last matching entry wins: matches at indexes 1 and 3
            // select 3.
            for (int i = 0; i < scopeCount; ++i) {
               if (Intrinsics.areEqual(scopes.optJSONObject(i).optString("package"), this.a())) {
                  scopeIndex = i;
               }
            }

            if (scopeIndex >= 0) {
               JSONArray datas = scopes.optJSONObject(scopeIndex).optJSONArray("datas");
               if (datas == null) {
                  datas = new JSONArray();
               }

               int dataCount = datas.length();

               for (int i = 0; i < dataCount; ++i) {
                  // Entries that are not objects are skipped. optString gives "" for a missing
                  // key, so {"title":"Sale"} becomes NotifyInfo("Sale", ""), which the matcher
                  // then tests on the title alone.
                  JSONObject data = datas.optJSONObject(i);
                  if (data != null) {
                     String title = data.optString("title");
                     String content = data.optString("content");
                     Intrinsics.checkNotNull(title);
                     Intrinsics.checkNotNull(content);
                     rules.add(new NotifyInfo(title, content));
                  }
               }
            }
         }

         g_2 finder = new g_2(NotificationManager.class);
         v2.d_2 condition = finder.f;
         condition.h = "notify";
         condition.l = 3;
         f_2 found = finder.r();

        // Both branches build the same hook setup. They differ only in whether a constructor or a
        // method is taken from the lookup result.
        if ((Object) found instanceof a_2) {
           ArrayList<java.lang.reflect.Member> members = new ArrayList<>();
           Constructor<?> constructor = ((a_2) (Object) found).a();
           if (constructor != null) {
              members.add(constructor);
           }
           Throwable placeholder = new Throwable("There is no hook class instance");
           i2.a_2 instance = new i2.a_2();
           instance.a = null;
           instance.b = "placeholder_hook_class";
           instance.c = placeholder;
           j2.d_2 context = new j2.d_2(this, instance);
           j2.c_2 hook = new j2.c_2(context, j2.a_2.LAZY_MEMBERS);
           // The member set is replaced only when the lookup produced a member; otherwise it is
           // left as constructed.
           if (!members.isEmpty()) {
              Set hookMembers = hook.h;
              hookMembers.clear();
              hookMembers.addAll(members);
           }
           // Mode 0 selects the branch of the matcher that reads the notify call's arguments.
           hook.f = new NotificationRuleMatcher(rules, 0);
           hook.c(false);
           hook.c(true);
        } else {
           ArrayList<Method> methodsList = new ArrayList<>();
           Method method = found.b();
           if (method != null) {
              methodsList.add(method);
           }
           Throwable placeholder = new Throwable("There is no hook class instance");
           i2.a_2 instance = new i2.a_2();
           instance.a = null;
           instance.b = "placeholder_hook_class";
           instance.c = placeholder;
           j2.d_2 context = new j2.d_2(this, instance);
           j2.c_2 hook = new j2.c_2(context, j2.a_2.LAZY_MEMBERS);
           if (!methodsList.isEmpty()) {
              Set hookMembers = hook.h;
              hookMembers.clear();
              hookMembers.addAll(methodsList);
           }
           hook.f = new NotificationRuleMatcher(rules, 0);
           hook.c(false);
           hook.c(true);
        }
      }
   }
}
