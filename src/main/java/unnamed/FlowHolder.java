/*
 * Adapts one target object to many callback interfaces, with the int kind picking which behaviour
 * and target type apply. Each constructor sets kind and target, and each callback casts target to
 * the type it needs and forwards to it, so a holder must only receive callbacks that match its
 * target. decodeImage routes a captured image through either extractJpegFromPlane or
 * convertYuvImage and closes the image planes afterwards. The RecyclerView helpers shift or flag
 * the positions of attached and cached view holders and then mark the view as changed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.microsoft.appcenter.analytics.Analytics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlowHolder implements MenuPresenterCallback, ResultListener, TaskListener, Closeable2, InsetsListener, ScanMarker, MenuCallback, StateListener, ActionCallback, SelectionListener, ItemTouchHandler, TypefaceCallback, WindowInsetsListener2 {
  /**
   * Used as the second factory when the reflective lookup in the default branch of the int
   * constructor throws.
   */
  public static final DefaultInfoFactory FALLBACK_INFO = new DefaultInfoFactory(1);
  /**
   * Fixed at construction; the constructors, toString, onMenuModeChange and onSubMenuOpened switch
   * on it.
   */
  public final int kind;
  /**
   * The object every callback casts and delegates to; it is null for kinds 13 and 24 of the int
   * constructor.
   */
  public Object target;

  /**
   * Wraps the view in a TextViewHelper and fixes kind at 11, ignoring the kind switches elsewhere.
   */
  public FlowHolder(TextView value) {
    this.kind = 11;
    this.target = new TextViewHelper(value);
  }

  /**
   * Stores both values as given, so the caller must pick a target whose type matches the callbacks
   * it will receive.
   */
  public FlowHolder(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 28 looks up a ConfigProvider through quirks.findItem; every other kind wraps quirks in a
   * JpegDecoderHolder, which extractJpegFromPlane later reads back from target.
   */
  public FlowHolder(DispatchHolder quirks, int kind) {
    this.kind = kind;
    switch (kind) {
      case 28:
        this.target = (ConfigProvider) quirks.findItem(ConfigProvider.class);
        return;
      default:
        this.target = new JpegDecoderHolder(quirks);
    }
  }

  /**
   * Kinds 6, 13, 17 and 24 have their own branches; every other kind builds a MessageFactoryChain.
   * Kind 24 returns without assigning, so target keeps its default null.
   */
  public FlowHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 6:
        this.target = CaptureConfigBuilder.createHostContext();
        HostContext mutableConfig = (HostContext) this.target;
        ConfigKey configKey = ConfigKeys.TARGET_CLASS_KEY;
        Class cls = null;
        // A missing key makes get throw IllegalArgumentException; swallowing it leaves cls null,
        // which counts as unset.
        try {
          cls = (Class) mutableConfig.get(configKey);
        } catch (IllegalArgumentException e2) {}
        // Only a conflicting class is rejected; an unset value or TargetClass itself passes, and
        // TargetClass is then written either way.
        if (cls != null && !cls.equals(TargetClass.class)) {
          throw new IllegalArgumentException("Invalid target class configuration for " + String.valueOf(this) + ": " + String.valueOf(cls));
        }
        // The same object is used as both a HostContext and a CaptureConfigBuilder, so
        // createHostContext must return something that is both.
        CaptureConfigBuilder mutableConfig2 = (CaptureConfigBuilder) this.target;
        mutableConfig2.set(ConfigKeys.TARGET_CLASS_KEY, TargetClass.class);
        ConfigKey configKey2 = ConfigKeys.INSTANCE_ID_KEY;
        Object instanceId = null;
        try {
          instanceId = mutableConfig2.get(configKey2);
        } catch (IllegalArgumentException e3) {}
        // An existing ID is kept; a new one is the canonical class name, a hyphen, then a random
        // UUID.
        if (instanceId == null) {
          String generatedId = TargetClass.class.getCanonicalName() + "-" + UUID.randomUUID();
          mutableConfig2.set(ConfigKeys.INSTANCE_ID_KEY, generatedId);
        }
        return;
      case 13:
        this.target = null;
        return;
      case 17:
        this.target = (PreferenceStore) AppRegistry.instance.findItem(PreferenceStore.class);
        return;
      case 24:
        return;
      default:
        MessageInfoFactory messageInfoFactory;
        try {
          // Any failure here, such as the class not being present, is caught and falls back to
          // FALLBACK_INFO.
          messageInfoFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
          messageInfoFactory = FALLBACK_INFO;
        }
        // DefaultInfoFactory.INSTANCE is placed first, ahead of the found or fallback factory.
        MessageInfoFactory[] factories = {DefaultInfoFactory.INSTANCE, messageInfoFactory};
        MessageFactoryChain messageFactoryChain = new MessageFactoryChain();
        messageFactoryChain.factories = factories;
        Charset defaultCharset = DefaultCharsets.DEFAULT_CHARSET;
        this.target = messageFactoryChain;
    }
  }

  @Override
  public final Object get() {
    return this.target;
  }

  @Override
  public final String toString() {
    // For kind 26 the target must be a String, and "abc" becomes "<abc>"; other kinds use
    // Object.toString.
    switch (this.kind) {
      case 26:
        StringBuilder sb = new StringBuilder("<");
        sb.append((String) this.target);
        sb.append('>');
        return sb.toString();
      default:
        return super.toString();
    }
  }

  @Override
  public final void onMenuModeChange(LifecycleRegistry menuBuilder, boolean allMenusClosing) {
    switch (this.kind) {
      case 1:
        if (menuBuilder instanceof SubMenuItem) {
          ((SubMenuItem) menuBuilder).parentMenu.getPresenter().setShown(false);
        }
        MenuPresenterCallback menuPresenterCallback = ((MenuPresenterDelegate) this.target).callback;
        if (menuPresenterCallback != null) {
          menuPresenterCallback.onMenuModeChange(menuBuilder, allMenusClosing);
        }
        return;
      default:
        ((PanelHost) this.target).dispatchMenuModeChange(menuBuilder);
    }
  }

  @Override
  public final void onCameraCaptureRequest() {
    ((PictureCommonFragment) this.target).startCameraImageCapture();
  }

  @Override
  public final void onSessionEvent(RequestTask state) {
    ((Analytics) this.target).getClass();
  }

  @Override
  public final void onPermissionDenied() {
    ((PictureCommonFragment) this.target).handlePermissionDenied(BillingRouter.DENIED);
  }

  @Override
  public final void onResultSelected(Object obj) {
    Uri uri = (Uri) obj;
    PictureSelectorSystemFragment pictureSelectorSystemFragment = (PictureSelectorSystemFragment) this.target;
    if (uri != null) {
      ScheduleItem localMedia = pictureSelectorSystemFragment.buildLocalMedia(uri.toString());
      localMedia.title = DrawableUtils.isRtl() ? localMedia.title : localMedia.subtitle;
      if (pictureSelectorSystemFragment.confirmSelect(localMedia, false) == 0) {
        pictureSelectorSystemFragment.dispatchTransformResult();
        return;
      }
    }
    pictureSelectorSystemFragment.onKeyBackFragmentFinish();
  }

  @Override
  public final boolean onMenuItemSelected(LifecycleRegistry menuBuilder, MenuItem menuItem) {
    // Always returns false, so the selection is never consumed here.
    return false;
  }

  @Override
  public final MergeableMap getHost() {
    // Pairs with the kind 6 constructor, whose target is a HostContext.
    return (HostContext) this.target;
  }

  @Override
  public final void onTaskComplete(StateChange signCount) {
    NavigationHost navHostController = (NavigationHost) this.target;
    if (signCount.status == 0) {
      navHostController.navigate(null, navHostController.getCurrentDestination());
      return;
    }
    NavigationCallback onDestinationChangedListener = navHostController.callback;
    if (onDestinationChangedListener != null) {
      onDestinationChangedListener.onNavigated(signCount);
    }
  }

  @Override
  public final void onCompleted() {
    com.luck.picture.lib.u52f pictureDialog = ((DialogHolder) this.target).dialog;
    if (pictureDialog != null) {
      pictureDialog.Ϳ();
    }
  }

  @Override
  public final void onFailure(RequestTask state, Exception exception) {
    ((Analytics) this.target).getClass();
  }

  @Override
  public final void onFinished(RequestTask state) {
    ((Analytics) this.target).getClass();
  }

  @Override
  public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
    WindowInsetsHolder insets = windowInsets.insets;
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
    if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsets)) {
      coordinatorLayout.mLastInsets = windowInsets;
      int topInset = windowInsets.getTopInset();
      boolean willDraw = false;
      boolean hasTopInset = topInset > 0;
      coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
      if (hasTopInset || coordinatorLayout.getBackground() != null) {
        willDraw = true;
      }
      // XOR with true negates willDraw, so drawing is disabled exactly when nothing needs to be
      // drawn.
      coordinatorLayout.setWillNotDraw(willDraw ^ true);
      if (!insets.isConsumed()) {
        int childCount = coordinatorLayout.getChildCount();
        int i = 0;
        while (true) {
          if (i >= childCount) {
            break;
          }
          View childAt = coordinatorLayout.getChildAt(i);
          WeakHashMap viewMap = ViewCompatState.VIEW_MAP;
          if (childAt.getFitsSystemWindows()) {
            LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
            if (layoutParams.behavior != null && insets.isConsumed()) {
              break;
            }
          }
          i++;
        }
      }
      coordinatorLayout.requestLayout();
    }
    return windowInsets;
  }

  @Override
  public final void onReceiveResult(int i, Object obj) {
    if (i == 6 || i == 7 || i == 8) {
      Throwable error = (Throwable) obj;
    }
    ((ProfileInstallReceiver) this.target).setResultCode(i);
  }

  @Override
  public final void onFontLoaded(Typeface typeface) {
    TypefaceHolder typefaceHolder = (TypefaceHolder) this.target;
    if (typefaceHolder.matches(typeface)) {
      typefaceHolder.setLoading(false);
    }
  }

  @Override
  public final boolean onSubMenuOpened(LifecycleRegistry menuBuilder) {
    switch (this.kind) {
      case 1:
        MenuPresenterDelegate menuPresenterDelegate = (MenuPresenterDelegate) this.target;
        if (menuBuilder != menuPresenterDelegate.currentMenu) {
          // Any menu here other than the current one must be a SubMenuItem, or the cast throws.
          SubMenuItem subMenuItem = (SubMenuItem) menuBuilder;
          subMenuItem.parentItem.getClass();
          menuPresenterDelegate.getClass();
          MenuPresenterCallback menuPresenterCallback = menuPresenterDelegate.callback;
          return menuPresenterCallback != null && menuPresenterCallback.onSubMenuOpened(menuBuilder);
        }
        return false;
      default:
        Window.Callback callback = ((PanelHost) this.target).window.getCallback();
        if (callback != null) {
          callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }
  }

  @Override
  public final void onMenuDismissed(LifecycleRegistry menuBuilder) {
    Toolbar toolbar = (Toolbar) this.target;
    MenuPresenterDelegate actionMenuPresenter = toolbar.mMenuView.mPresenter;
    if (actionMenuPresenter == null || !actionMenuPresenter.isMenuVisible()) {
      // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during the
      // callbacks do not disturb this loop.
      for (MenuItemListener menuItemListener : (CopyOnWriteArrayList<MenuItemListener>) toolbar.mMenuHostHelper.mMenuProviders) {
        menuItemListener.listener.onMenuDismissed(menuBuilder);
      }
    }
    SdkController toolbarWidgetWrapper = toolbar.mMenuBuilderCallback;
    if (toolbarWidgetWrapper != null) {
      toolbarWidgetWrapper.onMenuDismissed(menuBuilder);
    }
  }

  /**
   * Format 35 goes through YUV to JPEG encoding, formats 256 and 4101 copy the existing bytes, and
   * any other format throws. The planes are closed on both the success and the failure path, and
   * only after the result has been built, so their buffer is still readable while it is copied.
   */
  public final Object decodeImage(Object obj) throws Exception {
    JpegPacket jpegPacket = (JpegPacket) obj;
    ProcessedImage processedImage = jpegPacket.packet;
    int format = processedImage.format;
    Object planes = processedImage.planes;
    ProcessedImage result;
    try {
      if (format != 35) {
        if (format == 256 || format == 4101) {
          result = extractJpegFromPlane(jpegPacket, format);
        } else {
          throw new IllegalArgumentException("Unexpected format: " + format);
        }
      } else {
        result = convertYuvImage(jpegPacket);
      }
    } catch (Throwable error) {
      ((ImagePlanes) processedImage.planes).close();
      throw error;
    }
    ((ImagePlanes) planes).close();
    return result;
  }

  /**
   * positionStart and itemCount are passed to the layout unchanged.
   */
  public final void dispatchItemRangeChange(AdapterUpdateOp updateOp) {
    RecyclerView recyclerView = (RecyclerView) this.target;
    // Commands 1, 2, 4 and 8 map to inserted, removed, changed and moved. Other values are
    // ignored.
    int cmd = updateOp.cmd;
    if (cmd != 1) {
      if (cmd != 2) {
        if (cmd != 4) {
          if (cmd != 8) {
            return;
          }
          recyclerView.mLayout.onItemRangeMoved(updateOp.positionStart, updateOp.itemCount);
          return;
        }
        recyclerView.mLayout.onItemRangeChanged(updateOp.positionStart, updateOp.itemCount);
        return;
      }
      recyclerView.mLayout.onItemRangeRemoved(updateOp.positionStart, updateOp.itemCount);
      return;
    }
    recyclerView.mLayout.onItemRangeInserted(updateOp.positionStart, updateOp.itemCount);
  }

  /**
   * Attached children that are not removed and sit at the position are candidates. The first one
   * whose view is not hidden is taken at once, and a hidden match is held only while no visible
   * one turns up. A holder whose view is hidden is never returned; the result is then null.
   */
  public final ViewHolder findViewHolderForPosition(int position) {
    RecyclerView recyclerView = (RecyclerView) this.target;
    int childCount = recyclerView.mChildHelper.getChildCount();
    ViewHolder found = null;
    for (int i2 = 0; i2 < childCount; i2++) {
      ViewHolder childViewHolderInt = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getChildAt(i2));
      if (childViewHolderInt != null && !childViewHolderInt.isRemoved() && childViewHolderInt.position == position) {
        ChildHolder childHolder = recyclerView.mChildHelper;
        View view = childViewHolderInt.itemView;
        if (!((ArrayList) childHolder.hidden).contains(view)) {
          found = childViewHolderInt;
          break;
        }
        found = childViewHolderInt;
      }
    }
    if (found == null) {
      return null;
    }
    ChildHolder childHolder2 = recyclerView.mChildHelper;
    View view2 = found.itemView;
    if (((ArrayList) childHolder2.hidden).contains(view2)) {
      if (RecyclerView.ࢶ) {
        return null;
      }
      return null;
    }
    return found;
  }

  /**
   * The range is half-open: start 3 and count 2 affect positions 3 and 4 only. Attached holders in
   * range that are not invalid get flags 2 and 1024 and have their layout params marked for
   * update, cached holders in range get flag 2 and leave the cache, and holders outside the range
   * keep their positions.
   */
  public final void offsetPositionsForRemoving(int positionStart, int itemCount) {
    RecyclerView recyclerView = (RecyclerView) this.target;
    int childCount = recyclerView.mChildHelper.getChildCount();
    int positionEnd = positionStart + itemCount;
    for (int i4 = 0; i4 < childCount; i4++) {
      View childAt = recyclerView.mChildHelper.getChildAt(i4);
      ViewHolder childViewHolderInt = RecyclerView.getChildViewHolderInt(childAt);
      if (childViewHolderInt != null && !childViewHolderInt.isInvalid()) {
        int holderPosition = childViewHolderInt.position;
        if (holderPosition >= positionStart && holderPosition < positionEnd) {
          childViewHolderInt.addFlags(2);
          childViewHolderInt.addFlags(1024);
          ((LayoutParamsExt) childAt.getLayoutParams()).needsUpdate = true;
        }
      }
    }
    ChildHelper recycler = recyclerView.mRecycler;
    ArrayList arrayList = recycler.hidden;
    // Iterating backwards keeps the indices of entries not yet visited valid when removeHiddenView
    // drops one.
    for (int size = arrayList.size() - 1; size >= 0; size--) {
      ViewHolder viewHolder = (ViewHolder) arrayList.get(size);
      if (viewHolder != null) {
        int cachedPosition = viewHolder.position;
        if (cachedPosition >= positionStart && cachedPosition < positionEnd) {
          viewHolder.addFlags(2);
          recycler.removeHiddenView(size);
        }
      }
    }
    recyclerView.mItemsChanged = true;
  }

  /**
   * Each holder at or after positionStart moves by itemCount. Inserting 2 at position 5 moves a
   * holder at 5 to 7 and leaves one at 4 alone. Attached holders that are invalid are skipped, and
   * the cached list is offset by position only.
   */
  public final void offsetPositionsForAdding(int positionStart, int itemCount) {
    RecyclerView recyclerView = (RecyclerView) this.target;
    int childCount = recyclerView.mChildHelper.getChildCount();
    for (int i3 = 0; i3 < childCount; i3++) {
      ViewHolder childViewHolderInt = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getChildAt(i3));
      if (childViewHolderInt != null && !childViewHolderInt.isInvalid() && childViewHolderInt.position >= positionStart) {
        if (RecyclerView.ࢷ) {
          childViewHolderInt.toString();
        }
        childViewHolderInt.offsetPosition(itemCount, false);
        recyclerView.mState.changed = true;
      }
    }
    ArrayList arrayList = recyclerView.mRecycler.hidden;
    int size = arrayList.size();
    for (int i4 = 0; i4 < size; i4++) {
      ViewHolder viewHolder = (ViewHolder) arrayList.get(i4);
      if (viewHolder != null && viewHolder.position >= positionStart) {
        if (RecyclerView.ࢷ) {
          viewHolder.toString();
        }
        viewHolder.offsetPosition(itemCount, false);
      }
    }
    recyclerView.requestLayout();
    recyclerView.mItemsAddedOrRemoved = true;
  }

  /**
   * Holders in the inclusive span between from and to are moved. The one at from jumps to to, and
   * the rest shift one step to fill its old slot. For from 2 and to 5, offset is -1: 2 becomes 5,
   * 3 becomes 2, 4 becomes 3 and 5 becomes 4. For from 5 and to 2, offset is +1: 5 becomes 2 and
   * 2, 3 and 4 each move up by one.
   */
  public final void offsetPositionsForMoving(int from, int to) {
    int min;
    int max;
    int offset;
    int childPosition;
    int cachedPosition;
    RecyclerView recyclerView = (RecyclerView) this.target;
    int childCount = recyclerView.mChildHelper.getChildCount();
    if (from < to) {
      offset = -1;
      min = from;
      max = to;
    } else {
      min = to;
      max = from;
      offset = 1;
    }
    for (int i6 = 0; i6 < childCount; i6++) {
      ViewHolder childViewHolderInt = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getChildAt(i6));
      if (childViewHolderInt != null && (childPosition = childViewHolderInt.position) >= min && childPosition <= max) {
        if (RecyclerView.ࢷ) {
          childViewHolderInt.toString();
        }
        if (childViewHolderInt.position == from) {
          childViewHolderInt.offsetPosition(to - from, false);
        } else {
          childViewHolderInt.offsetPosition(offset, false);
        }
        recyclerView.mState.changed = true;
      }
    }
    ArrayList arrayList = recyclerView.mRecycler.hidden;
    // Yields the same min, max and offset as the first branch, so the cached holders follow the
    // same rule.
    if (from < to) {
      offset = -1;
      max = to;
    } else {
      max = from;
      min = to;
      offset = 1;
    }
    int size = arrayList.size();
    for (int i7 = 0; i7 < size; i7++) {
      ViewHolder viewHolder = (ViewHolder) arrayList.get(i7);
      if (viewHolder != null && (cachedPosition = viewHolder.position) >= min && cachedPosition <= max) {
        if (cachedPosition == from) {
          viewHolder.offsetPosition(to - from, false);
        } else {
          viewHolder.offsetPosition(offset, false);
        }
        if (RecyclerView.ࢷ) {
          viewHolder.toString();
        }
      }
    }
    recyclerView.requestLayout();
    recyclerView.mItemsAddedOrRemoved = true;
  }

  /**
   * Synchronizing on the controller means concurrent crashes are reported one at a time. The
   * report runs on the controller's executor with the current time, and this thread blocks until
   * it finishes; any exception from waiting is swallowed, so the handler always returns normally.
   */
  public final void handleUncaughtException(ExceptionInfo dataCollectionArbiter, Thread thread, Throwable error) {
    CrashReporter crashlyticsController = (CrashReporter) this.target;
    synchronized (crashlyticsController) {
      Objects.toString(error);
      thread.getName();
      long currentTimeMillis = System.currentTimeMillis();
      Deferred submit = crashlyticsController.executor.submit(new ReportRunnable(crashlyticsController, currentTimeMillis, error, thread, dataCollectionArbiter));
      try {
        TaskRunner.await(submit);
      } catch (Exception e) {
      }
    }
  }

  /**
   * Copies the first plane's whole buffer. When the decoder holds a quirk, the leading bytes are
   * checked. If the marker segments run cleanly to the start-of-scan marker, the copy is cut to
   * the buffer's limit. If they do not, the data starts at the first start-of-image pair found
   * from offset 2. If there is no such pair, the full copy is kept. The result keeps all of the
   * input's metadata but carries the new bytes and the given format.
   */
  public final ProcessedImage extractJpegFromPlane(JpegPacket jpegPacket, int format) {
    ProcessedImage processedImage = jpegPacket.packet;
    JpegDecoderHolder jpegDecoder = (JpegDecoderHolder) this.target;
    ImagePlanes imagePlanes = (ImagePlanes) processedImage.planes;
    JpegMetadataQuirk quirk = (JpegMetadataQuirk) jpegDecoder.target;
    int start = 0;
    byte[] data;
    if (quirk != null) {
      Plane4 plane4 = imagePlanes.getPlanes()[0];
      ByteBuffer buffer = plane4.getBuffer();
      int capacity = buffer.capacity();
      data = new byte[capacity];
      ((Buffer) buffer).rewind();
      buffer.get(data);
      // Both scans begin at offset 2, so the first two bytes are never examined.
      int searchPos = 2;
      int markerPos = 2;
      while (true) {
        if (markerPos + 4 <= capacity && data[markerPos] == -1) {
          // Skip marker segments until the start-of-scan marker is reached
          if (data[markerPos + 1] != -38) {
            // The big-endian length field counts itself but not the marker, hence the extra 2:
            // length bytes 0x00 0x11 give 17 + 2, so the next marker is 19 bytes further on.
            markerPos += (((data[markerPos + 2] & 0xff) << 8) | (data[markerPos + 3] & 0xff)) + 2;
            continue;
          }
        } else {
          // The segment chain is broken: look for a start-of-image marker instead
          while (true) {
            int next = searchPos + 1;
            if (next >= capacity) {
              start = -1;
              break;
            }
            if (data[searchPos] == -1 && data[next] == -40) {
              start = searchPos;
              break;
            }
            searchPos = next;
          }
          if (start == -1) {
            break;
          }
        }
        // The copy ends at the buffer's limit, which can be less than the capacity used to size
        // the array.
        data = Arrays.copyOfRange(data, start, buffer.limit());
        break;
      }
    } else {
      Plane4 plane42 = imagePlanes.getPlanes()[0];
      ByteBuffer buffer2 = plane42.getBuffer();
      data = new byte[buffer2.capacity()];
      ((Buffer) buffer2).rewind();
      buffer2.get(data);
    }
    ExifHolder exifHolder = processedImage.exif;
    // The input must carry Exif data; a null value throws NullPointerException before any result
    // is built.
    Objects.requireNonNull(exifHolder);
    return new ProcessedImage(data, exifHolder, format, processedImage.size, processedImage.cropRect, processedImage.rotation, processedImage.transform, processedImage.cropRegion);
  }

  /**
   * Encodes the cropped, rotated planes at the packet's JPEG quality, then reads Exif back from
   * the encoded bytes. The output is format 256 with its size and rect taken from the crop. A crop
   * of (10, 20, 110, 220) gives a 100 x 200 size, a rect at the origin and a transform shifted by
   * (-10, -20).
   */
  public static ProcessedImage convertYuvImage(JpegPacket jpegPacket) throws DetailedException {
    ProcessedImage processedImage = jpegPacket.packet;
    ImagePlanes imagePlanes = (ImagePlanes) processedImage.planes;
    Rect rect = processedImage.cropRect;
    byte[] encode;
    try {
      encode = JpegEncoder.encode(imagePlanes, rect, jpegPacket.jpegQuality, processedImage.rotation);
    } catch (ProviderException encodeError) {
      // Encoder failures are rethrown as DetailedException with the cause attached.
      throw new DetailedException("Failed to encode the image to JPEG.", encodeError);
    }
    ExifHolder exifHolder;
    try {
      exifHolder = new ExifHolder(new ExifInputStream(new ByteArrayInputStream(encode)));
    } catch (IOException e) {
      throw new DetailedException("Failed to extract Exif from YUV-generated JPEG", e);
    }
    Size size = new Size(rect.width(), rect.height());
    Rect outputRect = new Rect(0, 0, rect.width(), rect.height());
    RectF normalizedRect = EmptyRectF.EMPTY;
    // Move the transform so it is relative to the cropped output
    Matrix matrix = new Matrix(processedImage.transform);
    matrix.postTranslate(-rect.left, -rect.top);
    return new ProcessedImage(encode, exifHolder, 256, size, outputRect, processedImage.rotation, matrix, processedImage.cropRegion);
  }
}
