/*
 * Packs several roles onto six untyped fields whose meaning depends on the caller. As a gate, it
 * checks each dependency request against sets of declared keys before forwarding it to a backing
 * container. As a builder, it assembles a DeviceInfo. It also runs a chain of reflective builder
 * calls and picks tint lists by resource id. Static helpers build button color state lists, a
 * tiled rating-bar drawable and mutated color filters. Each role casts the fields to the types it
 * expects, so an instance set up for one role throws ClassCastException if used for another.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

public final class DrawableManager implements DependencyContainer {

  /**
   * Leaves all six fields null, so they must be assigned before any instance method runs. build()
   * would report every property except classSet as missing.
   */
  public DrawableManager() { }

  public static DrawableManager instance;
  public static final ValueType colorFilterCache = new ValueType(11);

  // Depending on the use these hold dependency sets, builder values,
  // reflection handles or tint resource lists.
  public Object classSet;
  public Object providerSet;
  public Object deferredSet;
  public Object setOfSet;
  public Object setProviderSet;
  public Object container;

  /**
   * Arguments map onto the six fields by position. In the gate role, the first five hold the key
   * sets for plain, Provider, Deferred, Set and Provider-of-Set requests, and the last holds the
   * container.
   */
  public DrawableManager(
    Object classSet,
    Object providerSet,
    Object deferredSet,
    Object setOfSet,
    Object setProviderSet,
    Object container
  ) {

    this.classSet = classSet;
    this.providerSet = providerSet;
    this.deferredSet = deferredSet;
    this.setOfSet = setOfSet;
    this.setProviderSet = setProviderSet;
    this.container = container;
  }

  /**
   * Linear scan that stops at the first match. An empty array gives false, and a null array throws
   * NullPointerException.
   */
  public static boolean arrayContains(
    @NonNull int[] resources,
    int value
  ) {
    boolean b = false;
    int length = resources.length;

    for(int index = 0; index < length; ++index) {
      if (resources[index] == value) {
        b = true;
        break;
      }
    }

    return b;
  }

  /**
   * Colors pair with states by index, and ColorStateList takes the first matching state set, so
   * the empty catch-all set must stay last. Disabled uses the disabled form of colorButtonNormal.
   * Pressed and focused both use colorControlHighlight composited over baseColor.
   */
  @NonNull
  public static ColorStateList createButtonColorStateList(@NonNull Context context, int baseColor) {
    int[] colors = new int[4];
    int highlightColor = ThemeHelper.getThemeAttrColor(context, R.attr.colorControlHighlight);
    colors[0] = ThemeHelper.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
    int[][] states = new int[4][];
    states[0] = ThemeHelper.DISABLED_STATE_SET;
    states[1] = ThemeHelper.PRESSED_STATE_SET;
    int pressedColor = ColorBlender.compositeColors(highlightColor, baseColor);
    states[2] = ThemeHelper.FOCUSED_STATE_SET;
    int focusedColor = ColorBlender.compositeColors(highlightColor, baseColor);
    states[3] = ThemeHelper.EMPTY_STATE_SET;
    colors[1] = pressedColor;
    colors[2] = focusedColor;
    colors[3] = baseColor;
    return new ColorStateList(states, colors);
  }

  @NonNull
  public static LayerDrawable createRatingBarDrawable(
    @NonNull ResourceManager resourceManager,
    @NonNull Context context,
    int dimenRes
  ) {
    int size = context.getResources().getDimensionPixelSize(dimenRes);
    Drawable star = resourceManager.getDrawable(context, R.drawable.abc_star_black_48dp);
    Drawable halfStar = resourceManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
    BitmapDrawable starBackground;
    BitmapDrawable starTiled;
    // A BitmapDrawable already at exactly size x size is reused. Anything else is rasterized into
    // a new ARGB_8888 bitmap of that size.
    if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == size
            && star.getIntrinsicHeight() == size) {
      starBackground = (BitmapDrawable) star;
      starTiled = new BitmapDrawable(starBackground.getBitmap());
    } else {
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      star.setBounds(0, 0, size, size);
      star.draw(canvas);
      starBackground = new BitmapDrawable(bitmap);
      starTiled = new BitmapDrawable(bitmap);
    }
    // Horizontal repeat lets the progress layer draw several stars across the bar's width. Only
    // the tiled copy gets this mode, so the background drawable keeps its default tiling.
    starTiled.setTileModeX(Shader.TileMode.REPEAT);
    BitmapDrawable halfStarBitmap;
    if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == size
            && halfStar.getIntrinsicHeight() == size) {
      halfStarBitmap = (BitmapDrawable) halfStar;
    } else {
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      halfStar.setBounds(0, 0, size, size);
      halfStar.draw(canvas);
      halfStarBitmap = new BitmapDrawable(bitmap);
    }
    // Array order sets drawing order: background first, then the half star as secondary progress,
    // then the full stars on top.
    LayerDrawable layers = new LayerDrawable(new Drawable[]{
      starBackground,
      halfStarBitmap,
      starTiled
    });
    // ProgressBar finds layers by these ids, so the ids, not the array positions, decide which
    // layer each progress value drives.
    layers.setId(0, android.R.id.background);
    layers.setId(1, android.R.id.secondaryProgress);
    layers.setId(2, android.R.id.progress);
    return layers;
  }

  /**
   * mutate() keeps the filter from reaching other drawables that share the same constant state. A
   * null mode falls back to ColorFilterHelper.DEFAULT_MODE.
   */
  public static void setPorterDuffColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
    drawable.mutate().setColorFilter(
      ColorFilterHelper.getPorterDuffColorFilter(color, mode == null ? ColorFilterHelper.DEFAULT_MODE : mode));
  }

  /**
   * Only types whose key is in classSet may be requested; any other type throws
   * NativeMinidumpException naming the type. For EventPublisher, the container's instance is
   * fetched, but a new RestrictedEventPublisher is returned in its place.
   */
  @Override
  @Nullable
  public Object get(@NonNull Class type) {
    Object dependency;
    if (!((Set<DependencyKey>) this.classSet).contains(DependencyKey.of(type))) {
      String message = "Attempting to request an undeclared dependency " + type + '.';
      throw new NativeMinidumpException(message);
    } else {
      dependency = ((DependencyContainer) this.container).get(type);
      Object instance;
      if (type.equals(EventPublisher.class)) {
        EventPublisher publisher = (EventPublisher) dependency;
        instance = new RestrictedEventPublisher();
      } else {
        instance = dependency;
      }

      return instance;
    }
  }

  /**
   * This is gated by setProviderSet, not setOfSet, so Set<T> access and Provider<Set<T>> access
   * are declared separately.
   */
  @Override
  public DependencyProvider setOfProvider(
    @NonNull DependencyKey key
  ) {
    if (((Set<DependencyKey>) this.setProviderSet).contains(key)) {
      Object container = this.container;
      return ((DependencyContainer) container).setOfProvider(key);
    } else {
      throw new NativeMinidumpException("Attempting to request an undeclared dependency Provider<Set<" + key + ">>.");
    }
  }

  @Override
  public Set setOf(
    @NonNull DependencyKey key
  ) {
    if (!((Set<DependencyKey>) this.setOfSet).contains(key)) {
      throw new NativeMinidumpException("Attempting to request an undeclared dependency Set<" + key + ">.");
    } else {
      Object container = this.container;
      return ((DependencyContainer) container).setOf(key);
    }
  }

  /**
   * Converts the class to a key so the check and the lookup go through the key-based overload.
   */
  @Override
  public DependencyProvider getProvider(
    @NonNull Class type
  ) {
    return this.getProvider(DependencyKey.of(type));
  }

  @Override
  public DeferredDependency getDeferred(
    @NonNull DependencyKey key
  ) {
    if (!((Set<DependencyKey>) this.deferredSet).contains(key)) {
      throw new NativeMinidumpException("Attempting to request an undeclared dependency Deferred<" + key + ">.");
    } else {
      Object container = this.container;
      return ((DependencyContainer) container).getDeferred(key);
    }
  }

  @Override
  public DependencyProvider getProvider(
    @NonNull DependencyKey key
  ) {
    if (!((Set<DependencyKey>) this.providerSet).contains(key)) {
      throw new NativeMinidumpException("Attempting to request an undeclared dependency Provider<" + key + ">.");
    } else {
      Object container = this.container;
      return ((DependencyContainer) container).getProvider(key);
    }
  }

  /**
   * Same gate as the Class overload, but without the EventPublisher substitution.
   */
  @Override
  @Nullable
  public Object get(
    @NonNull DependencyKey key
  ) {
    if (!((Set<DependencyKey>) this.classSet).contains(key)) {
      throw new NativeMinidumpException("Attempting to request an undeclared dependency " + key + '.');
    } else {
      Object container = this.container;
      return ((DependencyContainer) container).get(key);
    }
  }

  /**
   * Collects the name of each missing property into one message instead of failing on the first.
   * For example, null providerSet and container give "Missing required properties: batteryVelocity
   * diskUsed". classSet is not checked and may be passed on as null. Each field is cast to its
   * DeviceInfo type, so a value of the wrong type throws ClassCastException.
   */
  public DeviceInfo build() {
    String missing = "";
    if (this.providerSet == null) {
      missing = " batteryVelocity";
    }

    if (this.deferredSet == null) {
      missing = missing + " proximityOn";
    }

    if (this.setOfSet == null) {
      missing = StringHelper.concat(missing, " orientation");
    }

    if (this.setProviderSet == null) {
      missing = StringHelper.concat(missing, " ramUsed");
    }

    if (this.container == null) {
      missing = StringHelper.concat(missing, " diskUsed");
    }

    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    } else {
      return new DeviceInfo(
              (Double) this.classSet,
              (Integer) this.providerSet,
              (Boolean) this.deferredSet,
              (Integer) this.setOfSet,
              (Long) this.setProviderSet,
              (Long) this.container);
    }
  }

  public DeferredDependency getDeferred(
    @NonNull Class type
  ) {
    return getDeferred(DependencyKey.of(type));
  }

  // Builds an object through a chain of reflective builder calls.
  @Nullable
  public Object invokeMethod(
    @NonNull ClientRequest request,
    ArrayList arrayList
  ) {
    // Here the fields are reflection handles. classSet and providerSet are the params and builder
    // classes. deferredSet creates the builder with a null receiver, setOfSet applies
    // request.type, setProviderSet applies the list, and container finishes the build.
    Class builderClass = (Class) this.providerSet;
    // While CrashGuard reports this instance as crashing, no reflection runs and null is returned.
    boolean crashing = CrashGuard.isCrashing(this);
    try {
      if (!crashing) {
        Class paramsClass = (Class) this.classSet;
        Object builder = ReflectionHelper.invokeQuietly((Method) this.deferredSet, paramsClass, null);
        // Each step feeds the next, and a null result at any step ends the chain with null instead
        // of passing null on.
        if (builder != null) {
          Object withType = ReflectionHelper.invokeQuietly((Method) this.setOfSet, builderClass, builder, request.type);
          if (withType != null) {
            Object withList = ReflectionHelper.invokeQuietly((Method) this.setProviderSet, builderClass, withType, arrayList);
            if (withList != null) {
              return ReflectionHelper.invokeQuietly((Method) this.container, builderClass, withList);
            }
          }
        }
      }
      return null;
    } catch (Throwable e) {
      CrashGuard.handleThrowable(e, this);
      return null;
    }
  }

  @Nullable
  public ColorStateList getTintList(
    @NonNull Context context,
    int resId
  ) {
    // Checks run in order and the first match wins, so moving a branch can change which list an id
    // gets. An id that matches nothing yields null.
    ColorStateList colorStateList = null;
    if (resId == R.drawable.abc_edit_text_material) {
      colorStateList = AppPreferences.getColorStateList(context, R.color.abc_tint_edittext);
    } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
      colorStateList = AppPreferences.getColorStateList(context, R.color.abc_tint_switch_track);
    } else if (resId == R.drawable.abc_switch_thumb_material) {

      int[][] states = new int[3][];
      int[] colors = new int[3];
      ColorStateList thumbColors = ThemeHelper.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
      // A stateful theme thumb list supplies its own disabled color. A plain color falls back to
      // the disabled form of colorSwitchThumbNormal. Checked always uses colorControlActivated.
      if (thumbColors != null && thumbColors.isStateful()) {
        states[0] = ThemeHelper.DISABLED_STATE_SET;
        colors[0] = thumbColors.getColorForState(states[0], 0);
        states[1] = ThemeHelper.CHECKED_STATE_SET;
        colors[1] = ThemeHelper.getThemeAttrColor(context, R.attr.colorControlActivated);
        states[2] = ThemeHelper.EMPTY_STATE_SET;
        colors[2] = thumbColors.getDefaultColor();
      } else {
        states[0] = ThemeHelper.DISABLED_STATE_SET;
        colors[0] = ThemeHelper.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
        states[1] = ThemeHelper.CHECKED_STATE_SET;
        colors[1] = ThemeHelper.getThemeAttrColor(context, R.attr.colorControlActivated);
        states[2] = ThemeHelper.EMPTY_STATE_SET;
        colors[2] = ThemeHelper.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
      }

      colorStateList = new ColorStateList(states, colors);
    } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
      colorStateList = createButtonColorStateList(context, ThemeHelper.getThemeAttrColor(context, R.attr.colorButtonNormal));
    } else if (resId == R.drawable.abc_btn_borderless_material) {
      // With base color 0, the default state is transparent, and pressed and focused show the
      // highlight composited over nothing.
      colorStateList = createButtonColorStateList(context, 0);
    } else if (resId == R.drawable.abc_btn_colored_material) {
      colorStateList = createButtonColorStateList(context, ThemeHelper.getThemeAttrColor(context, R.attr.colorAccent));
    } else if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
      colorStateList = AppPreferences.getColorStateList(context, R.color.abc_tint_spinner);
    } else if (arrayContains((int[]) this.providerSet, resId)) {
      colorStateList = ThemeHelper.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
    } else if (arrayContains((int[]) this.setProviderSet, resId)) {
      colorStateList = AppPreferences.getColorStateList(context, R.color.abc_tint_default);
    } else if (arrayContains((int[]) this.container, resId)) {
      colorStateList = AppPreferences.getColorStateList(context, R.color.abc_tint_btn_checkable);
    } else if (resId == R.drawable.abc_seekbar_thumb_material) {
      colorStateList = AppPreferences.getColorStateList(context, R.color.abc_tint_seek_thumb);
    }

    return colorStateList;
  }
}
