/*
 * Builds and wires the main and task components of the cornucopia screen. The controller is
 * registered under a route path. setup stores the view model, lifecycle owner and fragment manager
 * and creates both components. attachMainView and attachTaskView then give each component a view
 * and add it to a container, bindComponents passes the stored objects on, observeGameConfig reacts
 * to config updates, and destroy releases the components. Attaching before setup only logs an
 * error, because the components are still null.
 */
package com.mc.cornucopia.vest.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.cm.log.VLog;
import com.mc.cpye.vest.base.view.CornucopiaMainView;
import com.mc.cpye.vest.base.view.CornucopiaTaskView;
import com.mc.cpyr.lib_common.gameconfig.GameConfig;
import com.mc.cpyr.lib_common.gameconfig.GameConfigManager;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.tz.gg.pipe.state.PipeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/vest/cornucopia/view/controller")
public final class CornucopiaViewController implements ICornucopiaViewController {
    private MainComponent mainComponent;
    private TaskComponent taskComponent;

    @Override
    public void init(Context context) {

    }

    /**
     * A null taskView is replaced by a default CornucopiaTaskView built from the container's
     * context, so callers may pass null.
     */
    public void attachTaskView(ViewGroup contentView, TaskView taskView) {
        if (taskView == null) {
            taskView = new CornucopiaTaskView(contentView.getContext(), null, 0);
        }
        if (taskComponent == null) {
            ControllerLog.logger(LOG_HOLDER).e("not init MainTaskComponent!");
            return;
        }
        taskComponent.setView(taskView);
        // The view added to the container is the one the component reports after setView.
        contentView.addView(taskComponent.getView().getView());
    }

    public void attachMainView(ViewGroup contentView, MainView mainView) {
        if (mainView == null) {
            mainView = new CornucopiaMainView(contentView.getContext(), null, 0);
        }
        if (mainComponent == null) {
            ControllerLog.logger(LOG_HOLDER).e("not init MainComponent!");
            return;
        }
        mainComponent.setView(mainView);
        contentView.addView(mainComponent.getView().getView());
    }

    /**
     * Binding uses the objects stored by setup. Before setup, both components are null and nothing
     * is bound.
     */
    public void bindComponents() {
        if (mainComponent != null)
            mainComponent.bind(this.viewModel, this.lifecycleOwner, this.fm);
        if (taskComponent != null)
            taskComponent.bind(this.viewModel, this.lifecycleOwner, this.fm);
    }

    private BaseViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    private FragmentManager fm;

    /**
     * Each call creates new components, so views must be attached again after it.
     */
    public void setup(BaseViewModel baseViewModel, LifecycleOwner lifecycleOwner, FragmentManager fm) {
        this.viewModel = baseViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.fm = fm;
        this.mainComponent = new CornucopiaPresenter();
        this.taskComponent = new CornucopiaTaskComponent();
    }

    public void destroy() {
        if (mainComponent != null) {
            mainComponent.release();
        }
        if (taskComponent != null) {
            taskComponent.release();
        }
    }

    public void observeGameConfig() {
        // The observer is tied to the lifecycleOwner stored by setup.
        GameConfigManager.Companion.getInstance().observe(lifecycleOwner, new Function1<GameConfig, Unit>() {
            @Override
            public Unit invoke(GameConfig gameConfig) {
                ControllerLog.logger(LOG_HOLDER).e("update gameConfig ->" + gameConfig);
                if (mainComponent != null && mainComponent.getView() != null) {
                    mainComponent.getView().setPhoneVisibility(gameConfig.getHasPhone());
                }
                if (mainComponent != null && mainComponent.getView() != null) {
                    mainComponent.getView().setLotteryVisibility(gameConfig.getHasLottery());
                }

                // The flags are checked in turn, and each one that is true triggers its own state
                // call. If any flag is true, showEmpty is the last call made. For example, with
                // only hasPhrase true, the view gets showLoading and then showEmpty.
                if (gameConfig.getHasPhrase()) {
                    if (taskComponent != null && taskComponent.getView() != null)
                        taskComponent.getView().showLoading();
                }
                if (gameConfig.getHasScratch()) {
                    if (taskComponent != null && taskComponent.getView() != null)
                        taskComponent.getView().showNewUser();
                }
                if (gameConfig.getHasLottery()) {
                    if (taskComponent != null && taskComponent.getView() != null)
                        taskComponent.getView().showError();
                }
                if (gameConfig.getHasPhrase() || gameConfig.getHasScratch() || gameConfig.getHasLottery())
                    if (taskComponent != null && taskComponent.getView() != null)
                        taskComponent.getView().showEmpty();
                return Unit.INSTANCE;
            }
        });
        // If pipe data is already present and ready, the task list is refreshed right away instead
        // of waiting for later updates.
        if (PipeState.INSTANCE.getData() != null && PipeState.INSTANCE.isReady()) {
            if (taskComponent != null)
                taskComponent.refresh();
        }
    }

    public static final ControllerLog LOG_HOLDER = new ControllerLog();

    /**
     * Each call to logger creates a fresh VLog logger scoped to the controller's name.
     */
    public static final class ControllerLog {
        private static final VLog.Logger logger(ControllerLog controllerLog) {
            return controllerLog.createLogger();
        }

        private ControllerLog() {
        }

        private final VLog.Logger createLogger() {
            return VLog.scoped("CornucopiaViewController");
        }

    }
}
