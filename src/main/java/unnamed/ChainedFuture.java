/*
 * Transforms one future's result into another future: run waits for sourceFuture, passes its value
 * to mapper, and the future mapper returns then completes this one through a listener. run, get
 * and cancel share state across threads: run publishes secondaryFuture, cancelSignals carries
 * cancel's interrupt flag over to run, and completionLatch tells get that run has finished. get
 * waits on each stage in turn (source, latch, mapped future) before reading the inherited
 * resultFuture. cancel pushes the cancellation to whichever of the two futures is still
 * referenced. Untimed get waits until run has executed, since only run counts completionLatch
 * down.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/* Applies an async function to the result of an input future; the future returned by that
* function completes this one. Cancelling this future also cancels the input and output futures. */
public final class ChainedFuture extends CameraProviderFuture implements Runnable {
    /* Incoming future to transform. */
    public ListenableResult sourceFuture;
    /* A function applied to the result of sourceFuture. */
    public AsyncFunction mapper;
    /* Hands the mayInterruptIfRunning flag passed to cancel over to run. */
    public final LinkedBlockingQueue cancelSignals = new LinkedBlockingQueue(1);
    /* Future created by mapper when that function is applied to the result of
    * sourceFuture. Only set once sourceFuture completes and mapper finishes. */
    public volatile ListenableResult secondaryFuture;
    /* Released once run has finished, so get can proceed. */
    public final CountDownLatch completionLatch = new CountDownLatch(1);

    public ChainedFuture(AsyncFunction mapper, ListenableResult sourceFuture) {
        this.mapper = mapper;
        // Calling getClass() on a null reference throws NullPointerException, so a null source
        // fails here, at construction.
        sourceFuture.getClass();
        this.sourceFuture = sourceFuture;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        ListenableResult localFuture;
        // Once resultFuture is done nothing else is awaited; otherwise each stage's own get
        // surfaces that stage's failure or cancellation before the final read.
        if (!this.resultFuture.isDone()) {
            localFuture = this.sourceFuture;
            if (localFuture != null) {
                localFuture.get();
            }
            // Waits for run's finally block, so by the time secondaryFuture is read below run has
            // either written it or given up.
            this.completionLatch.await();
            localFuture = this.secondaryFuture;
            if (localFuture != null) {
                localFuture.get();
            }
        }
        return this.resultFuture.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        ListenableResult localFuture;
        TimeUnit unit;
        long timeoutNanos;
        long nowNanos;
        // Every wait draws from one nanosecond budget: a 2 second timeout becomes 2,000,000,000
        // ns; if the source takes 0.5 s the latch gets 1,500,000,000 ns, and whatever remains
        // after that goes to the mapped future and then to resultFuture.
        if (!this.resultFuture.isDone()) {
            unit = TimeUnit.NANOSECONDS;
            if (timeUnit != unit) {
                timeoutNanos = unit.convert(j, timeUnit);
                timeUnit = unit;
                j = timeoutNanos;
            }
            localFuture = this.sourceFuture;
            if (localFuture != null) {
                nowNanos = System.nanoTime();
                localFuture.get(j, timeUnit);
                // Math.max clamps the elapsed time at zero, so the remaining budget can never
                // grow.
                timeoutNanos = Math.max(0L, System.nanoTime() - nowNanos);
                j -= timeoutNanos;
            }
            nowNanos = System.nanoTime();
            // Once the budget is zero or negative, await returns false at once if run is
            // unfinished, and that is reported as TimeoutException.
            if (!this.completionLatch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            timeoutNanos = Math.max(0L, System.nanoTime() - nowNanos);
            j -= timeoutNanos;
            localFuture = this.secondaryFuture;
            if (localFuture != null) {
                localFuture.get(j, timeUnit);
            }
        }
        return this.resultFuture.get(j, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object obj;
            try {
                // A cancelled source cancels this future without interruption. A failed source
                // passes its cause, not the ExecutionException wrapper, to completer. When
                // completer is null nothing is reported.
                obj = Converters2.awaitResult(this.sourceFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                Completer completer4 = this.completer;
                if (completer4 != null) {
                    completer4.setException(cause);
                }
                return;
            }
            ListenableResult pendingResult = this.mapper.apply(obj);
            // secondaryFuture is written before the cancellation check below. A concurrent cancel
            // therefore either finds it and cancels it, or has already cancelled resultFuture and
            // is handled by the branch below.
            this.secondaryFuture = pendingResult;
            if (this.resultFuture.isCancelled()) {
                // cancel marks resultFuture before it puts the flag into cancelSignals, so the
                // take may block briefly until the flag arrives. The mapped future is then
                // cancelled with the caller's interrupt choice and the reference is dropped.
                pendingResult.cancel((Boolean) takeUninterruptibly(this.cancelSignals));
                this.secondaryFuture = null;
            } else {
                pendingResult.addListener(new CompletionListener(4, this, pendingResult, false), CommonUtils.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            Completer completer = this.completer;
            if (completer != null) {
                completer.setException(e.getCause());
            }
        } catch (Exception e) {
            Completer completer2 = this.completer;
            if (completer2 != null) {
                completer2.setException(e);
            }
        } catch (Error e2) {
            Completer completer3 = this.completer;
            if (completer3 != null) {
                completer3.setException(e2);
            }
        } finally {
            // The finally block runs on every path, including the early returns. Clearing mapper
            // and sourceFuture makes get and cancel skip the source from then on, and countDown
            // releases any get waiting on completionLatch.
            this.mapper = null;
            this.sourceFuture = null;
            this.completionLatch.countDown();
        }
    }

    /**
     * Keeps retrying take until a value arrives, swallowing interrupts meanwhile. If an interrupt
     * occurred it sets the thread's interrupt flag again afterwards, so the interruption is not
     * lost.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue cancelSignals) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return cancelSignals.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptTask) {
        // When resultFuture refuses the cancellation, false is returned and neither cancelSignals
        // nor the other futures are touched.
        if (!this.resultFuture.cancel(mayInterruptTask)) {
            return false;
        }
        LinkedBlockingQueue cancelSignals = this.cancelSignals;
        Boolean mayInterrupt = Boolean.valueOf(mayInterruptTask);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // put blocks while the single-slot queue is full; interrupts are retried and
                    // restored afterwards, the same way takeUninterruptibly handles them.
                    cancelSignals.put(mayInterrupt);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // Either reference may be null here, because run has already cleared it or has not yet set
        // it, so only the futures still held get cancelled.
        ListenableResult localFuture = this.sourceFuture;
        if (localFuture != null) {
            localFuture.cancel(mayInterruptTask);
        }
        localFuture = this.secondaryFuture;
        if (localFuture != null) {
            localFuture.cancel(mayInterruptTask);
        }
        return true;
    }
}
