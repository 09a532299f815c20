/*
 * Each case casts the runnable's two fields, first and second, to the types it needs and performs
 * one step: settling or cancelling futures, passing requests to their listeners, opening or
 * closing a camera as its status changes, passing captured images and errors to callbacks, and
 * restarting or feeding a refresh timer. A capture outcome takes two hops. Cases 11 to 14 check
 * and mark the final state on the main thread. Cases 12 and 14 then post a new runnable of kind 22
 * or 21 to the callbacks' executor, which hands the result to the listener. Cases guarded by
 * CrashGuard do nothing while their class is disabled, and they report a caught throwable instead
 * of rethrowing it.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import androidx.camera.view.PreviewView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Cases R8 merged into DispatchRunnable3 from served libraries' own lambdas (CameraX and its futures,
 * datatransport's JobInfoSchedulerService and event store, Facebook's codeless/app-events tasks, Material,
 * EmojiCompat and others: kinds 0-2 and 4-28, and the kind-1 constructor); those libraries' own classes run
 * them. Kept here, left out of the build.
 */
final class DispatchRunnable3LibraryCases {
   /**
    * The completer goes into second and the future into first, the reverse of the parameter order.
    * Case 1 reads them back the same way.
    */
   public DispatchRunnable3(ResultCompleter completer, DelegatingFuture future) {
      this.kind = 1;
      this.second = completer;
      this.first = future;
   }

