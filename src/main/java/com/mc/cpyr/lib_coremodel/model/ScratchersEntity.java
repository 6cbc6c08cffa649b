/*
 * Holds a scratch-card counter and an on/off flag on top of BaseEntity. Its reset restores the
 * counter, and it compares by value on both fields.
 */
package com.mc.cpyr.lib_coremodel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.mc.cpyr.lib_common.entity.BaseEntity;



/**
 * <pre>
 *     desc   : 刮刮乐实体类
 * </pre>
 */
public final class ScratchersEntity extends BaseEntity {

    //剩余次数
    private int residue;
    //开关
    private boolean isSwitch;

    public ScratchersEntity() {
        // Mask 3 sets both bits, so the result is residue 50 and isSwitch true, whatever arguments
        // are passed.
        this(0, false, 3, null);
    }

    public ScratchersEntity(int residue, boolean isSwitch) {
        super();
        this.residue = residue;
        this.isSwitch = isSwitch;
    }

    //默认参数构造：mask 中某一位为 1 时，对应参数取默认值
    public ScratchersEntity(int residue, boolean isSwitch, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 50 : residue, (mask & 2) != 0 ? true : isSwitch);
    }

    @Override
    public void reset() {
        // Only residue goes back to 50. isSwitch has no setter and keeps its current value.
        super.reset();
        residue = 50;
    }

    public final int getResidue() {
        return this.residue;
    }

    public final boolean isSwitch() {
        return this.isSwitch;
    }

    public final void setResidue(int residue) {
        this.residue = residue;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ScratchersEntity) {
                ScratchersEntity that = (ScratchersEntity)other;
                if(this.residue == that.residue && this.isSwitch == that.isSwitch){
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
        // Combines residue and the flag the same way as equals, so a setResidue call changes the
        // hash.
        return Integer.hashCode(this.residue) * 31 + (this.isSwitch ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ScratchersEntity(residue=" + this.residue + ", switch=" + this.isSwitch + ")";
    }
}
