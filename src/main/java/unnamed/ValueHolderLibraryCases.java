/*
 * Each holder pairs a numeric kind in type with an untyped value, and the constructor used decides
 * both. Kinds seen here include 29 for a consent-status map, 8 for a ContentInfo, 20 for preview
 * options, 27 for a name-to-Subscription map, 28 for tracker rules, 15 for a metadata Bundle and 6
 * for a camera session. Most instance methods cast value to the single type they expect, so
 * calling one on a holder of another kind fails with ClassCastException. fromString and toString
 * form a round trip for consent holders, and getInstance lazily creates one shared handler-backed
 * holder.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.ContentInfo;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;
import plant.master.db.ChatMessage;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.GardenPlantWithReminders;
import plant.master.db.reminder.GardenReminder;

/**
 * Cases R8 merged into ValueHolder from served libraries' own classes: CameraX (Preview config, sessions,
 * use-case attach state), camera2, WorkManager (constraint trackers), Facebook (access-token prefs), Google
 * measurement (consent), Firebase (sessions, crashlytics settings), ContentInfoCompat, RecyclerView
 * (AsyncListDiffer's diff callback, child removal), DiffUtil payloads, PhotoView zoom, Lottie, EmojiCompat,
 * Material SwipeDismissBehavior and PictureSelector's preview; those libraries' own classes run them. Kept here,
 * left out of the build. For these ValueHolder also implemented Closeable2, ContentPayload, ThrowingFunction,
 * Filterable, ResultCallback, Dispatchable2, Observable and Resettable. The per-kind item rules inside
 * areContentsEqual/areItemsEqual are the app's DiffType ones that R8 inlined into AsyncListDiffer's callback
 * (kind 0 ChatMessage id, time and content; 1 KeyedItem key; 2 GardenPlant id; 3 GardenReminder id; other
 * kinds GardenListItem headers by item and plants by plant id and reminder ids in order).
 */
final class ValueHolderLibraryCases {




   /**
    * The one shared holder that getInstance hands out; it is read and written only while LOCK is
    * held.
    */
   public static ValueHolder sInstance;
   /**
    * Makes the check-and-create in getInstance atomic, so two threads never each start a handler
    * thread.
    */
   public static final Object LOCK = new Object();
   /**
    * Kind 29 from existing statuses; they go into a new EnumMap, so later changes to the caller's
    * map do not reach this holder.
    */
   public ValueHolder(EnumMap statuses) {
      this.type = 29;
      EnumMap copy = new EnumMap(ConsentType.class);
      this.value = copy;
      copy.putAll(statuses);
   }

