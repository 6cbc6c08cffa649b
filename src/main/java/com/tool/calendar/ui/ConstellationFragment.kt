/*
 * Shows one star sign's luck: onViewCreated picks the sign, gives a three-character key to a
 * fragment-scoped CalendarViewModel, and then fills four text views each time luckData emits a
 * LuckEntity. The key is set first, the observer is attached next, and requestData is called last.
 */
package com.tool.calendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.test.calendar.R
import com.tool.calendar.data.entity.LuckEntity
import feature.lunar.app.data.CalendarBus
import feature.lunar.app.viewmodel.CalendarViewModel
import feature.lunar.app.viewmodel.CalendarViewModelFactory

/** The selected star sign's luck on the selected day (today and the first sign until chosen). */
@Route(path = "/calendar/constellation/fragment")
class ConstellationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.calendar_fragment_constellation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.calendar_constellation_title)
        // Owned by this fragment, so the view model outlives a recreation of the view.
        val viewModel = ViewModelProvider(this, CalendarViewModelFactory()).get(CalendarViewModel::class.java)
        // Falls back to the view model's first star name when CalendarBus holds none.
        val star = CalendarBus.selectedStar.value ?: viewModel.starNames[0]
        view.findViewById<TextView>(R.id.constellation_name).text = star
        // Only the first three characters are passed on, so a name "ABCDEF" becomes "ABC". A name
        // shorter than three characters makes substring throw.
        viewModel.selectedStarName.value = star.substring(0, 3)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.luckData.observe(viewLifecycleOwner, Observer<LuckEntity> {
            view.findViewById<TextView>(R.id.calendar_luck_overall).text =
                getString(R.string.calendar_luck_overall, it.date, it.overall)
            view.findViewById<TextView>(R.id.calendar_luck_parts).text =
                getString(R.string.calendar_luck_parts, it.love, it.work, it.money, it.health)
            view.findViewById<TextView>(R.id.calendar_luck_lucky).text =
                getString(R.string.calendar_luck_lucky, it.luckyColor, it.luckyNumber, it.match)
            view.findViewById<TextView>(R.id.calendar_luck_summary).text = it.summary
        })
        viewModel.requestData()
    }
}
