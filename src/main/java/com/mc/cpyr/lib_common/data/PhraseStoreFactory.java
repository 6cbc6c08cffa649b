/*
 * Factory lambda passed to LazyKt.lazy in PhraseStore. Each invoke builds a new PhraseStore.
 */
package com.mc.cpyr.lib_common.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class PhraseStoreFactory extends Lambda<PhraseStore> implements Function0<PhraseStore> {
  public static final PhraseStoreFactory INSTANCE = new PhraseStoreFactory();

  PhraseStoreFactory() {
    super(0);
  }

  @Override
  public final PhraseStore invoke() {
    // The lazy holder calls this once, so only one store results.
    return new PhraseStore((DefaultConstructorMarker)null);
  }
}
