/*
 * Shared one-argument function that calls the receiver's b twice, each time with a fresh
 * NotificationHooker: first with "android", then with the value of the receiver's a().
 */
package notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HookSetupLambda extends Lambda implements Function1 {
   public static final HookSetupLambda INSTANCE = new HookSetupLambda(1);

   public HookSetupLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object arg) {
      z2.b_2 param = (z2.b_2)arg;
      // Throws when the receiver is null, before either hooker is created.
      Intrinsics.checkNotNullParameter(param, "$this$encase");
      param.b("android", new NotificationHooker());
      param.b(param.a(), new NotificationHooker());
      return Unit.INSTANCE;
   }
}
