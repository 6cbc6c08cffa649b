package com.mc.cpyr.module_lottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ToastEvent
import com.mc.cpyr.lib_common.repo.KvRepository
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.model.LotteryBean
import com.tz.gg.appproxy.WeightedRandomPool
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The lottery wheel: draws a weighted award (15 red packet, 25 gift bag, 60 gold, each as likely
 * as its id in 100) while spins are left, and keeps the wheel's state saved.
 */
class LotteryViewModel : BaseViewModel() {
    val lotteryData = MutableLiveData<LotteryBean>()
    val autoNum = MutableLiveData<Int>()
    val itemList = MutableLiveData<List<LotteryBean.Item>>()
    val awardResult = MutableLiveData<WeightedRandomPool.Item<Int>>()

    private val awards = WeightedRandomPool<Int>().apply {
        // Each award value is also passed as its own weight; 15 + 25 + 60 = 100.
        for (award in intArrayOf(15, 25, 60)) add(WeightedRandomPool.Item(award), award)
    }

    fun loadLotteryData() {
        // A failed load yields a fresh LotteryBean instead of an error.
        addDisposable(
            KvRepository.load(KEY, LotteryBean::class.java)
                .onErrorReturn { LotteryBean() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bean ->
                    lotteryData.value = bean
                    // itemList shares the bean's own list and Item objects, so marking an item
                    // taken changes the bean that gets saved.
                    itemList.value = bean.items
                }
        )
    }

    fun saveLotteryData() {
        val bean = lotteryData.value ?: return
        // The empty error handler swallows a failed save. The bean in memory stays the current
        // state.
        addDisposable(KvRepository.save(KEY, bean).subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    /** One spin: a spin is used up and the award is published; with none left only a toast. */
    fun draw() {
        // Does nothing until loadLotteryData has delivered a bean.
        val bean = lotteryData.value ?: return
        if (bean.autoNum <= 0) {
            toastEvent.value = ToastEvent(AppHolder.getContext().getString(R.string.lottery_used_up))
            return
        }
        // The spin is spent and saved before the award is published.
        bean.autoNum--
        autoNum.value = bean.autoNum
        saveLotteryData()
        awardResult.value = awards.next()
    }

    private companion object {
        const val KEY = "lottery:main:db"
    }
}
