/*
 * Presents an ActionType as a controller-API Action. Id, name and menu text are forwarded to the
 * type, and the category is returned exactly as it was given. Invoking it hands exec a task that
 * dispatches the action type through the current session's ActionDispatcher.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Action;
import com.drarovan.extension.controller.api.ActionCategory;
import com.drarovan.flt.app.AppContext;

import unnamed.ActionDispatcher;
import unnamed.ActionType;

public class ActionIntention extends ControlSurfaceObject implements Action {

    private final ActionCategory mCategory;

    final ActionType mActionType;


    public ActionIntention(ControlSurfaceObject parent,
                           ActionType action, ActionCategory category) {
        super(parent, true);

        mActionType = action;
        mCategory = category;
    }

    @Override
    public String getId() {
        return mActionType.getId();
    }

    @Override
    public String getName() {
        return mActionType.getName();
    }

    @Override
    public ActionCategory getCategory() {
        return mCategory;
    }

    @Override
    public String getMenuItemText() {
        return mActionType.getMenuItemText();
    }

    @Override
    public void invoke() {
        // The dispatch happens inside the task given to exec, not directly in invoke.
        exec(new Runnable() {

            @Override
            public void run() {
                // Looked up inside the task, so whichever dispatcher the session has when the task
                // runs is used.
                AppContext appContext = AppContext.getInstance();
                ActionDispatcher actions = appContext.getSession().getActionDispatcher();
                // With no dispatcher at that moment, the invocation is skipped without any error.
                if (actions != null) {
                    actions.dispatch(mActionType);
                }
            }
        });

    }
}
