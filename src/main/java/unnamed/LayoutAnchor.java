/*
 * One anchor of a layout widget. It links to a target anchor on another widget, and the target
 * records this anchor in its own dependents set, so the link can be followed both ways. connect
 * checks type compatibility through canConnect unless forced, then sets the target and registers
 * this anchor with it. reset undoes the registration and clears all margins. getResolvedMargin
 * picks the margin to apply by checking the visibility of this anchor's owner and of the target's
 * owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class LayoutAnchor {
    public final WidgetNode owner;
    public final int type;
    public LayoutAnchor target;
    /**
     * Anchors whose target is this one. It is created lazily on first connect and set back to null
     * when it becomes empty, so null means no dependents.
     */
    public HashSet dependents = null;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE marks "no gone margin set".
     */
    public int goneMargin = Integer.MIN_VALUE;
    public int resolvedMargin = 0;
    public boolean hasMargin = false;
    public SolverVariable solverVariable;

    public LayoutAnchor(WidgetNode widgetNode, int i) {
        this.owner = widgetNode;
        this.type = i;
    }

    public final String toString() {
        return this.owner.debugName + ":" + ExceptionFactory.nameOf(this.type);
    }

    public final void connect(LayoutAnchor layoutAnchor, int i) {
        // Connects with no gone margin and with the canConnect check applied.
        connect(layoutAnchor, i, Integer.MIN_VALUE, false);
    }

    /**
     * A null target disconnects through reset. Passing z = true skips the compatibility check. On
     * success the target is stored, this anchor joins the target's dependents, and the two margins
     * are stored; margin and hasMargin stay as they were.
     */
    public final boolean connect(LayoutAnchor layoutAnchor, int i, int i2, boolean z) {
        if (layoutAnchor == null) {
            reset();
            return true;
        }
        if (!z && !canConnect(layoutAnchor)) {
            return false;
        }
        this.target = layoutAnchor;
        if (layoutAnchor.dependents == null) {
            layoutAnchor.dependents = new HashSet();
        }
        HashSet set = this.target.dependents;
        if (set != null) {
            set.add(this);
        }
        this.resolvedMargin = i;
        this.goneMargin = i2;
        return true;
    }

    public final void addDependentsToSolver(int i, WidgetGroup group, ArrayList arrayList) {
        HashSet set = this.dependents;
        if (set != null) {
            for (LayoutAnchor dependent : (HashSet<LayoutAnchor>) set) {
                // Hands the owner widget of each dependent to DiffType.collectDependents, together
                // with the index, group and output list.
                DiffType.collectDependents(dependent.owner, i, arrayList, group);
            }
        }
    }

    /**
     * Returns margin only after setMargin has been called; before that it returns 0.
     */
    public final int getMargin() {
        if (this.hasMargin) {
            return this.margin;
        }
        return 0;
    }

    /**
     * Example: with resolvedMargin 8 and goneMargin 16, a target whose owner has visibility 8
     * gives 16, a visible target gives 8, and this anchor's own owner at visibility 8 gives 0
     * whatever the other values are.
     */
    public final int getResolvedMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        if (i != Integer.MIN_VALUE) {
            LayoutAnchor layoutAnchor = this.target;
            if (layoutAnchor != null && layoutAnchor.owner.visibility == 8) {
                return i;
            }
        }
        return this.resolvedMargin;
    }

    /**
     * Ordinals 1, 2, 3 and 4 map to the owner's right, bottom, left and top anchors. Ordinals 0
     * and 5 to 8 give null, and any other ordinal throws AssertionError.
     */
    public final LayoutAnchor getSideAnchor() {
        switch (ExceptionFactory.ordinalOf(this.type)) {
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                throw new AssertionError(ExceptionFactory.nameOf(this.type));
        }
    }

    /**
     * True as soon as one dependent's side anchor has a target; false when there are no
     * dependents.
     */
    public final boolean hasFinalDependent() {
        HashSet set = this.dependents;
        if (set == null) {
            return false;
        }
        for (LayoutAnchor dependent : (HashSet<LayoutAnchor>) set) {
            if (dependent.getSideAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Same-type targets are accepted, except type 6, which needs hasBaseline on both widgets.
     * Otherwise the rule depends on this anchor's ordinal: ordinals 1 and 3 accept types 2 and 4,
     * plus 8 when the target's owner is a Guideline; ordinals 2 and 4 accept types 3 and 5, plus 9
     * for a Guideline; ordinal 5 rejects types 2 and 4; ordinal 6 rejects types 6, 8 and 9;
     * ordinals 0, 7 and 8 reject any different type.
     */
    public final boolean canConnect(LayoutAnchor layoutAnchor) {
        if (layoutAnchor == null) {
            return false;
        }
        WidgetNode widgetNode = layoutAnchor.owner;
        int targetType = layoutAnchor.type;
        if (targetType == this.type) {
            // same-type anchors of type 6 need both widgets to support it
            if (this.type == 6 && (!widgetNode.hasBaseline || !this.owner.hasBaseline)) {
                return false;
            }
            return true;
        }
        switch (ExceptionFactory.ordinalOf(this.type)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean z = targetType == 2 || targetType == 4;
                if (widgetNode instanceof Guideline) {
                    return z || targetType == 8;
                }
                return z;
            case 2:
            case 4:
                boolean z2 = targetType == 3 || targetType == 5;
                if (widgetNode instanceof Guideline) {
                    return z2 || targetType == 9;
                }
                return z2;
            case 5:
                return targetType != 2 && targetType != 4;
            case 6:
                return targetType != 6 && targetType != 8 && targetType != 9;
            default:
                throw new AssertionError(ExceptionFactory.nameOf(this.type));
        }
    }

    public final void reset() {
        HashSet set;
        LayoutAnchor layoutAnchor = this.target;
        // Removes this anchor from the old target's dependents, and drops that set when it becomes
        // empty so the target again reads as having none.
        if (layoutAnchor != null && (set = layoutAnchor.dependents) != null) {
            set.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolvedMargin = 0;
        this.hasMargin = false;
    }

    /**
     * Reuses the existing solver variable by resetting it; a new one is created only on first use.
     */
    public final void ensureSolverVariable() {
        SolverVariable variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            variable.reset();
        }
    }

    /**
     * Setting hasMargin is what lets getMargin return this value instead of 0.
     */
    public final void setMargin(int i) {
        this.margin = i;
        this.hasMargin = true;
    }
}
