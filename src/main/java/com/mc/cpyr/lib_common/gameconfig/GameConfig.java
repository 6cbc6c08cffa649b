/*
 * Immutable value class holding four feature switches read from app config. Equality and hashing
 * cover all four flags, so two instances with the same flags are interchangeable, for example as
 * map keys or when comparing an old config with a new one.
 */
package com.mc.cpyr.lib_common.gameconfig;

public final class GameConfig {
  private final boolean hasPhrase;
  private final boolean hasLottery;
  private final boolean hasScratch;
  private final boolean hasPhone;

  public final boolean getHasLottery() {
    return this.hasLottery;
  }

  public final boolean getHasPhone() {
    return this.hasPhone;
  }

  public final boolean getHasPhrase() {
    return this.hasPhrase;
  }

  public final boolean getHasScratch() {
    return this.hasScratch;
  }

  public GameConfig(boolean hasPhrase, boolean hasLottery, boolean hasScratch, boolean hasPhone) {
    this.hasPhrase = hasPhrase;
    this.hasLottery = hasLottery;
    this.hasScratch = hasScratch;
    this.hasPhone = hasPhone;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GameConfig)) {
      return false;
    } else {
      GameConfig that = (GameConfig)other;
      // Equal only when all four flags match. Another type never matches, even if it holds the
      // same values.
      return this.hasPhrase == that.hasPhrase && this.hasLottery == that.hasLottery && this.hasScratch == that.hasScratch && this.hasPhone == that.hasPhone;
    }
  }

  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false. With all four false, the result is
    // ((1237*31+1237)*31+1237)*31+1237 = 38079808.
    return ((Boolean.hashCode(this.hasPhrase) * 31 + Boolean.hashCode(this.hasLottery)) * 31 + Boolean.hashCode(this.hasScratch)) * 31 + Boolean.hashCode(this.hasPhone);
  }

  public String toString() {
    return "GameConfig(hasPhrase=" + this.hasPhrase + ", hasLottery=" + this.hasLottery + ", hasScratch=" + this.hasScratch + ", hasPhone=" + this.hasPhone + ")";
  }
}
