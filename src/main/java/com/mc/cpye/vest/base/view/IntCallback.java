package com.mc.cpye.vest.base.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Stateless one-argument callback that unboxes the value to an int and does nothing with it.
 */
final class IntCallback extends m_2 implements l_2 {
   public static final IntCallback INSTANCE = new IntCallback();

   IntCallback() {
      super(1);
   }

   public final void accept(int value) {
   }

   @Override
   public Object c(Object value) {
      // Throws a ClassCastException if the value is not a Number.
      this.accept(((Number) value).intValue());
      return v.a;
   }
}
