/*
 * Keeps a list of junk entities and their total size, and builds a group of three clean tasks that
 * each clean the entities in one flag category. Every cleaned entity lowers the shared junkSize,
 * and the new total is published through junkSizeLiveData. setJunkEntities must run before the
 * tasks, because filterByFlags reads the stored list; if it is null, each task cleans an empty
 * list. Only the third task calls TaskManager finish.
 */
package com.vellafen.sceneslib.ui.scenes.model.junk

import androidx.lifecycle.MutableLiveData
import com.vellafen.baselib.base.mvvm.BaseViewModel
import com.vellafen.cleancore.cleaner.junk.JunkCleaner
import com.vellafen.cleancore.entity.JunkEntity
import com.vellafen.sceneslib.data.CleanTask
import com.vellafen.sceneslib.data.CleanTaskGroup
import com.vellafen.sceneslib.manager.task.TaskManager
import kotlinx.coroutines.delay

class JunkViewModel : BaseViewModel() {

    val junkSizeLiveData = MutableLiveData<Long>()

    private var junkSize: Long = 0

    private var junkEntities: List<JunkEntity>? = null

    private fun subtractJunkSize(junkEntity: JunkEntity) {
        // Counted here: a posted value is not read back until the main loop runs again.
        val newValue = junkSize - junkEntity.size()
        // Clamps at zero so the shown total never goes negative: with 100 left and an entity of
        // size 150, the total becomes 0 rather than -50.
        junkSize = if (newValue >= 0) newValue else 0
        junkSizeLiveData.postValue(junkSize)
    }

    private fun filterByFlags(flags: Int): List<JunkEntity> {
        val list = mutableListOf<JunkEntity>()
        junkEntities?.forEach {
            // An entity matches if it shares any bit with the mask, so one whose flags hold two
            // type bits is picked up by both tasks.
            if ((it.flags() and flags) != 0) {
                list.add(it)
            }
        }
        return list
    }

    fun getTaskData(): CleanTaskGroup {
        val taskList = mutableListOf<CleanTask>()
        // Each task cleans the entities whose flags match its type bit
        taskList.add(CleanTask("应用缓存清理") {
            filterByFlags(JunkCleaner.CACHE).let { list ->
                JunkCleaner.instance().clean(list) { entity ->
                    subtractJunkSize(entity)
                }
            }
            // Suspends 700 ms after the clean returns before the task reports true.
            delay(700)
            true
        })
        taskList.add(CleanTask("") {
            filterByFlags(JunkCleaner.LOG).let { list ->
                JunkCleaner.instance().clean(list) { entity ->
                    subtractJunkSize(entity)
                }
            }
            delay(700)
            true
        })
        taskList.add(CleanTask("") {
            filterByFlags(JunkCleaner.TEMP).let { list ->
                JunkCleaner.instance().clean(list) { entity ->
                    subtractJunkSize(entity)
                }
            }
            delay(700)
            // Called only after the last of the three tasks has cleaned and waited.
            TaskManager.instance().finish()
            true
        })
        return CleanTaskGroup("垃圾正在清理中...", "", taskList)
    }

    fun setJunkEntities(junkEntities: List<JunkEntity>?) {
        this.junkEntities = junkEntities
        // Reset before summing, so a second call replaces the old total instead of adding to it.
        this.junkSize = 0
        this.junkEntities?.forEach {
            junkSize += it.size()
        }
        // Uses setValue, which LiveData allows only on the main thread, so the new total is
        // visible at once, unlike the posts made during cleaning.
        junkSizeLiveData.value = junkSize
    }
}
