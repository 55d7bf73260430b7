/*
 * An accessibility delegate whose type chooses which widget target is: 1 for a
 * MaterialButtonToggleGroup, 2 for a CheckableImageButton, and any other value for a
 * NavigationMenuItemView. Each node-info path first lets the original delegate fill the node, then
 * adds checkable, checked or collection-position data taken from target. For events, only type 2
 * adds the checked state; other types keep the base behavior.
 */
package app.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.NodeInfoWrapper;

import iteminfo.CollectionItemInfos;

import viewsupport.BaseAccessibilityDelegate;

public final class ViewAccessibilityDelegate extends BaseAccessibilityDelegate {
    /**
     * Selects the branch in both callbacks and fixes how target is cast, so type and target have
     * to match.
     */
    public final int type;
    public final Object target;

    public ViewAccessibilityDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // viewsupport.BaseAccessibilityDelegate
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                accessibilityEvent.setChecked(checkableImageButton.isChecked());
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
        }
    }

    @Override // viewsupport.BaseAccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        int type = this.type;
        Object target = this.target;
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        switch (type) {
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) target;
                int defStyleRes = MaterialButtonToggleGroup.DEF_STYLE_RES;
                toggleGroup.getClass();
                boolean isButton = view instanceof MaterialButton;
                // Stays -1 when the view is not a MaterialButton or is not found among the group's
                // children.
                int index = -1;
                if (isButton) {
                    // childIndex walks all children, while visibleIndex counts only visible
                    // MaterialButtons before the match. For example, children [visible button,
                    // hidden button, view] give index 1.
                    int childIndex = 0;
                    int visibleIndex = 0;
                    while (true) {
                        if (childIndex >= toggleGroup.getChildCount()) {
                            break;
                        } else if (toggleGroup.getChildAt(childIndex) == view) {
                            index = visibleIndex;
                            break;
                        } else {
                            // Only visible buttons count towards the item's position
                            if (toggleGroup.getChildAt(childIndex) instanceof MaterialButton && toggleGroup.isChildVisible(childIndex)) {
                                visibleIndex++;
                            }
                            childIndex++;
                        }
                    }
                }
                // The computed position goes in as the third argument and the button's checked
                // state as the last.
                nodeInfo.setCollectionItemInfo(CollectionItemInfos.obtain(0, 1, index, 1, ((MaterialButton) view).isChecked()));
                break;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                // Checkability comes from the button's own checkable field, so a button that is
                // not checkable still has its checked state copied.
                accessibilityNodeInfo.setCheckable(checkableImageButton.checkable);
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                break;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) target;
                // Menu items get only checkability here; the checked state stays as the original
                // delegate set it.
                accessibilityNodeInfo.setCheckable(navigationMenuItemView.checkable);
                break;
        }
    }
}
