/*
 * A holder whose int kind picks which of several unrelated roles it plays, with two untyped slots,
 * primary and secondary, whose contents depend on the constructor used. The roles seen here
 * include a preference query and insert helper over a database, a camera-service wrapper, a
 * lock-guarded map of entries keyed by Iz, a pair of TreeMaps of children, a size-applying
 * callback, and action-mode forwarding. The interface callbacks Ϳ, Ԯ and toString switch on kind,
 * while the other methods cast the slots directly. A method therefore works only on a holder built
 * by the matching constructor; otherwise its casts throw ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import org.json.JSONException;

public class TaggedHolder implements u4ce,
        Tp,
        u1e3,
        W9,
        Ef,
        RC
{
    /**
     * Created once when the class loads; the default branch of the int constructor registers
     * secondSentinel through addListener, so every holder built there starts with it registered.
     */
    public static final Oa firstSentinel = new Oa();
    public static final Na secondSentinel = new Na();
    /**
     * Set by every constructor, either as a fixed value (0, 5, 8, 9, 10, 11) or taken from the
     * caller; it is read only by the switches in toString, Ϳ and Ԯ.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 0 pairs the database in primary with a u229 built from the same database in secondary;
     * insertEntity depends on that pairing when it casts secondary to u229.
     */
    public TaggedHolder(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new u229(workDatabase);
    }

    /**
     * The argument order is crossed: obj goes to secondary and obj2 to primary, the opposite of
     * the four-argument constructor below.
     */
    public TaggedHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Both slots stay null and the boolean is ignored, so a method that casts a slot fails unless
     * the public fields are assigned afterwards.
     */
    public TaggedHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Kind 10 keeps the database in primary and an identity-based set in secondary, so membership
     * uses reference equality rather than equals.
     */
    public TaggedHolder(Vi db) {
        this.kind = 10;
        this.primary = db;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.secondary = newSetFromMap;
    }

    /**
     * Kind 16 makes primary a bare lock object guarding the LinkedHashMap in secondary;
     * containsKey2, removeEntry, getOrCreateEntry and takeByWorkSpecId all synchronize on it. Kind
     * 19 supplies the two TreeMaps walked by applyToChildren. Any other kind builds a b7/am pair,
     * and both slots must be filled before addListener runs because it casts them.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                return;
            case 19:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                return;
            default:
                this.primary = new b7();
                this.secondary = new am();
                addListener(secondSentinel);
                return;
        }
    }

    public TaggedHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public TaggedHolder(String str) {
        this.kind = 9;
        // Tags are limited to 23 characters.
        if (!(str.length() <= 23)) {
            // Reached for tags of 24 or more characters; a 23-character tag passes, and secondary
            // starts out null.
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", str, 23));
        }
        this.primary = str;
        this.secondary = null;
    }

    /**
     * Kind 11 keeps the frame's own layout params object in primary, so setWidth and setHeight
     * mutate that same object and hand it back to the frame.
     */
    public TaggedHolder(FrameLayout frameLayout) {
        this.kind = 11;
        this.secondary = frameLayout;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        this.primary = marginLayoutParams;
        // Gravity is changed only when the params belong to a LinearLayout parent; params of any
        // other type are left as they are.
        if (marginLayoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) marginLayoutParams).gravity = 8388611;
        }
    }

    public TaggedHolder(Context context, u1dc params) {
        this.kind = 5;
        // Kind 5 keeps the platform camera service in primary; the u1dc in secondary supplies the
        // handler Ԩ and the callback map Ϳ used by the open and availability methods.
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = params;
    }

    public TaggedHolder(EditText editText) {
        this.kind = 8;
        this.primary = editText;
        // The watcher is both stored in secondary and attached to the field, so the holder keeps a
        // reference to the listener it installed.
        u4b6 watcher = new u4b6(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked lazy creation: the outer test avoids locking once the shared factory
        // exists, and the test repeated under the lock keeps two racing threads from each
        // publishing a factory. A failed class lookup is swallowed, leaving ԩ unset, but the
        // factory is still published.
        if (u40b.Ԩ == null) {
            synchronized (u40b.Ϳ) {
                if (u40b.Ԩ == null) {
                    u40b factory = new u40b();
                    try {
                        u40b.ԩ = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, u40b.class.getClassLoader());
                    } catch (Throwable th) {
                    }
                    u40b.Ԩ = factory;
                }
            }
        }
        editText.setEditableFactory(u40b.Ԩ);
    }

    private final void ignoreError(Throwable th) {
    }

    @Override
    public String toString() {
        // Only kind 18 formats its slots as a lower/upper bounds pair; every other kind falls back
        // to Object.toString.
        switch (this.kind) {
            case 18:
                return "Bounds{lower=" + ((ud86) this.primary) + " upper=" + ((ud86) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void Ϳ(Object r) {
        switch (this.kind) {
            // Kind 4 removes primary from the owner's ࡠ collection, then lets the state returned
            // by u4b9.ޅ decide whether the release step may run.
            case 4: {
                Void unused = (Void) r;
                ((u10de) this.secondary).ࡠ.remove((u5d8) this.primary);
                boolean z = true;
                // States 5, 7 and 8 continue, and state 6 continues only when ߾ is nonzero,
                // otherwise the method returns early; any other state sets z false, so nothing
                // more happens.
                switch (u4b9.ޅ(((u10de) this.secondary).mState)) {
                    case 5:
                        break;
                    case 6:
                        if (((u10de) this.secondary).߾ != 0) {
                            ((u10de) this.secondary).toString();
                            break;
                        } else {
                            return;
                        }
                    case 7:
                        ((u10de) this.secondary).toString();
                        break;
                    case 8:
                        break;
                    default:
                        z = false;
                        break;
                }
                if (z) {
                    // ޱ is handed to u456.Ϳ and cleared only once the collection is empty, so it
                    // is handed off at most once, after the last entry has gone.
                    if (((u10de) this.secondary).ࡠ.isEmpty()) {
                        u10de camera = (u10de) this.secondary;
                        if (camera.ޱ != null) {
                            camera.toString();
                            u456.Ϳ(((u10de) this.secondary).ޱ);
                            ((u10de) this.secondary).ޱ = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Object obj = this.primary;
                // The condition passed is that the result's Ϳ differs from 3, and the message text
                // names the case where it equals 3. The SurfaceTexture in primary is released
                // afterwards, and then the ՠ field reached through secondary is cleared.
                u205.ՠ("Unexpected result from SurfaceRequest. Surface was provided twice.", ((u840) r).Ϳ != 3);
                ((SurfaceTexture) obj).release();
                Ts ts = ((Ss) this.secondary).Ϳ;
                if (ts.ՠ != null) {
                    ts.ՠ = null;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void Ԩ(Df source, int i) throws IOException {
        // secondary is a one-element int array serving as a running write offset into the byte
        // array in primary. Example: with the offset at 0, reading 10 bytes fills indexes 0–9 and
        // moves the offset to 10, so the next call appends after them. If read throws, the offset
        // is not advanced, and finally still closes the source.
        int[] iArr = (int[]) this.secondary;
        try {
            source.read((byte[]) this.primary, iArr[0], i);
            iArr[0] = iArr[0] + i;
        } finally {
            source.close();
        }
    }

    /**
     * Requires a non-empty list in primary with no null elements; a null or empty list ends in the
     * final IllegalArgumentException. The Ϳ flag is true only when the first element's packageName
     * string is non-empty, for example "a" gives true and "" gives false. Ԫ is built from the list
     * itself, while Ԩ and ԩ start fresh.
     */
    public u92e buildParams() {
        ArrayList arrayList = (ArrayList) this.primary;
        boolean z = true;
        if (arrayList == null || arrayList.isEmpty()) {
            z = false;
        }
        if (z) {
            ArrayList arrayList2 = (ArrayList) this.primary;
            if (arrayList2 != null) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    if (((uf67) it.next()) == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                }
            }
            u92e params = new u92e();
            params.Ϳ = z && !((uf67) ((ArrayList) this.primary).get(0)).Ϳ.Ԩ.optString("packageName").isEmpty();
            ((Iv) this.secondary).getClass();
            boolean isEmpty = TextUtils.isEmpty(null);
            boolean isEmpty2 = TextUtils.isEmpty(null);
            if (isEmpty && isEmpty2) {
                z = false;
            }
            boolean isEmpty3 = TextUtils.isEmpty(null);
            if (!(!z || isEmpty3)) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            params.ԩ = new u27b(8);
            params.Ԩ = new ArrayList();
            ArrayList arrayList3 = (ArrayList) this.primary;
            YC ycVal = arrayList3 != null ? YC.ކ(arrayList3) : nD.ޡ;
            params.Ԫ = ycVal;
            return params;
        }
        throw new IllegalArgumentException("Details of the products must be provided.");
    }

    public boolean containsKey2(Iz requestKey) {
        boolean containsKey;
        // primary is the lock shared by all of the map methods, so this lookup cannot see the map
        // halfway through a takeByWorkSpecId sweep.
        synchronized (this.primary) {
            containsKey = ((LinkedHashMap) this.secondary).containsKey(requestKey);
        }
        return containsKey;
    }

    @Override
    public Qz ԫ(SB sb) {
        Qz target = (Qz) this.primary;
        target.ފ((String) this.secondary, sb);
        return target;
    }

    @Override
    public String Ԭ() throws JSONException {
        StringBuilder sb = new StringBuilder();
        Iterator it = ((ArrayList) ((v2) this.secondary).Ϳ).iterator();
        while (it.hasNext()) {
            ((u3c1) this.primary).getClass();
            sb.append(u3c1.Ԩ((u799) it.next()));
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Every failure along the way (no package manager, no service info, NameNotFoundException)
     * leaves bundle null and yields an empty result instead of an exception.
     */
    public ArrayList getComponentRegistrars() {
        ArrayList arrayList = new ArrayList();
        u241 retriever = (u241) this.secondary;
        Context context = (Context) this.primary;
        Class serviceClass = (Class) retriever.ޝ;
        BaseBundle bundle = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), 128);
                if (serviceInfo == null) {
                    Objects.toString(serviceClass);
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        List names;
        if (bundle == null) {
            names = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList2 = new ArrayList();
            names = arrayList2;
            for (String str : bundle.keySet()) {
                // A key is kept only if its value equals the registrar class name and it carries
                // the 31-character prefix, which substring(31) strips. Example: the prefix
                // followed by "a.b.Reg" yields "a.b.Reg". The result follows the bundle's key
                // iteration order.
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(str))
                        && str.startsWith("com.google.firebase.components:")) {
                    arrayList2.add(str.substring(31));
                }
            }
        }
        Iterator it = names.iterator();
        while (it.hasNext()) {
            arrayList.add(new u499(((String) it.next()), 0));
        }
        return arrayList;
    }

    @Override
    public void Ԯ(Throwable th) {
        switch (this.kind) {
            case 4:
                return;
            case 17: {
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
            }
            default: {
                KI ki = (KI) this.secondary;
                ki.ރ();
                ki.ޱ = false;
                WH wh = (WH) ki.ޞ;
                if (!wh.ޣ.ގ(null, KC.RETRY_FAILED_TRIGGER_REGISTRATION)) {
                    ki.ޣ();
                    ki.ԩ().ޣ.Ϳ(th, "registerTriggerAsync failed with throwable");
                    return;
                }
                ki.ޞ().add((IK) this.primary);
                // The delay sequence, in seconds, is 1, 2, 4 … 64. Tracing from ߾ = 64: the check
                // is false, the retry is scheduled at 64000 ms, and ߾ becomes 128. The next
                // failure sees 128 > 64, resets ߾ to 1 and logs without scheduling.
                if (ki.߾ > 64) {
                    ki.߾ = 1;
                    ki.ԩ().ޱ.ԩ("registerTriggerAsync failed. May try later. App ID, throwable", KG.މ(wh.ށ().ފ()), KG.މ(th.toString()));
                    return;
                }
                ki.ԩ().ޱ.Ԫ("registerTriggerAsync failed. App ID, delay in seconds, throwable", KG.މ(wh.ށ().ފ()), KG.މ(String.valueOf(ki.߾)), KG.މ(th.toString()));
                int i = ki.߾;
                // The dJ is created once, on the first retry, and reused by every later one.
                if (ki.߿ == null) {
                    ki.߿ = new dJ(ki, wh, 0);
                }
                // Retry after the current delay, then double it.
                ki.߿.Ԩ(i * 1000);
                ki.߾ <<= 1;
                return;
            }
        }
    }

    public CameraCharacteristics getCharacteristics(String cameraId) throws u37d {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // CameraAccessException is converted into u37d by wrapping e, so callers handle only
            // u37d.
            throw new u37d(e);
        }
    }

    public Set listIds() throws u37d {
        return Collections.EMPTY_SET;
    }

    public Long getLongPreference(String str) {
        Vi db = (Vi) this.primary;
        aj query = aj.Ϳ(1, "SELECT long_value FROM Preference where `key`=?");
        query.ԯ(1, str);
        // Reads only the first row; it returns null both when no row matches and when long_value
        // is SQL NULL. The finally block closes the cursor and calls the query's Ԩ even if reading
        // fails.
        db.assertNotSuspendingTransaction();
        Cursor cursor = u490.ֈ(db, query, false);
        try {
            Long value = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            cursor.close();
            query.Ԩ();
        }
    }

    @Override
    public void ֏(URL url, HashMap hashMap) {
        // The masking runs only when AD.Ԩ is at most 2, and it works on a copy, so the caller's
        // header map is never changed.
        if (AD.Ԩ <= 2) {
            Objects.toString(url);
            // Mask credentials in a copy of the headers before formatting them.
            HashMap hashMap2 = new HashMap(hashMap);
            String str = (String) hashMap2.get("apikey");
            if (str != null) {
                Class[] classes = u444.Ϳ;
                StringBuilder sb = new StringBuilder();
                // Each match of u444.Ԫ is replaced by "-***" plus its first group, while the text
                // between and after matches is kept. Example: with no match, i stays 0 and the
                // whole value is appended unchanged.
                int i = 0;
                Matcher matcher = u444.Ԫ.matcher(str);
                while (matcher.find()) {
                    sb.append(str.substring(i, matcher.start()));
                    sb.append("-***");
                    sb.append(matcher.group(1));
                    i = matcher.end();
                }
                if (i < str.length()) {
                    sb.append(str.substring(i));
                }
                hashMap2.put("apikey", sb.toString());
            }
            String str2 = (String) hashMap2.get("Tickets");
            if (str2 != null) {
                // Every match of u444.ԩ in the Tickets value becomes ":***".
                hashMap2.put("Tickets", u444.ԩ.matcher(str2).replaceAll(":***"));
            }
            hashMap2.toString();
        }
    }

    public void insertEntity(Cd preference) {
        Vi db = (Vi) this.primary;
        // setTransactionSuccessful is reached only if the insert returns normally; endTransaction
        // sits in finally, so a throwing insert ends the transaction without marking it
        // successful.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((u229) this.secondary).insert(preference);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void addListener(LazyKt j) {
        am am1 = (am) this.secondary;
        ((b7) this.primary).ԯ(j);
        if (j instanceof Oa) {
            am1.ՠ((Oa) j);
        } else if (j instanceof Ma) {
            am1.ֈ(((Ma) j).Ԯ);
        }
    }

    public void applySize(k5 k) {
        g2 target = (g2) this.primary;
        // Zero or negative sizes keep the target's previous values. Example: Ϳ = 0 and Ԩ = 480
        // keep ࡦ and set ࡧ to 480. The callback in secondary, when present, then receives the
        // resulting pair.
        int i = k.Ϳ;
        if (i > 0) {
            target.ࡦ = i;
        }
        int i2 = k.Ԩ;
        if (i2 > 0) {
            target.ࡧ = i2;
        }
        W9 res = (W9) this.secondary;
        if (res != null) {
            res.މ(new int[] {target.ࡦ, target.ࡧ});
        }
    }

    public void onDestroyActionMode2(u8b4 mode) {
        qr wrapper = (qr) this.primary;
        ((ActionMode.Callback) wrapper.Ϳ).onDestroyActionMode(wrapper.ԫ(mode));
        u3aa delegate = (u3aa) this.secondary;
        if (delegate.ࡪ != null) {
            delegate.߿.getDecorView().removeCallbacks(delegate.mShowActionModePopup);
        }
        if (delegate.ࡩ != null) {
            Bx bx = delegate.mFadeAnim;
            if (bx != null) {
                bx.Ԩ();
            }
            Bx bx2 = Iw.Ϳ(delegate.ࡩ);
            bx2.Ϳ(0.0f);
            delegate.mFadeAnim = bx2;
            bx2.Ԫ(new u406(this, 2));
        }
        delegate.ࡨ = null;
        ViewGroup viewGroup = delegate.mSubDecor;
        WeakHashMap weakHashMap = Iw.Ϳ;
        uw.ԩ(viewGroup);
        delegate.ޓ();
    }

    @Override
    public qN ރ(Object value) {
        Boolean flag = (Boolean) value;
        // Hands this holder and the boolean, wrapped in a ucb3, to secondary's ԫ.֏ and returns
        // whatever that call returns; a non-Boolean value throws ClassCastException.
        return ((u1fb) this.secondary).ԫ.֏(new ucb3(this, 0, flag));
    }

    public boolean prepareActionMenu(u8b4 mode, Menu menu) {
        ViewGroup viewGroup = ((u3aa) this.secondary).mSubDecor;
        WeakHashMap weakHashMap = Iw.Ϳ;
        uw.ԩ(viewGroup);
        qr wrapper = (qr) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.Ϳ;
        dq modeWrapper = wrapper.ԫ(mode);
        kn menus = (kn) wrapper.Ԫ;
        // Wrapped menus are cached in wrapper.Ԫ keyed by the original menu, so repeated prepare
        // calls reuse the same U5 rather than creating a new one each time.
        Menu menu3 = (Menu) menus.get(menu);
        if (menu3 == null) {
            menu3 = new U5((Context) wrapper.Ԩ, (z5) menu);
            menus.put(menu, menu3);
        }
        return callback.onPrepareActionMode(modeWrapper, menu3);
    }

    public void openCamera2(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws u37d {
        // A null executor or callback throws NullPointerException before any open is attempted;
        // the callback is wrapped in a u920 together with the executor and opened on params.Ԩ.
        Objects.requireNonNull(executor);
        Objects.requireNonNull(stateCallback);
        u920 callbackWrapper = new u920(executor, stateCallback);
        u1dc params = (u1dc) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(str, callbackWrapper, params.Ԩ);
        } catch (CameraAccessException e) {
            throw new u37d(e);
        }
    }

    public void registerAvailability(Uk uk, ue82 ue) {
        u812 callbackWrapper;
        u1dc holder = (u1dc) this.secondary;
        // One u812 is kept per ue key and reused on repeat registrations, with the map guarded by
        // its own lock; registration with the service happens outside that lock.
        synchronized (holder.Ϳ) {
            callbackWrapper = (u812) holder.Ϳ.get(ue);
            if (callbackWrapper == null) {
                callbackWrapper = new u812(uk, ue);
                holder.Ϳ.put(ue, callbackWrapper);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(callbackWrapper, holder.Ԩ);
    }

    public gp removeEntry(Iz requestKey) {
        gp entry;
        synchronized (this.primary) {
            // Returns null when the key is absent.
            entry = (gp) ((LinkedHashMap) this.secondary).remove(requestKey);
        }
        return entry;
    }

    // Removes and returns every entry whose key belongs to the given work spec id.
    public List takeByWorkSpecId(String str) {
        // Matching entries are first copied into a separate map and removed afterwards, because
        // removing from linkedHashMap while iterating its entrySet would throw
        // ConcurrentModificationException. The list keeps the original insertion order and is
        // empty when nothing matches; a null id throws through checkNotNullParameter.
        List list;
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        synchronized (this.primary) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();

            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                if (Intrinsics.areEqual(((Iz) entry.getKey()).Ϳ, str)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }

            Iterator it = linkedHashMap2.keySet().iterator();
            while (it.hasNext()) {
                ((LinkedHashMap) this.secondary).remove((Iz) it.next());
            }

            list = CollectionsKt.toList((Iterable) linkedHashMap2.values());
        }
        return list;
    }

    @Override
    public void މ(Object value) {
        // Casts to k5, so any other value type throws ClassCastException.
        applySize((k5) value);
    }

    public void setHeight(float f) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.primary;
        // Math.round maps 10.5 to 11 and 10.4 to 10; reassigning the same params object makes the
        // frame request a new layout.
        marginLayoutParams.height = Math.round(f);
        ((FrameLayout) this.secondary).setLayoutParams(marginLayoutParams);
    }

    public void setWidth(float f) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.primary;
        marginLayoutParams.width = Math.round(f);
        ((FrameLayout) this.secondary).setLayoutParams(marginLayoutParams);
    }

    public gp getOrCreateEntry(Iz requestKey) {
        gp entry;
        // Lookup and insertion share one locked block, so concurrent callers asking for the same
        // key receive the same gp.
        synchronized (this.primary) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
            Object obj = linkedHashMap.get(requestKey);
            if (obj == null) {
                obj = new gp(requestKey);
                linkedHashMap.put(requestKey, obj);
            }
            entry = (gp) obj;
        }
        return entry;
    }

    public void unregisterAvailability(CameraManager.AvailabilityCallback availabilityCallback) {
        u812 callbackWrapper;
        // Removing the wrapper from the map means a later registerAvailability builds a fresh one;
        // Ԫ is set under the wrapper's own lock before the service unregisters it.
        if (availabilityCallback != null) {
            u1dc params = (u1dc) this.secondary;
            synchronized (params.Ϳ) {
                callbackWrapper = (u812) params.Ϳ.remove(availabilityCallback);
            }
        } else {
            callbackWrapper = null;
        }
        if (callbackWrapper != null) {
            synchronized (callbackWrapper.ԩ) {
                callbackWrapper.Ԫ = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(callbackWrapper);
    }

    public void applyToChildren(Qz target, gk state) {
        // Children in primary run in ascending key order, each against a fresh clone of state.ޟ
        // taken beforehand. The same LK wrapper is passed to every child.
        TreeMap treeMap = (TreeMap) this.secondary;
        LK lk = new LK(state);

        TreeMap treeMap2 = (TreeMap) this.primary;
        for (Integer num : (Set<Integer>) treeMap2.keySet()) {
            nB snapshot = (nB) ((nB) state.ޟ).clone();
            SB result = ((UB) treeMap2.get(num)).Ϳ(target, Collections.singletonList(lk));
            int i = -1;
            if (result instanceof AB) {
                i = u1b6.ތ(((AB) result).ޝ);
            }
            // Restore the saved copy unless the child reported another outcome.
            if (i == 2 || i == -1) {
                state.ޟ = snapshot;
            }
        }

        // Children in secondary also run in ascending key order but with no snapshot, so any
        // change they make to state.ޟ stays.
        for (Integer num : (Set<Integer>) treeMap.keySet()) {
            SB result = ((UB) treeMap.get(num)).Ϳ(target, Collections.singletonList(lk));
            if (result instanceof AB) {
                u1b6.ތ(((AB) result).ޝ);
            }
        }
    }
}
