package unnamed;

/** Base type of slot markers. */
public interface SlotMarkerBase
{
}
