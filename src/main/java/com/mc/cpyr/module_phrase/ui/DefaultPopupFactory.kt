/*
 * Builds a fresh AwardViewModel per call, for use as a lazy initializer.
 */
package com.mc.cpyr.module_phrase.ui

import com.mc.cpyr.lib_common.util.AwardViewModel

internal object DefaultPopupFactory : () -> AwardViewModel {
    override fun invoke(): AwardViewModel = AwardViewModel()
}
