package com.dn.vi.app.base.app;

import androidx.lifecycle.j_2;
import androidx.lifecycle.r_2;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import l.c0.d.l_2;
import l.v;

// Holds posted tasks and runs them while the owner is resumed.
public final class LifecycleTaskQueue {

  private final LinkedList<Runnable> pendingTasks;
  private final AtomicBoolean isDispatching;
  private final r_2 lifecycleOwner;
  private final WeakLifecycleObserver observer;
  /**
   * Tracks the lifecycle through a weak reference so the queue does not keep it alive.
   */
  private final class WeakLifecycleObserver implements com.drakeet.purewriter.b {

    private WeakReference<j_2> lifecycleRef;

    public WeakLifecycleObserver() {
    }

    @Override
    public void a(r_2 owner) {
      l_2.f(owner, "owner");
      com.drakeet.purewriter.b.a.d(this, owner);
      // Runs the tasks queued so far.
      LifecycleTaskQueue.onLifecycleResumed(LifecycleTaskQueue.this);
    }

    @Override
    public void b(r_2 owner) {
      l_2.f(owner, "owner");
      com.drakeet.purewriter.b.a.a(this, owner);
    }

    public final j_2 getLifecycle() {
      WeakReference<j_2> ref = this.lifecycleRef;
      return ref != null ? ref.get() : null;
    }

    @Override
    public void d(r_2 owner) {
      l_2.f(owner, "owner");
      com.drakeet.purewriter.b.a.c(this, owner);
    }

    public final void setLifecycle(j_2 lifecycle) {
      if (lifecycle != null) {
        // A new reference replaces the old one without clearing it.
        this.lifecycleRef = new WeakReference<>(lifecycle);
      } else {
        WeakReference<j_2> ref = this.lifecycleRef;
        if (ref != null) {
          ref.clear();
        }
        this.lifecycleRef = null;
      }
    }

    @Override
    public void onDestroy(r_2 owner) {
      l_2.f(owner, "owner");
      com.drakeet.purewriter.b.a.b(this, owner);
    }

    @Override
    public void onStart(r_2 owner) {
      l_2.f(owner, "owner");
      com.drakeet.purewriter.b.a.e(this, owner);
    }

    @Override
    public void onStop(r_2 owner) {
      l_2.f(owner, "owner");
      com.drakeet.purewriter.b.a.f(this, owner);
    }
  }

  public LifecycleTaskQueue(r_2 lifecycleOwner) {
    l_2.f(lifecycleOwner, "lifecycleOwner");
    this.lifecycleOwner = lifecycleOwner;
    this.pendingTasks = new LinkedList<Runnable>();
    this.isDispatching = new AtomicBoolean(false);
    this.observer = new WeakLifecycleObserver();
    observeLifecycle(lifecycleOwner);
  }

  private final void observeLifecycle(r_2 owner) {
    j_2 lifecycle = owner.a();
    l_2.e(lifecycle, "lifecycleOwner.lifecycle");
    com.drakeet.purewriter.a.a(lifecycle, this.observer);
    this.observer.setLifecycle(lifecycle);
  }

  private final void drainQueue() {
    // Only one caller drains at a time; a post during a drain appends to the queue and the running
    // loop picks it up.
    if (isDispatching.compareAndSet(false, true)) {
      runQueuedTasks();
      // If a task throws, the flag stays set and later drains are skipped.
      isDispatching.compareAndSet(true, false);
    }
  }

  private final void runQueuedTasks() {
    // Checks emptiness under the lock so an empty queue returns without starting the loop.
    synchronized (pendingTasks) {
      if (pendingTasks.isEmpty()) {
        return;
      } else {
        v unit = v.a;
      }
    }

    while(true) {
      Runnable runnable;
      try {
        // Each poll takes the lock alone, so tasks run outside it and may post more tasks.
        synchronized (pendingTasks) {
          runnable = pendingTasks.poll();
        }
      } catch (Exception e) {
        runnable = null;
      }

      if (runnable == null) {
        break;
      }

      // Runs on the caller's thread, whichever thread called post or resumed the owner.
      runnable.run();
    }
  }

  public final boolean isResumed() {
    j_2 lifecycle = lifecycleOwner.a();
    l_2.e(lifecycle, "lifecycleOwner.lifecycle");
    // True for RESUMED only, since it is the highest state checked with isAtLeast.
    return lifecycle.b().a(j_2.c.RESUMED);
  }

  public final void post(Runnable run) {
    l_2.f(run, "run");
    synchronized (pendingTasks) {
      pendingTasks.add(run);
    }

    // Runs at once when resumed; otherwise the task waits for the next resume.
    if (this.isResumed()) {
      this.drainQueue();
    }
  }

  public final void refreshLifecycle() {
    j_2 lifecycle = lifecycleOwner.a();
    l_2.e(lifecycle, "lifecycleOwner.lifecycle");
    // Re-observes only when the owner now reports a different lifecycle object than the one held.
    if (l_2.b(lifecycle, observer.getLifecycle()) ^ true) {
      observeLifecycle(lifecycleOwner);
      if (isResumed()) {
        drainQueue();
      }
    }

  }

  public static final void onLifecycleResumed(LifecycleTaskQueue obj) {
    obj.drainQueue();
  }
}
