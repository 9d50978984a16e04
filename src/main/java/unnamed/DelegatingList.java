package unnamed;

/**
 * A list that shows the items of another list, its replaceable delegate.
 */
public class DelegatingList<T> extends ObservableList<T> {
   private ObservableList<T> delegate;

   /**
    * Passes each change of the delegate on as this list's own, with the same indices.
    */
   private final RemoteControlsListener<T> relay = new RemoteControlsListener<T>() {
      @Override
      public void addedAsListenerTo(final ObservableList<T> list) {
         // Attaching reports the delegate's whole contents as inserted at 0; detaching reports
         // them all as about to be removed.
         fireInsertedItems(0, list.size());
      }

      @Override
      public void aboutToRemoveAsListenerFrom(final ObservableList<T> list) {
         fireAboutToRemoveItems(0, list.size());
      }

      @Override
      public void insertedItems(final ObservableList<T> list, final int index, final int count) {
         fireInsertedItems(index, count);
      }

      @Override
      public void aboutToRemoveItems(final ObservableList<T> list, final int index, final int count) {
         fireAboutToRemoveItems(index, count);
      }

      @Override
      public void aboutToChangeItems(final ObservableList<T> list, final int index, final int count) {
         fireAboutToChangeItems(index, count);
      }

      @Override
      public void changedItems(final ObservableList<T> list, final int index, final int count) {
         fireChangedItems(index, count);
      }
   };

   public ObservableList<T> getDelegate() {
      return this.delegate;
   }

   public void setDelegate(final ObservableList<T> delegate) {
      // Setting the same delegate again reports nothing.
      if (delegate == this.delegate)
         return;
      // The relay reports the old items while they are still shown, and the new ones once they
      // are.
      if (this.delegate != null)
         this.delegate.removeListener(this.relay);
      this.delegate = delegate;
      if (this.delegate != null)
         this.delegate.addListener(this.relay);
   }

   @Override
   public int size() {
      // Without a delegate the list is empty.
      return this.delegate != null ? this.delegate.size() : 0;
   }

   @Override
   public T get(final int index) {
      // Without a delegate, get and remove fail as for an index out of range, while add fails as a
      // state error.
      if (this.delegate == null)
         throw new IndexOutOfBoundsException("No delegate: index " + index);
      return this.delegate.get(index);
   }

   @Override
   public void add(final int index, final T item) {
      if (this.delegate == null)
         throw new IllegalStateException("No delegate to add to");
      this.delegate.add(index, item);
   }

   @Override
   public T remove(final int index) {
      if (this.delegate == null)
         throw new IndexOutOfBoundsException("No delegate: index " + index);
      return this.delegate.remove(index);
   }
}