            case 0:
               ((FocusMeteringSession)this.first).runWithCompleter((ResultCompleter)this.second);
               return;
            case 1: {
               ResultCompleter completer = (ResultCompleter)this.second;
               DelegatingFuture future = (DelegatingFuture)this.first;
               // The completer is settled with null before the future is cancelled with
               // interruption allowed, so anything waiting on the completer is settled before the
               // cancel.
               completer.setResult(null);
               future.cancel(true);
               return;
            }
            case 2: {
               // first holds pairs of listener and request, and second holds the element list
               // whose pending tasks run afterwards.
               ArrayList requests = (ArrayList)this.first;
               ElementList elementList = (ElementList)this.second;
               Checks.checkNotNullParameter(elementList, "$requests");
               int size = requests.size();
               int position = 0;
               while (position < size) {
                  Object item = requests.get(position);
                  position++;
                  Pair pair = (Pair)item;
                  RequestListener listener = (RequestListener)pair.first;
                  Object request = pair.second;
                  Checks.checkNotNullExpressionValue(request, "pair.second");
                  // Requests are delivered in list order: with pairs (A, r1) and (B, r2),
                  // A.onRequest(r1) runs before B.onRequest(r2).
                  listener.onRequest((Request)request);
               }

               // The element list's pending tasks run only after every request has been delivered.
               ArrayList pendingTasks = elementList.listeners;
               int pendingCount = pendingTasks.size();
               while (index < pendingCount) {
                  Object task = pendingTasks.get(index);
                  index++;
                  ((PendingTask)task).runnable.run();
               }

               return;
            }
            case 4: {
               JobService service = (JobInfoSchedulerService)this.first;
               JobParameters parameters = (JobParameters)this.second;
               int schedulerValue = JobInfoSchedulerService.ޝ;
               // Passing false to jobFinished tells JobScheduler that this job does not need to be
               // rescheduled.
               service.jobFinished(parameters, false);
               return;
            }
            case 5: {
               FilterAndRunJob job = (FilterAndRunJob)this.first;
               Payload payload = (Payload)this.second;
               ((EventChannel)job.label).emit(payload);
               return;
            }
            case 6: {
               Payload payload = (Payload)this.first;
               StateEvent event = (StateEvent)this.second;
               // Nothing happens while the payload's enabled flag is off.
               if (payload.enabled.get()) {
                  event.getClass();
                  CameraControllerState controller = payload.controller;
                  CameraStatus status = event.status;
                  controller.getClass();
                  StreamStatus idle = StreamStatus.IDLE;
                  // A closing, closed, releasing or released status tears down. An opening, open
                  // or pending-open status starts an open only if none is already under way.
                  if (status != CameraStatus.CLOSING && status != CameraStatus.CLOSED && status != CameraStatus.RELEASING
                        && status != CameraStatus.RELEASED) {
                     if ((status == CameraStatus.OPENING || status == CameraStatus.OPEN || status == CameraStatus.PENDING_OPEN) && !controller.opening) {
                        CameraSession session = (CameraSession)controller.session;
                        controller.setState(idle);
                        ArrayList list = new ArrayList<>();
                        // The open chain is a future built from the continuation and transformed
                        // twice through a CameraStateBridge on the default dispatcher. It is kept
                        // in openFuture so that a later close can cancel it.
                        CameraProviderFuture chain = CameraProviderFuture.from(CallbackFutures.toFuture(new Continuation3(controller, session, list, 5)));
                        CameraStateBridge bridge = new CameraStateBridge(controller);
                        DispatchExecutor executor = Checks.defaultDispatcher();
                        chain.getClass();
                        ChainedFuture transformed = Converters2.transform(chain, bridge, executor);
                        CameraStateBridge nextBridge = new CameraStateBridge(controller);
                        DispatchExecutor nextExecutor = Checks.defaultDispatcher();
                        CameraProviderFuture opened = Converters2.transform(transformed, new SdkController(nextBridge), nextExecutor);
                        controller.openFuture = opened;
                        ChildHolder holder = new ChildHolder(controller, list, session, 27, false);
                        DispatchExecutor listenerExecutor = Checks.defaultDispatcher();
                        opened.addListener(new ListenerTask(opened, 0, holder), listenerExecutor);
                        // The flag is set only after the listener is attached; any later opening
                        // status then skips starting a second chain.
                        controller.opening = true;
                     }
                  } else {
                     // On teardown the state returns to idle, and a pending open is cancelled
                     // without interruption. Clearing openFuture lets the next open start fresh.
                     controller.setState(idle);
                     if (controller.opening) {
                        controller.opening = false;
                        Future pending = (CameraProviderFuture)controller.openFuture;
                        if (pending != null) {
                           pending.cancel(false);
                           controller.openFuture = null;
                        }
                     }
                  }
               }
               return;
            }
            case 7: {
               CaptureOutcome outcome = (CaptureOutcome)this.first;
               ((ResultCallback5)this.second).onResult(outcome);
               return;
            }
            case 8: {
               View view = (View)this.first;
               TextFieldHandler handler = (TextFieldHandler)this.second;
               // Only EditText views reach onEdit; any other view is ignored.
               if (!CrashGuard.isDisabled(TextFieldHandler.class)) {
                  try {
                     if (view instanceof EditText) {
                        handler.onEdit(view);
                     }
                  } catch (Throwable e) {
                     CrashGuard.report(e, TextFieldHandler.class);
                  }
               }
               return;
            }
            case 9:
               ((SurfaceTarget)this.first).provideSurface((PreviewSurfaceRequest)this.second);
               return;
            case 10: {
               PreviewHolder holder = (PreviewHolder)this.first;
               PreviewSurfaceRequest request = (PreviewSurfaceRequest)this.second;
               ((PreviewView)holder.previewView).߿.ԩ(request);
               return;
            }
            case 11: {
               // Cases 11 to 14 require the main thread. Once state.finished is set, case 11
               // closes the late image instead of delivering it.
               ImageCaptureSession session = (ImageCaptureSession)this.first;
               AutoCloseable image = (CapturedImage)this.second;
               FinalState state = session.finalState;
               ThreadChecker.checkMainThread();
               if (state.finished) {
                  image.close();
               } else {
                  // checkState fails with this message unless the pending future is already done.
                  // complete() then marks the final state, and SwitchRunnable kind 0 hands the
                  // image on via the callbacks' executor.
                  DiffType.checkState("onImageCaptured() must be called before onFinalResult()", state.pending.future.isDone());
                  state.complete();
                  CallbackHolder callbacks = state.callbacks;
                  callbacks.executor.execute(new SwitchRunnable(callbacks, image, 0));
               }
               return;
            }
            case 12: {
               ImageCaptureSession session = (ImageCaptureSession)this.first;
               LoadResult result = (LoadResult)this.second;
               FinalState state = session.finalState;
               ThreadChecker.checkMainThread();
               if (!state.finished) {
                  DiffType.checkState("onImageCaptured() must be called before onFinalResult()", state.pending.future.isDone());
                  state.complete();
                  CallbackHolder callbacks = state.callbacks;
                  // Kind 22 runs on the callbacks' executor and passes the result to the
                  // listener's onLoadComplete.
                  callbacks.executor.execute(new DispatchRunnable3(callbacks, 22, result));
               }
               return;
            }
            case 13: {
               ImageCaptureSession session = (ImageCaptureSession)this.first;
               Bitmap bitmap = (Bitmap)this.second;
               FinalState state = session.finalState;
               ThreadChecker.checkMainThread();
               // A bitmap is delivered without checkState or complete(), so the state stays open
               // for the final result.
               if (!state.finished) {
                  CallbackHolder callbacks = state.callbacks;
                  callbacks.executor.execute(new SwitchRunnable(callbacks, bitmap, 1));
               }
               return;
            }
            case 14: {
               ImageCaptureSession session = (ImageCaptureSession)this.first;
               DetailedException error = (DetailedException)this.second;
               FinalState state = session.finalState;
               ThreadChecker.checkMainThread();
               if (!state.finished) {
                  DiffType.checkState("onImageCaptured() must be called before onFinalResult()", state.pending.future.isDone());
                  state.complete();
                  ThreadChecker.checkMainThread();
                  CallbackHolder callbacks = state.callbacks;
                  // Kind 21 runs on the callbacks' executor and passes the error to
                  // onItemSelected.
                  callbacks.executor.execute(new DispatchRunnable3(callbacks, 21, error));
               }
               return;
            }
            case 15: {
               CallbackRegistry registry = (CallbackRegistry)this.first;
               RequestKey key = (RequestKey)this.second;
               // The registry's lock is held while every callback receives the key with false.
               synchronized (registry.lock) {
                  ArrayList callbacks = registry.callbacks;
                  int size = callbacks.size();
                  int position = 0;
                  while (position < size) {
                     Object callback = callbacks.get(position);
                     position++;
                     ((RegistryCallback)callback).dispatch(key, false);
                  }
               }
               return;
            }
            case 16: {
               GardenReminderViewModel model = (GardenReminderViewModel)this.first;
               CountDownLatch latch = (CountDownLatch)this.second;
               try {
                  // The job is scheduled at the highest priority. An SQLException is swallowed so
                  // the latch still counts down and releases the waiting thread.
                  ComponentGraph graph = model.graph;
                  JobPriority priority = JobPriority.HIGHEST;
                  JobBuilder builder = ((JobBuilder)graph.builder).priority(priority);
                  JobManager.getInstance().scheduler.schedule(builder, 1);
               } catch (SQLException e) {
               }

               latch.countDown();
               return;
            }
            case 17:
               ((AnalyticsHolder)this.first).setTypeface((Typeface)this.second);
               return;
            case 18: {
               androidx.fragment.app.u52c controller = (androidx.fragment.app.u52c)this.first;
               androidx.fragment.app.u78a operation = (androidx.fragment.app.u78a)this.second;
               // The operation is removed from both of the controller's collections.
               controller.Ԩ.remove(operation);
               controller.ԩ.remove(operation);
               return;
            }
            case 19: {
               ValueSource source = (ValueSource)this.first;
               ((ValueConsumer)((AtomicReference)this.second).get()).accept(new ValueWrapper(source));
               return;
            }
            case 20: {
               ResultCollector collector = (ResultCollector)this.first;
               FinalState state = (FinalState)this.second;
               // The final state is dropped from the collector's pending set.
               collector.pending.remove(state);
               return;
            }
            case 21: {
               CallbackHolder callbacks = (CallbackHolder)this.first;
               DetailedException error = (DetailedException)this.second;
               ItemListener listener = callbacks.listener;
               // A missing listener throws IllegalStateException with this message instead of
               // delivering the error.
               if (listener == null) {
                  throw new IllegalStateException("One and only one callback is allowed.");
               }

               listener.onItemSelected(error);
               return;
            }
            case 22: {
               CallbackHolder callbacks = (CallbackHolder)this.first;
               LoadResult result = (LoadResult)this.second;
               ItemListener listener = callbacks.listener;
               // A null listener or result throws NullPointerException before onLoadComplete is
               // called.
               Objects.requireNonNull(listener);
               Objects.requireNonNull(result);
               listener.onLoadComplete(result);
               return;
            }
            case 23: {
               SurfaceRegistry registry = (SurfaceRegistry)this.first;
               PreviewSurfaceRequest request = (PreviewSurfaceRequest)this.second;
               PreviewSurfaceRequest current = registry.request;
               // Request and surface are cleared only when the registry still holds this very
               // request, compared by reference, so a stale request cannot clear a newer one. The
               // continuation is cancelled either way.
               if (current != null && current == request) {
                  registry.request = null;
                  registry.surface = null;
               }

               Continuation3 continuation = registry.continuation;
               if (continuation != null) {
                  continuation.cancel();
                  registry.continuation = null;
               }
               return;
            }
            case 24: {
               TokenHolder holder = (TokenHolder)this.first;
               Token token = (Token)this.second;
               Checks.checkNotNullParameter(holder, "this$0");
               Checks.checkNotNullParameter(token, "$token");
               ((ProtoSchema)holder.schema).write(token, 3);
               return;
            }
            case 25: {
               Runnable command = (Runnable)this.first;
               ExecutorWrapper wrapper = (ExecutorWrapper)this.second;
               Checks.checkNotNullParameter(command, "$command");
               Checks.checkNotNullParameter(wrapper, "this$0");

               // The finally block releases the wrapper even when the command throws; the
               // exception still propagates.
               try {
                  command.run();
               } finally {
                  wrapper.release();
               }
               return;
            }
            case 26: {
               RefreshTimer refreshTimer = (RefreshTimer)this.first;
               RefreshTask task = (RefreshTask)this.second;
               if (!CrashGuard.isDisabled(RefreshTimer.class)) {
                  try {
                     // On restart the old timer is cancelled and lastKey is cleared, so case 27's
                     // next comparison cannot match and the content is sent again. A new Timer
                     // then runs the task at once and every 1000 ms. Exceptions are dropped
                     // silently, and other throwables are reported.
                     Timer oldTimer = refreshTimer.timer;
                     if (oldTimer != null) {
                        oldTimer.cancel();
                     }

                     refreshTimer.lastKey = null;
                     Timer timer = new Timer();
                     timer.scheduleAtFixedRate(task, 0L, 1000L);
                     refreshTimer.timer = timer;
                  } catch (Exception e) {
                  } catch (Throwable e) {
                     CrashGuard.report(e, RefreshTimer.class);
                  }
               }
               return;
            }
            case 27: {
               String text = (String)this.first;
               RefreshTimer refreshTimer = (RefreshTimer)this.second;
               if (!CrashGuard.isDisabled(RefreshTimer.class)) {
                  try {
                     // The text is encoded with the charset, hashed with MD5, and each digest byte
                     // is written as two lowercase hex digits, high nibble first. For byte 0x3A
                     // this gives "3" then "a". For byte -1, (value >> 4) & 0xf is 15, so it gives
                     // "ff". If MD5 is unavailable, the labelled block is left before the hash is
                     // built.
                     byte[] bytes = text.getBytes(CharsetHolder.charset);
                     Checks.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                     hashing: {
                        MessageDigest digest;
                        try {
                           digest = MessageDigest.getInstance("MD5");
                        } catch (NoSuchAlgorithmException e) {
                           break hashing;
                        }

                        Checks.checkNotNullExpressionValue(digest, "hash");
                        digest.update(bytes);
                        byte[] digestBytes = digest.digest();
                        StringBuilder builder = new StringBuilder();
                        Checks.checkNotNullExpressionValue(digestBytes, "digest");
                        int length = digestBytes.length;
                        for (; index < length; index++) {
                           byte value = digestBytes[index];
                           builder.append(Integer.toHexString(value >> 4 & 0xf));
                           builder.append(Integer.toHexString(value & 0xf));
                        }

                        hash = builder.toString();
                        Checks.checkNotNullExpressionValue(hash, "builder.toString()");
                     }

                     Date lastRefresh = SessionToken.lastRefresh;
                     SessionToken token = Converters2.currentToken();
                     // only send again when the content hash changed
                     if (hash == null || !hash.equals(refreshTimer.lastKey)) {
                        String defaultKey = RefreshTimer.DEFAULT_KEY;
                        refreshTimer.update(ActivityUtils.resolve(text, token, AppContext.getContext()), hash);
                     }
                  } catch (Throwable e) {
                     CrashGuard.report(e, RefreshTimer.class);
                  }
               }
               return;
            }
            case 28: {
               String label = (String)this.first;
               String buttonText = (String)this.second;
               Checks.checkNotNullParameter(buttonText, "$buttonText");
               HashSet buttons = ButtonRegistry.buttons;
               // The label and button text are animated with an empty float array.
               TextAnimator.animate(label, buttonText, new float[0]);
               return;
            }
}
