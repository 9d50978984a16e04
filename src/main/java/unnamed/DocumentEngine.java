package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The application's side of an open document, one for each document it has open: among others,
 * it activates and deactivates the engine the document plays on.
 */
public class DocumentEngine {
   private final Document document;
   private final SelectionModel selectionModel;
   private final Editors editors;
   private final EditorSelection arrangerSelection = new EditorSelection();
   private final ClipContext clipContext;

   public DocumentEngine(final Document document) {
      assert document != null;
      this.document = document;
      this.selectionModel = new SelectionModel(document);
      // The editors share the document's selectors, so they see the same selections as the
      // document.
      this.editors = new Editors(document.getSelectors());
      this.clipContext = new ClipContext(document);
   }

   public Document getDocument() {
      return this.document;
   }

   public SelectionModel getSelectionModel() {
      return this.selectionModel;
   }

   public Editors getEditors() {
      return this.editors;
   }

   /** The arranger's editor selection. */
   public EditorSelection getSelection() {
      return this.arrangerSelection;
   }

   /** The launcher's editor selection: the slot the editor shows and its clip. */
   public EditorSelection getLauncherSelection() {
      // Taken from the document's selectors, unlike the arranger selection, which this engine
      // owns.
      return this.document.getSelectors().getLauncherSelection();
   }

   public ClipContext getClipContext() {
      return this.clipContext;
   }

   public void activate() {
      this.document.getAudioEngine().activate();
   }

   public void deactivate() {
      this.document.getAudioEngine().deactivate();
   }

   /** Closes the document: its engine stops and the document leaves the model. */
   public void close() {
      // The engine is stopped before the document closes, so it no longer plays a document that
      // has left the model.
      deactivate();
      this.document.close();
   }
}
