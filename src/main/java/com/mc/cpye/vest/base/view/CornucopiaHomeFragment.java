package com.mc.cpye.vest.base.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cornucopia.vest.base.CornucopiaViewController;
import com.mc.cpye.vest.base.binding.CornucopiaFragmentHomeBinding;
import com.mc.cpyr.lib_common.base.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.config.ActionDispatcher;
import com.mc.cpyr.lib_common.config.AdState;
import com.mc.cpyr.lib_common.dialog.GameDialogControl;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.dialog.vest.RuleDialogFragment;
import com.mc.cpyr.lib_coremodel.viewmodel.MainViewModel;
import com.vellafen.openlib.startup.ContainerNavigator;

import java.util.HashMap;

import l.c0.d.l_2;
import l.c0.d.m_2;
import l.f_2;

/**
 * Home screen fragment reached through the given route. It hosts the main view and task view
 * through a controller.
 */
@Route(path = "/vest/cornucopia/fm/home")
public final class CornucopiaHomeFragment extends BaseBindingFragment<CornucopiaFragmentHomeBinding> {

   /**
    * Both the view model and the dialog helper are created lazily on first access.
    */
   private final f_2 viewModelLazy = l.h_2.b(new ViewModelFactory());

   private final f_2 helperLazy = l.h_2.b(new HelperFactory());

   private HashMap cache;

   private CornucopiaViewController taskController;

   private final GameDialogControl getHelper() {
      return (GameDialogControl) this.helperLazy.getValue();
   }

   private final MainViewModel getViewModel() {
      return (MainViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public BaseViewModel provideViewModel() {
      return this.getViewModel();
   }

   @Override
   public void O0() {
      super.O0();
      // The controller is only created in initLayout, so it can still be null here.
      CornucopiaViewController controller = this.taskController;
      if (controller != null) {
         controller.destroy();
      }

      this.clearFindViewByIdCache();
   }

   @Override
   public CornucopiaFragmentHomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      l_2.f(inflater, "inflater");
      CornucopiaFragmentHomeBinding binding = CornucopiaFragmentHomeBinding.inflate(inflater, container, false);
      l_2.e(binding, "CornucopiaFragmentHomeBi\u2026flater, container, false)");
      return binding;
   }

   @Override
   public void c1() {
      super.c1();
      CornucopiaViewController controller = this.taskController;
      if (controller != null) {
         controller.observeGameConfig();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      l_2.f(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Log.e("CornucopiaHomeFragment", "onViewCreated: ");
      // If the controller has not been created yet, component binding is skipped for this view.
      CornucopiaViewController controller = this.taskController;
      if (controller != null) {
         controller.bindComponents();
      }

      ((CornucopiaFragmentHomeBinding)this.getBinding()).startButton.setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            EventTracker.INSTANCE.homeConcernClick();
            ContainerNavigator navigator = ContainerNavigator.instance;
            Context context = CornucopiaHomeFragment.this.requireContext();
            l_2.e(context, "requireContext()");
            navigator.openAbout(context);
         }
      });
      ((CornucopiaFragmentHomeBinding)this.getBinding()).ruleButton.setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            EventTracker.INSTANCE.homeRulesClick();
            GameDialogControl helper = CornucopiaHomeFragment.this.getHelper();
            RuleDialogFragment dialog = new RuleDialogFragment();
            FragmentManager fragmentManager = CornucopiaHomeFragment.this.getParentFragmentManager();
            l_2.e(fragmentManager, "parentFragmentManager");
            // The tag lets the helper find this dialog in the parent fragment manager. The close
            // callback ignores its value.
            helper.showDialog(dialog, fragmentManager, "CornucopiaRuleDialog", IntCallback.INSTANCE);
         }
      });
   }

   @Override
   public void clearFindViewByIdCache() {
      HashMap cache = this.cache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Dispatches the ad state before the controller is built and set up with the view model and the
    * parent fragment manager.
    */
   @Override
   protected void initLayout() {
      Log.e("CornucopiaHomeFragment", "initLayout: ");
      ActionDispatcher.INSTANCE.dispatch(AdState.CORNUCOPIA);
      CornucopiaViewController controller = new CornucopiaViewController();
      this.taskController = controller;
      // This check is always true right after construction.
      if (controller != null) {
         MainViewModel viewModel = this.getViewModel();
         FragmentManager fragmentManager = this.getParentFragmentManager();
         l_2.e(fragmentManager, "parentFragmentManager");
         controller.setup(viewModel, this, fragmentManager);
      }

      // Setup has to run before the main and task views are attached.
      controller = this.taskController;
      if (controller != null) {
         FrameLayout mainViewLayout = ((CornucopiaFragmentHomeBinding)this.getBinding()).cornucopiaMainViewLyt;
         l_2.e(mainViewLayout, "binding.cornucopiaMainViewLyt");
         Context context = this.requireContext();
         l_2.e(context, "requireContext()");
         // The argument 6 is a default-parameter mask; the null and 0 stand for omitted arguments.
         controller.attachMainView(mainViewLayout, new CornucopiaMainView(context, null, 0, 6, null));
      }

      controller = this.taskController;
      if (controller != null) {
         FrameLayout taskLayout = ((CornucopiaFragmentHomeBinding)this.getBinding()).cornucopiaMainTaskLyt;
         l_2.e(taskLayout, "binding.cornucopiaMainTaskLyt");
         Context context = this.requireContext();
         l_2.e(context, "requireContext()");
         controller.attachTaskView(taskLayout, new CornucopiaTaskView(context, null, 0, 6, null));
      }

   }

   final class HelperFactory extends m_2<GameDialogControl> implements l.c0.c.a<GameDialogControl> {
      HelperFactory() {
         super(0);
      }

      @Override
      public final GameDialogControl d() {
         return new GameDialogControl(CornucopiaHomeFragment.this);
      }
   }

   /**
    * Resolves MainViewModel with a plain new-instance factory, so the view model needs a
    * no-argument constructor.
    */
   final class ViewModelFactory extends m_2<MainViewModel> implements l.c0.c.a<MainViewModel> {
      ViewModelFactory() {
         super(0);
      }

      @Override
      public final MainViewModel d() {
         // Scoped to J1() instead of this fragment, so the instance can be shared with other
         // fragments under the same owner.
         ViewModel viewModel = new ViewModelProvider(CornucopiaHomeFragment.this.J1(), new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
         l_2.e(viewModel, "ViewModelProvider(requir\u2026piaViewModel::class.java)");
         return (MainViewModel) viewModel;
      }
   }
}
