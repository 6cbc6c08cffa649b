package com.dn.vi.app.scaffold

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A page that hosts scaffold parts; [scope] lives as long as the page.
 */
interface ScaffoldHost : LifecycleOwner {
    /**
     * lifecycleScope is cancelled when the owner is destroyed.
     */
    val scope: CoroutineScope
        get() = lifecycleScope
}
