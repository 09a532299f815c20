/*
 * Holds four untyped slots whose contents depend on the constructor that filled them. Each method
 * casts the slots to the types it needs, so a method only works on a holder whose slots were
 * filled to match. Uses include chaining submitted tasks on an executor, indexing emoji metadata
 * by code point, keeping a Bundle persisted as JSON in SharedPreferences, validating builder
 * properties, ordering a dependency graph, wrapping action-mode callbacks, and reading or writing
 * SystemIdInfo rows. The no-argument constructor leaves every slot null for callers to assign
 * through the public fields, and the two build methods then check those fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FlexibleHolder implements SlotContainer {
   /**
    * Slot roles vary by use: the task-chaining methods treat this slot as the Executor, the
    * SystemIdInfo methods as the database, and the persisted-bundle methods as the preference key.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   /**
    * Mode 10 fills the slots with map and sparse-array stores. Any other mode fills them with a
    * pool of capacity 10, the map that visitTopological reads edges from, a list and a set.
    */
   public FlexibleHolder(int mode) {
      if (mode != 10) {
         this.first = new ObjectPool(10);
         this.second = new CompactMap();
         this.third = new ArrayList();
         this.fourth = new HashSet();
      } else {
         this.first = new HashArrayMap();
         this.second = new SparseArray();
         this.third = new LongSparseStore();
         this.fourth = new HashArrayMap();
      }
   }

   /**
    * Mode 12 wraps the service in a serial executor and keeps a main-looper Handler. Any other
    * mode sets up what submit and submitChained use: a completed task as the chain's tail, a plain
    * lock object, and the service itself.
    */
   public FlexibleHolder(ExecutorService service, int mode) {
      if (mode != 12) {
         this.second = TaskFactory.completed((Object)null);
         this.third = new Object();
         this.fourth = new ThreadLocal();
         this.first = service;
         // The runnable receives this holder only after all four slots are set.
         service.execute(new IndexedRunnable(this, 11));
      } else {
         this.third = new Handler(Looper.getMainLooper());
         this.fourth = new ThreadExecutor(this, 2);
         SerialExecutor serialExecutor = new SerialExecutor(service, 0);
         this.first = serialExecutor;
         this.second = new ExecutorDispatcher(serialExecutor);
      }
   }

   /**
    * Indexes the metadata list: each entry's code point goes into the char array in the second
    * slot, and the entry is added under the EmojiNode root in the third slot.
    */
   public FlexibleHolder(Typeface typeface, MetadataList metadataList) {
      this.fourth = typeface;
      this.first = metadataList;
      this.third = new EmojiNode(1024);
      // A vector length is read by following a relative offset. With tablePosition 100 and field
      // offset 8, the position is 108; if the int stored at 108 is 20, the vector starts at 128
      // and its length is the int at 128. A field offset of 0 means the vector is absent, and the
      // length is 0.
      int listOffset = metadataList.fieldOffset(6);
      int arraySize;
      if (listOffset != 0) {
         int vectorPosition = listOffset + metadataList.tablePosition;
         int vectorStart = ((ByteBuffer)metadataList.byteBuffer).getInt(vectorPosition) + vectorPosition;
         arraySize = ((ByteBuffer)metadataList.byteBuffer).getInt(vectorStart);
      } else {
         arraySize = 0;
      }

      // Two chars are reserved per entry because Character.toChars needs a surrogate pair for code
      // points above U+FFFF.
      this.second = new char[arraySize * 2];
      int countOffset = metadataList.fieldOffset(6);
      int count;
      if (countOffset != 0) {
         int vectorPosition = countOffset + metadataList.tablePosition;
         int vectorStart = ((ByteBuffer)metadataList.byteBuffer).getInt(vectorPosition) + vectorPosition;
         count = ((ByteBuffer)metadataList.byteBuffer).getInt(vectorStart);
      } else {
         count = 0;
      }

      for (int index = 0; index < count; ++index) {
         EmojiMetadata metadata = new EmojiMetadata(this, index);
         MetadataItem idItem = metadata.getMetadataItem();
         int idOffset = idItem.fieldOffset(4);
         // Entry index 3 writes at offsets 6 and 7. A code point that fits in one char leaves the
         // second char at 0, and an absent id field writes code point 0.
         Character.toChars(idOffset != 0 ? ((ByteBuffer)idItem.byteBuffer).getInt(idOffset + idItem.tablePosition) : 0, (char[])this.second, index * 2);

         MetadataItem lengthItem = metadata.getMetadataItem();
         int lengthOffset = lengthItem.fieldOffset(16);
         int codepointsLength;
         if (lengthOffset != 0) {
            int vectorPosition = lengthOffset + lengthItem.tablePosition;
            int vectorStart = ((ByteBuffer)lengthItem.byteBuffer).getInt(vectorPosition) + vectorPosition;
            codepointsLength = ((ByteBuffer)lengthItem.byteBuffer).getInt(vectorStart);
         } else {
            codepointsLength = 0;
         }

         Preconditions.Ԭ(codepointsLength > 0, "invalid metadata codepoint length");
         EmojiNode rootNode = (EmojiNode)this.third;
         MetadataItem endItem = metadata.getMetadataItem();
         int endOffset = endItem.fieldOffset(16);
         int endLength;
         if (endOffset != 0) {
            int vectorPosition = endOffset + endItem.tablePosition;
            int vectorStart = ((ByteBuffer)endItem.byteBuffer).getInt(vectorPosition) + vectorPosition;
            endLength = ((ByteBuffer)endItem.byteBuffer).getInt(vectorStart);
         } else {
            endLength = 0;
         }

         // The entry is passed the range 0 to endLength − 1; for an entry of two code points, that
         // is 0 and 1.
         rootNode.put(metadata, 0, endLength - 1);
      }
   }

   /**
    * The fresh empty Bundle in the second slot is what loadPersistedBundle falls back to when
    * nothing valid is stored. The third slot stays null until the first load or save.
    */
   public FlexibleHolder(PreferencesStore store, String key) {
      this.fourth = store;
      CallbackGuard.checkNotEmpty(key);
      this.first = key;
      this.second = new Bundle();
   }

   public FlexibleHolder(LinkedValue value, LinkedValue otherValue, LinkedSpec spec, LinkedSpec otherSpec) {
      this.first = value;
      this.second = otherValue;
      this.third = spec;
      this.fourth = otherSpec;
   }

   public FlexibleHolder() {
   }

   /**
    * Names of every null required slot are collected before failing, so one exception reports all
    * gaps. With the variant and parameter value missing, the message reads "Missing required
    * properties: rolloutVariant parameterValue".
    */
   public RolloutAssignment buildRolloutAssignment() {
      String missing;
      if ((RolloutVariant)this.first == null) {
         missing = " rolloutVariant";
      } else {
         missing = "";
      }

      if ((String)this.second == null) {
         missing = missing.concat(" parameterKey");
      }

      if ((String)this.third == null) {
         missing = StringUtil.concat(missing, " parameterValue");
      }

      if ((Long)this.fourth == null) {
         missing = StringUtil.concat(missing, " templateVersion");
      }

      if (missing.isEmpty()) {
         return new RolloutAssignment((RolloutVariant)this.first, (String)this.second, (String)this.third, (Long)this.fourth);
      } else {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }

   /**
    * Only the first three slots are required; the fourth is passed through even when null.
    */
   public Listener buildVideoSpec() {
      String missing;
      if ((Size)this.first == null) {
         missing = " resolution";
      } else {
         missing = "";
      }

      if ((CameraTask)this.second == null) {
         missing = missing.concat(" dynamicRange");
      }

      if ((Range)this.third == null) {
         missing = StringUtil.concat(missing, " expectedFrameRateRange");
      }

      if (missing.isEmpty()) {
         return new Listener((Size)this.first, (CameraTask)this.second, (Range)this.third, (MergeableMap)this.fourth);
      } else {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }

   /**
    * The cast to an erased type parameter lets any Throwable, including a checked one, be thrown
    * without a throws clause. The RuntimeException return type lets callers write throw
    * sneakyThrow(...), so the compiler sees that path end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T)t;
   }

   /**
    * Depth-first post-order walk that appends each node after every node its edge list in the
    * second slot points to. With edges A→B and B→C, visiting A yields [C, B, A].
    */
   public final void visitTopological(Object node, ArrayList result, HashSet visiting) {
      // Nodes already in result are skipped, so a shared dependency is added once. A node found in
      // visiting is on the current path, which means a cycle such as A→B→A.
      if (!result.contains(node)) {
         if (!visiting.contains(node)) {
            visiting.add(node);
            ArrayList edges = (ArrayList)((CompactMap)this.second).get(node);
            if (edges != null) {
               int size = edges.size();

               for(int index = 0; index < size; ++index) {
                  this.visitTopological(edges.get(index), result, visiting);
               }
            }

            // Removing the node from visiting before adding it to result keeps visiting limited to
            // the current path.
            visiting.remove(node);
            result.add(node);
         } else {
            throw new RuntimeException("This graph contains cyclic dependencies");
         }
      }
   }

   /**
    * Matches wrappers by reference, so each action mode gets one wrapper reused across callbacks.
    * A missing wrapper is built with the Context in the second slot and added to the list.
    */
   public ActionModeWrapper getWrapper(CompatActionMode actionMode) {
      ArrayList wrappers = (ArrayList)this.third;
      int size = wrappers.size();

      for(int index = 0; index < size; ++index) {
         ActionModeWrapper wrapper = (ActionModeWrapper)wrappers.get(index);
         if (wrapper != null && wrapper.wrapped == actionMode) {
            return wrapper;
         }
      }

      ActionModeWrapper wrapper = new ActionModeWrapper((Context)this.second, actionMode);
      wrappers.add(wrapper);
      return wrapper;
   }

   /**
    * Returns the first row matching both the work spec id and the generation, or null when no row
    * matches.
    */
   public SystemIdRecord findSystemIdInfo(RequestKey id) {
      String workSpecId = id.workSpecId;
      int generation = id.generation;
      RoomDatabase database = (WorkDatabase_Impl)this.first;
      RoomSQLiteQuery query = RoomSQLiteQuery.Ϳ(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
      // A null id is bound as SQL NULL, and an = comparison never matches NULL, so such a lookup
      // finds no row.
      if (workSpecId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, workSpecId);
      }

      query.bindLong(2, (long)generation);
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false);

      SystemIdRecord record;
      try {
         int workSpecIdIndex = CursorUtil.Ԯ(cursor, "work_spec_id");
         int generationIndex = CursorUtil.Ԯ(cursor, "generation");
         int systemIdIndex = CursorUtil.Ԯ(cursor, "system_id");
         record = null;
         if (cursor.moveToFirst()) {
            String storedWorkSpecId;
            if (cursor.isNull(workSpecIdIndex)) {
               storedWorkSpecId = null;
            } else {
               storedWorkSpecId = cursor.getString(workSpecIdIndex);
            }

            int storedGeneration = cursor.getInt(generationIndex);
            int systemId = cursor.getInt(systemIdIndex);
            record = new SystemIdRecord(storedWorkSpecId, storedGeneration, systemId);
         }
      } finally {
         cursor.close();
         query.Ԩ();
      }

      return record;
   }

   /**
    * The insert commits only after setTransactionSuccessful. If the adapter throws, endTransaction
    * in finally ends the transaction without that mark, so the insert is rolled back.
    */
   public void insertSystemIdInfo(SystemIdRecord systemIdInfo) {
      RoomDatabase database = (WorkDatabase_Impl)this.first;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         ((InsertionAdapter)this.second).insert(systemIdInfo);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   /**
    * Offers the item to the channel without waiting. A closed channel rethrows its cause, or a
    * ChannelClosedException if it closed without one; a failed send raises IllegalStateException.
    */
   public void ensureCollecting(QueuedItem item) {
      Object result = ((ChannelSegmentData)this.third).trySend(item);
      if (result instanceof ClosedResult) {
         Throwable cause = ((ClosedResult)result).cause;
         throw sneakyThrow(cause == null ? new ChannelClosedException("Channel was closed normally") : cause);
      }

      if (result instanceof FailedResult) {
         throw new IllegalStateException("Check failed.");
      }

      // The counter rises on every accepted item, and only the call that reads 0 launches a
      // CollectBlock coroutine in the scope held in the first slot.
      if (((AtomicInteger)this.fourth).getAndIncrement() == 0) {
         AppContext2.launch((CoroutineScope)this.first, null, new CollectBlock(this, null), 3);
      }
   }

   /**
    * A fresh MenuItemWrapper is built per click, while the action-mode wrapper comes from the
    * cached list.
    */
   public boolean onActionItemClicked(CompatActionMode actionMode, MenuItem item) {
      return ((ActionMode.Callback)this.first).onActionItemClicked(this.getWrapper(actionMode), new MenuItemWrapper((Context)this.second, (CompatMenuItem)item));
   }

   public boolean onCreateActionMode(CompatActionMode actionMode, Menu menu) {
      ActionMode.Callback callback = (ActionMode.Callback)this.first;
      ActionModeWrapper wrapper = this.getWrapper(actionMode);
      // Menu wrappers are cached in the fourth slot, keyed by the original menu, so repeated calls
      // for the same menu give the callback the same wrapper.
      CompactMap menus = (CompactMap)this.fourth;
      Menu wrappedMenu = (Menu)menus.get(menu);
      if (wrappedMenu == null) {
         wrappedMenu = new MenuWrapper((Context)this.second, (CompatMenu)menu);
         menus.put(menu, wrappedMenu);
      }

      return callback.onCreateActionMode(wrapper, wrappedMenu);
   }

   /**
    * Each callable is chained onto the current tail task using the executor in the first slot. The
    * tail is then replaced by a continuation of this result, so the next submission is chained
    * after it.
    */
   public Deferred submit(Callable callable) {
      // Locking on the third slot stops two submissions from reading the same tail, which would
      // let one overwrite the other's new tail.
      synchronized(this.third) {
         Deferred result = ((Deferred)this.second).continueWith((Executor)this.first, new ValueHolder(callable, 9));
         this.second = result.continueWith((Executor)this.first, new ResultMapper(9));
         return result;
      }
   }

   /**
    * Same chaining as submit, but the callable is attached with continueWithDeferred instead of
    * continueWith.
    */
   public Deferred submitChained(Callable callable) {
      synchronized(this.third) {
         Deferred result = ((Deferred)this.second).continueWithDeferred((Executor)this.first, new ValueHolder(callable, 9));
         this.second = result.continueWith((Executor)this.first, new ResultMapper(9));
         return result;
      }
   }

   /**
    * Removes all four page actions from the pager, then adds back only those that can move. A
    * horizontal pager gets a forward and a backward action; a vertical one gets page down and page
    * up.
    */
   public void updateAccessibilityActions() {
      JpegDecoderHolder previousCommand = (JpegDecoderHolder)this.second;
      SdkController nextCommand = (SdkController)this.first;
      ViewPager2 pager = (ViewPager2)this.fourth;
      int previousAction = android.R.id.accessibilityActionPageLeft;
      ViewTags.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageLeft);
      ViewTags.notifyAccessibilityChanged(pager, 0);
      ViewTags.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageRight);
      ViewTags.notifyAccessibilityChanged(pager, 0);
      ViewTags.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageUp);
      ViewTags.notifyAccessibilityChanged(pager, 0);
      ViewTags.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageDown);
      ViewTags.notifyAccessibilityChanged(pager, 0);
      // With no adapter, an item count of 0, or the flag checked below unset, all four actions
      // stay removed.
      if (pager.getAdapter() != null) {
         int itemCount = pager.getAdapter().Ϳ();
         if (itemCount != 0) {
            if (pager.ࡥ) {
               if (pager.getOrientation() == 0) {
                  // When the value read here is 1, the horizontal directions swap: forward becomes
                  // page-left and backward becomes page-right.
                  boolean rtl = pager.ޣ.ޒ() == 1;
                  int nextAction;
                  if (rtl) {
                     nextAction = android.R.id.accessibilityActionPageLeft;
                  } else {
                     nextAction = android.R.id.accessibilityActionPageRight;
                  }

                  if (rtl) {
                     previousAction = android.R.id.accessibilityActionPageRight;
                  }

                  // Forward needs the compared field below itemCount − 1, and backward needs it
                  // above 0. With 5 items, a value of 4 gets only backward, and 0 gets only
                  // forward.
                  if (pager.ޠ < itemCount - 1) {
                     ViewTags.replaceAccessibilityAction(pager, new AccessibilityActionSpec(nextAction, (String)null), nextCommand);
                  }

                  if (pager.ޠ > 0) {
                     ViewTags.replaceAccessibilityAction(pager, new AccessibilityActionSpec(previousAction, (String)null), previousCommand);
                  }
               } else {
                  if (pager.ޠ < itemCount - 1) {
                     ViewTags.replaceAccessibilityAction(pager, new AccessibilityActionSpec(android.R.id.accessibilityActionPageDown, (String)null), nextCommand);
                  }

                  if (pager.ޠ > 0) {
                     ViewTags.replaceAccessibilityAction(pager, new AccessibilityActionSpec(android.R.id.accessibilityActionPageUp, (String)null), previousCommand);
                  }
               }
            }
         }
      }

   }

   /**
    * Returns the Bundle cached in the third slot, parsing it from the stored JSON on the first
    * call. Later calls skip storage until savePersistedBundle replaces the cache.
    */
   public Bundle loadPersistedBundle() {
      PreferencesStore store = (PreferencesStore)this.fourth;
      AnalyticsHost host = (AnalyticsHost)store.host;
      if ((Bundle)this.third == null) {
         String json = store.getPreferences().getString((String)this.first, (String)null);
         if (json != null) {
            try {
               Bundle bundle = new Bundle();
               JSONArray array = new JSONArray(json);

               for(int index = 0; index < array.length(); ++index) {
                  try {
                     JSONObject entry = array.getJSONObject(index);
                     String name = entry.getString("n");
                     String type = entry.getString("t");
                     int kind = -1;
                     // Case labels are the String hashCodes of the tags, and equals confirms each
                     // match. An unknown tag leaves kind at -1 and reaches the default branch.
                     switch(type.hashCode()) {
                     case 100:
                        if (type.equals("d")) {
                           kind = 1;
                        }
                        break;
                     case 108:
                        if (type.equals("l")) {
                           kind = 2;
                        }
                        break;
                     case 115:
                        if (type.equals("s")) {
                           kind = 0;
                        }
                        break;
                     case 3352:
                        if (type.equals("ia")) {
                           kind = 3;
                        }
                        break;
                     case 3445:
                        if (type.equals("la")) {
                           kind = 4;
                        }
                     }

                     JSONArray values;
                     int length;
                     switch(kind) {
                     case 0:
                        bundle.putString(name, entry.getString("v"));
                        break;
                     case 1:
                        bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                        break;
                     case 2:
                        bundle.putLong(name, Long.parseLong(entry.getString("v")));
                        break;
                     // Int and long arrays are restored only while BUNDLE_ARRAY_VALUES is enabled;
                     // otherwise such an entry is skipped without a log.
                     case 3:
                        FlagLoader.load();
                        if (host.config.isEnabled(null, FeatureFlags.BUNDLE_ARRAY_VALUES)) {
                           values = new JSONArray(entry.getString("v"));
                           length = values.length();
                           int[] ints = new int[length];

                           for(int position = 0; position < length; ++position) {
                              ints[position] = values.optInt(position);
                           }

                           bundle.putIntArray(name, ints);
                        }
                        break;
                     case 4:
                        FlagLoader.load();
                        if (host.config.isEnabled(null, FeatureFlags.BUNDLE_ARRAY_VALUES)) {
                           values = new JSONArray(entry.getString("v"));
                           length = values.length();
                           long[] longs = new long[length];

                           for(int position = 0; position < length; ++position) {
                              longs[position] = values.optLong(position);
                           }

                           bundle.putLongArray(name, longs);
                        }
                        break;
                     default:
                        store.getLog().error.logValue(type, "Unrecognized persisted bundle type. Type");
                     }
                  } catch (JSONException | NumberFormatException e) {
                     store.getLog().error.log("Error reading value from SharedPreferences. Value dropped");
                  }
               }

               this.third = bundle;
            } catch (JSONException e) {
               store.getLog().error.log("Error loading bundle from SharedPreferences. Values will be lost");
            }
         }

         // Missing or unreadable data leaves the empty Bundle from the second slot as the cache,
         // and later calls return that same instance.
         if ((Bundle)this.third == null) {
            this.third = (Bundle)this.second;
         }
      }

      return (Bundle)this.third;
   }

   /**
    * Writes the Bundle as a JSON array of objects holding name n, type t and value v, then makes
    * it the cached Bundle. A null argument is treated as empty.
    */
   public void savePersistedBundle(Bundle persistedBundle) {
      String key = (String)this.first;
      PreferencesStore store = (PreferencesStore)this.fourth;
      Bundle bundle = persistedBundle;
      if (persistedBundle == null) {
         bundle = new Bundle();
      }

      SharedPreferences.Editor editor = store.getPreferences().edit();
      // An empty Bundle removes the stored key instead of writing an empty array.
      if (bundle.size() == 0) {
         editor.remove(key);
      } else {
         JSONArray array = new JSONArray();

         for (String name : bundle.keySet()) {
            Object value = bundle.get(name);
            if (value != null) {
               try {
                  JSONObject entry = new JSONObject();
                  entry.put("n", name);
                  FlagLoader.load();
                  // With BUNDLE_ARRAY_VALUES enabled, int[] and long[] are also written, tagged ia
                  // and la. Otherwise only String, Long and Double are kept, tagged s, l and d.
                  if (((AnalyticsHost)store.host).config.isEnabled(null, FeatureFlags.BUNDLE_ARRAY_VALUES)) {
                     if (value instanceof String) {
                        entry.put("v", String.valueOf(value));
                        entry.put("t", "s");
                     } else if (value instanceof Long) {
                        entry.put("v", String.valueOf(value));
                        entry.put("t", "l");
                     } else if (value instanceof int[]) {
                        // Arrays.toString gives text such as [1, 2, 3], which is valid JSON array
                        // syntax that loadPersistedBundle parses back with JSONArray.
                        entry.put("v", Arrays.toString((int[])value));
                        entry.put("t", "ia");
                     } else if (value instanceof long[]) {
                        entry.put("v", Arrays.toString((long[])value));
                        entry.put("t", "la");
                     } else {
                        if (!(value instanceof Double)) {
                           store.getLog().error.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                           // Any other type, an Integer included, is logged and left out of the
                           // stored array.
                           continue;
                        }

                        entry.put("v", String.valueOf(value));
                        entry.put("t", "d");
                     }
                  } else {
                     entry.put("v", String.valueOf(value));
                     if (value instanceof String) {
                        entry.put("t", "s");
                     } else if (value instanceof Long) {
                        entry.put("t", "l");
                     } else {
                        if (!(value instanceof Double)) {
                           store.getLog().error.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                           // The value is already on the entry here, but continue skips array.put,
                           // so the entry is still dropped.
                           continue;
                        }

                        entry.put("t", "d");
                     }
                  }

                  array.put(entry);
               } catch (JSONException e) {
                  store.getLog().error.logValue(e, "Cannot serialize bundle value to SharedPreferences");
               }
            }
         }

         editor.putString(key, array.toString());
      }

      // apply writes asynchronously, while the cache is updated at once, so a following load
      // returns this Bundle without reading storage.
      editor.apply();
      this.third = bundle;
   }
}
