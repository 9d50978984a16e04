package unnamed;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * An observer of a boolean attribute of the targets its object connects to (whether a channel is
 * selected, whether a session is active...): the driver's callback is told the attribute's value on
 * connect, on each change, and false on disconnect.
 */
public abstract class BooleanAttributeObserver<T> extends SurfaceObserver implements ClassObserver {
   /** The attribute of each connected target and the listener added to it. */
   private final Map<Object, BooleanTarget> mAttributes = new HashMap<>(1);
   private final Map<Object, ChangeListener> mListeners = new HashMap<>(1);

   protected BooleanAttributeObserver(final DriverSession session, final BooleanValueChangedCallback callback) {
      super(session, callback);
   }

   /** The attribute of the target; called once per connect. */
   protected abstract BooleanTarget getAttribute(T target);

   @Override
   public void connectTo(final Object target) {
      // A target is connected at most once between disconnects. Connecting it again would replace
      // the stored listener while the first one stays attached, and it could never be removed.
      assert !mAttributes.containsKey(target);
      final BooleanTarget attribute = getAttribute((T) target);
      // The listener reads the attribute again instead of using the event, so the callback gets
      // the value as it is when the listener runs.
      final ChangeListener listener = event -> send(attribute.getBoolValue());
      mAttributes.put(target, attribute);
      mListeners.put(target, listener);
      attribute.addListener(listener);
      // The current value is sent once on connect, so the callback starts in step without waiting
      // for a change.
      send(attribute.getBoolValue());
   }

   @Override
   public void disconnectFrom(final Object target) {
      final BooleanTarget attribute = mAttributes.remove(target);
      assert attribute != null;
      // The listener removed must be the same object that was added; a new lambda would not match
      // it.
      attribute.removeListener(mListeners.remove(target));
      // Disconnecting always reports false, whatever the attribute's last value was.
      send(false);
   }

   private void send(final boolean value) {
      queueCallback(() -> ((BooleanValueChangedCallback) mCallback).valueChanged(value));
   }
}
