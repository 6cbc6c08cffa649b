/*
 * Dialog that offers the wallpaper and reports the choice through setResult: setting calls
 * WallpaperHelper and reports -1, skipping reports 0, and both dismiss. Creating the fragment
 * stamps the current time into AdPrefs as wallpaperShowTime.
 */
package com.vellafen.openlib.ui.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.scaffold.BaseDialogFragment
import com.tz.gg.pipe.core.PipeManager
import com.tz.gg.pipe.wallpaper.WallpaperHelper
import com.vellafen.openlib.cache.AdPrefs
import com.vellafen.openlib.databinding.OpenFragmentWallpaperBinding

/**
 * Offers the app's wallpaper (its two previews): setting it gives -1, skipping gives 0. The time
 * of the offer is recorded when it shows.
 */
class WallPaperFragment : BaseDialogFragment<OpenFragmentWallpaperBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Being in onCreate, the stamp is written again when the fragment is created anew.
        AdPrefs.getInstance().value.wallpaperShowTime = System.currentTimeMillis()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OpenFragmentWallpaperBinding {
        // Back presses and outside touches don't close it, so the user leaves by set or skip.
        isCancelable = false
        val binding = OpenFragmentWallpaperBinding.inflate(inflater, container, false)
        // With no config or no wallpaperPreview in it, the images keep what the layout gives them.
        PipeManager.instance.config?.wallpaperPreview?.let {
            binding.wallpaperPreview.setImageResource(it.image)
            binding.wallpaperPreview2.setImageResource(it.image2)
        }
        binding.wallpaperSet.setOnClickListener {
            WallpaperHelper.setWallpaper(requireContext())
            setResult(-1)
            dismiss()
        }
        binding.wallpaperSkip.setOnClickListener {
            setResult(0)
            dismiss()
        }
        return binding
    }
}