   /**
    * Kind 15: flag 128 is PackageManager.GET_META_DATA, which asks for the manifest metadata
    * bundle.
    */
   public ValueHolder(Context context) {
      try {
         this.type = 15;
         Intrinsics.checkNotNullParameter(context, "context");
         Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
         // A missing bundle becomes Bundle.EMPTY, so getSessionsEnabled can call containsKey
         // without a null check.
         this.value = metaData == null ? Bundle.EMPTY : metaData;
      } catch (Throwable thrown) {
         // The checked lookup failure is rethrown unchanged but undeclared; this throw never runs
         // because sneakyThrow always throws first.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Kind 0: the delegate becomes the cache that parseAnimation casts value to.
    */
   public ValueHolder(TypedHolder delegate, CacheToken token) {
      this.type = 0;
      this.value = delegate;
   }

   /**
    * Kind 14: a null database fails at once through the Kotlin parameter check, before anything is
    * stored.
    */
   public ValueHolder(WorkDatabase database) {
      this.type = 14;
      Intrinsics.checkNotNullParameter(database, "workDatabase");
      this.value = database;
   }

   /**
    * Kind 5: value is the settings JSON file inside the source's directory; the file itself is not
    * read here.
    */
   public ValueHolder(FileSource source) {
      this.type = 5;
      this.value = new File((File)source.file, "com.crashlytics.settings.json");
   }

   /**
    * Kinds 12, 20, 21 and 29 get their own values; any other kind falls to the default registry
    * entry. new ValueHolder(29) is the empty consent holder that fromString returns for bad input.
    */
   public ValueHolder(int type) {
      this.type = type;
      switch(type) {
      case 12:
         this.value = (RegistryEntry)QuirkRegistry.INSTANCE.get(RegistryEntry.class);
         return;
      case 20:
         // Starting from empty options means applyPreviewDefaults sets the mode, target class,
         // session id and capture type all at once.
         MutableOptions options = MutableOptions.create();
         this.value = options;
         applyPreviewDefaults(options);
         return;
      case 21:
         // Mode 0 is Context.MODE_PRIVATE, as the check message beneath says.
         SharedPreferences preferences = SdkContext.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
         Intrinsics.checkNotNullExpressionValue(preferences, "getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)");
         this.value = preferences;
         return;
      case 29:
         this.value = new EnumMap(ConsentType.class);
         return;
      default:
         this.value = (DefaultRegistryEntry)QuirkRegistry.INSTANCE.get(DefaultRegistryEntry.class);
      }
   }

   /**
    * Kind 27: a LinkedHashMap keeps subscriptions in insertion order, which the enabled-value
    * methods below preserve.
    */
   public ValueHolder(String name) {
      this.type = 27;
      this.value = new LinkedHashMap();
   }

   /**
    * Kind 6: from API 28 the device must be non-null, and requireNonNull enforces that; older
    * levels wrap the handler instead.
    */
   public ValueHolder(CameraDevice device, Handler handler) {
      this.type = 6;
      if (Build.VERSION.SDK_INT >= 28) {
         this.value = new CameraSessionApi28(Objects.requireNonNull(device), null);
      } else {
         this.value = new CameraSessionApi(device, new CameraHandler(handler));
      }
   }

   /**
    * Kind 28: seven rules over four trackers, and the fourth tracker backs five of them; filterAll
    * checks them in this list order.
    */
   public ValueHolder(Bounder trackers) {
      this.type = 28;
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      ConstraintTracker networkTracker;
      List rules = ListBuilders.listOf(new TrackerBasedFilter[]{new TrackerRule((ConstraintTracker)trackers.first, 0), new TrackerRule((BatteryTracker)trackers.second), new TrackerRule((ConstraintTracker)trackers.third, 4), new TrackerRule(networkTracker = (ConstraintTracker)trackers.fourth, 2), new TrackerRule(networkTracker, 3), new ChainRule(networkTracker), new AllOfRule(networkTracker)});
      this.value = rules;
   }

   public ValueHolder(ContentInfo info) {
      this.type = 8;
      // getClass forces a NullPointerException on a null info before it can be stored.
      info.getClass();
      this.value = info;
   }

   /**
    * Kind 20 on caller options: value is the same object, so the defaults below change the
    * caller's options in place.
    */
   public ValueHolder(MutableOptions options) {
      this.type = 20;
      this.value = options;
      applyPreviewDefaults(options);
   }

   // Validates the target class and fills in the preview defaults that are still missing
   private void applyPreviewDefaults(MutableOptions options) {
      // retrieveOption throws IllegalArgumentException for a missing key; each empty catch treats
      // that as absent. A missing target class passes, but any class other than PreviewUseCase is
      // rejected before anything is written.
      OptionKey targetClassKey = ConfigKeys.TARGET_CLASS;
      Object sessionId = null;
      Object targetClassValue = null;
      try {
         targetClassValue = options.retrieveOption(targetClassKey);
      } catch (IllegalArgumentException e) {
      }

      Class targetClass = (Class)targetClassValue;
      if (targetClass != null && !targetClass.equals(PreviewUseCase.class)) {
         throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
      }

      ((MutableOptions)this.value).insertOption(ConfigTag.MODE_TAG, ConfigMode.PREVIEW);
      MutableOptions current = (MutableOptions)this.value;
      current.insertOption(ConfigKeys.TARGET_CLASS, PreviewUseCase.class);
      OptionKey sessionIdKey = ConfigKeys.SESSION_ID;
      try {
         sessionId = current.retrieveOption(sessionIdKey);
      } catch (IllegalArgumentException e) {
      }

      // A caller-set session id is kept; otherwise one is made from PreviewUseCase's canonical
      // name, a dash and a random UUID.
      if (sessionId == null) {
         String generatedId = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
         ((MutableOptions)this.value).insertOption(ConfigKeys.SESSION_ID, generatedId);
      }

      OptionKey captureTypeKey = SessionKeys.CAPTURE_TYPE;
      // -1 marks the unset case, so a missing key and an explicit -1 both lead to capture type 2
      // being inserted.
      Object captureType = -1;
      try {
         captureType = options.retrieveOption(captureTypeKey);
      } catch (IllegalArgumentException e) {
      }

      if ((Integer)captureType == -1) {
         options.insertOption(SessionKeys.CAPTURE_TYPE, 2);
      }
   }

   /**
    * Returns quietly for an empty list; otherwise the exception is built from the iterator
    * positioned at the first element.
    */
   public static void ensureEmpty(List list) {
      Iterator iterator = list.iterator();
      if (iterator.hasNext()) {
         throw ExceptionFactory.create(iterator);
      }
   }

   /**
    * The first call starts a HandlerThread named "MLHandler" and wraps a handler on its looper in
    * a kind 1 holder; every later call returns that same holder.
    */
   public static ValueHolder getInstance() {
      ValueHolder instance;
      synchronized(LOCK) {
         if (sInstance == null) {
            HandlerThread thread = new HandlerThread("MLHandler", 9);
            thread.start();
            Looper looper = thread.getLooper();
            ValueHolder holder = new ValueHolder(1, false);
            holder.value = new LooperHandler(looper);
            sInstance = holder;
         }

         instance = sInstance;
      }

      return instance;
   }

   /**
    * Wraps the callable with a fresh completer and queues it on the shared background executor;
    * the caller gets no result from this method.
    */
   public static void submitTask(Callable callable) {
      CompleterHolder completer = new CompleterHolder();
      ResultTask task = new ResultTask(callable, 16, completer);
      BackgroundExecutor.INSTANCE.execute(task);
   }

   /**
    * Expected form: '1' followed by one status code per ConsentType in declaration order. For
    * three types that is "1" plus three code characters. An unknown code becomes UNSET. A string
    * that does not start with '1', or has fewer than one code per type after it, gives an empty holder.
    */
   public static ValueHolder fromString(String encoded) {
      EnumMap statuses = new EnumMap(ConsentType.class);
      // Codes past the last ConsentType are ignored. With three types, a length of 4 or more
      // passes this test and a length of 3 fails.
      if (encoded.length() > ConsentType.values().length && encoded.charAt(0) == '1') {
         int position = 1;
         ConsentType[] consentTypes = ConsentType.values();
         int typeCount = consentTypes.length;

         for(int typeIndex = 0; typeIndex < typeCount; ++typeIndex) {
            ConsentType consentType = consentTypes[typeIndex];
            // position starts at 1 to skip the leading '1', so type i reads character i + 1.
            char code = encoded.charAt(position++);
            ConsentStatus[] statusValues = ConsentStatus.values();
            int statusCount = statusValues.length;
            int statusIndex = 0;

            ConsentStatus status;
            // Linear search over ConsentStatus in declaration order; if two statuses shared a
            // code, the earlier one would win.
            while(true) {
               if (statusIndex >= statusCount) {
                  status = ConsentStatus.UNSET;
                  break;
               }

               status = statusValues[statusIndex];
               if (status.code == code) {
                  break;
               }

               ++statusIndex;
            }

            statuses.put(consentType, status);
         }

         return new ValueHolder(statuses);
      } else {
         return new ValueHolder(29);
      }
   }

   /**
    * For kind 29 this is the inverse of fromString: "1" followed by each type's code, with absent
    * entries written as UNSET's code. Kind 8 wraps the ContentInfo text, and every other kind uses
    * Object's form.
    */
   @Override
   public String toString() {
      int currentType = this.type;
      String text;
      if (currentType != 8) {
         if (currentType != 29) {
            return super.toString();
         }

         StringBuilder builder = new StringBuilder("1");
         ConsentType[] consentTypes = ConsentType.values();
         int typeCount = consentTypes.length;

         for(int index = 0; index < typeCount; ++index) {
            ConsentType consentType = consentTypes[index];
            ConsentStatus status = (ConsentStatus)((EnumMap)this.value).get(consentType);
            if (status == null) {
               status = ConsentStatus.UNSET;
            }

            builder.append(status.code);
         }

         return builder.toString();
      } else {
         text = "ContentInfoCompat{" + (ContentInfo)this.value + "}";
      }

      return text;
   }

   @Override
   public ClipData getClip2() {
      return ((ContentInfo)this.value).getClip();
   }

   @Override
   public int getSource2() {
      return ((ContentInfo)this.value).getFlags();
   }

   /**
    * Returns the held platform object itself, so callers see and share the same instance.
    */
   @Override
   public ContentInfo getContentInfo() {
      return (ContentInfo)this.value;
   }

   @Override
   public int getFlags2() {
      return ((ContentInfo)this.value).getSource();
   }

   /**
    * Runs the held Callable on the calling thread, and any exception it throws passes straight
    * through.
    */
   @Override
   public Object apply2(Deferred deferred) throws Exception {
      return ((Callable)this.value).call();
   }

   /**
    * A rule counts when it applies to the spec and its tracker's current state is accepted. The
    * result is true only when no rule matched, and any matches are first summarized by Awaiter.
    */
   public boolean filterAll(FilterHolder spec) {
      Iterable rules = (Iterable)((List)this.value);
      ArrayList matched = new ArrayList();

      for(Object rule : rules) {
         TrackerBasedFilter filter = (TrackerBasedFilter)rule;
         if (filter.matches(spec) && filter.accepts(filter.tracker.getState())) {
            matched.add(rule);
         }
      }

      if (!matched.isEmpty()) {
         TagUtil logger = TagUtil.getInstance();
         int limit = Constants.LIMIT;
         Awaiter.summarize(matched, null, null, null, RuleFormatter.INSTANCE, 31);
      }

      return matched.isEmpty();
   }

   /**
    * Both null counts as equal, but exactly one null throws AssertionError. Kind 0 compares id,
    * time and content; other kinds rely on equals.
    */
   public boolean areContentsEqual(int oldPosition, int newPosition) {
      DiffState state = (DiffState)this.value;
      Object oldItem = ((List)state.oldList).get(oldPosition);
      Object newItem = ((List)state.newList).get(newPosition);
      boolean equal;
      if (oldItem != null && newItem != null) {
         switch(((DiffType)((Diff)state.diff).holder.diffType).kind) {
         case 0:
            ChatMessage oldMessage = (ChatMessage)oldItem;
            ChatMessage newMessage = (ChatMessage)newItem;
            equal = oldMessage.getId() == newMessage.getId() && oldMessage.getTime() == newMessage.getTime() && Intrinsics.areEqual(oldMessage.getContent(), newMessage.getContent());
            break;
         case 1:
            equal = ((KeyedItem)oldItem).equals((KeyedItem)newItem);
            break;
         case 2:
            equal = ((GardenPlant)oldItem).equals((GardenPlant)newItem);
            break;
         case 3:
            equal = ((GardenReminder)oldItem).equals((GardenReminder)newItem);
            break;
         default:
            equal = ((GardenListItem)oldItem).equals((GardenListItem)newItem);
         }
      } else {
         if (oldItem != null || newItem != null) {
            throw new AssertionError();
         }

         equal = true;
      }

      return equal;
   }

   /**
    * A single null gives false here instead of throwing. Kind 1 compares keys, while kinds 2 and 3
    * compare ids only.
    */
   public boolean areItemsEqual(int oldPosition, int newPosition) {
      DiffState state = (DiffState)this.value;
      Object oldItem = ((List)state.oldList).get(oldPosition);
      Object newItem = ((List)state.newList).get(newPosition);
      if (oldItem != null && newItem != null) {
         switch(((DiffType)((Diff)state.diff).holder.diffType).kind) {
         case 0:
            ChatMessage oldMessage = (ChatMessage)oldItem;
            ChatMessage newMessage = (ChatMessage)newItem;
            if (oldMessage.getId() == newMessage.getId() && oldMessage.getTime() == newMessage.getTime() && Intrinsics.areEqual(oldMessage.getContent(), newMessage.getContent())) {
               break;
            }

            return false;
         case 1:
            return Intrinsics.areEqual(((KeyedItem)oldItem).key(), ((KeyedItem)newItem).key());
         case 2:
            if (((GardenPlant)oldItem).getId() != ((GardenPlant)newItem).getId()) {
               return false;
            }
            break;
         case 3:
            if (((GardenReminder)oldItem).getId() != ((GardenReminder)newItem).getId()) {
               return false;
            }
            break;
         default:
            GardenListItem oldEntry = (GardenListItem)oldItem;
            GardenListItem newEntry = (GardenListItem)newItem;
            // Headers match only when they hold the identical item, compared with ==; a header
            // against a plant row is never the same item.
            if (oldEntry instanceof GardenHeaderItem && newEntry instanceof GardenHeaderItem) {
               if (((GardenHeaderItem)oldEntry).item == ((GardenHeaderItem)newEntry).item) {
                  break;
               }

               return false;
            }

            // Plant rows need the same plant id and the same reminder ids in the same order, so
            // reminders [3, 5] against [5, 3] count as different items.
            if (oldEntry instanceof GardenPlantItem && newEntry instanceof GardenPlantItem) {
               GardenPlantWithReminders oldPlant = ((GardenPlantItem)oldEntry).plantWithReminders;
               long oldId = oldPlant.getGardenPlant().getId();
               GardenPlantWithReminders newPlant = ((GardenPlantItem)newEntry).plantWithReminders;
               if (oldId == newPlant.getGardenPlant().getId()) {
                  Iterable<GardenReminder> oldReminders = (Iterable)oldPlant.getReminders();
                  // sizeOrDefault only presizes the list; the ids are then copied one by one in
                  // iteration order.
                  ArrayList oldReminderIds = new ArrayList(CollectionSizes.sizeOrDefault(oldReminders));
                  for(GardenReminder reminder : oldReminders) {
                     oldReminderIds.add(Long.valueOf(reminder.getId()));
                  }

                  Iterable<GardenReminder> newReminders = (Iterable)newPlant.getReminders();
                  ArrayList newReminderIds = new ArrayList(CollectionSizes.sizeOrDefault(newReminders));
                  for(GardenReminder reminder : newReminders) {
                     newReminderIds.add(Long.valueOf(reminder.getId()));
                  }

                  if (oldReminderIds.equals(newReminderIds)) {
                     break;
                  }
               }
            }

            return false;
         }

         return true;
      } else {
         return oldItem == null && newItem == null;
      }
   }

   /**
    * value must be a Context, and null throws IllegalStateException before anything is wired. Each
    * factory is built before those that take it, and the one eventStoreProvider fills every store,
    * guard and metrics slot of the scheduler, uploader and initializer.
    */
   public RuntimeComponent buildComponent() {
      Context context = (Context)this.value;
      if (context == null) {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      } else {
         RuntimeComponent component = new RuntimeComponent();
         component.executorProvider = ScopedProviders.of(Intrinsics.INSTANCE);
         ValueFactory contextFactory = new ValueFactory(context, 15);
         component.contextFactory = contextFactory;
         CreationContextFactory creationFactory = new CreationContextFactory(contextFactory);
         component.registryProvider = ScopedProviders.of(new PairFactory(11, contextFactory, creationFactory, false));
         ValueFactory appContextFactory = component.contextFactory;
         component.schemaFactory = new ContextBoundFactory(appContextFactory, 1);
         InstanceProvider packageNameProvider = ScopedProviders.of(new ContextBoundFactory(appContextFactory, 0));
         ContextBoundFactory schemaFactory = component.schemaFactory;
         InstanceProvider eventStoreProvider = ScopedProviders.of(new PairFactory(15, schemaFactory, packageNameProvider, false));
         component.eventStoreProvider = eventStoreProvider;
         ConstantFactory configFactory = new ConstantFactory(12);
         ValueFactory schedulerContext = component.contextFactory;
         TripleFactory workSchedulerFactory = new TripleFactory(schedulerContext, eventStoreProvider, configFactory, 0);
         InstanceProvider executorProvider = component.executorProvider;
         InstanceProvider registryProvider = component.registryProvider;
         SchedulerFactory schedulerFactory = new SchedulerFactory(executorProvider, registryProvider, workSchedulerFactory, eventStoreProvider, eventStoreProvider);
         UploaderFactory uploaderFactory = new UploaderFactory();
         uploaderFactory.contextFactory = schedulerContext;
         uploaderFactory.registryProvider = registryProvider;
         uploaderFactory.eventStoreProvider = eventStoreProvider;
         uploaderFactory.schedulerFactory = workSchedulerFactory;
         uploaderFactory.executorProvider = executorProvider;
         uploaderFactory.guardProvider = eventStoreProvider;
         uploaderFactory.metricsProvider = eventStoreProvider;
         Bounder initializer = new Bounder(executorProvider, eventStoreProvider, workSchedulerFactory, eventStoreProvider);
         component.runtimeProvider = ScopedProviders.of(new TripleFactory(schedulerFactory, uploaderFactory, initializer, 7));
         return component;
      }
   }

   /**
    * The config is registered with SessionKeys before the use case is built from it; the settings
    * then start at PreviewUseCase's defaults.
    */
   public PreviewUseCase build() {
      ResultHolder config = new ResultHolder(HostContext.fromConfig((MutableOptions)this.value));
      SessionKeys.register(config);
      PreviewUseCase preview = new PreviewUseCase(config);
      preview.settings = PreviewUseCase.DEFAULT_SETTINGS;
      return preview;
   }

   /**
    * A null content type counts as JSON. ZIP is chosen when the type names a zip variant or the
    * URL path before '?' ends in ".lottie"; for example "anim.lottie?v=2" splits to "anim.lottie"
    * and is parsed as ZIP.
    */
   public AnimationResult parseAnimation(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
      TypedHolder cache = (TypedHolder)this.value;
      if (contentType == null) {
         contentType = "application/json";
      }

      FileType fileType;
      AnimationResult result;
      if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
         Log2.trace();
         fileType = FileType.JSON;
         // With a cache key the stream is written to a cache file first and parsed back from that
         // file; without one it is parsed straight from the stream with no cache key.
         if (cacheKey != null) {
            File cacheFile = cache.writeCacheFile(url, stream, fileType);
            result = AnimationParser.parseJson(new FileInputStream(cacheFile.getAbsolutePath()), url);
         } else {
            result = AnimationParser.parseJson(stream, (String)null);
         }
      } else {
         Log2.trace();
         fileType = FileType.ZIP;
         if (cacheKey != null) {
            File cacheFile = cache.writeCacheFile(url, stream, fileType);
            result = AnimationParser.parseZip(context, new ZipInputStream(new FileInputStream(cacheFile)), url);
         } else {
            result = AnimationParser.parseZip(context, new ZipInputStream(stream), (String)null);
         }
      }

      // Only a parse that produced a root layer promotes the temp file, by stripping ".temp" from
      // its path. A failed rename just logs a warning, and the result is still returned.
      if (cacheKey != null && result.rootLayer != null) {
         String fileName = TypedHolder.buildFileName(url, fileType, true);
         File tempFile = new File(cache.getNetworkCacheDir(), fileName);
         File finalFile = new File(tempFile.getAbsolutePath().replace(".temp", ""));
         boolean renamed = tempFile.renameTo(finalFile);
         finalFile.toString();
         Log2.trace();
         if (!renamed) {
            Log2.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
         }
      }

      return result;
   }

   /**
    * Returns false and leaves the view alone when the behavior refuses. Otherwise the view is
    * shifted one width and made fully transparent.
    */
   @Override
   public boolean swipeAway(View view) {
      SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.value;
      boolean dismissible = behavior.canSwipeDismissView(view);
      int rtl = 0;
      if (dismissible) {
         WeakHashMap tags = ViewTags.TAGS;
         // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
         if (view.getLayoutDirection() == 1) {
            rtl = 1;
         }

         int direction = behavior.swipeDirection;
         // Direction 0 in right-to-left or direction 1 in left-to-right moves the view left by its
         // width; every other case moves it right.
         view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
         view.setAlpha(0.0F);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Walks subscriptions in insertion order and hands each enabled target to the selection;
    * disabled entries are skipped.
    */
   public Selection collectEnabledValues() {
      Selection selection = new Selection();
      ArrayList enabledNames = new ArrayList();

      for(Map.Entry entry : (Set<Map.Entry>)((LinkedHashMap)this.value).entrySet()) {
         Subscription subscription = (Subscription)entry.getValue();
         if (subscription.enabled) {
            selection.callDelegate(subscription.target);
            enabledNames.add((String)entry.getKey());
         }
      }

      enabledNames.toString();
      return selection;
   }

   public Collection getEnabledTargets() {
      ArrayList targets = new ArrayList();

      for(Map.Entry entry : (Set<Map.Entry>)((LinkedHashMap)this.value).entrySet()) {
         if (((Subscription)entry.getValue()).enabled) {
            targets.add(((Subscription)entry.getValue()).target);
         }
      }

      // The targets go into a new list, so later changes to the map do not alter the returned
      // read-only collection.
      return Collections.unmodifiableCollection(targets);
   }

   /**
    * Same walk as getEnabledTargets, so the two collections line up index by index.
    */
   public Collection getEnabledConfigTags() {
      ArrayList tags = new ArrayList();

      for(Map.Entry entry : (Set<Map.Entry>)((LinkedHashMap)this.value).entrySet()) {
         if (((Subscription)entry.getValue()).enabled) {
            tags.add(((Subscription)entry.getValue()).configTag);
         }
      }

      return Collections.unmodifiableCollection(tags);
   }

   /**
    * Throws AssertionError if either item is null and otherwise returns with no payload.
    */
   public void checkChangePayload(int oldPosition, int newPosition) {
      DiffState state = (DiffState)this.value;
      Object oldItem = ((List)state.oldList).get(oldPosition);
      Object newItem = ((List)state.newList).get(newPosition);
      if (oldItem == null || newItem == null) {
         throw new AssertionError();
      }

      Object diffType = ((Diff)state.diff).holder.diffType;
   }

   /**
    * Three states: null when the key is absent, otherwise the stored boolean, so a missing key is
    * not read as false.
    */
   public Boolean getSessionsEnabled() {
      BaseBundle bundle = (Bundle)this.value;
      if (bundle.containsKey("firebase_sessions_enabled")) {
         return bundle.getBoolean("firebase_sessions_enabled");
      }

      return null;
   }

   /**
    * An unknown name is reported as not enabled instead of failing.
    */
   public boolean isEnabled(String name) {
      LinkedHashMap entries = (LinkedHashMap)this.value;
      if (!entries.containsKey(name)) {
         return false;
      }

      return ((Subscription)entries.get(name)).enabled;
   }

   /**
    * The change is skipped only when the scale is already at or above maxScale and the factor
    * would enlarge. With scale 3 and max 3, a factor of 1.1 is ignored and 0.9 is applied.
    */
   public void applyZoomPan(float scaleFactor, float focusX, float focusY, float dx, float dy) {
      ZoomAttacher attacher = (ZoomAttacher)this.value;
      if (!(attacher.getScale() < attacher.maxScale) && !(scaleFactor < 1.0F)) {
         return;
      }

      // Scale and translation are post-multiplied onto the supplementary matrix in this order, and
      // applyMatrix then pushes the result to the view.
      attacher.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
      attacher.suppMatrix.postTranslate(dx, dy);
      attacher.applyMatrix();
   }

   public void removeChildAt(int index) {
      RecyclerView recyclerView = (RecyclerView)this.value;
      View child = recyclerView.getChildAt(index);
      // An existing child at index is first passed to ރ and has its animation cleared;
      // removeViewAt runs whether or not a child was found.
      if (child != null) {
         recyclerView.ރ(child);
         child.clearAnimation();
      }

      recyclerView.removeViewAt(index);
   }

   /**
    * result must be an int array; it goes straight to the preview fragment's view parameters.
    */
   @Override
   public void onResult(Object result) {
      ((PictureSelectorPreviewFragment)this.value).changeViewParams((int[])result);
   }

   @Override
   public ReadableConfig getMutableConfig() {
      return (MutableOptions)this.value;
   }

   @Override
   public void onTypefaceRetrieved(Typeface typeface) {
      TypefaceHelper helper = (TypefaceHelper)this.value;
      // Only a typeface that setTypefaceInternal reports as changed triggers a recalculation.
      if (helper.setTypefaceInternal(typeface)) {
         helper.recalculate(false);
      }
   }

   /**
    * Names not already in the map are ignored, so nothing new is added here. The replacement keeps
    * the previous entry's enabled flag and listener, so only the target, config tag and capture
    * types change, and put keeps the key's original position.
    */
   public void updateEntry(String name, Target target, ConfigTag configTag, Listener listener, List captureTypes) {
      LinkedHashMap entries = (LinkedHashMap)this.value;
      if (!entries.containsKey(name)) {
         return;
      }

      Subscription updated = new Subscription(target, configTag, listener, captureTypes);
      Subscription previous = (Subscription)entries.get(name);
      updated.enabled = previous.enabled;
      updated.listener = previous.listener;
      entries.put(name, updated);
   }

   /**
    * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other code
    * stores UNSET and overwrites the earlier status.
    */
   public void setStatusFromCode(ConsentType consentType, int code) {
      ConsentStatus status;
      if (code != -30) {
         if (code != -20) {
            if (code != -10) {
               if (code != 0) {
                  if (code != 30) {
                     status = ConsentStatus.UNSET;
                  } else {
                     status = ConsentStatus.INITIALIZATION;
                  }
               } else {
                  status = ConsentStatus.API;
               }
            } else {
               status = ConsentStatus.MANIFEST;
            }
         } else {
            status = ConsentStatus.API;
         }
      } else {
         status = ConsentStatus.TCF;
      }

      ((EnumMap)this.value).put(consentType, status);
   }

   public void setStatus(ConsentType consentType, ConsentStatus status) {
      ((EnumMap)this.value).put(consentType, status);
   }

   /**
    * Each call builds a new ResultHolder from the current options.
    */
   @Override
   public ConfigTag getUseCaseConfig() {
      return new ResultHolder(HostContext.fromConfig((MutableOptions)this.value));
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so any Throwable passes through; callers write throw
      // sneakyThrow(t) to satisfy Java's return rules even though this line always throws.
      throw (T)thrown;
   }
}
