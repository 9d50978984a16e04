package unnamed;

import com.drarovan.ramona.core.IntFieldRef;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

/**
 * A composite device as the document's views reach it: its values, its parts, its children, its
 * ids and its copy, in each of the roles they play.
 */
public interface TargetBase extends ModelNode, Component, Entity {
   /**
    * Position and size each come twice: as a field reference and as the plain int.
    */
   IntFieldRef getPositionRef();

   int getPosition();

   IntFieldRef getSizeRef();

   int getSize();

   BaseIds getBaseIds();

   /**
    * Each copy method returns the copy typed as one of the roles; the caller picks the one it
    * needs.
    */
   Base copyBase();

   ObjectIds getObjectIds();

   ModelObject getObjectAt(int index);

   ModelObject copyObject();

   NodeIds getNodeIds();

   ModelNode copyNode();

   ChildNode getChildAt(int index);

   ElementIds getElementIds();

   Component copyComponent();

   ModelElement getElementAt(int index);

   EntityIds getEntityIds();

   Entity copyEntity();

   ModelElement copyModelElement();

   TargetIds getTargetIds();

   Routing routingRef();

   Link monitorCap();

   Link bypassCap();

   Link armCap();

   Link soloCap();

   Link muteCap();

   NodeBase trackRef();

   Slot colorRef();

   Slot nameRef();

   Slot childRef();

   Slot parentRef();

   Slot ownerRef();

   Link panCap();

   Link gainCap();

   Link outputCap();

   Link inputCap();

   NodeBase secondaryCap();

   NodeBase primaryCap();

   Clock clockRef();

   Link targetCap();

   Link sourceCap();
}
