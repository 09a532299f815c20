/*
 * Does a different job depending on which constructor built the instance and what it stored in the
 * single target field; every method casts target to the type it expects, so calling it on an
 * instance built for another job throws ClassCastException. The groups that work together are:
 * image capture config (initCapture, createCameraConfig, getConfigTag, getConfig) on a config
 * builder; service binding (bindSafely, unbindSafely) on a ConcurrentHashMap of tracked
 * connections; app-link data (captureAppLinkData, extractCampaignIds, getPreferenceString) over
 * the lazily loaded preferences; and Room migrations on a LinkedHashMap. The remaining methods
 * forward to a layout manager, pager, drawer, picker fragment or keyframe list kept in target.
 */
package unnamed;

/*
 * Cases R8 merged into SdkController from CameraX's (its ImageCapture.Builder, merged in whole), Play services' connection tracker, Room's migration container, Facebook's click-id store, zhpan indicator's drawers, RecyclerView's, ViewPager2's, AppCompat's, Lottie's, PictureSelector's, AppCenter's, Firebase sessions' and other served libraries' own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class SdkControllerLibraryCases {
    // fields only library kinds use
    public static volatile SdkController instance;
    /**
     * Process-wide instance built by getInstance; volatile so a thread that sees it non-null also
     * sees it fully constructed.
     */
    public static volatile SdkController mainInstance;
    public static final ValueType cache = new ValueType(8);
    public static final Object lock = new Object();
    public static final LoadResult pool = new LoadResult(13);

    // constructors only library kinds use
    public SdkController(ContextHolder holder) {
        this.target = (TargetHolder) holder.target;
    }


    /**
     * The number picks what target holds: 1 a ConcurrentHashMap for the binding methods, 26 a
     * LinkedHashMap for addMigrations, 16 a fresh capture config builder, 17 the device list that
     * findEndOfImage checks, 11 a provider on the main looper, and any other value a lazy
     * preferences loader for getPreferences.
     */
    public SdkController(int i) {
        switch (i) {
            case 1:
                this.target = new ConcurrentHashMap();
                return;
            case 2:
                SchemaCache schemaCache = SchemaCache.INSTANCE;
                FieldSpec[] specs = {FieldSpecs.defaultSpec, pool};
                SpecBuilder builder = new SpecBuilder(0);
                builder.target = specs;
                Charset charset = SF.Ϳ;
                this.target = builder;
                return;
            case 11:
                this.target = ProviderFactory.create(Looper.getMainLooper());
                return;
            case 16:
                initCapture(CaptureConfigBuilder.create());
                return;
            case 17:
                this.target = (DeviceList) ServiceLocator.instance.get(DeviceList.class);
                return;
            case 26:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = LazyKt.lazy(PreferencesLoader.INSTANCE);
        }
    }

    /**
     * Unlike the other constructors, this one leaves the choice of drawer to initIndicator.
     */
    public SdkController(ue0f indicatorOptions) {
        Intrinsics.checkNotNull(indicatorOptions, "indicatorOptions");
        initIndicator(indicatorOptions);
    }

    /**
     * A soft reference lets the activity be reclaimed even while this object is still reachable.
     */
    public SdkController(Activity activity) {
        this.target = new SoftReference(activity);
        new SoftReference(null);
    }

    public SdkController(CaptureConfigBuilder captureConfigBuilder) {
        initCapture(captureConfigBuilder);
    }


    // methods only library kinds use
    private void initCapture(CaptureConfigBuilder captureConfigBuilder) {
        // Reading an unset option from the builder throws IllegalArgumentException, and each
        // lookup here treats that as unset. A target class that is already set to anything except
        // RecurringTask is rejected. Then the mode is set to image capture and the class is set,
        // and a missing name gets the class name plus a random UUID, so every unnamed config gets
        // its own name.
        this.target = captureConfigBuilder;
        ConfigKey classOption = CaptureKeys.targetClass;
        Class targetClass = null;
        try {
            targetClass = (Class) captureConfigBuilder.get(classOption);
        } catch (IllegalArgumentException ignored) {
        }
        if (targetClass != null && !targetClass.equals(RecurringTask.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        ((CaptureConfigBuilder) this.target).set(ConfigTag.mode, CameraMode.IMAGE_CAPTURE);
        CaptureConfigBuilder config = (CaptureConfigBuilder) this.target;
        config.set(CaptureKeys.targetClass, RecurringTask.class);
        ConfigKey nameOption = CaptureKeys.targetName;
        Object targetName = null;
        try {
            targetName = config.get(nameOption);
        } catch (IllegalArgumentException ignored) {
        }
        if (targetName == null) {
            String name = RecurringTask.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((CaptureConfigBuilder) this.target).set(CaptureKeys.targetName, name);
        }
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each building one. The
     * instance it builds is kind 1, the binding tracker.
     */
    public static SdkController getInstance() {
        if (mainInstance == null) {
            synchronized (lock) {
                if (mainInstance == null) {
                    mainInstance = new SdkController(1);
                }
            }
        }
        SdkController controller = mainInstance;
        CallbackGuard.register(controller);
        return controller;
    }

    @Override
    public K1 apply(Object obj) {
        return Converters2.wrap(((ValueMapper) this.target).apply(obj));
    }

    @Override
    public Object get() {
        Context context = (Context) ((FlowHolder) this.target).context;
        CodeHolder codeHolder = new CodeHolder(13);
        Mk config = new Mk(13);
        return new DispatcherPair(context, codeHolder, config);
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public int getItemCount() {
        LayoutManagerWrapper layoutManager = (LayoutManagerWrapper) this.target;
        // Gives the layout manager's width less its right padding, which is the x-coordinate where
        // content ends, not a count of items.
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public boolean closeDrawerIfOpen(View view) {
        ViewPager2 pager = (ViewPager2) view;
        FlexibleHolder holder = (FlexibleHolder) this.target;
        // Moves the pager one page forward with smooth scrolling, but only while the held pager's
        // flag allows it; the click is reported handled either way.
        int i = pager.getCurrentItem() + 1;
        ViewPager2 targetPager = (ViewPager2) holder.quaternary;
        if (targetPager.ࡥ) {
            targetPager.Ԫ(i, true);
        }
        return true;
    }

    @Override
    public void drawIndicators(Canvas canvas) {
        // The drawer must have been set by initIndicator beforehand; if it was not, the call
        // throws an uninitialized-property error naming mIDrawer.
        IndicatorRenderer renderer = (AbstractIndicatorDrawer) this.target;
        if (renderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
            throw null;
        }
        renderer.drawIndicators(canvas);
    }

    @Override
    public void onResult(Object obj) {
        Uri uri = (Uri) obj;
        PictureSelectorSystemFragment fragment = (PictureSelectorSystemFragment) this.target;
        // A null uri closes the fragment without selecting anything.
        if (uri == null) {
            fragment.onKeyBackFragmentFinish();
            return;
        }
        LocalMediaItem media = fragment.buildLocalMedia(uri.toString());
        media.title = jF.ށ() ? media.title : media.timestamp;
        // Only a zero result from confirmSelect sends the result on; any other value closes the
        // fragment.
        if (fragment.confirmSelect(media, false) == 0) {
            fragment.dispatchTransformResult();
        } else {
            fragment.onKeyBackFragmentFinish();
        }
    }

    @Override
    public boolean onMenuItemClick(z5 menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public MergeableMap getMergeableMap() {
        return (MergeableMap) this.target;
    }

    @Override
    public int getPositionForView(View view) {
        // Left edge of the view including its decorations and its left margin, which is the
        // outermost position the view occupies.
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsExt) view.getLayoutParams();
        return LayoutManagerWrapper.getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public void onCompleted() {
        com.luck.picture.lib.u52f listener = ((SessionHolder) this.target).listener;
        if (listener != null) {
            listener.Ϳ();
        }
    }


    @Override
    public void onSelectionResult(Object obj) {
        int[] values = (int[]) obj;
        ((PictureSelectorPreviewFragment) this.target).start(values);
    }

    @Override
    public void onItemIndexChanged(int i) {
    }

    @Override
    public Z6 getConfig() {
        return (CaptureConfigBuilder) this.target;
    }

    @Override
    public void touchCrashes() {
        ((Crashes) ((DispatchHolder) this.target).state).߾.getClass();
    }

    @Override
    public View getViewAt(int i) {
        return ((LayoutManagerWrapper) this.target).getViewAt(i);
    }

    /**
     * While the menu is showing, the window callback is told the panel closed; otherwise it is
     * told the panel opened, but only if it agrees to prepare panel 0.
     */
    @Override
    public void onMenuClosed(z5 menu) {
        WindowHolder holder = (WindowHolder) this.target;
        Window.Callback callback = holder.secondary;
        if (holder.primary.menu.isShowing()) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public int getCurrentPosition() {
        return ((LayoutManagerWrapper) this.target).getCurrentPosition();
    }

    @Override
    public u17a createAnimation() {
        // Reads the first keyframe, so an empty list throws IndexOutOfBoundsException; that
        // keyframe's check decides between the two animation types.
        ArrayList list = (ArrayList) this.target;
        if (((H) list.get(0)).ԩ()) {
            return new ucb9(1, list);
        }
        return new KeyframeListAnimation(list);
    }

    @Override
    public int getViewIndex(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsExt) view.getLayoutParams();
        // Right edge including decorations and the right margin, the counterpart of
        // getPositionForView.
        return LayoutManagerWrapper.getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public ConfigTag getConfigTag() {
        return new StillCaptureConfig(ConfigBundle.buildConfig((CaptureConfigBuilder) this.target));
    }

    @Override
    public void onProgress(int i, float f) {
    }

    @Override
    public List getItems() {
        return (ArrayList) this.target;
    }

    @Override
    public boolean isEnabled() {
        ArrayList list = (ArrayList) this.target;
        // True only when exactly one keyframe is held and that keyframe passes the same check
        // createAnimation makes.
        return list.size() == 1 && ((H) list.get(0)).ԩ();
    }

    /**
     * Builds a start version to (end version to migration) index. Example: migrations 1→2, 1→3 and
     * 2→3 give {1: {2: m12, 3: m13}, 2: {3: m23}}, and each inner TreeMap keeps end versions in
     * ascending order. A second migration with the same start and end pair replaces the first.
     */
    public void addMigrations(t6... migrationArr) {
        Intrinsics.checkNotNullParameter(migrationArr, "migrations");
        for (t6 migration : migrationArr) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            LinkedHashMap map = (LinkedHashMap) this.target;
            Integer integer = startVersion;
            Object obj = map.get(integer);
            if (obj == null) {
                obj = new TreeMap();
                map.put(integer, obj);
            }
            TreeMap map2 = (TreeMap) obj;
            if (map2.containsKey(endVersion)) {
                Objects.toString(map2.get(Integer.valueOf(endVersion)));
                migration.toString();
            }
            map2.put(endVersion, migration);
        }
    }

    /**
     * The capture option comes from imageCaptureMode when that is set. Otherwise lens facing 1
     * selects 4101 together with the default camera task, and any other lens value selects 256.
     */
    public RecurringTask createCameraConfig() {
        CaptureConfigBuilder builder = (CaptureConfigBuilder) this.target;
        ConfigKey modeOption = StillCaptureConfig.imageCaptureMode;
        builder.getClass();
        Object optionValue = null;
        try {
            optionValue = builder.get(modeOption);
        } catch (IllegalArgumentException ignored) {
        }
        Integer num = (Integer) optionValue;
        if (num != null) {
            builder.set(CaptureOptions.captureOption, num);
        } else {
            CaptureDefaults defaults = RecurringTask.DEFAULT_CONFIG;
            ConfigKey lensOption = StillCaptureConfig.lensFacing;
            Object lensValue = null;
            try {
                lensValue = builder.get(lensOption);
            } catch (IllegalArgumentException ignored) {
            }
            if (Objects.equals(lensValue, 1)) {
                builder.set(CaptureOptions.captureOption, 4101);
                builder.set(CaptureOptions.captureTask, CameraTask.DEFAULT_TASK);
            } else {
                builder.set(CaptureOptions.captureOption, 256);
            }
        }
        StillCaptureConfig config = new StillCaptureConfig(ConfigBundle.buildConfig(builder));
        SessionKeys.apply(config);
        RecurringTask capture = new RecurringTask(config);
        ConfigKey resolutionOption = SessionKeys.resolution;
        Object optionValue2 = null;
        try {
            optionValue2 = builder.get(resolutionOption);
        } catch (IllegalArgumentException ignored) {
        }
        Size size = (Size) optionValue2;
        // A set resolution becomes the aspect ratio as width over height; for example, 4000×3000
        // gives the Rational 4000/3000.
        if (size != null) {
            capture.aspectRatio = new Rational(size.getWidth(), size.getHeight());
        }
        ConfigKey executorOption = IoOptions.executor;
        // The value computed here is the fallback when no IO executor is configured.
        Object executor = Intrinsics.ރ();
        try {
            executor = builder.get(executorOption);
        } catch (IllegalArgumentException ignored) {
        }
        u205.ԯ((Executor) executor, "The IO executor can't be null");
        ConfigKey flashOption = StillCaptureConfig.flashMode;
        // Flash mode is checked only after the capture object has been built, so a bad mode throws
        // and the built capture is lost. Only 0, 1, 2 and 3 pass, a null value fails, and mode 3
        // also requires a screen flash to be set.
        if (builder.target.containsKey(flashOption)) {
            Integer flashMode = (Integer) builder.get(flashOption);
            if (flashMode == null || flashMode != 0 && flashMode != 1 && flashMode != 3 && flashMode != 2) {
                throw new IllegalArgumentException("The flash mode is not allowed to set: " + flashMode);
            } else if (flashMode == 3) {
                ConfigKey screenFlashOption = StillCaptureConfig.screenFlash;
                Object optionValue3 = null;
                try {
                    optionValue3 = builder.get(screenFlashOption);
                } catch (IllegalArgumentException ignored) {
                }
                if (optionValue3 == null) {
                    throw new IllegalArgumentException("The flash mode is not allowed to set to FLASH_MODE_SCREEN without setting ScreenFlash");
                }
            }
        }
        return capture;
    }

    /**
     * Returns null when this object is guarded or when reading fails; the failure goes to
     * CrashGuard instead of being thrown.
     */
    public String getPreferenceString(String key) {
        if (CrashGuard.isGuarded(this)) {
            return null;
        }
        try {
            return getPreferences().getString(key, null);
        } catch (Throwable th) {
            CrashGuard.handle(th, this);
            return null;
        }
    }

    /**
     * Preferences are loaded on first access through the lazy value that the default constructor
     * stores.
     */
    public SharedPreferences getPreferences() {
        if (CrashGuard.isGuarded(this)) {
            return null;
        }
        try {
            Object value = ((Lazy) this.target).getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
            return (SharedPreferences) value;
        } catch (Throwable th) {
            CrashGuard.handle(th, this);
            return null;
        }
    }

    // Walks the JPEG segments up to the start-of-scan marker, then returns the offset just past the end-of-image marker.
    public int findEndOfImage(byte[] bArr) {
        // The scan runs only when a device list is present and the device is a listed Samsung
        // model, is old, or the data is over 10,000,000 bytes; in every other case the whole array
        // length is returned.
        if (((DeviceList) this.target) != null && ("Samsung".equalsIgnoreCase(Build.BRAND) && DeviceList.models.contains(Build.MODEL.toUpperCase(Locale.US)) || DeviceList.isOld() || bArr.length > 10000000)) {
            int i = 2;
            // Each segment starts with byte 0xFF followed by a marker byte and a big-endian length
            // that counts the length bytes. Example: a segment at offset 2 with length 0x0010 = 16
            // puts the next marker at 2 + 16 + 2 = 20. Once the marker is start-of-scan, the bytes
            // are searched one at a time for the end-of-image pair.
            while (i + 4 <= bArr.length && bArr[i] == -1) {
                int i2 = i + 2;
                int i3 = ((bArr[i2] & 255) << 8) | (bArr[i + 3] & 255);
                if (bArr[i + 1] == -38) {
                    while (true) {
                        int i4 = i2 + 2;
                        if (i4 > bArr.length) {
                            return bArr.length;
                        }
                        if (bArr[i2] == -1 && bArr[i2 + 1] == -39) {
                            return i4;
                        }
                        i2++;
                    }
                }
                i += i3 + 2;
            }
            return bArr.length;
        }
        return bArr.length;
    }

    /**
     * Runs only when the launching intent carries a data uri. The campaign ids are stored first,
     * then a non-empty fbclid query value is saved as click_id. Each step sends its failures to
     * CrashGuard instead of throwing.
     */
    public void captureAppLinkData(Activity activity) {
        if (!CrashGuard.isGuarded(this)) {
            try {
                Intent intent = activity.getIntent();
                Uri data = intent.getData();
                if (data != null) {
                    Intent activityIntent = activity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(activityIntent, "activity.intent");
                    extractCampaignIds(data, activityIntent);
                    if (!CrashGuard.isGuarded(this)) {
                        try {
                            String queryParameter = data.getQueryParameter("fbclid");
                            if (queryParameter != null && queryParameter.length() != 0) {
                                getPreferences().edit().putString("click_id", queryParameter).apply();
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, this);
                        }
                    }
                }
            } catch (Throwable th2) {
                CrashGuard.handle(th2, this);
            }
        }
    }

    public void initIndicator(ue0f indicatorOptions) {
        Intrinsics.checkNotNull(indicatorOptions, "indicatorOptions");
        // Value 2 selects drawer variant 0, value 4 selects variant 1, and any other value falls
        // back to IndicatorConfig.
        int i = indicatorOptions.Ԩ;
        target = i != 2 ? i != 4 ? new IndicatorConfig(indicatorOptions) : new IndicatorShapeDrawer(indicatorOptions, 1) : new IndicatorShapeDrawer(indicatorOptions, 0);
    }

    /**
     * Sends the event as JSON under the app-quality session name with default priority; this
     * instance itself goes into the transformer.
     */
    public void logSession(wl event) {
        mu factory = (mu) ((vf) target).get();
        JsonValue encoding = new JsonValue("json");
        ContinuationHolder transformer = new ContinuationHolder(this, 14);
        ((Sender) factory).send("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(event, JobPriority.DEFAULT), new ScheduleCallback(28));
    }

    public void clearCache() {
        ((ModeHolder) this.target).pool.clear();
    }

    /**
     * Campaign ids are read first from the JSON in the uri's al_applink_data query parameter,
     * where malformed JSON or a missing key is ignored. They fall back to the al_applink_data
     * bundle in the intent's extras, and they are stored only when one of the two sources gives a
     * value.
     */
    public void extractCampaignIds(Uri uri, Intent intent) {
        if (!CrashGuard.isGuarded(this)) {
            try {
                String str = null;
                String str2 = null;
                if (!CrashGuard.isGuarded(this)) {
                    try {
                        String queryParameter = uri.getQueryParameter("al_applink_data");
                        if (queryParameter != null) {
                            try {
                                str2 = new JSONObject(queryParameter).getString("campaign_ids");
                            } catch (Exception unused) {
                            }
                        }
                    } catch (Throwable th) {
                        CrashGuard.handle(th, this);
                    }
                }
                if (str2 == null) {
                    if (!CrashGuard.isGuarded(this)) {
                        try {
                            BaseBundle bundleExtra = intent.getBundleExtra("al_applink_data");
                            if (bundleExtra != null) {
                                str = bundleExtra.getString("campaign_ids");
                            }
                        } catch (Throwable th2) {
                            CrashGuard.handle(th2, this);
                        }
                    }
                    str2 = str;
                }
                if (str2 != null) {
                    getPreferences().edit().putString("campaign_ids", str2).apply();
                }
            } catch (Throwable th3) {
                CrashGuard.handle(th3, this);
            }
        }
    }

    public void unbindSafely(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.target;
        // Untracked connections, and connections bindSafely never recorded, are unbound directly,
        // and unbind errors are ignored.
        if ((serviceConnection instanceof UntrackedConnection) || !map.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                return;
            }
        }
        // A tracked connection is unbound through the entry recorded for it and is removed from
        // the map in finally, so it leaves the map even when unbinding throws.
        try {
            try {
                context.unbindService((ServiceConnection) map.get(serviceConnection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
            }
        } finally {
            map.remove(serviceConnection);
        }
    }

    public boolean bindSafely(Context context, String action, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ConcurrentHashMap map = (ConcurrentHashMap) this.target;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Packages in the stopped state are not bound.
                if ((((Context) Injector.of(context).context).getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (!(serviceConnection instanceof UntrackedConnection)) {
            // putIfAbsent records the connection before binding. A failed or throwing bind removes
            // it again, so the map holds only connections that actually bound, which is what
            // unbindSafely depends on.
            ServiceConnection serviceConnection2 = (ServiceConnection) map.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, action, intent.getAction());
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService is used only on API 29 and later and only
                // when an executor was given.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bindService = context.bindService(intent, serviceConnection, i);
                } else {
                    bindService = context.bindService(intent, i, executor, serviceConnection);
                }
                if (!bindService) {
                    map.remove(serviceConnection, serviceConnection);
                    return false;
                }
                return true;
            } catch (Throwable th) {
                map.remove(serviceConnection, serviceConnection);
                throw th;
            }
        }
        // Untracked connections bind the same way but are never added to the map.
        if (executor == null) {
            executor = null;
        }
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return context.bindService(intent, serviceConnection, i);
        }
        return context.bindService(intent, i, executor, serviceConnection);
    }

}
