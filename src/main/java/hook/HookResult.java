/*
 * Records the outcome of a hook request: the member that was hooked, if any, and whether it had
 * already been hooked. Instances compare and hash by both fields, so results with the same flag
 * and an equal member are interchangeable as keys.
 */
package hook;

import a1.b_2;

import l2.a_2;

public final class HookResult {
   public final a_2 hookedMember;
   public final boolean isAlreadyHooked;

   public HookResult(boolean isAlreadyHooked, a_2 hookedMember) {
      this.isAlreadyHooked = isAlreadyHooked;
      this.hookedMember = hookedMember;
   }

   // Bit 2 of the mask means the member argument was left out
   public HookResult(a_2 member, int mask) {
      // This constructor always reports not yet hooked. A mask with bit 2 set stores null, and a
      // mask of 0 keeps the member.
      this(false, (mask & 2) != 0 ? null : member);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HookResult)) {
         return false;
      } else {
         HookResult result = (HookResult)other;
         if (this.isAlreadyHooked != result.isAlreadyHooked) {
            return false;
         } else {
            return b_2.b(this.hookedMember, result.hookedMember);
         }
      }
   }

   public final int hashCode() {
      // The flag, as 0 or 1, is multiplied by 31 and the member's hash is added, so true with no
      // member gives 31.
      int hash = this.isAlreadyHooked ? 1 : 0;
      hash *= 31;
      a_2 member = this.hookedMember;
      return hash + (member == null ? 0 : member.hashCode());
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("YukiHookResult(isAlreadyHooked=");
      builder.append(this.isAlreadyHooked);
      builder.append(", hookedMember=");
      builder.append(this.hookedMember);
      builder.append(')');
      return builder.toString();
   }
}
