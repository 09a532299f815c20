/*
 * Derives two subscription flags, using a lookup chosen by a mode code.
 */
package unnamed;

public final class SubscriptionState {

    public boolean isEligible;
    public final boolean isSubscribed;

    public SubscriptionState(DispatchHolder entitlements, int i) {
        // In mode 1, isEligible is false and isSubscribed is true when entitlements has a
        // PremiumFeature item. In any other mode, isSubscribed is true when entitlements contains
        // a DeviceFilterList item, and isEligible is true when AppRegistry.INSTANCE has a
        // ServiceProfile item.
        switch (i) {
            case 1:
                this.isEligible = false;
                this.isSubscribed = entitlements.findItem(PremiumFeature.class) != null;
                break;
            default:
                this.isSubscribed = entitlements.containsItem(DeviceFilterList.class);
                this.isEligible = AppRegistry.INSTANCE.findItem(ServiceProfile.class) != null;
                break;
        }
    }
}
