/*
 * Reports "Z_idiom_pop_ad_show" with type "wrong" when the wrong-answer dialog's ad shows
 * successfully, ignores every other status, and returns Unit as Function1 requires.
 */
package com.mc.cpyr.lib_common.dialog;

import com.vellafen.api.core.ad.helper.status.AdShowResult;
import com.tz.gg.appproxy.EventReporter;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WrongTipsAdListener extends Lambda implements Function1 {
    /**
     * One stateless shared instance; WrongTipsFragment passes it to AdLoader.loadAd.
     */
    public static final WrongTipsAdListener INSTANCE = new WrongTipsAdListener();

    WrongTipsAdListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AdShowResult adStatus = (AdShowResult) obj;
        switch (adStatus) {
            case SHOW_SUCCESS:
                EventReporter.INSTANCE.report("Z_idiom_pop_ad_show", MapsKt.mapOf(TuplesKt.to("type", "wrong")));
                break;

            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
