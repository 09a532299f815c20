/*
 * Groups static helpers that work independently. Event parameters are routed by kind into a
 * Bundle, a ParameterSet under IAPParameters, or both, and getParameter reads them back.
 * Saved-state controllers are attached to a registry and lifecycle, and both attach paths finish
 * through restoreWhenStarted. Advertising and attribution identifiers are gathered by reflection,
 * a bound service and content providers, then cached in TokenHolder.instance. The remaining
 * helpers dispatch coroutine exceptions, build sets and parse versions.
 */
package unnamed;

/**
 * Members R8 merged into AttributionHelper from the libraries' own code: Facebook's app-events
 * parameters and attribution identifiers (com.facebook.internal.AttributionIdentifiers,
 * com.facebook.appevents), AndroidX SavedState/Lifecycle's saved-state handle helpers, kotlinx.coroutines'
 * exception handler, Kotlin's setOf/hashSetOf/plus and the semantic-version parse; those libraries' own
 * classes run them.
 * Kept here, left out of the build.
 */
final class AttributionHelperLibraryCases {
    public static AnalyticsLogger logger;
    public static EventDispatcher eventBus;
    public static final SyncLock lock = new SyncLock(2);

    /**
     * Both non-null strings are routed by the classify result. 0 writes only to the bundle, 1 only
     * to the ParameterSet, and 2 to both. Any other value drops the pair. Neither container is
     * created here, so each one the chosen case uses must already exist.
     */
    public static void appendParameter(String key, String value, Bundle bundle, ParameterSet parameterSet) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        int classify = ExceptionFactory.classify(getParameterKind(key));
        if (classify == 0) {
            bundle.putCharSequence(key, value);
        } else if (classify != 1) {
            if (classify == 2) {
                parameterSet.add(IapParameter.IAPParameters, key, value);
                bundle.putCharSequence(key, value);
            }
        } else {
            parameterSet.add(IapParameter.IAPParameters, key, value);
        }
    }

    /**
     * Uses the same routing as appendParameter, but creates only the containers the chosen case
     * writes to. For example, classify 1 with both null returns a new ParameterSet and a
     * still-null bundle.
     */
    public static BundleEntry appendParameterBundle(String str, String str2, Bundle bundle, ParameterSet parameterSet) {
        int classify = ExceptionFactory.classify(getParameterKind(str));
        if (classify == 0) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putCharSequence(str, str2);
        } else if (classify != 1) {
            if (classify == 2) {
                if (parameterSet == null) {
                    parameterSet = new ParameterSet();
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                parameterSet.add(IapParameter.IAPParameters, str, str2);
                bundle.putCharSequence(str, str2);
            }
        } else {
            if (parameterSet == null) {
                parameterSet = new ParameterSet();
            }
            parameterSet.add(IapParameter.IAPParameters, str, str2);
        }
        return new BundleEntry(bundle, parameterSet);
    }

    /**
     * Acts only when the ViewModel holds a controller under this tag that is not yet attached. A
     * second call therefore does not attach it again or schedule another restore.
     */
    public static final void restoreSavedStateTag(androidx.lifecycle.ViewModel baseViewModel, StateRegistry savedStateRegistry, AppLifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        SavedStateController savedStateHandleController = (SavedStateController) baseViewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (savedStateHandleController != null && !savedStateHandleController.isAttached) {
            savedStateHandleController.attachTo(savedStateRegistry, lifecycle);
            restoreWhenStarted(savedStateRegistry, lifecycle);
        }
    }

    /**
     * compact() runs before size is read. The event is kept only if data then has entries;
     * otherwise the shared EMPTY instance is returned.
     */
    public static SessionEvent retainIfActive(SessionEvent sessionEvent) {
        OrderedMap data = sessionEvent.data;
        data.compact();
        if (data.size > 0) {
            return sessionEvent;
        }
        return SessionEvent.EMPTY;
    }

    /**
     * Restored state for the key is combined with the passed bundle through restoreState. The new
     * controller is then attached, and restore is run now or deferred by lifecycle state.
     */
    public static final SavedStateController createSavedStateHandle(StateRegistry savedStateRegistry, AppLifecycle lifecycle, String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Bundle consumeRestoredStateForKey = savedStateRegistry.consumeRestoredStateForKey(str);
        Class[] clsArr = SavedStateArgs.CONSTRUCTOR_PARAMS;
        SavedStateController savedStateHandleController = new SavedStateController(str, SavedStateUtils.restoreState(consumeRestoredStateForKey, bundle));
        savedStateHandleController.attachTo(savedStateRegistry, lifecycle);
        restoreWhenStarted(savedStateRegistry, lifecycle);
        return savedStateHandleController;
    }

    /**
     * Finds a token and limit flag in three steps: the client library by reflection, then the
     * bound service, then an empty holder. Next it checks the thread and the cache, and reads
     * installer and provider data. Called on the main thread, it returns null, because the thrown
     * exception is caught by the outer handler.
     */
    public static TokenHolder getAttributionIdentifiers(Context context) {
        TokenHolder identifiers = null;
        try {
            // Everything is looked up by reflection, so a missing class or method just yields null
            // and skips to the service path.
            if (isGooglePlayServicesAvailable(context)) {
                Method infoMethod = BundleUtils.findClassMethod("com.google.android.gms.ads.identifier.AdvertisingIdClient",
                        "getAdvertisingIdInfo", Context.class);
                if (infoMethod != null) {
                    Object info = BundleUtils.invokeMethod(null, infoMethod, context);
                    if (info != null) {
                        Method idMethod = BundleUtils.findMethodOnClass(info.getClass(), "getId");
                        Method limitMethod = BundleUtils.findMethodOnClass(info.getClass(), "isLimitAdTrackingEnabled");
                        if (idMethod != null && limitMethod != null) {
                            identifiers = new TokenHolder();
                            identifiers.token = (String) BundleUtils.invokeMethod(info, idMethod);
                            Boolean limited = (Boolean) BundleUtils.invokeMethod(info, limitMethod);
                            // A null result from isLimitAdTrackingEnabled counts as not limited.
                            identifiers.enabled = limited != null ? limited.booleanValue() : false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppContext appContext = AppContext.INSTANCE;
            identifiers = null;
        }
        if (identifiers == null) {
            // Without the client library, ask the advertising id service directly.
            if (isGooglePlayServicesAvailable(context)) {
                AdServiceConnection connection = new AdServiceConnection();
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                boolean bound;
                try {
                    // A SecurityException is treated the same as a failed bind, leaving
                    // identifiers null.
                    bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                } catch (SecurityException e) {
                    bound = false;
                }
                if (bound) {
                    try {
                        AdvertisingIdBinder binder = new AdvertisingIdBinder(connection.getBinder());
                        identifiers = new TokenHolder();
                        identifiers.token = binder.getAdvertisingId();
                        identifiers.enabled = binder.isLimitAdTrackingEnabled();
                    } catch (Exception e) {
                        AppContext appContext = AppContext.INSTANCE;
                        identifiers = null;
                    } finally {
                        // Runs only after a successful bind, and unbinds whether or not reading
                        // the binder succeeded.
                        context.unbindService(connection);
                    }
                }
            }
            // An empty holder lets the later steps set fields and cache it without null checks.
            if (identifiers == null) {
                identifiers = new TokenHolder();
            }
        }
        Cursor cursor = null;
        try {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                throw new ErrorReportingException("getAttributionIdentifiers cannot be called on the main thread.");
            }
            // Reuse identifiers fetched less than an hour ago.
            TokenHolder cached = TokenHolder.instance;
            // 3600000 ms is 60 × 60 × 1000. A holder stamped 3,599,999 ms ago is returned, and the
            // identifiers just fetched are discarded. At 3,600,000 ms the lookup continues.
            if (cached != null && System.currentTimeMillis() - cached.expiresAt < 3600000L) {
                return cached;
            }
            String[] columns = {"aid", "androidid", "limit_tracking"};
            ProviderInfo katanaInfo = context.getPackageManager()
                    .resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0);
            ProviderInfo wakizashiInfo = context.getPackageManager()
                    .resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0);
            Uri providerUri = null;
            // The first provider is preferred. The second is tried only when the first is absent
            // or its package fails PackageVerifier.isVerified.
            if (katanaInfo != null) {
                String packageName = katanaInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "contentProviderInfo.packageName");
                if (PackageVerifier.isVerified(context, packageName)) {
                    providerUri = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");
                }
            }
            if (providerUri == null && wakizashiInfo != null) {
                String packageName = wakizashiInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "wakizashiProviderInfo.packageName");
                if (PackageVerifier.isVerified(context, packageName)) {
                    providerUri = Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider");
                }
            }
            PackageManager packageManager = context.getPackageManager();
            String installerPackageName;
            if (packageManager != null) {
                installerPackageName = packageManager.getInstallerPackageName(context.getPackageName());
            } else {
                installerPackageName = null;
            }
            // The installer is recorded only when known, leaving any earlier value in place
            // otherwise.
            if (installerPackageName != null) {
                identifiers.installerPackage = installerPackageName;
            }
            // With no verified provider, the holder is stamped and cached without a query.
            if (providerUri == null) {
                identifiers.expiresAt = System.currentTimeMillis();
                TokenHolder.instance = identifiers;
                return identifiers;
            }
            cursor = context.getContentResolver().query(providerUri, columns, null, null, null);
            // Only the first row is read; an empty or null cursor leaves attributionId unset.
            if (cursor != null && cursor.moveToFirst()) {
                int aidIndex = cursor.getColumnIndex("aid");
                int androidIdIndex = cursor.getColumnIndex("androidid");
                int limitTrackingIndex = cursor.getColumnIndex("limit_tracking");
                identifiers.attributionId = cursor.getString(aidIndex);
                // androidid and limit_tracking are used only when both column indexes are above
                // zero and no token came from the earlier steps.
                if (androidIdIndex > 0 && limitTrackingIndex > 0 && identifiers.getToken() == null) {
                    identifiers.token = cursor.getString(androidIdIndex);
                    identifiers.enabled = Boolean.parseBoolean(cursor.getString(limitTrackingIndex));
                }
            }
            identifiers.expiresAt = System.currentTimeMillis();
            TokenHolder.instance = identifiers;
            return identifiers;
        } catch (Exception e) {
            e.toString();
            AppContext appContext = AppContext.INSTANCE;
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A value in the ParameterSet's IAPParameters map wins. Otherwise the bundle's CharSequence is
     * returned, or null when neither source has the key.
     */
    public static Object getParameter(String str, Bundle bundle, ParameterSet parameterSet) {
        Intrinsics.checkNotNullParameter(str, "key");
        CharSequence charSequence = null;
        Object value;
        if (parameterSet != null) {
            LinkedHashMap linkedHashMap = parameterSet.parameterMap;
            if (linkedHashMap.containsKey(IapParameter.IAPParameters)) {
                Map map = (Map) linkedHashMap.get(IapParameter.IAPParameters);
                if (map != null) {
                    value = map.get(str);
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (bundle != null) {
            charSequence = bundle.getCharSequence(str);
        }
        if (value == null) {
            return charSequence;
        }
        return value;
    }

    /**
     * Both sets come from the same IAPParameters entry. Membership in the bundle set gives 2, in
     * the parameters set 3, and in neither 1. A key present in both returns 2.
     */
    public static int getParameterKind(String str) {
        Intrinsics.checkNotNullParameter(str, "parameter");
        Map map = ParameterSet.kindEntries;
        BundleEntry bundleEntry = (BundleEntry) map.get(IapParameter.IAPParameters);
        Set bundle = bundleEntry != null ? (Set) bundleEntry.bundle : null;
        BundleEntry bundleEntry2 = (BundleEntry) map.get(IapParameter.IAPParameters);
        Set parameters = bundleEntry2 != null ? (Set) bundleEntry2.parameters : null;
        if (bundle != null && bundle.contains(str)) {
            return 2;
        }
        if (parameters == null || !parameters.contains(str)) {
            return 1;
        }
        return 3;
    }

    /**
     * Each registered handler receives the throwable. A failing handler is reported at once to the
     * thread's uncaught handler, wrapped with the original suppressed unless it threw that same
     * object, and the loop continues. Last, the original is reported with a context wrapper added
     * as suppressed, and any failure while adding it is ignored.
     */
    public static final void handleCoroutineException(AppScope appScope, Throwable th) {
        Throwable th2;
        Iterator<ExceptionHandler> it2 = ((Collection<ExceptionHandler>) ExceptionHandlers.HANDLERS).iterator();
        while (it2.hasNext()) {
            try {
                it2.next().handleException(th);
            } catch (Throwable th3) {
                if (th == th3) {
                    th2 = th;
                } else {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th3);
                    SavedStateUtils.addSuppressed(runtimeException, th);
                    th2 = runtimeException;
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th2);
            }
        }
        try {
            SavedStateUtils.addSuppressed(th, new CoroutineContextWrapper(appScope));
        } catch (Throwable unused) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /**
     * The initial capacity comes from MapSizing.mapCapacity of the argument count, and duplicate
     * arguments collapse into one element.
     */
    public static HashSet hashSetOf(Object... objArr) {
        HashSet hashSet = new HashSet(MapSizing.mapCapacity(objArr.length));
        CollectionUtils.addAll(objArr, hashSet);
        return hashSet;
    }

    /**
     * Returns true only when the reflective call returns the Integer 0. A missing class or any
     * other result gives false.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        Method findClassMethod = BundleUtils.findClassMethod("com.google.android.gms.common.GooglePlayServicesUtil", "isGooglePlayServicesAvailable", Context.class);
        if (findClassMethod != null) {
            Object invokeMethod = BundleUtils.invokeMethod(null, findClassMethod, context);
            if (invokeMethod instanceof Integer) {
                return Intrinsics.areEqual(invokeMethod, 0);
            }
            return false;
        }
        return false;
    }

    /**
     * The pattern needs major.minor.patch with an optional "-suffix", so "1.2" or blank input
     * returns null. For example, "2.10.3-beta" gives (2, 10, 3, "beta") and "1.2.3" gives an empty
     * description. A part beyond int range makes parseInt throw NumberFormatException.
     */
    public static SemanticVersion parseVersion(String str) {
        Integer num;
        String str2;
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(str);
        if (!matcher.matches()) {
            return null;
        }
        String group = matcher.group(1);
        Integer num2;
        if (group == null) {
            num = null;
        } else {
            num = Integer.valueOf(Integer.parseInt(group));
        }
        if (num == null) {
            return null;
        }
        int intValue = num.intValue();
        String group2 = matcher.group(2);
        if (group2 == null) {
            num2 = null;
        } else {
            num2 = Integer.valueOf(Integer.parseInt(group2));
        }
        if (num2 == null) {
            return null;
        }
        int intValue2 = num2.intValue();
        String group3 = matcher.group(3);
        Integer valueOf = group3 == null ? null : Integer.valueOf(Integer.parseInt(group3));
        if (valueOf == null) {
            return null;
        }
        int intValue3 = valueOf.intValue();
        if (matcher.group(4) != null) {
            str2 = matcher.group(4);
        } else {
            str2 = "";
        }
        Intrinsics.checkNotNullExpressionValue(str2, "description");
        return new SemanticVersion(intValue, intValue2, intValue3, str2);
    }

    /**
     * Copies the set in order and appends the element last. If the element is already present, the
     * size does not grow.
     */
    public static LinkedHashSet plusElement(Set set, SetElement setElement) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(setElement);
        return linkedHashSet;
    }

    /**
     * 0 arguments return the shared EMPTY set, and 1 returns an immutable Collections.singleton.
     * More arguments return a LinkedHashSet in argument order with duplicates collapsed.
     */
    public static Set setOf(Object... objArr) {
        int length = objArr.length;
        if (length == 0) {
            return EmptySets.EMPTY;
        }
        if (length != 1) {
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapSizing.mapCapacity(objArr.length));
            CollectionUtils.addAll(objArr, linkedHashSet);
            return linkedHashSet;
        }
        Set singleton = Collections.singleton(objArr[0]);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    /**
     * States ordered before STARTED, other than INITIALIZED, defer the restore to an observer.
     * INITIALIZED, STARTED and later states restore immediately.
     */
    public static void restoreWhenStarted(StateRegistry savedStateRegistry, AppLifecycle lifecycle) {
        LifecycleState state = ((AppLifecycleRegistry) lifecycle).currentState;
        if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
            lifecycle.addObserver(new RestoreStateTask(lifecycle, 3, savedStateRegistry));
        } else {
            savedStateRegistry.performRestore();
        }
    }
}
