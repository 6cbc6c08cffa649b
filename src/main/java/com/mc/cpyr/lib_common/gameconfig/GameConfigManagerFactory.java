/*
 * Factory lambda used by GameConfigManager's lazy holder. Each invoke constructs a new manager,
 * and the lazy holder guarantees only one invoke happens.
 */
package com.mc.cpyr.lib_common.gameconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class GameConfigManagerFactory extends Lambda<GameConfigManager> implements Function0<GameConfigManager> {
  public static final GameConfigManagerFactory INSTANCE = new GameConfigManagerFactory();

  GameConfigManagerFactory() {
    super(0);
  }

  @Override
  public final GameConfigManager invoke() {
    return new GameConfigManager((DefaultConstructorMarker)null);
  }
}
