/*
 * Home screen fragment for the cornucopia feature, registered under a router path and built on a
 * data-bound base fragment. initLayout dispatches an ad state, creates a view controller, sets it
 * up with the activity-scoped view model and the fragment manager, and places a main view and a
 * task view into the two frame containers of the binding. The fragment then forwards lifecycle
 * points to that controller: bindComponents in onViewCreated, observeGameConfig in onResume, and
 * destroy in onDestroyView. The start button opens the about screen, and the rule button shows a
 * rule dialog through a lazily created dialog helper.
 */
package com.mc.cpye.vest.base.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cornucopia.vest.base.CornucopiaViewController;
import com.mc.cpye.vest.base.binding.CornucopiaFragmentHomeBinding;
import com.mc.cpyr.lib_common.base.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.util.ActionDispatcher;
import com.mc.cpyr.lib_common.util.AdState;
import com.mc.cpyr.lib_common.dialog.GameDialogControl;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.dialog.vest.RuleDialogFragment;
import com.mc.cpyr.lib_coremodel.viewmodel.MainViewModel;
import com.vellafen.openlib.startup.ContainerNavigator;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@Route(path = "/vest/cornucopia/fm/home")
public final class CornucopiaHomeFragment extends BaseBindingFragment<CornucopiaFragmentHomeBinding> {

   /**
    * Both lazies run their factory once, on the first getValue call, and return the same instance
    * after that.
    */
   private final Lazy<MainViewModel> viewModelLazy = LazyKt.lazy(new ViewModelFactory());

   private final Lazy<GameDialogControl> helperLazy = LazyKt.lazy(new HelperFactory());

   /**
    * Read only by clearFindViewByIdCache, which skips it while it is null.
    */
   private HashMap cache;

   /**
    * Null until initLayout runs, so each lifecycle method checks it before calling the controller.
    */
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
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the parent's own teardown; destroy is skipped when no controller was created.
      CornucopiaViewController controller = this.taskController;
      if (controller != null) {
         controller.destroy();
      }

      this.clearFindViewByIdCache();
   }

   @Override
   public CornucopiaFragmentHomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with attachToRoot false, so the container only supplies layout parameters and the
      // view is not added to it here.
      CornucopiaFragmentHomeBinding binding = CornucopiaFragmentHomeBinding.inflate(inflater, container, false);
      return binding;
   }

   @Override
   public void onResume() {
      super.onResume();
      CornucopiaViewController controller = this.taskController;
      if (controller != null) {
         controller.observeGameConfig();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Log.e("CornucopiaHomeFragment", "onViewCreated: ");
      // If initLayout has not yet created the controller, bindComponents is skipped for this view.
      CornucopiaViewController controller = this.taskController;
      if (controller != null) {
         controller.bindComponents();
      }

      ((CornucopiaFragmentHomeBinding)this.getBinding()).startButton.setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            EventTracker.INSTANCE.homeConcernClick();
            ContainerNavigator navigator = ContainerNavigator.instance;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            Context context = CornucopiaHomeFragment.this.requireContext();
            navigator.openAbout(context);
         }
      });
      ((CornucopiaFragmentHomeBinding)this.getBinding()).ruleButton.setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            EventTracker.INSTANCE.homeRulesClick();
            GameDialogControl helper = CornucopiaHomeFragment.this.getHelper();
            RuleDialogFragment dialog = new RuleDialogFragment();
            FragmentManager fragmentManager = CornucopiaHomeFragment.this.requireFragmentManager();
            // The dialog is shown under the tag CornucopiaRuleDialog with a callback that ignores
            // its integer result.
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

   @Override
   protected void initLayout() {
      Log.e("CornucopiaHomeFragment", "initLayout: ");
      // Dispatched first, before the controller is created and set up.
      ActionDispatcher.INSTANCE.dispatch(AdState.CORNUCOPIA);
      CornucopiaViewController controller = new CornucopiaViewController();
      this.taskController = controller;
      if (controller != null) {
         MainViewModel viewModel = this.getViewModel();
         FragmentManager fragmentManager = this.requireFragmentManager();
         // Setup receives the activity-scoped view model, this fragment and its fragment manager,
         // and it runs before either view is attached.
         controller.setup(viewModel, this, fragmentManager);
      }

      controller = this.taskController;
      if (controller != null) {
         FrameLayout mainViewLayout = ((CornucopiaFragmentHomeBinding)this.getBinding()).cornucopiaMainViewLyt;
         Context context = this.requireContext();
         // Each attach call builds a fresh view with the fragment's context and gives the
         // controller the container that will hold it.
         controller.attachMainView(mainViewLayout, new CornucopiaMainView(context));
      }

      controller = this.taskController;
      if (controller != null) {
         FrameLayout taskLayout = ((CornucopiaFragmentHomeBinding)this.getBinding()).cornucopiaMainTaskLyt;
         Context context = this.requireContext();
         controller.attachTaskView(taskLayout, new CornucopiaTaskView(context));
      }

   }

   /**
    * Builds the dialog helper, bound to this fragment, on the first getHelper call.
    */
   final class HelperFactory extends Lambda<GameDialogControl> implements Function0<GameDialogControl> {
      HelperFactory() {
         super(0);
      }

      @Override
      public final GameDialogControl invoke() {
         return new GameDialogControl(CornucopiaHomeFragment.this);
      }
   }

   final class ViewModelFactory extends Lambda<MainViewModel> implements Function0<MainViewModel> {
      ViewModelFactory() {
         super(0);
      }

      @Override
      public final MainViewModel invoke() {
         // Scoped to the activity instead of this fragment, so the instance can be shared with other
         // fragments under the same owner.
         return new ViewModelProvider(CornucopiaHomeFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
      }
   }
}
