package unnamed;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The contents of a sampler-like device: an inner chain of elements (named device slots, the
 * sample slot) and, for layered devices and drum machines, layers.
 */
public class SamplerDevice extends DeviceContents {
   private final List<ChainElement> mChainElements = new ArrayList<>();
   private final DeviceLayerSource mLayerSource;

   public SamplerDevice(final DeviceDescriptor descriptor, final DeviceLayerSource layerSource) {
      super(descriptor);
      mLayerSource = layerSource;
   }

   @Override
   public DeviceLayerSource getLayerSource() {
      return mLayerSource;
   }

   public List<ChainElement> getChainElements() {
      // A read-only view. It reflects later additions but cannot be changed through it.
      return Collections.unmodifiableList(mChainElements);
   }

   public void addChainElement(final ChainElement element) {
      assert element != null;
      mChainElements.add(element);
   }

   /** The element with the identifier, or null when there is none. */
   public ChainElement getSlot(final String id) throws InvalidPresetIdentifierException {
      // An invalid identifier throws. A valid one that no element has gives null.
      if (!ChainElement.isValidIdentifier(id))
         throw new InvalidPresetIdentifierException(id);
      // If several elements share the identifier, the first one added wins.
      for (final ChainElement element : mChainElements)
         if (element.getId().equals(id))
            return element;
      return null;
   }
}
