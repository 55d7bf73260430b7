/*
 * Tracks one pointer's vertical movement so a coordinator child can be dragged.
 * onInterceptTouchEvent claims a move once the tracked pointer has travelled further than the
 * touch slop from lastTouchY. onTouchEvent switches the active pointer, feeds the velocity
 * tracker, and on cancel clears dragging, the pointer id and the tracker. Both methods share
 * activePointerId, lastTouchY, dragging and velocityTracker, with -1 meaning no active pointer.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import runtime.Unsupported;

public abstract class SwipeDragBehavior extends OffsetBehavior {
    public int activePointerId;
    public boolean dragging;
    public int lastTouchY;
    public int touchSlop;
    public VelocityTracker velocityTracker;

    @Override // coordinator.CoordinatorBehavior
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        // The slop is fetched from ViewConfiguration only while touchSlop is negative, so one
        // lookup serves all later events.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. While already dragging, a move further than the slop is
        // intercepted: for lastTouchY 100, y 120 and slop 16, 20 > 16, so lastTouchY becomes 120
        // and true is returned.
        if (motionEvent.getActionMasked() == 2 && this.dragging) {
            int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(activePointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN. Every other action is only fed to the velocity tracker, if one
        // exists, and is not intercepted.
        if (motionEvent.getActionMasked() != 0) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(motionEvent);
            }
            return false;
        }
        this.activePointerId = -1;
        motionEvent.getX();
        motionEvent.getY();
        Unsupported.failOnView(view);
        throw null;
    }

    @Override // coordinator.CoordinatorBehavior
    public final boolean onTouchEvent(View view, MotionEvent motionEvent) {
        int pointerIndex = 0;
        switch (motionEvent.getActionMasked()) {
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    Unsupported.fail(view);
                    throw null;
                }
                // Without a tracker, an up event resets the drag state like a cancel
            case 3:
                this.dragging = false;
                this.activePointerId = -1;
                VelocityTracker recycledTracker = this.velocityTracker;
                if (recycledTracker != null) {
                    recycledTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex == -1) {
                    return false;
                }
                this.lastTouchY = (int) motionEvent.getY(findPointerIndex);
                Unsupported.fail(view);
                throw null;
            // Action 6 is ACTION_POINTER_UP. The remaining pointer takes over, at index 1 when
            // pointer 0 left and index 0 otherwise, and its y is rounded by adding 0.5 before
            // truncation.
            case 6:
                int actionIndex = motionEvent.getActionIndex();
                if (actionIndex == 0) {
                    pointerIndex = 1;
                }
                this.activePointerId = motionEvent.getPointerId(pointerIndex);
                this.lastTouchY = (int) (motionEvent.getY(pointerIndex) + 0.5f);
                break;
        }
        // Events that break out of the switch are also fed to the tracker. After a cancel the
        // tracker has been recycled and nulled, so nothing is added.
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(motionEvent);
        }
        return this.dragging;
    }

    public SwipeDragBehavior(int i) {
        super(i);
    }

    public SwipeDragBehavior() {
    }
}
