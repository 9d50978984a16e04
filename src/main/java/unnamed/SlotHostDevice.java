package unnamed;

import com.drarovan.flt.document.core.iface.Document;

import java.util.UUID;

/**
 * A sampler-like device: it plays samples or layers through an inner chain of slots. The sample
 * player has its "SAMPLE" slot; a drum machine has pads; a layered instrument has a list of layers.
 */
public class SlotHostDevice extends DeviceTarget {
   /**
    * Only a device whose descriptor has this id gets the SAMPLE slot.
    */
   public static final UUID SAMPLE_PLAYER_ID = UUID.fromString("468bc14b-b2e7-45a1-9666-e83117fe404e");
   public static final String SAMPLE_SLOT_ID = "SAMPLE";

   public enum Layers {
      NONE, LIST, DRUM_PADS
   }

   public SlotHostDevice(final Document document, final DeviceDescriptor descriptor, final String name,
      final Layers layers) {
      super(document, descriptor, name, true);
      // Any value other than LIST or DRUM_PADS, null included, gives no layer source.
      final DeviceLayerSource layerSource = layers == Layers.LIST ? new DeviceLayerList(this, document)
         : layers == Layers.DRUM_PADS ? new DrumPadLayer(this, document) : null;
      final SamplerDevice sampler = new SamplerDevice(descriptor, layerSource);
      // The SAMPLE slot is added here, before any slot from addSlot.
      if (descriptor.getId().equals(SAMPLE_PLAYER_ID))
         sampler.addChainElement(new SampleSlot(this, SAMPLE_SLOT_ID));
      // getSamplerDevice casts the contents back, so the contents must stay a SamplerDevice.
      setContents(sampler);
   }

   public SamplerDevice getSamplerDevice() {
      return (SamplerDevice) getContents();
   }

   /** Adds a named slot with its own device chain. */
   public NamedChainItem addSlot(final String id, final String name) {
      // Ids are not checked, so an id already in use gets a second slot.
      final NamedChainItem slot = new NamedChainItem(this, getDocument(), id, name);
      getSamplerDevice().addChainElement(slot);
      return slot;
   }
}
