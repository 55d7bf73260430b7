package notification;

import d4.l_2;

import e4.h_2;

import u3.g_2;

public final class HookSetupLambda extends h_2 implements l_2 {
   public static final HookSetupLambda INSTANCE = new HookSetupLambda(1);

   public HookSetupLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object arg) {
      z2.b_2 param = (z2.b_2)arg;
      a1.b_2.f("$this$encase", param);
      // The hook is installed in the "android" package and again in the current package, each with
      // its own NotificationHooker.
      param.b("android", new NotificationHooker());
      param.b(param.a(), new NotificationHooker());
      return g_2.a;
   }
}
