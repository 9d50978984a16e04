package unnamed;

/**
 * Marker interface declaring nothing beyond what SlotMarkerBase provides.
 */
public interface SlotMarker
   extends
      SlotMarkerBase
{
}
