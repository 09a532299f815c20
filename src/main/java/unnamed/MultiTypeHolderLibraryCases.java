/*
 * Holds one of several kinds of behavior in a single object. The int type that a constructor sets
 * decides what the untyped fields primary and secondary contain, and each method casts those
 * fields back to the types its kind stored. Constructors fill the pair, and some also register an
 * observer, post an event or build one connection per name. The methods then act as a producer,
 * completion callback, billing reconnection listener, insets listener or event router. A method
 * works only on an instance built for its kind, since any other pairing makes its casts fail.
 */
package unnamed;

/*
 * Cases R8 merged into MultiTypeHolder from Firebase components', Play services', Play Billing's, CameraX's, Firebase Analytics', ViewPager's and other served libraries' own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class MultiTypeHolderLibraryCases {
    // constructors only library kinds use
    public MultiTypeHolder(Context context) {
        this.type = 0;
        this.primary = context;
        this.secondary = new ContentChangeObserver(null);
        // Kind 0 registers its observer with descendants included (the true argument), so changes
        // at any URI below the provider's content URI reach it too.
        context.getContentResolver().registerContentObserver(ProviderContract.CONTENT_URI, true, (ContentChangeObserver) secondary);
    }

    public MultiTypeHolder(Context context, Object obj, LinkedHashSet set) throws DataException {
        this.type = 4;
        LoadResult loadResult = new LoadResult(8);
        this.primary = new HashMap();
        this.secondary = loadResult;
        // Every ConnectionHolder shares this one ClientFactory and the one LoadResult kept in
        // secondary; the factory is the passed object when it is one, otherwise it is built from
        // the context.
        ClientFactory clientFactory = obj instanceof ClientFactory ? (ClientFactory) obj : ClientFactory.from(context, AppConfig.getInstance());
        Iterator it = set.iterator();
        // The set allows no duplicate names, so each name gets exactly one holder, added to the
        // map in the set's insertion order.
        while (it.hasNext()) {
            String str = (String) it.next();
            ((HashMap) this.primary).put(str, new ConnectionHolder(context, str, clientFactory, (LoadResult) this.secondary));
        }
    }

    public MultiTypeHolder(SettingsHolder settingsHolder) {
        this.type = 5;
        this.primary = settingsHolder;
        EventChannel eventChannel = new EventChannel();
        this.secondary = eventChannel;
        // The channel already carries this event before any caller can reach the holder.
        eventChannel.post(new DispatchEvent(5, null));
    }

    public MultiTypeHolder(ApiClientBuilder builder, ApiClientKey key) {
        this.type = 1;
        this.secondary = "ClientTelemetry.API";
        this.primary = builder;
    }

    /**
     * Kind 8 comes from either an Animation or an Animator, so exactly one of primary and
     * secondary is set and the other stays null; code reading this kind has to test which one is
     * present.
     */
    public MultiTypeHolder(Animation animation) {
        this.type = 8;
        this.primary = animation;
        this.secondary = null;
    }

    public MultiTypeHolder(Animator animator) {
        this.type = 8;
        this.primary = null;
        this.secondary = animator;
    }

    public MultiTypeHolder(ProviderHolder providerHolder) {
        this.type = 14;
        this.secondary = providerHolder;
    }

    public MultiTypeHolder(WeakRefHolder weakRefHolder) {
        this.type = 13;
        // The map is synchronized because more than one thread may use it.
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = weakRefHolder;
    }

    public MultiTypeHolder(ViewPager viewPager) {
        this.type = 17;
        this.secondary = viewPager;
        // One Rect is kept and reused on every insets pass instead of being allocated per call.
        this.primary = new Rect();
    }

    public MultiTypeHolder(int i) {
        this.type = i;
        // Kind 7 starts a latch at one so setResult can open it once. Kind 18 keeps two
        // synchronized weak-keyed maps, which lose an entry once its key is no longer referenced
        // elsewhere. Any other number leaves both fields null.
        switch (i) {
            case 7:
                this.primary = new CountDownLatch(1);
                return;
            case 18:
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            default:
                this.primary = null;
                this.secondary = null;
                return;
        }
    }


    // methods only library kinds use
    @Override // unnamed.Producer
    public Object get() {
        switch (this.type) {
            case 11:
                Context context = (Context) ((FlowHolder) this.primary).target;
                // Type 11 takes the target context from the holder and asks the controller for the
                // dispatcher pair on every call.
                DispatcherPair dispatcherPair = (DispatcherPair) ((SdkController) this.secondary).get();
                return new ChannelHolder(context, dispatcherPair);
            default:
                // Every other type asks the primary provider for its sanitizer at once, but passes
                // the secondary provider on unresolved.
                return new Pipeline(new CodeHolder(13), new TrackerHolder(13), ThreadMode.MAIN, (Sanitizer) ((Provider) this.primary).get(), (Provider) this.secondary);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.type) {
            case 14:
                // With a buffer, the first nine entries are printed between brackets, each
                // followed by a space, and then the buffer itself; with a null buffer the result
                // is "[ ] null".
                String str = "[ ";
                if (((TraceBuffer) this.primary) != null) {
                    for (int i = 0; i < 9; i++) {
                        StringBuilder sb = ExceptionFactory.builderOf(str);
                        sb.append(((TraceBuffer) this.primary).entries[i]);
                        sb.append(" ");
                        str = sb.toString();
                    }
                }
                return str + "] " + (TraceBuffer) this.primary;
            default:
                return super.toString();
        }
    }

    @Override // unnamed.CompletionCallback
    public void onComplete(Object obj) {
        // The completed value is dropped; the completer is always set with null.
        DiffType.check(null, ((Completer) this.primary).set(null));
    }

    public synchronized void setResult(Boolean bool) {
        while (true) {
            boolean await;
            try {
                // A zero timeout makes await return at once, true only when the latch is already
                // open. So the first call stores its value and opens the latch, and later calls
                // keep the first value. Being synchronized stops two callers from both seeing the
                // latch closed, and an interrupt only repeats the check.
                await = ((CountDownLatch) this.primary).await(0L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                continue;
            }
            if (!await) {
                this.secondary = bool;
                ((CountDownLatch) this.primary).countDown();
            }
            return;
        }
    }

    public void dispatchEvent(int i, Bundle bundle) {
        Locale locale = Locale.US;
        bundle.toString();
        // A bundle without a name is dropped. A missing params bundle becomes an empty one, so the
        // origin check and dispatch still run.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Params whose "_o" is "clx" go to primary, and all others go to secondary; a null
            // target drops the event.
            EventTarget eventTarget = "clx".equals(bundle2.getString("_o")) ? (ChildHolder) this.primary : (TypedHolder) this.secondary;
            if (eventTarget != null) {
                eventTarget.dispatch(bundle2, string);
            }
        }
    }

    public void postTypefaceResult(TypefaceResult typefaceResult) {
        Handler handler = (Handler) this.secondary;
        ObjectHolder objectHolder = (ObjectHolder) this.primary;
        int i = typefaceResult.status;
        // Status 0 posts the typeface; any other status posts an error task carrying that status,
        // and both go through the handler.
        if (i == 0) {
            Typeface typeface = typefaceResult.typeface;
            handler.post(new TypefaceTask(objectHolder, 4, typeface));
            return;
        }
        handler.post(new ErrorTask(objectHolder, i, 1));
    }

    @Override // unnamed.PropertyResolver
    public Object resolveUserProperty(String str) {
        Context context = (Context) this.primary;
        if (context != null) {
            // The static flag is only ever set to true, so after one success later calls skip both
            // the lock and the check.
            boolean unlocked = UserState.unlocked;
            boolean isUnlocked = true;
            if (!unlocked) {
                synchronized (UserState.class) {
                    if (!UserState.unlocked) {
                        // Up to two attempts, the user manager may throw while the service restarts
                        int attempt = 1;
                        while (true) {
                            if (attempt <= 2) {
                                if (UserState.userManager == null) {
                                    UserState.userManager = context.getSystemService(UserManager.class);
                                }
                                UserManager manager = UserState.userManager;
                                if (manager == null) {
                                    // Without a user manager the loop stops with isUnlocked still
                                    // true.
                                    break;
                                }
                                try {
                                    // The user counts as locked only while it is both locked and
                                    // running, so a stopped user counts as unlocked.
                                    if (!manager.isUserUnlocked()
                                            && manager.isUserRunning(android.os.Process.myUserHandle())) {
                                        isUnlocked = false;
                                    }
                                } catch (NullPointerException e) {
                                    // Dropping the cached manager makes the next attempt fetch it
                                    // afresh.
                                    UserState.userManager = null;
                                    attempt++;
                                    continue;
                                }
                            } else {
                                // After two failed attempts the user is treated as locked.
                                isUnlocked = false;
                            }
                            if (isUnlocked) {
                                UserState.userManager = null;
                            }
                            break;
                        }
                        if (isUnlocked) {
                            UserState.unlocked = isUnlocked;
                        }
                    }
                }
            }
            // While the user is locked, the lookup is skipped and null is returned.
            if (isUnlocked) {
                try {
                    FacebookEvents events = new FacebookEvents(21, false);
                    events.secondary = this;
                    events.primary = str;
                    Object result;
                    try {
                        result = events.fetch();
                    } catch (SecurityException unused) {
                        // The fetch is retried once under this process's own identity, which
                        // finally restores even if the retry throws.
                        long clearCallingIdentity = Binder.clearCallingIdentity();
                        try {
                            result = events.fetch();
                        } finally {
                            Binder.restoreCallingIdentity(clearCallingIdentity);
                        }
                    }
                    return (String) result;
                } catch (IllegalStateException | SecurityException | NullPointerException e) {
                    // Any of these failures yields null, just as a null context does.
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onItemSelected(SelectionResult selectionResult) {
    }

    @Override
    public void onReconnectionFinished(BillingResult billingResult) {
        Logger.d("BillingClient", "Reconnection finished with result: " + billingResult.responseCode);
        // The listener is told first, and anything it throws is swallowed so the client callback
        // below still runs.
        try {
            ((ReconnectListener) this.primary).onReconnected(billingResult);
        } catch (Throwable unused) {
            int i = Logger.level;
        }
        BillingClientHolder billingClientHolder = (BillingClientHolder) this.secondary;
        if (billingClientHolder.callback != null) {
            ResultTask resultTask = new ResultTask(this, 15, billingResult);
            // On the main thread the task runs at once; from any other thread it is posted to the
            // client's handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                resultTask.run();
            } else {
                billingClientHolder.handler.post(resultTask);
            }
        }
    }

    @Override // unnamed.CompletionCallback
    public void onFailure(Throwable th) {
        if (th instanceof CancelledException) {
            // A cancellation cancels the delegating future without interrupting it (false); any
            // other failure sets the completer with null, as onComplete does.
            DiffType.check(null, ((DelegatingFuture) this.secondary).cancel(false));
        } else {
            DiffType.check(null, ((Completer) this.primary).set(null));
        }
    }


    @Override
    public void onReconnectionFailed() {
        Logger.d("BillingClient", "Reconnection attempt failed.");
        // This follows the same order as onReconnectionFinished, but the listener gets the
        // disconnected state in place of a result.
        try {
            ((ReconnectListener) this.primary).onReconnected(ServiceState.DISCONNECTED);
        } catch (Throwable unused) {
            int i = Logger.level;
        }
        BillingClientHolder billingClientHolder = (BillingClientHolder) this.secondary;
        if (billingClientHolder.callback != null) {
            ActionRunnable actionRunnable = new ActionRunnable(this, 13);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                actionRunnable.run();
            } else {
                billingClientHolder.handler.post(actionRunnable);
            }
        }
    }

    public void notifyListeners(boolean z, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        // Each map is copied under its own lock, so listeners run outside the locks and may change
        // the maps in the meantime.
        synchronized (this.primary) {
            hashMap = new HashMap((Map) this.primary);
        }
        synchronized (this.secondary) {
            hashMap2 = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            // With z true every entry is told; otherwise only entries whose value is true are
            // told, each with a ChannelRequestException carrying the status.
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((CompleterHolder) entry2.getKey()).onComplete(new ChannelRequestException(status));
            }
        }
    }

    @Override // unnamed.InsetsListener
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets2) {
        ViewPager viewPager = (ViewPager) this.secondary;
        WindowInsets2 consume = ViewTags.consume(view, windowInsets2);
        // When the view consumes the insets, none reach the children.
        if (consume.impl.isConsumed()) {
            return consume;
        }
        Rect rect = (Rect) this.primary;
        // The Rect starts at the pager's insets, and each child can only lower a side. For
        // example, a top of 48 with children reporting 24 and 48 ends at 24.
        rect.left = consume.left();
        rect.top = consume.top();
        rect.right = consume.right();
        rect.bottom = consume.bottom();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            WindowInsets2 childInsets = ViewTags.childInsets(viewPager.getChildAt(i), consume);
            rect.left = Math.min(childInsets.left(), rect.left);
            rect.top = Math.min(childInsets.top(), rect.top);
            rect.right = Math.min(childInsets.right(), rect.right);
            rect.bottom = Math.min(childInsets.bottom(), rect.bottom);
        }
        // The returned insets carry the smallest value found for each side.
        return consume.replace(rect.left, rect.top, rect.right, rect.bottom);
    }

}
