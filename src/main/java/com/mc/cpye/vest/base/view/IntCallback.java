/*
 * Single-argument Kotlin function that takes an Integer and does nothing; the shared INSTANCE
 * serves as a no-op result callback.
 */
package com.mc.cpye.vest.base.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class IntCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
   public static final IntCallback INSTANCE = new IntCallback();

   IntCallback() {
      super(1);
   }

   public final void accept(int value) {
   }

   @Override
   public Unit invoke(Integer value) {
      this.accept(value);
      return Unit.INSTANCE;
   }
}
