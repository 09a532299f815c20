/*
 * Wraps a ResultFunction so it can be compared, hashed, handed back and fed values through the
 * Keyed and ConfigProvider2 interfaces. Every method switches on kind only to pick the cast for
 * target, and each branch does the same work. equals compares target with the other object's
 * getConfig(), hashCode and getConfig delegate to or return target, and onChanged passes its value
 * to target.invoke and drops the result. Kinds 0 to 28 map to specific callback classes, with
 * ActionDispatcher shared by most of them, and all other values fall to FallbackCallback.
 */
package unnamed;

/**
 * These are the two interfaces equals tests for, so another EqualityWrapper always passes the type
 * check.
 */
public final class EqualityWrapper implements Keyed, ConfigProvider2 {
    /**
     * Selects the cast in all four switches. It must name the class target really is, or the first
     * call to any method throws ClassCastException. For example, kind 7 needs an ActionDispatcher
     * and kind 9 needs a GuideLambda.
     */
    public final int kind;
    /**
     * The wrapped callback; every method reads it and none replaces it. If it is null, hashCode
     * throws NullPointerException, and so does equals once obj passes both instanceof checks.
     */
    public final ResultFunction target;

    /**
     * Stores both values without checking that kind and target agree, so a mismatch shows up only
     * when a method runs.
     */
    public EqualityWrapper(ResultFunction resultFunction, int i) {
        this.kind = i;
        this.target = resultFunction;
    }

    /**
     * True only when obj implements both Keyed and ConfigProvider2 and
     * target.equals(obj.getConfig()) holds. kind plays no part in the result, so wrappers with
     * kinds 2 and 4 around the same ActionDispatcher compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // The instanceof tests run first, so null or an unrelated object returns false before
        // target is touched.
        switch (this.kind) {
            case 0:
                // AddNoteLambda does not override equals, so for this kind the test is reference
                // identity: a wrapper matches only an object whose getConfig() returns that very
                // lambda instance.
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((AddNoteLambda) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 1:
                // AddPlantSelectorCallback also keeps Object.equals, so the same identity rule
                // applies here.
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((AddPlantSelectorCallback) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 2:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 3:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((DismissCallback) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 4:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 5:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 6:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ListCallback) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 7:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 8:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((GardenSelectorCallback) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 9:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((GuideLambda) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 10:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 11:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((StateObserver) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 12:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 13:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 14:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 15:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 16:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 17:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 18:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 19:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 20:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 21:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 22:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 23:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ReminderLambda) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 24:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((SearchResultHandler) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 25:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((SpaceDetailCallback) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 26:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 27:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            case 28:
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((ActionDispatcher) this.target).equals(((ConfigProvider2) obj).getConfig());
            default:
                // Every kind outside 0 to 28, negative values included, lands here and treats
                // target as a FallbackCallback.
                return (obj instanceof Keyed) && (obj instanceof ConfigProvider2) && ((FallbackCallback) this.target).equals(((ConfigProvider2) obj).getConfig());
        }
    }

    /**
     * Returns target's hash whatever kind says. Two equal EqualityWrappers therefore share a hash,
     * provided target's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        // A kind that does not match target's class throws ClassCastException here, which can
        // surface inside a HashMap or HashSet operation rather than at construction.
        switch (this.kind) {
            case 0:
                // Identity hash for AddNoteLambda, matching its identity-based equals.
                return ((AddNoteLambda) this.target).hashCode();
            case 1:
                return ((AddPlantSelectorCallback) this.target).hashCode();
            case 2:
                return ((ActionDispatcher) this.target).hashCode();
            case 3:
                return ((DismissCallback) this.target).hashCode();
            case 4:
                return ((ActionDispatcher) this.target).hashCode();
            case 5:
                return ((ActionDispatcher) this.target).hashCode();
            case 6:
                return ((ListCallback) this.target).hashCode();
            case 7:
                return ((ActionDispatcher) this.target).hashCode();
            case 8:
                return ((GardenSelectorCallback) this.target).hashCode();
            case 9:
                return ((GuideLambda) this.target).hashCode();
            case 10:
                return ((ActionDispatcher) this.target).hashCode();
            case 11:
                return ((StateObserver) this.target).hashCode();
            case 12:
                return ((ActionDispatcher) this.target).hashCode();
            case 13:
                return ((ActionDispatcher) this.target).hashCode();
            case 14:
                return ((ActionDispatcher) this.target).hashCode();
            case 15:
                return ((ActionDispatcher) this.target).hashCode();
            case 16:
                return ((ActionDispatcher) this.target).hashCode();
            case 17:
                return ((ActionDispatcher) this.target).hashCode();
            case 18:
                return ((ActionDispatcher) this.target).hashCode();
            case 19:
                return ((ActionDispatcher) this.target).hashCode();
            case 20:
                return ((ActionDispatcher) this.target).hashCode();
            case 21:
                return ((ActionDispatcher) this.target).hashCode();
            case 22:
                return ((ActionDispatcher) this.target).hashCode();
            case 23:
                return ((ReminderLambda) this.target).hashCode();
            case 24:
                return ((SearchResultHandler) this.target).hashCode();
            case 25:
                return ((SpaceDetailCallback) this.target).hashCode();
            case 26:
                return ((ActionDispatcher) this.target).hashCode();
            case 27:
                return ((ActionDispatcher) this.target).hashCode();
            case 28:
                return ((ActionDispatcher) this.target).hashCode();
            default:
                return ((FallbackCallback) this.target).hashCode();
        }
    }

    /**
     * Returns target itself. Each cast only narrows the static type, and the returned value is the
     * same in every branch. equals calls this method on the other object.
     */
    @Override
    public final ResultFunction getConfig() {
        // The casts are checked at runtime against the kind's class even though the return type is
        // the shared ResultFunction interface, so a mismatched kind throws here too.
        switch (this.kind) {
            case 0:
                return (AddNoteLambda) this.target;
            case 1:
                return (AddPlantSelectorCallback) this.target;
            case 2:
                return (ActionDispatcher) this.target;
            case 3:
                return (DismissCallback) this.target;
            case 4:
                return (ActionDispatcher) this.target;
            case 5:
                return (ActionDispatcher) this.target;
            case 6:
                return (ListCallback) this.target;
            case 7:
                return (ActionDispatcher) this.target;
            case 8:
                return (GardenSelectorCallback) this.target;
            case 9:
                return (GuideLambda) this.target;
            case 10:
                return (ActionDispatcher) this.target;
            case 11:
                return (StateObserver) this.target;
            case 12:
                return (ActionDispatcher) this.target;
            case 13:
                return (ActionDispatcher) this.target;
            case 14:
                return (ActionDispatcher) this.target;
            case 15:
                return (ActionDispatcher) this.target;
            case 16:
                return (ActionDispatcher) this.target;
            case 17:
                return (ActionDispatcher) this.target;
            case 18:
                return (ActionDispatcher) this.target;
            case 19:
                return (ActionDispatcher) this.target;
            case 20:
                return (ActionDispatcher) this.target;
            case 21:
                return (ActionDispatcher) this.target;
            case 22:
                return (ActionDispatcher) this.target;
            case 23:
                return (ReminderLambda) this.target;
            case 24:
                return (SearchResultHandler) this.target;
            case 25:
                return (SpaceDetailCallback) this.target;
            case 26:
                return (ActionDispatcher) this.target;
            case 27:
                return (ActionDispatcher) this.target;
            case 28:
                return (ActionDispatcher) this.target;
            default:
                return (FallbackCallback) this.target;
        }
    }

