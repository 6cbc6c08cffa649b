/*
 * Holds a user's cornucopia state: a counter, the red-packet amount for the current stage, a
 * dialog flag, start and end times, a free-use count and a sign-in flag. It extends BaseEntity and
 * overrides reset to restore a starting state. The no-argument constructor goes through a
 * mask-based constructor that picks a default for each field whose mask bit is set. Its equals,
 * hashCode and toString cover all seven fields and compare by value.
 */
package com.mc.cpyr.lib_coremodel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.mc.cpyr.lib_common.entity.BaseEntity;


import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *     desc   : 聚宝盆实体类
 * </pre>
 */
public final class CornucopiaEntity extends BaseEntity {

    //已是第几个
    private int lastNum;
    //当前阶段可领红包金额数
    private StageData stageRedPacket;
    //是否显示过弹窗
    private boolean isShowActivityDialog;
    //红包领取时间
    private long startTime;
    //聚宝盆结束时间
    private long endTime;
    //免费次数
    private int freeNum;
    //是否签到升级
    private boolean isSignIn;

    public CornucopiaEntity() {
        // Mask 127 is 0x7F, so all seven bits are set and every argument here is ignored. The
        // result is lastNum 50, stageRedPacket null, isShowActivityDialog true, both times 0,
        // freeNum 0 and isSignIn false.
        this(0, null, false, 0L, 0L, 0, false, 127, null);
    }

    public CornucopiaEntity(int lastNum, StageData stageRedPacket, boolean isShowActivityDialog, long startTime, long endTime, int freeNum, boolean isSignIn) {
        super();
        this.lastNum = lastNum;
        this.stageRedPacket = stageRedPacket;
        this.isShowActivityDialog = isShowActivityDialog;
        this.startTime = startTime;
        this.endTime = endTime;
        this.freeNum = freeNum;
        this.isSignIn = isSignIn;
    }

    //默认参数构造：mask 中某一位为 1 时，对应参数取默认值
    public CornucopiaEntity(int lastNum, StageData stageRedPacket, boolean isShowActivityDialog, long startTime, long endTime, int freeNum, boolean isSignIn, int mask, DefaultConstructorMarker marker) {
        // Bits 0x10 and 0x40 are tested with == 0 and the branches swapped, which has the same
        // effect as the other bits. For example, mask 1 gives lastNum 50 and keeps every other
        // argument.
        this((mask & 1) != 0 ? 50 : lastNum, (mask & 2) != 0 ? null : stageRedPacket, (mask & 4) != 0 ? true : isShowActivityDialog, (mask & 8) != 0 ? 0L : startTime,
                (mask & 0x10) == 0 ? endTime : 0L, (mask & 0x20) != 0 ? 0 : freeNum, (mask & 0x40) == 0 ? isSignIn : false);
    }

    @Override
    public void reset() {
        // The base reset runs first, then these fields are set. endTime is not assigned here, so
        // it keeps its previous value across a reset.
        super.reset();
        lastNum = 50;
        // After reset the stage is never null, unlike after the no-argument constructor. It is a
        // fresh StageData (money 70, not awarded), so any earlier StageData object is left
        // unchanged.
        stageRedPacket = new StageData(70, false);
        isShowActivityDialog = true;
        // startTime becomes the wall-clock time in milliseconds at the moment of reset, so two
        // resets yield different startTime values and the entities are no longer equal.
        startTime = System.currentTimeMillis();
        freeNum = 0;
        isSignIn = false;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getLastNum() {
        return this.lastNum;
    }

    public final CornucopiaEntity.StageData getStageRedPacket() {
        return this.stageRedPacket;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof CornucopiaEntity) {
                CornucopiaEntity that = (CornucopiaEntity)other;
                // stageRedPacket uses Intrinsics.areEqual while the other fields use ==, because
                // it is the only object field and may be null.
                if(this.lastNum == that.lastNum && Intrinsics.areEqual(this.stageRedPacket, that.stageRedPacket) && this.isShowActivityDialog == that.isShowActivityDialog && this.startTime == that.startTime && this.endTime == that.endTime && this.freeNum == that.freeNum && this.isSignIn == that.isSignIn){
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final void setLastNum(int lastNum) {
        this.lastNum = lastNum;
    }

    public final boolean isSignIn() {
        return this.isSignIn;
    }

    public final void setSignIn(boolean isSignIn) {
        this.isSignIn = isSignIn;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals with the multiplier 31, so equal entities get
        // equal hashes. A null stage adds 0. All fields can be changed, so an entity's hash
        // changes after its fields are set.
        int result = Integer.hashCode(this.lastNum);
        CornucopiaEntity.StageData stageData = this.stageRedPacket;
        result = result * 31 + (stageData != null ? stageData.hashCode() : 0);
        result = result * 31 + (this.isShowActivityDialog ? 1 : 0);
        result = result * 31 + Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.endTime);
        result = result * 31 + Integer.hashCode(this.freeNum);
        return result * 31 + (this.isSignIn ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CornucopiaEntity(lastNum=" + this.lastNum + ", stageRedPacket=" + this.stageRedPacket + ", isShowActivityDialog=" + this.isShowActivityDialog + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", freeNum=" + this.freeNum + ", isSignIn=" + this.isSignIn + ")";
    }

    /**
     * A stage amount plus whether it was awarded. Only money has a getter and setter, but equals
     * and hashCode compare both fields.
     */
    public static final class StageData {
        private int money;
        private boolean isGetAward;

        public final int getMoney() {
            return this.money;
        }

        public final void setMoney(int money) {
            this.money = money;
        }

        public StageData(int money, boolean isGetAward) {
            this.money = money;
            this.isGetAward = isGetAward;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof CornucopiaEntity.StageData) {
                    CornucopiaEntity.StageData that = (CornucopiaEntity.StageData)other;
                    if(this.money == that.money && this.isGetAward == that.isGetAward){
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.money) * 31 + (this.isGetAward ? 1 : 0);
        }

        @Override
        public String toString() {
            return "StageData(money=" + this.money + ", isGetAward=" + this.isGetAward + ")";
        }
    }
}
