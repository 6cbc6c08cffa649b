package com.mc.cpyr.molule_change_background.mvvm.viewmodel

import com.mc.cpyr.lib_common.base.BaseViewModel

/** View model of the template carousel: its toasts and load state. */
class ModelShowViewModel : BaseViewModel()
