/*
 * Serializable holder for an app's icon, label and package name, with value equality over all
 * three fields.
 */
package app.notify;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo implements Serializable {
    public Drawable appIcon;
    public CharSequence appName;
    public String packName;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo info = (AppInfo) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so equals
        // accepts null fields.
        if (!Intrinsics.areEqual(this.appIcon, info.appIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, info.appName)) {
            return false;
        }
        return Intrinsics.areEqual(this.packName, info.packName);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences every field, so all three must be non-null here. The
        // result is (icon*31 + name)*31 + pack.
        return this.packName.hashCode() + ((this.appName.hashCode() + (this.appIcon.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("AppInfo(appIcon=").append(this.appIcon).append(", appName=");
        append.append((Object) this.appName);
        append.append(", packName=");
        return append.append(this.packName).append(")").toString();
    }
}
