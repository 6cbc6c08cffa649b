package com.mc.cpyr.appinclude.config.tab

import com.tz.gg.appproxy.AppProxy
import com.tencent.mmkv.MMKV
import com.tz.gg.kits.newtab.data.TabEntity
import net.wandroidkd.kfbctsfun.jh.R

/**
 * The main screen's tabs, the home pages of the app's modules, and the tab last selected.
 */
class TabConfig private constructor() {

    /**
     * Builds a new list on every call; all titles but the first are read from the app's string
     * resources each time. The ids "4" to "7" are what saveSelectTab stores.
     */
    fun getTabs(): List<TabEntity> = listOf(
        TabEntity("4", 200, "赚钱", R.drawable.tab_money, "/vest/cornucopia/fm/home"),
        TabEntity(
            "5", 500, AppProxy.instance.app.getString(R.string.calendar_tab_title),
            R.drawable.calendar_tab_icon, "/calendar/home/fragment"
        ),
        TabEntity(
            "6", 600, AppProxy.instance.app.getString(R.string.magic_camera_tab_title),
            R.drawable.tab_camera, "/magic/camera/home"
        ),
        TabEntity(
            "7", 700, AppProxy.instance.app.getString(R.string.wallpaper_tab_title),
            R.drawable.tab_wallpaper, "/wallpaper/home"
        )
    )

    /** The id of the tab last selected, or -1 when none was saved. */
    fun getSelectIndex(): Int = MMKV.defaultMMKV().decodeString(KEY_SELECT, null)?.toIntOrNull() ?: -1

    /**
     * Stored as text; getSelectIndex parses it back, so an id that is not a number reads as -1.
     */
    fun saveSelectTab(id: String) {
        MMKV.defaultMMKV().encode(KEY_SELECT, id)
    }

    companion object {
        private const val KEY_SELECT = "tab:select:id"
        /**
         * Created eagerly with the companion; every caller shares this one.
         */
        private val instance = TabConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
