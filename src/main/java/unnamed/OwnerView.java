package unnamed;

/**
 * A slot owner as the views of the document show it: the one its abstract base hands out.
 */
public abstract class OwnerView extends AbstractSlotOwner implements Element, Entity, Item {
}
