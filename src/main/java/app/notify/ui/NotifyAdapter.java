/*
 * Shows the notification title and content entries stored for one package as cards, and writes
 * them back on save. The constructor loads the stored scopes JSON from preferences. save passes
 * that JSON to AppUtils.saveNotifyData together with the package name, the enabled flag and the
 * current items. Each bind gives the row new click and long-click listeners built from this
 * adapter and the row's position. Title and content lines are hidden when their text is blank.
 */
package app.notify.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.luckyzyx.notifyintercept.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.notify.NotifyInfo;
import binding.NotifyItemBinding;
import util.AppUtils;

public final class NotifyAdapter extends RecyclerView.Adapter<NotifyViewHolder> {

    public final Context context;
    public final boolean enabled;

    public JSONObject scopesData = new JSONObject();

    public ArrayList<NotifyInfo> items = new ArrayList<>();

    public final String packageName;

    public NotifyAdapter(Context context, String packName, boolean enabled, ArrayList<NotifyInfo> datas) {
        Intrinsics.checkNotNullParameter(packName, "packName");
        Intrinsics.checkNotNullParameter(datas, "datas");
        this.context = context;
        this.packageName = packName;
        this.enabled = enabled;
        // Stored scopes; an empty object when nothing valid is stored
        String stored = AppUtils.getPrefs(context).getString(new JSONObject().toString());
        JSONObject json = null;
        try {
            json = new JSONObject(stored);
        } catch (Throwable unused) {
        }
        this.scopesData = json == null ? new JSONObject() : json;
        // The caller's list is kept by reference, not copied, so changes made through either side
        // are shared.
        this.items = datas;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(NotifyViewHolder notifyViewHolder, int position) {
        String title = this.items.get(position).title;
        String content = this.items.get(position).content;
        final MaterialCardView materialCardView = notifyViewHolder.card;
        // Listeners are set anew on every bind, so a recycled card acts on the position and text
        // of the row it now shows, not the one it showed before.
        materialCardView.setOnClickListener(null);
        materialCardView.setOnLongClickListener(null);
        // title, content and position are captured at bind time.
        materialCardView.setOnClickListener(new EditNotifyClickListener(materialCardView, title, content, this, position));
        materialCardView.setOnLongClickListener(new RemoveNotifyLongClickListener(materialCardView, this, position));
        final MaterialTextView materialTextView = notifyViewHolder.title;
        materialTextView.setOnClickListener(null);
        materialTextView.setOnLongClickListener(null);
        // The last argument tells the shared listener classes which field they act on: 0 for
        // title, 1 for content.
        materialTextView.setOnClickListener(new HolderClickListener(notifyViewHolder, 0));
        materialTextView.setOnLongClickListener(new HolderLongClickListener(notifyViewHolder, 0));
        StringBuilder sb = new StringBuilder();
        Context context = materialTextView.getContext();
        int titleRes = R.string.ni_title;
        sb.append(context.getString(titleRes));
        sb.append(": ");
        sb.append(title);
        // Example: a title of Sale shows as the ni_title string followed by ": Sale".
        materialTextView.setText(sb.toString());
        // The labelled text is set even when the row is then hidden.
        materialTextView.setVisibility(StringsKt.isBlank(title) ? View.GONE : View.VISIBLE);
        final MaterialTextView materialTextView2 = notifyViewHolder.content;
        materialTextView2.setOnClickListener(null);
        materialTextView2.setOnLongClickListener(null);
        materialTextView2.setOnClickListener(new HolderClickListener(notifyViewHolder, 1));
        materialTextView2.setOnLongClickListener(new HolderLongClickListener(notifyViewHolder, 1));
        StringBuilder sb2 = new StringBuilder();
        Context context2 = materialTextView2.getContext();
        int contentRes = R.string.ni_content;
        sb2.append(context2.getString(contentRes));
        sb2.append(": ");
        sb2.append(content);
        materialTextView2.setText(sb2.toString());
        materialTextView2.setVisibility(StringsKt.isBlank(content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final NotifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notify_item, parent, false);
        // missingId tracks which lookup is pending, so the exception names the first missing view;
        // content is checked first.
        int missingId = R.id.data_content;
        MaterialTextView materialTextView = (MaterialTextView) AppUtils.findChildViewById(viewInflate, R.id.data_content);
        if (materialTextView != null) {
            missingId = R.id.data_title;
            MaterialTextView materialTextView2 = (MaterialTextView) AppUtils.findChildViewById(viewInflate, R.id.data_title);
            if (materialTextView2 != null) {
                // The layout root must be a MaterialCardView, and it serves as both the binding
                // root and its card.
                MaterialCardView materialCardView = (MaterialCardView) viewInflate;
                return new NotifyViewHolder(new NotifyItemBinding(materialCardView, materialTextView, materialTextView2, materialCardView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    /**
     * Writes scopes, package name, enabled flag and the current items together, then calls
     * notifyDataSetChanged().
     */
    public final void save() {
        // notifyDataSetChanged rebinds every row after the write, which refreshes the positions
        // captured by the listeners after items change.
        AppUtils.saveNotifyData(this.context, this.scopesData, this.packageName, Boolean.valueOf(this.enabled), this.items);
        notifyDataSetChanged();
    }
}
