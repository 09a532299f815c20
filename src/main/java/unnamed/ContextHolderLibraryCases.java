/*
 * ContextHolder keeps a single target object, and which type it holds depends on how the holder
 * was made: the int constructor, the view-group constructor, create, setProductList, or an
 * assignment made elsewhere. Each interface method casts target to the one type it expects and
 * forwards to it, so a holder only answers the methods that match its target, and any other method
 * fails with a ClassCastException. Shared singletons come from getInstance, whose mode 0 holds a
 * LinkedList that getLastItem reads.
 */
package unnamed;

/*
 * Cases R8 merged into ContextHolder from AppCompat's (menus, panels, toolbar), DrawerLayout's, Material's (collapsing toolbar, overlay), CameraX's, AppCenter's, Crashlytics', Facebook's, Play Billing's (product list), PictureSelector's and Firebase components' own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class ContextHolderLibraryCases {
    // ContextHolder's declaration, with the library kinds' interfaces:
/*
public final class ContextHolder implements WindowInsetsListener2, MenuPresenterCallback, FailureCallback, CompleterResolver, InsetsListener,
        EventBundleListener, CaptureRequestCallback, ValueObserver, ValueMapper, ViewCommand, MenuCallback, StateListener, ActionCallback,
        PermissionCallback, MenuItemClickListener, PurchasesResponseListener {
*/
    public ContextHolder(int mode) {
        // The mode picks the target: 7 a new capture config builder, 24 the preference store
        // looked up in the app registry, and any other value (0 from getInstance, for example) an
        // empty LinkedList.
        switch (mode) {
            case 7: {
                target = CaptureConfigBuilder.create();
                return;
            }

            case 24: {
                target = (PreferenceStore) AppRegistry.instance.get(PreferenceStore.class);
                return;
            }

            default: {
                target = new LinkedList();
                return;
            }
        }
    }

            case 16: {
                target = new AppEventRecorder(context, null);
                return;
            }

    public ContextHolder(ViewGroup viewGroup) {
        target = viewGroup.getOverlay();
    }

    /**
     * The holder is returned with its mode-7 builder already in place, and a kind-4 listener task
     * that knows both the holder and the map is registered on the map before the caller gets the
     * holder.
     */
    public static ContextHolder create(MergeableMap mergeableMap) {
        ContextHolder holder = new ContextHolder(7);
        mergeableMap.addListener(new ListenerTask(holder, 4, mergeableMap));
        return holder;
    }

    public static volatile ContextHolder instance;
    public static volatile ContextHolder secondaryInstance;

    /**
     * This is double-checked locking. The volatile field lets a thread that skips the lock see a
     * fully built holder, and the second null check inside the lock keeps two racing threads from
     * building two holders.
     */
    public static ContextHolder getInstance() {
        if (instance == null) {
            synchronized (ContextHolder.class) {
                if (instance == null) {
                    instance = new ContextHolder(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void setLevel(int level) {
        ((LevelTarget) target).setLevel(level);
    }

    @Override
    public void release() {
        ((LevelTarget) target).release();
    }

    public ByteBuffer getBuffer2() {
        return ((Image.Plane) target).getBuffer();
    }

    public int getRowStride2() {
        return ((Image.Plane) target).getRowStride();
    }

    public int getPixelStride2() {
        return ((Image.Plane) target).getPixelStride();
    }

    @Override
    public Object apply(Object input) {
        return ((FutureResult) target);
    }

    @Override
    public void accept(Object obj) {
    }

    /**
     * A sub-menu is mapped to its root menu before the search, because panels store root menus.
     * For a sub-menu, the panel is told it closed with the root menu and then closed with true.
     * For a root menu, the caller's allMenusAreClosing flag is passed through.
     */
    @Override
    public void updateMenuItemState(MenuModel menuItemImpl, boolean allMenusAreClosing) {
        PanelHost panelHost = (PanelHost) target;
        MenuModel rootMenu = menuItemImpl.getRootMenu();
        int i = 0;
        boolean isSubMenu = rootMenu != menuItemImpl;
        if (isSubMenu) {
            menuItemImpl = rootMenu;
        }
        PanelState[] panels = panelHost.panels;
        // A null panel array gives a count of 0, so the loop ends at once with panel null and
        // nothing is closed.
        int count = panels != null ? panels.length : 0;
        PanelState panel;
        while (true) {
            if (i >= count) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.menu == menuItemImpl) {
                break;
            }
            i++;
        }
        if (panel != null) {
            if (isSubMenu) {
                panelHost.callOnPanelClosed(panel.featureId, panel, rootMenu);
                panelHost.closePanel(panel, true);
                return;
            }
            panelHost.closePanel(panel, allMenusAreClosing);
        }
    }

    public SdkController getWrapper() {
        return new SdkController(HostContext.build((CaptureConfigBuilder) target));
    }

    @Override
    public void touchCrashes() {
        ((Crashes) ((DispatchHolder) target).state).߾.getClass();
    }

    /**
     * Registered menu providers are asked in order, and the first one that handles the item wins.
     * Only when none does is the toolbar's own click listener asked, which forwards to the window
     * callback with feature id 0. Without a presenter the click is not handled.
     */
    @Override
    public boolean onMenuItemClick(MenuModel menuT, MenuItem item) {
        ActionMenuView actionMenuView = (ActionMenuView) target;
        Resettable presenter = actionMenuView.mPresenter;
        if (presenter == null) {
            return false;
        }
        Toolbar toolbar = (Toolbar) ((ValueHolder) presenter).value;
        Iterator iterator = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.ޠ).iterator();
        boolean handled;
        while (true) {
            if (!iterator.hasNext()) {
                MenuItemClickListener listener = toolbar.mOnMenuItemClickListener;
                handled = listener != null
                        ? ((ToolbarDecor) ((ContextHolder) listener).target).windowCallback.onMenuItemSelected(0, item)
                        : false;
                break;
            }
            if (((MenuProviderEntry) iterator.next()).provider.handleMenuItem(item)) {
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public void onMenuClosed(MenuModel menuT) {
        ActionMenuView actionMenuView = (ActionMenuView) target;
        WindowInsetsListener2 menuCallback = actionMenuView.ࡩ;
        if (menuCallback != null) {
            menuCallback.onMenuClosed(menuT);
        }
    }

    /**
     * An empty list is rejected. Items of type "play_pass_subs" are left out of the type set, so a
     * list mixing "subs" and "play_pass_subs" gives a set of size 1 and passes, while "inapp" plus
     * "subs" gives size 2 and throws. Only a list that passes is copied into target.
     */
    public void setProductList(ArrayList list) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException(
                    "Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProductParams product = (ProductParams) it.next();
            if (!"play_pass_subs".equals(product.productType)) {
                productTypes.add(product.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException(
                    "All products should be of the same product type.");
        }
        target = ProductLists.copyOf(list);
    }

    public void retryIfNeeded() {
        CaptureUseCase capture = (CaptureUseCase) target;
        synchronized (capture.pendingFlashMode) {
            // getAndSet(null) consumes the pending mode inside the lock, so each requested mode is
            // applied at most once, and only when it differs from the current flash mode.
            Integer option = (Integer) capture.pendingFlashMode.getAndSet(null);
            if (option != null) {
                if (option != capture.getFlashMode()) {
                    capture.updateFlashMode();
                }
            }
        }
    }

    @Override
    public boolean onPrepareMenu(MenuModel menuItemImpl) {
        PanelHost panelHost = (PanelHost) target;
        MenuModel refreshDecorView = menuItemImpl.getRootMenu();
        // Only the root menu of a window that has an action bar goes on; for any other menu the
        // method still returns true.
        if (menuItemImpl != refreshDecorView || !panelHost.hasActionBar) {
            return true;
        }
        Window.Callback callback = panelHost.window.getCallback();
        // A missing callback or a destroyed host skips the notification, but the menu is still
        // allowed to open.
        if (callback == null || panelHost.destroyed) {
            return true;
        }
        callback.onMenuOpened(108, refreshDecorView);
        return true;
    }

    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsLogger) (AnalyticsProvider) target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void startCapture() {
        ((PictureCommonFragment) target).startCameraVideoCapture();
    }

    @Override
    public boolean closeDrawerIfOpen(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        if (!DrawerLayout.ՠ(view) || drawerLayout.Ԭ(view) == 2) {
            return false;
        }
        drawerLayout.Ԩ(view);
        return true;
    }

    @Override
    public void onError(Throwable th) {
        ResultItem job;
        HolderState holder = (HolderState) target;
        // Pending items are cancelled and the list is set to null while the lock is held, so no
        // other thread sees a half-cancelled list. After that the session is closed, the source is
        // told, and the holder is removed from the source's active set under the source's own
        // lock.
        synchronized (holder.lock) {
            List list = holder.pendingItems;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    job = (ResultItem) it.next();
                    job.cancel();
                }
                holder.pendingItems = null;
            }
        }
        holder.session.close();
        FileSource fileSource = holder.source;
        fileSource.onClosed(holder);
        synchronized (fileSource.lock) {
            ((LinkedHashSet) fileSource.activeHolders).remove(holder);
        }
    }

    @Override
    public void onResult(Object obj) {
        List list = (List) obj;
        PictureSelectorSystemFragment systemFragment = (PictureSelectorSystemFragment) target;
        // A null or empty result means nothing was picked, so the fragment leaves by the back path
        // instead of dispatching.
        if (list == null || list.size() == 0) {
            systemFragment.onKeyBackFragmentFinish();
            return;
        }
        // Every returned uri becomes a media item that is added to the selection, and the result
        // is dispatched once, only after all items are in.
        for (int index = 0; index < list.size(); index++) {
            ScheduleItem localMedia = systemFragment.buildLocalMedia(((Uri) list.get(index)).toString());
            localMedia.title = DrawableUtils.isSupported() ? localMedia.title : localMedia.subtitle;
            systemFragment.selectorConfig.ࡣ.add(localMedia);
        }
        systemFragment.dispatchTransformResult();
    }

    @Override
    public void onCompleted() {
        com.luck.picture.lib.u52f onResultCallbackListener = ((SelectorFragmentHost) target).resultListener;
        if (onResultCallbackListener != null) {
            onResultCallbackListener.Ϳ();
        }
    }

    @Override
    @Override
    public void onPermissionDenied() {
        ((PictureCommonFragment) target).handlePermissionDenied(BillingRouter.permissions);
    }

    @Override
    public Config unused() {
        throw null;
    }

    @Override
    public Object setFuture(FutureCompleter completer) {
        CameraProviderFuture callbackToFutureAdapterFuture = (CameraProviderFuture) target;
        // The check makes the completer settable only once; a second call fails the check before
        // it can overwrite the first completer. The returned string is only a label for the
        // future.
        DiffType.checkState("The result can only set once!", callbackToFutureAdapterFuture.completer == null);
        callbackToFutureAdapterFuture.completer = completer;
        return "FutureChain[" + callbackToFutureAdapterFuture + "]";
    }

    public SelectionSnapshot getLastItem() {
        LinkedList configs = (LinkedList) target;
        // An empty list yields a fresh snapshot instead of letting getLast throw
        // NoSuchElementException.
        return configs.size() > 0 ? (SelectionSnapshot) configs.getLast() : new SelectionSnapshot();
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
        WeakHashMap weakHashMap = ViewTagCache.tags;
        // Insets are kept only when the layout fits system windows and are null otherwise. A
        // relayout is requested only when this value changes, while the system window insets are
        // consumed in every case.
        WindowInsets2 windowInsets2 = collapsingToolbarLayout.getFitsSystemWindows() ? windowInsets : null;
        if (!Objects.equals(collapsingToolbarLayout.lastInsets, windowInsets2)) {
            collapsingToolbarLayout.lastInsets = windowInsets2;
            collapsingToolbarLayout.requestLayout();
        }
        return windowInsets.impl.consumeSystemWindowInsets();
    }
}
