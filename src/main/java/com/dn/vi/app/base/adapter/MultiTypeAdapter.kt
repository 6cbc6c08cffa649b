package com.dn.vi.app.base.adapter

/** MultiType's adapter that redraws its list when it is given new items. */
open class MultiTypeAdapter : com.drakeet.multitype.MultiTypeAdapter() {
    override var items: List<Any>
        get() = super.items
        set(value) {
            super.items = value
            // Every assignment redraws all rows; no per-item change events are sent.
            notifyDataSetChanged()
        }
}
