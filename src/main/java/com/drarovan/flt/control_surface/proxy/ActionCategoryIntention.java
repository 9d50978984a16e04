/*
 * Presents an ActionGroup as a controller-API ActionCategory, taking its id and name from the
 * group. Its actions are computed lazily by filtering the application's full action list for those
 * whose category is this very object.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Action;
import com.drarovan.extension.controller.api.ActionCategory;
import com.drarovan.extension.controller.api.Application;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionGroup;

public class ActionCategoryIntention extends ControlSurfaceObject implements ActionCategory {

    private ActionGroup mCategory;

    private final Application mApplication;

    private Action[] mActions;


    public ActionCategoryIntention(ControlSurfaceObject parent,
                             Application application, ActionGroup action) {
        super(parent, true);

        mApplication = application;
        mCategory = action;
    }

    @Override
    public String getId() {
        return mCategory.getId();
    }

    @Override
    public String getName() {
        return mCategory.getName();
    }

    @Override
    public Action[] getActions() {
      // Computed on the first call and cached; actions the application adds afterwards are not
      // picked up.
      if (mActions == null) {
        Action[] actions = mApplication.getActions();

        List result = new ArrayList(actions.length);
        for (Action action : actions) {
          // Reference comparison: only actions reporting this exact instance as their category
          // match, not another wrapper around the same group.
          if (action.getCategory() == this) {
            result.add(action);
          }
        }
        mActions = new Action[result.size()];
        // toArray fills the presized array, so its length equals the number of matches, which can
        // be zero.
        mActions = (Action[]) result.toArray(mActions);
      }
      return mActions;
    }
}
