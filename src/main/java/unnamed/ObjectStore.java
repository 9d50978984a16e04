package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sessions of a browser, one per kind of content, and the active one. The store is a value
 * whose value is the active session: its listeners hear each session that becomes active.
 */
public class ObjectStore extends StringArrayState {
   private final ObservableList<BrowsingSessionTarget> mSessions = new ObservableList<>();
   private final SelectedIndex mSelectedIndex = new SelectedIndex();

   /** The index of the active session; setting it activates the session at that index. */
   private final class SelectedIndex extends IntegerValueState {
      SelectedIndex() {
         // -1 means no session is active, as getIndex gives for a null target.
         super(-1);
      }

      @Override
      public void setValue(final Object value) {
         // Writes from outside go through setIndex, so an out-of-range index is ignored rather
         // than stored.
         setIndex(((Integer) value).intValue());
      }

      void update() {
         // Calls the base setter to store the index directly. The override above would call
         // setIndex and activate the session again.
         super.setValue(Integer.valueOf(indexOf(getTarget())));
      }
   }

   /** The first session starts active. */
   public ObjectStore(final List<? extends BrowsingSessionTarget> sessions) {
      // The value stays null, with no session active, until the list is filled and the first
      // session is activated below.
      super(null);
      for (final BrowsingSessionTarget session : sessions)
         mSessions.add(mSessions.size(), session);
      // An empty list leaves no session active and the index at -1.
      if (!sessions.isEmpty())
         activate(sessions.get(0));
   }

   /**
    * The live list, which can take listeners. sessions() gives a copy instead.
    */
   public ObservableList<BrowsingSessionTarget> searchSessions() {
      return mSessions;
   }

   public List<BrowsingSessionTarget> sessions() {
      final List<BrowsingSessionTarget> sessions = new ArrayList<>(mSessions.size());
      for (int i = 0; i < mSessions.size(); ++i)
         sessions.add(mSessions.get(i));
      // A snapshot that cannot be modified; later adds and removes on the store's list do not show
      // in it.
      return Collections.unmodifiableList(sessions);
   }

   public void activate(final BrowsingSessionTarget session) {
      setValue(session);
   }

   @Override
   public void setValue(final Object session) {
      // Only null or a session already in the list may become active. A non-member would leave the
      // index at -1.
      assert session == null || mSessions.indexOf(session) >= 0;
      super.setValue(session);
      // Runs after the session is stored, so the index is computed from the new session.
      mSelectedIndex.update();
   }

   /** The active session as a value: the store itself. */
   public StringArrayTarget getActiveSession() {
      return this;
   }

   /** The active session, or null. */
   public BrowsingSessionTarget getTarget() {
      return (BrowsingSessionTarget) getValue();
   }

   public int getCount() {
      return mSessions.size();
   }

   public int indexOf(final BrowsingSessionTarget session) {
      return mSessions.indexOf(session);
   }

   /** The index of the active session, or -1. */
   public int getIndex() {
      return indexOf(getTarget());
   }

   /** Activates the session at the index; an index out of range changes nothing. */
   public void setIndex(final int index) {
      if (index >= 0 && index < mSessions.size())
         activate(mSessions.get(index));
   }

   public IntegerTarget getSelectedIndex() {
      return mSelectedIndex;
   }

   /** The session of that class, or null. */
   public BrowsingSessionTarget get(final Class sessionClass) {
      // The first match in list order wins; an instance of a subclass of sessionClass also
      // matches.
      for (int i = 0; i < mSessions.size(); ++i)
         if (sessionClass.isInstance(mSessions.get(i)))
            return mSessions.get(i);
      return null;
   }

   // Moving the selected result of the active session

   public void selectNext() {
      // Does nothing while no session is active; the same holds for the three moves below.
      if (getTarget() != null)
         getTarget().selectNext();
   }

   public void selectPrevious() {
      if (getTarget() != null)
         getTarget().selectPrevious();
   }

   public void selectFirst() {
      if (getTarget() != null)
         getTarget().selectFirst();
   }

   public void selectLast() {
      if (getTarget() != null)
         getTarget().selectLast();
   }
}
