/*
 * Reads and writes a few app values in the default MMKV store, under fixed string keys.
 * Companion.getInstance hands out one lazily built shared PhraseStore, created through
 * PhraseStoreFactory. Construction calls MMKV.defaultMMKV, so MMKV must be initialised before the
 * first getInstance call.
 */
package com.mc.cpyr.lib_common.data;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhraseStore {
  /**
   * Built on first getValue using Kotlin's default lazy mode, which is synchronized, so concurrent
   * first callers share one instance.
   */
  private static final Lazy lazyInstance = LazyKt.lazy(PhraseStoreFactory.INSTANCE);
  private final MMKV kv;
  public static final PhraseStore.Companion Companion = new PhraseStore.Companion((DefaultConstructorMarker)null);

  public final void setHasAccount(boolean hasAccount) {
    this.kv.encode("app:has:account", hasAccount);
  }

  public final void setLotteryNum(int num) {
    this.kv.encode("app:step:lottery:num", num);
  }

  public final void setPhraseNum(int num) {
    this.kv.encode("app:step:phrase:num", num);
  }

  public final String getDayConfig() {
    // Returns "" when the key was never written. Callers cannot tell an unset value from a stored
    // empty string.
    String config = this.kv.decodeString("phrase.day.config", "");
    return config;
  }

  public final void setDayConfig(String config) {
    this.kv.encode("phrase.day.config", config);
  }

  public final String getTotalConfig() {
    String config = this.kv.decodeString("phrase.total.config", "");
    return config;
  }

  public final void setTotalConfig(String config) {
    this.kv.encode("phrase.total.config", config);
  }

  private PhraseStore() {
    MMKV mmkv = MMKV.defaultMMKV();
    this.kv = mmkv;
  }

  public PhraseStore(DefaultConstructorMarker constructorMarker) {
    this();
  }

  public static final class Companion {
    public final PhraseStore getInstance() {
      Lazy instanceLazy = PhraseStore.lazyInstance;
      return (PhraseStore)instanceLazy.getValue();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
