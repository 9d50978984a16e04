package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

/**
 * What a model object answers about itself: the model it resolves to and the factory behind it, in
 * each of the roles they play.
 */
public interface ModelContract {
   /**
    * The factory behind the object; the other getters give the object in its other roles.
    */
   ModelFactory getFactoryBase();

   ModelParent getModelParent();

   Context getRootContext();

   Target getTarget();

   PropertyHost getHost();

   ViewModel getViewModel();

   SpecificTarget getSpecificTarget();

   ContextHolder getContextHolder();
}
