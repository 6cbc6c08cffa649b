/*
 * Bridges config updates to a caller's block. Each non-null update that carries an AppConfig
 * becomes a new GameConfig, which is logged and then passed to the block.
 */
package com.mc.cpyr.lib_common.gameconfig;

import androidx.lifecycle.Observer;

import com.tz.gg.appproxy.config.ConfigWrapper;
import com.tz.gg.appproxy.config.AppConfig;

import kotlin.jvm.functions.Function1;

final class GameConfigObserver<T> implements Observer<ConfigWrapper> {
  final Function1 block;

  GameConfigObserver(Function1 block) {
    this.block = block;
  }

  @Override
  public final void onChanged(ConfigWrapper wrapper) {
    // A null wrapper, or a wrapper without an AppConfig, is skipped silently, and the block is not
    // called.
    if (wrapper != null) {
      AppConfig appConfig;
      if ((appConfig = wrapper.getAppConfig()) != null) {
        GameConfigManager.Companion.logger(GameConfigManager.Companion).e("update game config...");
        boolean hasPhone = appConfig.getHasPhone();
        boolean hasLottery = appConfig.getHasLottery();
        boolean hasPhrase = appConfig.getHasPhrase();
        boolean hasScratch = appConfig.getHasScratch();
        // The constructor order is phrase, lottery, scratch, phone. That differs from the order
        // the values are read above, so match by name when editing.
        GameConfig newGameConfig = new GameConfig(hasPhrase, hasLottery, hasScratch, hasPhone);
        GameConfigManager.Companion.logger(GameConfigManager.Companion).e("newGameConfig ->" + newGameConfig);
        this.block.invoke(newGameConfig);
      }
    }

  }
}
