package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A clip as its editors see it: its selection, its value editors, the range of values shown, its
 * time base, and the document its changes are undone in.
 */
public interface Clip {
   CurveHost getSelection();

   ValueEditor[] selectEditors(CurveEditor editor);

   /**
    * The bounds of the values shown; ClipModel ignores them and leaves the range to its editors.
    */
   void setRange(double min, double max);

   /** Commits the changes made to the clip as an undo step of its document. */
   void commitChanges();

   Timebase getTimebase();

   /** The document the clip is in, or null. */
   Document getDocument();
}
