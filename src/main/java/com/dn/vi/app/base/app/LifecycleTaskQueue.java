/*
 * Queues Runnables and runs them on the calling thread once the owner's lifecycle is at least
 * RESUMED. post adds a task and drains at once if resumed, and each onResume drains whatever built
 * up while paused. A lock on the pending list guards adds and polls, and an atomic flag lets only
 * one drainer run tasks at a time, so a task that posts from inside run is picked up by the loop
 * already running. refreshLifecycle registers the observer again when the owner reports a
 * different Lifecycle.
 */
package com.dn.vi.app.base.app;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

// Holds posted tasks and runs them while the owner is resumed.
public final class LifecycleTaskQueue {

  private final LinkedList<Runnable> pendingTasks;
  private final AtomicBoolean isDispatching;
  private final LifecycleOwner lifecycleOwner;
  private final WeakLifecycleObserver observer;
  private final class WeakLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Held weakly so the observer does not keep the Lifecycle alive; it is read only to tell
     * whether the owner's current Lifecycle is the one being observed.
     */
    private WeakReference<Lifecycle> lifecycleRef;

    public WeakLifecycleObserver() {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onResume(owner);
      // Runs the tasks queued so far.
      LifecycleTaskQueue.onLifecycleResumed(LifecycleTaskQueue.this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onCreate(owner);
    }

    public final Lifecycle getLifecycle() {
      WeakReference<Lifecycle> ref = this.lifecycleRef;
      return ref != null ? ref.get() : null;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onPause(owner);
    }

    public final void setLifecycle(Lifecycle lifecycle) {
      if (lifecycle != null) {
        this.lifecycleRef = new WeakReference<>(lifecycle);
      } else {
        WeakReference<Lifecycle> ref = this.lifecycleRef;
        if (ref != null) {
          ref.clear();
        }
        this.lifecycleRef = null;
      }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      DefaultLifecycleObserver.super.onStop(owner);
    }
  }

  /**
   * Registers the observer at construction, so the first resume after this point already drains
   * the queue.
   */
  public LifecycleTaskQueue(LifecycleOwner lifecycleOwner) {
    Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
    this.lifecycleOwner = lifecycleOwner;
    this.pendingTasks = new LinkedList<Runnable>();
    this.isDispatching = new AtomicBoolean(false);
    this.observer = new WeakLifecycleObserver();
    observeLifecycle(lifecycleOwner);
  }

  private final void observeLifecycle(LifecycleOwner owner) {
    Lifecycle lifecycle = owner.getLifecycle();
    lifecycle.addObserver(this.observer);
    this.observer.setLifecycle(lifecycle);
  }

  private final void drainQueue() {
    // compareAndSet fails when another thread or an outer call is already draining; this call then
    // returns at once and leaves the tasks to that drainer.
    while (isDispatching.compareAndSet(false, true)) {
      try {
        runQueuedTasks();
      } finally {
        // Cleared even when a task throws, so later drains still run.
        isDispatching.set(false);
      }
      // A task posted after the loop saw an empty queue, but before the flag was cleared, is run
      // by another round here.
      synchronized (pendingTasks) {
        if (pendingTasks.isEmpty()) {
          break;
        }
      }
    }
  }

  private final void runQueuedTasks() {
    synchronized (pendingTasks) {
      if (pendingTasks.isEmpty()) {
        return;
      }
    }

    while(true) {
      Runnable runnable;
      // An exception from poll is treated like an empty queue and ends this round.
      try {
        synchronized (pendingTasks) {
          runnable = pendingTasks.poll();
        }
      } catch (Exception e) {
        runnable = null;
      }

      if (runnable == null) {
        break;
      }

      // run is called outside the lock so other threads can post meanwhile; if a task throws, the
      // remaining tasks stay queued for the next drain.
      runnable.run();
    }
  }

  public final boolean isResumed() {
    // Reads the owner's current Lifecycle on each call, not the one the observer holds.
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
  }

  public final void post(Runnable run) {
    Intrinsics.checkNotNullParameter(run, "run");
    synchronized (pendingTasks) {
      pendingTasks.add(run);
    }

    // When not resumed the task simply waits; the next onResume drains it.
    if (this.isResumed()) {
      this.drainQueue();
    }
  }

  public final void refreshLifecycle() {
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    // Compares with the weakly held Lifecycle; a cleared reference reads as null and so counts as
    // a change.
    if (!Intrinsics.areEqual(lifecycle, observer.getLifecycle())) {
      observeLifecycle(lifecycleOwner);
      if (isResumed()) {
        drainQueue();
      }
    }

  }

  /**
   * Static entry point the inner observer uses to reach the private drainQueue.
   */
  public static final void onLifecycleResumed(LifecycleTaskQueue obj) {
    obj.drainQueue();
  }
}
