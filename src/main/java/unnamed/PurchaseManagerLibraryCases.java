/*
 * Gives the three shared fields billingClient, cachedValue and builderOrPlugins, plus the flag
 * loaded, a different meaning in each role. In each role the members read them with different
 * casts. As a renderer builder, plugins collected under the Context constructor are ordered by
 * build(), which then derives density-scaled sizes, registers node visitors and span factories per
 * plugin kind, and assembles a BuildResult. In getChangedStates, the fields act as per-slot
 * counts, last known states and a reusable result array, and loaded marks that a check is due. The
 * put methods pair a key and a value in a RecordMessageBase with a type code.
 */
package unnamed;

/*
 * Cases R8 merged into PurchaseManager from Markwon's (the renderer builder), Crashlytics' (the keys map), Room's (the observed-table tracker) and Firebase Analytics' (measurement flags) own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class PurchaseManagerLibraryCases {
    /**
     * The plugin list starts empty with room for three. build() needs at least one entry and reads
     * display density from the Context kept in billingClient.
     */
    public PurchaseManager(Context context) {
        this.cachedValue = TextView.BufferType.SPANNABLE;
        this.loaded = true;
        this.builderOrPlugins = new ArrayList<>(3);
        this.billingClient = context;
    }

    /**
     * The buffer holds 8 * 1024 when isSystem is true, else 1024. The reference starts unmarked
     * and cachedValue starts holding null.
     */
    public PurchaseManager(Bindings bindings, boolean isSystem) {
        this.builderOrPlugins = bindings;

        this.billingClient = new AtomicMarkableReference<>(new CircularBuffer(isSystem ?
                8 * 1024 : 1024), /* marked = */ false);
        cachedValue = new AtomicReference<>(null);

        this.loaded = isSystem;
    }

    /**
     * This constructor stores the URI with its query and fragment strings in the shared fields,
     * and normalized in loaded.
     */
    public PurchaseManager(Uri uri, String query, String fragment, boolean normalized, boolean forceAuthority) {
        this.billingClient = uri;
        this.cachedValue = query;
        this.builderOrPlugins = fragment;
        this.loaded = normalized;
    }

    public BuildResult build() {
        ArrayList plugins = (ArrayList) this.builderOrPlugins;
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // Orders the plugins, failing on a dependency cycle
        ArrayList sortedPlugins = new ArrayList<>(plugins.size());
        // A plugin already in sortedPlugins is skipped, so a duplicate appears only once.
        HashSet visiting = new HashSet<>(3);
        int pluginTotal = plugins.size();
        int position = 0;
        while (position < pluginTotal) {
            MarkdownRenderer plugin = (MarkdownRenderer) plugins.get(position);
            position++;
            if (!sortedPlugins.contains(plugin)) {
                if (visiting.contains(plugin)) {
                    throw new IllegalStateException("Cyclic dependency chain found: " + visiting);
                }
                visiting.add(plugin);
                plugin.getClass();
                visiting.remove(plugin);
                if (!sortedPlugins.contains(plugin)) {
                    // Every element was cast to MarkdownRenderer above, so this check passes and
                    // each new plugin goes to the front. For example, plugins [a, b, c] end as [c,
                    // b, a].
                    if (MarkdownRenderer.class.isAssignableFrom(plugin.getClass())) {
                        sortedPlugins.add(0, plugin);
                        continue;
                    }
                    sortedPlugins.add(plugin);
                }
            }
        }

        ComponentRegistry componentRegistry = new ComponentRegistry(7);
        // Each size is density times a base value, rounded to nearest by adding 0.5 before
        // truncating. At density 1.5 that gives minSize 12, largeSize 36, smallSize 6 and
        // lineWidth 2.
        float density = ((Context) this.billingClient).getResources().getDisplayMetrics().density;
        Metrics mv = new Metrics();
        mv.minSize = (int) ((8.0F * density) + 0.5F);
        mv.largeSize = (int) ((24.0F * density) + 0.5F);
        mv.smallSize = (int) ((4.0F * density) + 0.5F);
        mv.lineWidth = (int) ((1.0F * density) + 0.5F);
        mv.strokeWidth = (int) ((1.0F * density) + 0.5F);
        mv.padding = (int) ((4.0F * density) + 0.5F);
        Bindings bindings = new Bindings();
        ClassMapBuilder classMap = new ClassMapBuilder(1);
        ParamMap paramMap = new ParamMap(1);

        int sortedCount = sortedPlugins.size();
        int index = 0;
        while (index < sortedCount) {
            MarkdownRenderer owner = (MarkdownRenderer) sortedPlugins.get(index);
            index++;
            // A kind 1 plugin replaces rendererBuilder with a new factory built from its settings.
            // If several plugins have kind 1, the last one in sorted order wins.
            switch (owner.kind) {
                case 1: {
                    PluginRequestFactory settings = (PluginRequestFactory) owner.settings;
                    boolean enabled = settings.enabled;
                    ArrayList primaryItems = (ArrayList) settings.primaryItems;
                    ArrayList secondaryItems = (ArrayList) settings.secondaryItems;
                    componentRegistry.rendererBuilder = new PluginRequestFactory(enabled, primaryItems, secondaryItems);
                    break;
                }
                default:
                    break;
            }
            // A kind 0 plugin registers one visitor per core node class. Bullet and ordered lists
            // share visitor code 14.
            switch (owner.kind) {
                case 0:
                    classMap.register(TextNode.class, new TextVisitor(owner));
                    classMap.register(StrongEmphasisNode.class, new CoreNodeVisitor(6));
                    classMap.register(EmphasisNode.class, new CoreNodeVisitor(7));
                    classMap.register(BlockQuoteNode.class, new CoreNodeVisitor(8));
                    classMap.register(CodeNode.class, new CoreNodeVisitor(9));
                    classMap.register(FencedCodeBlockNode.class, new CoreNodeVisitor(10));
                    classMap.register(IndentedCodeBlockNode.class, new CoreNodeVisitor(11));
                    classMap.register(ImageNode.class, new CoreNodeVisitor(12));
                    classMap.register(BulletListNode.class, new CoreNodeVisitor(14));
                    classMap.register(OrderedListNode.class, new CoreNodeVisitor(14));
                    classMap.register(ListItemNode.class, new CoreNodeVisitor(13));
                    classMap.register(ThematicBreakNode.class, new CoreNodeVisitor(0));
                    classMap.register(HeadingNode.class, new CoreNodeVisitor(1));
                    classMap.register(SoftLineBreakNode.class, new CoreNodeVisitor(2));
                    classMap.register(HardLineBreakNode.class, new CoreNodeVisitor(3));
                    classMap.register(ParagraphNode.class, new CoreNodeVisitor(4));
                    classMap.register(LinkNode.class, new CoreNodeVisitor(5));
                    break;
                default:
                    break;
            }
            switch (owner.kind) {
                case 0: {
                    // Both code block kinds share one span factory
                    CoreSpanFactory codeBlockFactory = new CoreSpanFactory(1);
                    paramMap.put(StrongEmphasisNode.class, new CoreSpanFactory(7));
                    paramMap.put(EmphasisNode.class, new CoreSpanFactory(3));
                    paramMap.put(BlockQuoteNode.class, new CoreSpanFactory(0));
                    paramMap.put(CodeNode.class, new CoreSpanFactory(2));
                    paramMap.put(FencedCodeBlockNode.class, codeBlockFactory);
                    paramMap.put(IndentedCodeBlockNode.class, codeBlockFactory);
                    paramMap.put(ListItemNode.class, new CoreSpanFactory(6));
                    paramMap.put(HeadingNode.class, new CoreSpanFactory(4));
                    paramMap.put(LinkNode.class, new CoreSpanFactory(5));
                    paramMap.put(ThematicBreakNode.class, new CoreSpanFactory(8));
                    break;
                }
                default:
                    break;
            }
        }

        // Copying the fields into a new Metrics means bindings does not share the object that
        // build() filled.
        Metrics copy = new Metrics();

        copy.largeSize = mv.largeSize;
        copy.smallSize = mv.smallSize;
        copy.strokeWidth = mv.strokeWidth;
        copy.minSize = mv.minSize;
        copy.lineWidth = mv.lineWidth;
        copy.padding = mv.padding;
        // The map is a read-only view over paramMap.values, not a copy.
        Map map = Collections.unmodifiableMap(paramMap.values);

        SdkController sdk = new SdkController(map);
        bindings.metrics = copy;
        bindings.sdk = sdk;

        // A default is supplied only where the field is still unset.
        if ((StyleProvider) bindings.styles == null) {
            bindings.styles = new StyleProvider(8);
        }

        if ((TagUtil) bindings.tags == null) {
            bindings.tags = new TagUtil(12);
        }

        if ((MarkerProvider) bindings.markers == null) {
            bindings.markers = new MarkerProvider(11);
        }

        if ((LinkHandler) bindings.links == null) {
            bindings.links = new LinkHandler(11);
        }

        if ((ExtraProvider) bindings.extras == null) {
            bindings.extras = new ExtraProvider(11);
        }

        Graph di = new Graph(0);

        di.metrics = (Metrics) bindings.metrics;
        di.tags = (TagUtil) bindings.tags;
        di.markers = (MarkerProvider) bindings.markers;
        di.links = (LinkHandler) bindings.links;
        di.sdk = (SdkController) bindings.sdk;

        ProtoSchema protoSchema = new ProtoSchema(classMap, 11, di);
        TextView.BufferType bufferType = (TextView.BufferType) cachedValue;
        NodeVisitor visitor = new NodeVisitor();
        ArrayList nodeFactories = (ArrayList) componentRegistry.nodeFactories;
        Set types = (LinkedHashSet) componentRegistry.types;
        LinkedHashSet coreTypes = DefaultTypes.coreTypes;
        // The list holds the registry's node factories first, then one factory per type in the
        // set's insertion order.
        ArrayList total = new ArrayList<>();
        total.addAll(nodeFactories);

        for (Class nodeType : (Set<Class>) types) {
            total.add(DefaultTypes.typeFactories.get(nodeType));
        }

        visitor.renderers = total;
        RequestFactory factory = (PluginRequestFactory) componentRegistry.rendererBuilder;
        // When no kind 1 plugin set a renderer builder, a TagUtil with code 11 stands in.
        if (factory == null) {
            factory = new TagUtil(11);
        }

        visitor.factory = factory;

        visitor.plugins = (ArrayList) componentRegistry.treeTransforms;
        ArrayList visitors = (ArrayList) (visitor.visitors = (ArrayList) componentRegistry.visitors);

        Map emptyMap = Collections.EMPTY_MAP;

        factory.create(new CaptureResultHelper(visitors, emptyMap));
        List sorted = Collections.unmodifiableList(sortedPlugins);

        // loaded is handed to BuildResult unchanged. The Context constructor sets it to true.
        boolean hb = this.loaded;
        return new BuildResult(bufferType, visitor, protoSchema, sorted, hb);
    }

    /**
     * The method returns null when no check is pending. Otherwise, a count above zero marks a slot
     * as on, and each slot reports 1 if it turned on, 2 if it turned off, or 0 if it is unchanged.
     * For example, counts [3, 0, 5] with previous states [false, false, true] return [1, 0, 0].
     */
    public int[] getChangedStates() {
        try {
            int state;
            synchronized (this) {
                if (!this.loaded) {
                    return null;
                } else {
                    int index = 0;
                    long[] longs = (long[]) this.billingClient;
                    int length = longs.length;

                    for (int i = 0; i < length; i += 1) {
                        long curve = longs[i];

                        state = index + 1;
                        boolean newState;
                        if (curve > 0L) {
                            newState = true;
                        } else {
                            newState = false;
                        }

                        boolean[] previousStates = (boolean[]) this.cachedValue;
                        if (newState != previousStates[index]) {
                            ((int[]) this.builderOrPlugins)[index] = newState ? 1 : 2;
                        } else {
                            ((int[]) this.builderOrPlugins)[index] = 0;
                        }

                        // The stored state is updated so that the next check compares against this
                        // one.
                        previousStates[index] = newState;
                        index = state;
                    }

                    // Clearing the flag makes later calls return null until loaded is set again.
                    this.loaded = false;

                    int[] intArray = (int[])this.builderOrPlugins;
                    // The clone keeps callers from writing into the array reused by the next
                    // check.
                    return intArray.clone();
                }
            }
        } catch (Throwable undeclared$) {
            // A checked throwable passes through unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The type code is 1 for long, 2 for String and 0 for boolean, each stored with this instance
     * and the key.
     */
    public RecordMessageBase putLong(String key, long longValue) {
        Long value = longValue;
        Object sentinel = RecordMessageBase.SENTINEL;
        return new RecordMessageBase(this, key, value, 1);
    }

    public RecordMessageBase putString(String key, String settingsValue) {
        Object sentinel = RecordMessageBase.SENTINEL;
        return new RecordMessageBase(this, key, settingsValue, 2);
    }

    public RecordMessageBase putBoolean(String key, boolean boolValue) {
        Boolean value = boolValue;
        Object sentinel = RecordMessageBase.SENTINEL;
        return new RecordMessageBase(this, key, value, 0);
    }


    /**
     * Because of erasure the cast to T is unchecked, so any throwable is thrown without being
     * declared. The return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
