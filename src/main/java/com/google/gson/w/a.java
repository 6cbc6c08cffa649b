/*
 * Holds a generic Java Type with its raw class, so that types such as List<String> and
 * List<Integer> can be told apart. The protected constructor reads the type from the generic
 * superclass of a subclass through d. The other constructor and the factories a and b take the
 * type directly. Each path canonicalizes the type and caches its hash in c, so equals, hashCode
 * and toString all work on the canonical form.
 */
package com.google.gson.w;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
  final Class<? super T> a_4;
  final Type b_3;
  final int c;

  @SuppressWarnings("unchecked")
  protected a() {
    this.b_3 = d(getClass());
    this.a_4 = (Class<? super T>) $Gson$Types.getRawType(b_3);
    this.c = b_3.hashCode();
  }

  @SuppressWarnings("unchecked")
  a(Type type) {
    this.b_3 = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
    this.a_4 = (Class<? super T>) $Gson$Types.getRawType(this.b_3);
    this.c = this.b_3.hashCode();
  }

  public static <T> a<T> a(Class<T> type) {
    return new a<T>(type);
  }

  public static a<?> b(Type type) {
    return new a<Object>(type);
  }

  static Type d(Class<?> clazz) {
    Type superclass = clazz.getGenericSuperclass();
    // A subclass written without a type argument has a plain Class as its superclass, so no type
    // can be captured.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superclass;
    return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
  }

  public final Class<? super T> c() {
    return a_4;
  }

  public final Type e() {
    return b_3;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof a<?> && $Gson$Types.equals(b_3, ((a<?>) o).b_3);
  }

  @Override
  public final int hashCode() {
    return this.c;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(b_3);
  }
}
