package unnamed;

import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.Target;

/**
 * What owns the slots of a document: the document it stands for and the registry of its keys.
 */
public interface Owner {
   /**
    * The document as a SpecificTarget; asTarget gives the same document as a Target.
    */
   SpecificTarget asSpecificTarget();

   NodeRegistry getNodeRegistry();

   Target asTarget();

   TargetRegistry getTargetRegistry();
}
