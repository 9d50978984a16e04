package unnamed;

import com.drarovan.flt.document.core.iface.DirectParameterKey;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;

/**
 * A part of a device's preset that holds parameters known by an identifier.
 */
public interface DirectParameterContainer {
   /**
    * Resolves the id to its parameter's key; an id it cannot resolve raises
    * InvalidPresetIdentifierException.
    */
   DirectParameterKey findParameterKey(String id) throws InvalidPresetIdentifierException;
}