    /**
     * Passes the value to target.invoke unchanged and discards what it returns, so results such as
     * Unit or the fragment values from AddPlantSelectorCallback go nowhere.
     */
    @Override
    public final void onChanged(Object obj) {
        // The kind mapping must stay in step across equals, hashCode, getConfig and onChanged.
        // Adding a kind means adding the same case to all four switches, or the new kind falls to
        // the FallbackCallback default.
        switch (this.kind) {
            case 0:
                ((AddNoteLambda) this.target).invoke(obj);
                return;
            case 1:
                ((AddPlantSelectorCallback) this.target).invoke(obj);
                return;
            // Kinds 2, 4, 5, 7, 10, 12 to 22 and 26 to 28 all take this same ActionDispatcher path
            // and behave identically here.
            case 2:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 3:
                ((DismissCallback) this.target).invoke(obj);
                return;
            case 4:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 5:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 6:
                ((ListCallback) this.target).invoke(obj);
                return;
            case 7:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 8:
                ((GardenSelectorCallback) this.target).invoke(obj);
                return;
            case 9:
                ((GuideLambda) this.target).invoke(obj);
                return;
            case 10:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 11:
                ((StateObserver) this.target).invoke(obj);
                return;
            case 12:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 13:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 14:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 15:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 16:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 17:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 18:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 19:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 20:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 21:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 22:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 23:
                ((ReminderLambda) this.target).invoke(obj);
                return;
            case 24:
                ((SearchResultHandler) this.target).invoke(obj);
                return;
            case 25:
                ((SpaceDetailCallback) this.target).invoke(obj);
                return;
            case 26:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 27:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 28:
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            // Out-of-range kinds also arrive here and throw ClassCastException if target is not a
            // FallbackCallback.
            default:
                ((FallbackCallback) this.target).invoke(obj);
                return;
        }
    }
}
