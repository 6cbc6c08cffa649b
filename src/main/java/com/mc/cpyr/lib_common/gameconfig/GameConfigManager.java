/*
 * Lets lifecycle-aware callers receive a GameConfig each time the app config changes. observe
 * registers a GameConfigObserver on ConfigRepository's config data. That observer turns each
 * AppConfig into a GameConfig and passes it to the caller's block. The manager has no fields, and
 * Companion.getInstance returns one synchronized lazy instance.
 */
package com.mc.cpyr.lib_common.gameconfig;

import androidx.lifecycle.LifecycleOwner;

import com.dn.vi.app.cm.log.VLog;
import com.tz.gg.appproxy.config.ConfigRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameConfigManager {
  public static final GameConfigManager.Companion Companion = new GameConfigManager.Companion((DefaultConstructorMarker)null);
  /**
   * SYNCHRONIZED guarantees that only one thread runs the factory, even if several threads call
   * getInstance at once.
   */
  private static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, GameConfigManagerFactory.INSTANCE);

  public final void observe(LifecycleOwner lifecycleOwner, Function1<? super GameConfig, Unit> block) {
    // Each call adds a new observer, so observing twice with the same block runs it twice on every
    // update.
    ConfigRepository.Companion.getConfigData().observe(lifecycleOwner, new GameConfigObserver<>(block));
  }

  private GameConfigManager() {
  }

  public GameConfigManager(DefaultConstructorMarker constructorMarker) {
    this();
  }

  public static final class Companion {
    // Gives the observer access to the private logger.
    public static final VLog.Logger logger(Companion companion) {
      return companion.getLogger();
    }

    private final VLog.Logger getLogger() {
      // Calls VLog.scoped on every use rather than keeping a logger in a field.
      VLog.Logger logger = VLog.scoped("GameConfigManager");
      return logger;
    }

    public final GameConfigManager getInstance() {
      Lazy instanceLazy = GameConfigManager.lazyInstance;
      return (GameConfigManager)instanceLazy.getValue();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
