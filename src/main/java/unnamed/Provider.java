package unnamed;

import com.drarovan.ramona.core.ObjectFieldRef;
import com.drarovan.ramona.core.StringFieldRef;

/**
 * A device as the document's views reach it: its target, name and colour, its parts and its peer.
 */
public interface Provider {
   Peer createPeer();

   ParamIds getParamIds();

   /**
    * These return refs to the device's target and name fields, not the field values themselves.
    */
   ObjectFieldRef targetRef();

   StringFieldRef nameRef();

   ColorData getColor();

   void setColor(ColorData color);

   void addColorListener(ChangeListener listener);

   void removeColorListener(ChangeListener listener);

   Node getInputNode();

   Cap getOutputCap();

   Cap getLevelCap();

   Cap getGainCap();

   Node getFilterNode();

   Cap getPanCap();

   Cap getMuteCap();

   Send3 getSendA();

   Send3 getSendB();

   Cap getTuneCap();

   Cap getLengthCap();

   Port getModNode();

   Port getOutNode();
}
