/*
 * Immutable serializable pair of notification title and content, with value equality over both
 * fields.
 */
package app.notify;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyInfo implements Serializable {
    public final String content;
    public final String title;

    public NotifyInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyInfo)) {
            return false;
        }
        NotifyInfo notifyInfo = (NotifyInfo) obj;
        return Intrinsics.areEqual(this.title, notifyInfo.title) && Intrinsics.areEqual(this.content, notifyInfo.content);
    }

    @Override
    public final int hashCode() {
        // The hash is title*31 + content. Both fields must be non-null here, even though equals
        // accepts nulls.
        return this.content.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NotifyInfo(title=" + this.title + ", content=" + this.content + ")";
    }
}
