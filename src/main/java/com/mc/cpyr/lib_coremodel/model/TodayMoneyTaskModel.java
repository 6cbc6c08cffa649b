/*
 * Holds the list of daily money tasks shown as a signup task list. Calling reset replaces or
 * clears that list and then fills it with fixed default tasks. One of them, the wallpaper task, is
 * added only when the pipe manager has a config, is not disabled, and the remote app config
 * enables wallpaper. The TodayMoneyTask entries carry the title texts, progress toward a target,
 * an image resource, an award flag and a type code. Both classes compare by value.
 */
package com.mc.cpyr.lib_coremodel.model;

import com.mc.cpyr.lib_common.entity.BaseEntity;
import com.mc.cpyr.lib_coremodel.TaskImages;
import com.tz.gg.appproxy.config.AppConfig;
import com.tz.gg.appproxy.config.RemoteConfig;
import com.tz.gg.appproxy.config.feature.FeatureConfig;
import com.tz.gg.pipe.core.PipeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 签到任务model
 */
public final class TodayMoneyTaskModel extends BaseEntity {
    /**
     * Stays null until the constructor or setDatas sets it or reset runs; reset always leaves it
     * non-null.
     */
    private List<TodayMoneyTask> datas;

    public final List<TodayMoneyTask> getDatas() {
        return datas;
    }

    public final void setDatas(List<TodayMoneyTask> datas) {
        this.datas = datas;
    }

    /**
     * Appends tasks in this order, with their type codes: extra reward 2, red packet 3, wallpaper
     * 7 if enabled, daily free 0, sign-in 1. That gives four or five tasks, each starting at
     * progress 0 with isAward true. The targets are 10, 6, 1, 3 and 1.
     */
    private final void addDefaultTasks() {
        List<TodayMoneyTask> list;
        // Every add is guarded on datas being non-null. reset creates the list before calling
        // here, so through reset none are skipped.
        if(datas != null){
            list = datas;
            list.add(new TodayMoneyTaskModel.TodayMoneyTask("领取额外奖励 (0/10)", "最高可得50元,可提现", "+30元", 0, 10, TaskImages.extraReward, true, 2));
        }

        if(datas != null){
            list = datas;
            list.add(new TodayMoneyTaskModel.TodayMoneyTask("拆红包奖励 (0/6)", "最多得20元现金", "+10元", 0, 6, TaskImages.redPacketReward, true, 3));
        }

        PipeManager pipeManager = PipeManager.INSTANCE;
        // All three configs must be present, with no null, and the pipe must not be disabled.
        // Otherwise the wallpaper task is left out and the list has four entries.
        if(pipeManager.getConfig() != null && !pipeManager.isDisabled()) {
            AppConfig appConfig = RemoteConfig.instance.getAppConfig();
            if(appConfig != null) {
               FeatureConfig featureConfig = appConfig.getFeatureConfig();
                if(featureConfig != null && featureConfig.isWallpaperEnabled()){
                    if(datas != null){
                        list = datas;
                        list.add( new TodayMoneyTaskModel.TodayMoneyTask("设置壁纸奖励", "一次最高加10元", "+10元", 0, 1, TaskImages.wallpaperReward, true, 7));
                    }
                }
           }
        }

        if(datas != null){
            list = datas;
            list.add( new TodayMoneyTaskModel.TodayMoneyTask("每日免费领 (0/3)", "免费得现金,每日三次", "+10元", 0, 3, TaskImages.dailyFreeReward, true, 0));
        }
        if( datas != null){
            list = datas;
            list.add(new TodayMoneyTaskModel.TodayMoneyTask("签到奖励 (0/1)", "每日连续送大额红包", "+5元", 0, 1, TaskImages.signInReward, true, 1));
        }
    }

    public TodayMoneyTaskModel(List<TodayMoneyTask> datas) {
        super();
        this.datas = datas;
    }

    @Override
    public void reset() {
        super.reset();
        Collection<TodayMoneyTask> current = datas;
        // A null or empty list is replaced with a new ArrayList, so an empty list passed in by the
        // caller is not filled. A non-empty list is cleared in place, so anyone holding that same
        // list sees the new tasks.
        if(current == null || current.isEmpty()) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
        // Runs after the list is ready and empty, so the defaults are not added on top of old
        // tasks.
        addDefaultTasks();
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TodayMoneyTaskModel) {
                TodayMoneyTaskModel that = (TodayMoneyTaskModel)other;
                // Intrinsics.areEqual treats two nulls as equal. Otherwise it uses List.equals,
                // which compares tasks in order through TodayMoneyTask.equals.
                if(Intrinsics.areEqual(datas, that.datas)){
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
        return datas != null ? datas.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TodayMoneyTaskModel(datas=" + this.datas + ")";
    }


    /**
     * One row of the task list. The three text fields are never null because the constructor and
     * setTitle reject null. progress, isAward and title can be changed, so a task's equality and
     * hash change with them.
     */
    public static final class TodayMoneyTask {
        private String title;
        private String subTitle;
        private String tips;
        private int progress;
        private int targetProgress;
        private int imageRes;
        private boolean isAward;
        private int type;

        public TodayMoneyTask(String title, String subTitle, String tips, int progress, int targetProgress, int image, boolean isAward, int type) {
            // A null title, subTitle or tips throws before any field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subTitle, "subTitle");
            Intrinsics.checkNotNullParameter(tips, "tips");
            this.title = title;
            this.subTitle = subTitle;
            this.tips = tips;
            this.progress = progress;
            this.targetProgress = targetProgress;
            this.imageRes = image;
            this.isAward = isAward;
            this.type = type;
        }

        public final int getImageRes() {
            return this.imageRes;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final String getSubTitle() {
            return this.subTitle;
        }

        public final int getTargetProgress() {
            return this.targetProgress;
        }

        public final String getTips() {
            return this.tips;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final boolean isAward() {
            return this.isAward;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof TodayMoneyTaskModel.TodayMoneyTask) {
                    TodayMoneyTaskModel.TodayMoneyTask that = (TodayMoneyTaskModel.TodayMoneyTask)other;
                    if((Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subTitle, that.subTitle)) && Intrinsics.areEqual(this.tips, that.tips) && this.progress == that.progress && this.targetProgress == that.targetProgress && this.imageRes == that.imageRes && this.isAward == that.isAward && this.type == that.type){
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
            int titleHash = this.title != null ? this.title.hashCode() : 0;
            int subTitleHash = this.subTitle != null ? this.subTitle.hashCode() : 0;
            int tipsHash = this.tips != null ? this.tips.hashCode() : 0;
            int awardHash = this.isAward ? 1 : 0;

            // Folds all eight fields with the multiplier 31, in the same order equals compares
            // them. So setProgress, setAward or setTitle on a task already stored in a hash-based
            // collection changes its hash.
            return ((((((titleHash * 31 + subTitleHash) * 31 + tipsHash) * 31 + this.progress) * 31 + this.targetProgress)
                    * 31 + this.imageRes) * 31 + awardHash)
                    * 31 + this.type;
        }

        public final void setAward(boolean isAward) {
            this.isAward = isAward;
        }

        public final void setProgress(int progress) {
            this.progress = progress;
        }


        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        @Override
        public String toString() {
            return "TodayMoneyTask(title=" + this.title + ", subTitle=" + this.subTitle + ", tips=" + this.tips + ", progress=" + this.progress + ", targetProgress=" + this.targetProgress + ", imageRes=" + this.imageRes + ", isAward=" + this.isAward + ", type=" + this.type + ")";
        }
    }

}
