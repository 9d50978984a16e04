package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The selection model component: what is selected in a document's engine. An item is set and then
 * applied; applying a launcher cell also shows it in the launcher's editor.
 */
public class SelectionModel extends ModuleComponent {
    private final Document mDocument;
    /** The selected item, or null. */
    private final StringArrayState mSelected = new StringArrayState(null);
    private Object mPending;

    /** A selection model of no document. */
    public SelectionModel() {
        this(null);
    }

    public SelectionModel(Document document) {
        mDocument = document;
    }

    /** The document the selection is in. */
    public Document getDocument() {
        return mDocument;
    }

    /** Sets the item to select when the selection is applied. */
    public void setSelected(Object item) {
        // Nothing visible changes until apply. Setting twice keeps only the last item.
        mPending = item;
    }

    /** Makes the item set the selected one. */
    public void apply() {
        // The value is set even without a document. Only the launcher's editor step needs one.
        mSelected.setValue(mPending);
        if (mPending instanceof SlotTarget && mDocument != null)
            mDocument.getSelectors().getLauncherSelection().showSlot((SlotTarget) mPending);
    }

    /** The selected item, as a value. */
    public StringArrayTarget getSelectedTarget() {
        return mSelected;
    }

    /**
     * Duplicating the selected slot's clip: the copy goes into the slot below (or a new scene) and is
     * selected. Nothing to do when no slot with a clip is selected.
     */
    public EditTransaction createDuplicateTransaction() {
        final Object selected = mSelected.getValue();
        // With no slot selected, or an empty one, the transaction does nothing.
        if (!(selected instanceof LauncherSlot) || ((LauncherSlot) selected).getClip() == null)
            return new EditTransaction(null);
        final LauncherSlot slot = (LauncherSlot) selected;
        // The slot is captured now, but the copy is made only when the transaction runs. A later
        // change of selection does not redirect it.
        return new EditTransaction(() -> {
            final LauncherSlot copy = slot.slotForCopy();
            slot.copyClipTo(copy);
            // Going through setSelected and apply makes the launcher's editor show the copy too.
            // Any item set earlier but not applied is replaced.
            setSelected(copy);
            apply();
        });
    }
}
