package com.dn.vi.ext.lottie

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.dn.vi.app.base.app.AppHolder
import com.dn.vi.ext.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Emits the composition of the configured asset once, then completes. An asset the app does not
 * ship (missing art) loads the plain placeholder animation instead.
 */
class RxLottieLoader(private val config: LottieAnimationConfig) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        // Disposal is checked once, after both loads; the loading itself is never cancelled.
        val disposable = Disposable.empty()
        observer.onSubscribe(disposable)
        // Both loads run synchronously on the subscribing thread, so subscribe off the main
        // thread.
        val context = AppHolder.getContext()
        // An empty json skips the asset and goes straight to the placeholder.
        val result = if (config.json.isEmpty()) null else LottieCompositionFactory.fromAssetSync(context, config.json)
        // A failed asset load has a null value, which falls back to the placeholder raw resource.
        val composition = result?.value
            ?: LottieCompositionFactory.fromRawResSync(context, R.raw.lottie_placeholder).value
        if (disposable.isDisposed) return
        if (composition == null) {
            // Reached only when the placeholder also fails to load.
            observer.onError(IllegalStateException("no animation for ${config.json}"))
        } else {
            observer.onNext(composition)
            observer.onComplete()
        }
    }
}
