/*
 * Three reward kinds, ordered as declared; ordinal() follows that order, so GOLD is 2.
 */
package com.mc.cpyr.lib_common.dialog;

public enum RewardType {
    REDPACKET, GIFTBAG, GOLD
}
