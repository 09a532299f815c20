package unnamed;

/**
 * Methods R8 merged into ValueHelpers from Facebook's own code (com.facebook.appevents.ml.ModelManager$Task keys
 * and labels) and another library's unboxed-enum sums; those libraries' own classes run them.
 * Kept here, left out of the build.
 */
final class ValueHelpersLibraryCases {
    /**
     * classify results 0 and 1 map to keys. Any other result throws NativeMinidumpException.
     */
    public static final String getFeatureKey(int type) {
        switch (ExceptionFactory.classify(type)) {
            case 0:
                return "integrity_detect";
            case 1:
                return "app_event_pred";
            default:
                throw new NativeMinidumpException(0);
        }
    }

    public static final String getFeatureLabel(int type) {
        switch (ExceptionFactory.classify(type)) {
            case 0:
                return "MTML_INTEGRITY_DETECT";
            case 1:
                return "MTML_APP_EVENT_PRED";
            default:
                throw new NativeMinidumpException(0);
        }
    }

    public static int computeSum(int a, int b, int c) {
        return IntLookup.lookup(a) + b + c;
    }

    public static int computeSum4(int a, int b, int c, int d) {
        return IntLookup.lookupAlternate(a) + b + c + d;
    }

}
