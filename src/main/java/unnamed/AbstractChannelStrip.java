/*
 * Holds a channel strip's editable state: a label, a color and an enabled flag, plus five owned
 * children (two Cap channels and three Node slots) that subclasses build through factory methods.
 * Each value changes through the same chain. A final setter calls an overridable apply method,
 * which calls update. Update compares with the current value, records the change, stores it, runs
 * an on...Changed hook with the old value and notifies listeners. Listener lists sit in static
 * maps keyed by strip instance, and the feature descriptors used for recording, ownership and
 * bindings all come from getContext().
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ColorParamAddress;
import com.drarovan.ramona.core.ParamAddress;
import com.drarovan.ramona.core.ReferenceParamAddress;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.StringParamAddress;
import com.drarovan.ramona.core.Target;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * Subclasses supply the five children through the create methods; change recording, ownership and
 * listener dispatch are all handled here.
 */
public abstract class AbstractChannelStrip extends Handle implements ChannelStrip {
   // Listener lists per instance, created lazily on first registration
   private static HashMap labelListeners;
   /**
    * Starts as an empty string and is only replaced through updateLabel, which asserts a non-null
    * value.
    */
   protected String label;
   /**
    * Like labelListeners, static and keyed by strip; an entry exists only while that strip has at
    * least one color listener.
    */
   private static HashMap colorListeners;
   /**
    * Replaced rather than mutated by updateColor, which uses isSameAs instead of equals to decide
    * whether a new value differs.
    */
   protected ColorData color;
   private static HashMap enabledListeners;
   /**
    * Starts false, so a new strip is disabled until setEnabled(true).
    */
   protected boolean enabled;
   private static HashMap sourceChannelListeners;
   /**
    * Owned child; it is set by createContents, by readFrom when the document left it null, or by
    * updateSourceChannel, and each of these also makes this strip its owner under the source
    * channel feature.
    */
   protected Cap sourceChannel;
   private static HashMap targetChannelListeners;
   /**
    * Owned like sourceChannel, under the target channel feature.
    */
   protected Cap targetChannel;
   private static HashMap firstSlotListeners;
   /**
    * The three slot fields are owned children like the channels, each under its own slot feature.
    */
   protected Node firstSlot;
   private static HashMap secondSlotListeners;
   protected Node secondSlot;
   private static HashMap thirdSlotListeners;
   protected Node thirdSlot;

   /**
    * The five children stay null here; createContents or readFrom fills them.
    */
   protected AbstractChannelStrip() {
      this.label = "";
      this.color = new ColorData(0.0F, 0.0F, 0.0F, 1.0F);
      this.enabled = false;
   }

   /**
    * Final and empty, so subclasses cannot hook in here; child setup belongs in createContents.
    */
   protected final void initialize() {
   }

   @Override
   protected void createContents() {
      // The superclass runs first; then all five children are created before any owner is set, so
      // every factory runs before any child is attached to this strip.
      super.createContents();
      this.sourceChannel = this.createSourceChannel();
      this.targetChannel = this.createTargetChannel();
      this.firstSlot = this.createFirstSlot();
      this.secondSlot = this.createSecondSlot();
      this.thirdSlot = this.createThirdSlot();
      // Each child is tied to this strip under its own feature, the same feature used again when
      // that child is replaced or re-created in readFrom.
      this.sourceChannel.setOwner(this.getContext().getSourceChannelFeature(), this);
      this.targetChannel.setOwner(this.getContext().getTargetChannelFeature(), this);
      this.firstSlot.setOwner(this.getContext().getFirstSlotFeature(), this);
      this.secondSlot.setOwner(this.getContext().getSecondSlotFeature(), this);
      this.thirdSlot.setOwner(this.getContext().getThirdSlotFeature(), this);
   }

   protected abstract Cap createSourceChannel();

   protected abstract Cap createTargetChannel();

   protected abstract Node createFirstSlot();

   protected abstract Node createSecondSlot();

   protected abstract Node createThirdSlot();

   @Override
   public void readFrom(DocumentReader reader) throws InvalidDocumentException {
      // Children the document filled stay as read; only fields still null get a fresh child from
      // the matching factory plus an owner, so a normal return leaves all five references set.
      super.readFrom(reader);
      // Create any children the document did not provide
      if (this.sourceChannel == null) {
         this.sourceChannel = this.createSourceChannel();
         this.sourceChannel.setOwner(this.getContext().getSourceChannelFeature(), this);
      }

      if (this.targetChannel == null) {
         this.targetChannel = this.createTargetChannel();
         this.targetChannel.setOwner(this.getContext().getTargetChannelFeature(), this);
      }

      if (this.firstSlot == null) {
         this.firstSlot = this.createFirstSlot();
         this.firstSlot.setOwner(this.getContext().getFirstSlotFeature(), this);
      }

      if (this.secondSlot == null) {
         this.secondSlot = this.createSecondSlot();
         this.secondSlot.setOwner(this.getContext().getSecondSlotFeature(), this);
      }

      if (this.thirdSlot == null) {
         this.thirdSlot = this.createThirdSlot();
         this.thirdSlot.setOwner(this.getContext().getThirdSlotFeature(), this);
      }

   }

   /**
    * The owner-facing getters further down (getOwnerHandle, getOwnerTarget,
    * getOwnerSpecificTarget) all route here.
    */
   public abstract StripOwner getOwner();

   public ChannelStripContext getContext() {
      throw new IllegalStateException();
   }

   @Override
   public List getChildren() {
      return super.getChildren();
   }

   /**
    * Casts whatever child the superclass holds at index to StripSlot, so a child of another type
    * makes this throw ClassCastException; getChildAt and getTargetAt both route through here.
    */
   public StripSlot getSlotAt(int index) {
      return (StripSlot)super.getChildAt(index);
   }

   /**
    * Built fresh on each call from this strip and the label feature; setLabel hands it to the
    * recorder and updateLabel hands it to listeners.
    */
   @Override
   public StringParamAddress createLabelBinding() {
      assert this.isValid();

      return new StringParamAddress(this, this.getContext().getLabelFeature());
   }

   public String getLabel() {
      assert this.isValid();

      return this.label;
   }

   public final void setLabel(String label) {
      assert this.isValid();

      // Null when nothing records changes for this strip; the value is then applied with no
      // begin/end bracket.
      ChangeRecorder recorder = ChangeRecorder.forOwner(this);
      if (recorder != null) {
         // begin receives the binding and the requested value before anything changes, and end
         // follows once apply returns, so hooks and listeners run inside the bracket. Example:
         // with label "Bass", setLabel("Drums") calls begin(binding, "Drums"), then updateLabel
         // switches the field and fires listeners with ("Drums", "Bass"), then end().
         recorder.begin(this.createLabelBinding(), label);
      }

      this.applyLabel(label);
      if (recorder != null) {
         recorder.end();
      }

   }

   /**
    * Overridable step between the final setter and updateLabel; an override that never reaches
    * updateLabel keeps the field from changing.
    */
   protected void applyLabel(String label) {
      assert this.isValid();

      this.updateLabel(label);
   }

   protected void updateLabel(String label) {
      assert this.isValid();

      assert label != null;

      // Equal strings stop here: setting "Bass" over "Bass" records nothing, runs no hook and
      // fires no listener, although setLabel still brackets the call with begin and end.
      if (!label.equals(this.label)) {
         // Runs before the field is reassigned, so this.label still holds the old value at that
         // moment.
         this.recordChange(this.getContext().getLabelFeature(), this, label);
         String oldLabel = this.label;
         this.label = label;
         // The hook receives the previous label; the new one is already in the field.
         this.onLabelChanged(oldLabel);
         if (labelListeners != null) {
            ListenerList t = (ListenerList)labelListeners.get(this);
            if (t != null) {
               // Listeners get the new value first and the old value second.
               t.fireValueChanged(this.createLabelBinding(), label, oldLabel);
            }
         }
      }

   }

   protected void onLabelChanged(String label) {
      assert this.isValid();

   }

   /**
    * The static map is created on the first registration by any strip and is never set back to
    * null; each strip keeps its own ListenerList under itself as key.
    */
   public void addLabelListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      if (labelListeners == null) {
         labelListeners = new HashMap();
      }

      ListenerList t = (ListenerList)labelListeners.get(this);
      if (t == null) {
         t = new ListenerList();
         labelListeners.put(this, t);
      }

      t.addListener(changeListener);
   }

   /**
    * With assertions off, a call when nothing was registered does nothing. Once the last listener
    * leaves, the entry is removed so the map stops holding this strip. Example: add A and B;
    * removing A leaves count 1 and keeps the entry; removing B drops it to 0 and removes the
    * entry, and a later add starts a new list.
    */
   public void removeLabelListener(ChangeListener changeListener) {
      assert this.isValid();

      assert labelListeners != null;

      if (labelListeners != null) {
         ListenerList t = (ListenerList)labelListeners.get(this);
         assert t != null;

         if (t != null) {
            t.removeListener(changeListener);
            if (t.getListenerCount() == 0) {
               labelListeners.remove(this);
            }
         }
      }

   }

   /**
    * Returns the binding for the color feature; setColor passes it to the recorder and updateColor
    * passes it to listeners.
    */
   @Override
   public ColorParamAddress createLabelValue() {
      assert this.isValid();

      return new ColorParamAddress(this, this.getContext().getColorFeature());
   }

   public ColorData getColor() {
      assert this.isValid();

      return this.color;
   }

   public final void setColor(ColorData color) {
      assert this.isValid();

      ChangeRecorder recorder = ChangeRecorder.forOwner(this);
      if (recorder != null) {
         recorder.begin(this.createLabelValue(), color);
      }

      this.applyColor(color);
      if (recorder != null) {
         recorder.end();
      }

   }

   protected void applyColor(ColorData color) {
      assert this.isValid();

      this.updateColor(color);
   }

   protected void updateColor(ColorData color) {
      assert this.isValid();

      assert color != null;

      // With assertions off a null color reaches this call and throws NullPointerException.
      if (!color.isSameAs(this.color)) {
         this.recordChange(this.getContext().getColorFeature(), this, color);
         ColorData oldColor = this.color;
         this.color = color;
         // As with the label, the hook gets the old color and listeners get (new, old).
         this.onColorChanged(oldColor);
         if (colorListeners != null) {
            ListenerList t = (ListenerList)colorListeners.get(this);
            if (t != null) {
               t.fireValueChanged(this.createLabelValue(), color, oldColor);
            }
         }
      }

   }

   protected void onColorChanged(ColorData color) {
      assert this.isValid();

   }

   /**
    * Same lazy per-strip registration as addLabelListener, in the color map.
    */
   public void addColorListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      if (colorListeners == null) {
         colorListeners = new HashMap();
      }

      ListenerList t = (ListenerList)colorListeners.get(this);
      if (t == null) {
         t = new ListenerList();
         colorListeners.put(this, t);
      }

      t.addListener(changeListener);
   }

   /**
    * Same cleanup rules as removeLabelListener, against the color map.
    */
   public void removeColorListener(ChangeListener changeListener) {
      assert this.isValid();

      assert colorListeners != null;

      if (colorListeners != null) {
         ListenerList t = (ListenerList)colorListeners.get(this);
         assert t != null;

         if (t != null) {
            t.removeListener(changeListener);
            if (t.getListenerCount() == 0) {
               colorListeners.remove(this);
            }
         }
      }

   }

   /**
    * A plain ParamAddress, unlike the typed string and color bindings; setEnabled passes it to the
    * recorder and updateEnabled to listeners.
    */
   public ParamAddress createEnabledValue() {
      assert this.isValid();

      return new ParamAddress(this, this.getContext().getEnabledFeature());
   }

   public boolean isEnabled() {
      assert this.isValid();

      return this.enabled;
   }

   /**
    * Same bracketing as setLabel. The primitive is passed to begin as the new value.
    */
   public final void setEnabled(boolean enabled) {
      assert this.isValid();

      ChangeRecorder recorder = ChangeRecorder.forOwner(this);
      if (recorder != null) {
         recorder.begin(this.createEnabledValue(), enabled);
      }

      this.applyEnabled(enabled);
      if (recorder != null) {
         recorder.end();
      }

   }

   protected void applyEnabled(boolean enabled) {
      assert this.isValid();

      this.updateEnabled(enabled);
   }

   protected void updateEnabled(boolean enabled) {
      assert this.isValid();

      // Only a real flip goes on: setEnabled(true) on a disabled strip records true, stores it,
      // calls onEnabledChanged(false) and fires listeners with (true, false); a second
      // setEnabled(true) stops here.
      if (enabled != this.enabled) {
         this.recordChange(this.getContext().getEnabledFeature(), this, enabled);
         boolean oldEnabled = this.enabled;
         this.enabled = enabled;
         this.onEnabledChanged(oldEnabled);
         if (enabledListeners != null) {
            ListenerList t = (ListenerList)enabledListeners.get(this);
            if (t != null) {
               t.fireValueChanged(this.createEnabledValue(), enabled, oldEnabled);
            }
         }
      }

   }

   protected void onEnabledChanged(boolean enabled) {
      assert this.isValid();

   }

   public void addEnabledListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ListenerList t = (ListenerList)enabledListeners.get(this);
      if (t == null) {
         t = new ListenerList();
         enabledListeners.put(this, t);
      }

      t.addListener(changeListener);
   }

   public void removeEnabledListener(ChangeListener changeListener) {
      assert this.isValid();

      assert enabledListeners != null;

      if (enabledListeners != null) {
         ListenerList t = (ListenerList)enabledListeners.get(this);
         assert t != null;

         if (t != null) {
            t.removeListener(changeListener);
            if (t.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }

   }

   public Cap getSourceChannel() {
      assert this.isValid();

      return this.sourceChannel;
   }

   public ReferenceParamAddress createSourceChannelView() {
      assert this.isValid();

      return new ReferenceParamAddress(this, this.getContext().getSourceChannelFeature());
   }

   /**
    * Unlike the attribute setters, reference setters take no recorder here. The only change record
    * is the recordChange inside the update.
    */
   public final void setSourceChannel(Link link) {
      assert this.isValid();

      this.applySourceChannel(link);
   }

   protected void applySourceChannel(Link link) {
      assert this.isValid();

      // The Link must be a Cap; with assertions off, any other Link fails at the cast below with
      // ClassCastException.
      assert link instanceof Cap;

      assert this.isValid();

      this.updateSourceChannel((Cap)link);
   }

   protected void updateSourceChannel(Cap channel) {
      assert channel != null;

      assert channel instanceof Cap;

      assert this.isValid();

      // Compared with equals, so passing the current channel again changes nothing; with
      // assertions off a null argument throws NullPointerException on this call.
      if (!channel.equals(this.sourceChannel)) {
         // The trailing true is passed only by the reference updates, not by the label, color or
         // enabled updates.
         this.recordChange(this.getContext().getSourceChannelFeature(), this, channel, true);
         Cap oldSourceChannel = this.sourceChannel;
         // The new child is stored, given this strip as owner and announced through
         // onChildAttached before the hook and listeners run, so they see a fully attached
         // replacement.
         this.sourceChannel = channel;
         if (channel != null) {
            channel.setOwner(this.getContext().getSourceChannelFeature(), this);
            this.onChildAttached(channel);
         }

         this.onSourceChannelChanged(oldSourceChannel);
         if (sourceChannelListeners != null) {
            ListenerList t = (ListenerList)sourceChannelListeners.get(this);
            if (t != null) {
               // A new ReferenceParamAddress is built here instead of calling
               // createSourceChannelView; both carry the same strip and feature.
               t.fireValueChanged(new ReferenceParamAddress(this, this.getContext().getSourceChannelFeature()), channel, oldSourceChannel);
            }
         }

         // The old child is detached last, after listeners received it as the old value, so while
         // they run its owner is still this strip; afterwards it has a null feature and a null
         // owner.
         if (oldSourceChannel != null) {
            oldSourceChannel.setOwner((Change)null, (SpecificTarget)null);
         }
      }

   }

   protected void onSourceChannelChanged(Cap channel) {
      assert this.isValid();

   }

   /**
    * Same lazy registration as the other add methods, in the source channel map.
    */
   public void addSourceChannelListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      if (sourceChannelListeners == null) {
         sourceChannelListeners = new HashMap();
      }

      ListenerList t = (ListenerList)sourceChannelListeners.get(this);
      if (t == null) {
         t = new ListenerList();
         sourceChannelListeners.put(this, t);
      }

      t.addListener(changeListener);
   }

   /**
    * Unlike the label, color and enabled removers, this one also asserts a non-null listener; the
    * cleanup is otherwise the same.
    */
   public void removeSourceChannelListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      assert sourceChannelListeners != null;

      if (sourceChannelListeners != null) {
         ListenerList t = (ListenerList)sourceChannelListeners.get(this);
         assert t != null;

         if (t != null) {
            t.removeListener(changeListener);
            if (t.getListenerCount() == 0) {
               sourceChannelListeners.remove(this);
            }
         }
      }

   }

   public Cap getTargetChannel() {
      assert this.isValid();

      return this.targetChannel;
   }

   public ReferenceParamAddress createTargetChannelView() {
      assert this.isValid();

      return new ReferenceParamAddress(this, this.getContext().getTargetChannelFeature());
   }

   /**
    * Like setSourceChannel there is no recorder bracket; the target path mirrors the source one
    * with the target feature and map.
    */
   public final void setTargetChannel(Link link) {
      assert this.isValid();

      this.applyTargetChannel(link);
   }

   protected void applyTargetChannel(Link link) {
      assert this.isValid();

      assert link instanceof Cap;

      assert this.isValid();

      this.updateTargetChannel((Cap)link);
   }

   protected void updateTargetChannel(Cap channel) {
      assert channel != null;

      assert channel instanceof Cap;

      assert this.isValid();

      // Same equality test, order of steps and detaching of the old child as updateSourceChannel.
      if (!channel.equals(this.targetChannel)) {
         this.recordChange(this.getContext().getTargetChannelFeature(), this, channel, true);
         Cap oldTargetChannel = this.targetChannel;
         this.targetChannel = channel;
         if (channel != null) {
            channel.setOwner(this.getContext().getTargetChannelFeature(), this);
            this.onChildAttached(channel);
         }

         this.onTargetChannelChanged(oldTargetChannel);
         if (targetChannelListeners != null) {
            ListenerList t = (ListenerList)targetChannelListeners.get(this);
            if (t != null) {
               t.fireValueChanged(new ReferenceParamAddress(this, this.getContext().getTargetChannelFeature()), channel, oldTargetChannel);
            }
         }

         if (oldTargetChannel != null) {
            oldTargetChannel.setOwner((Change)null, (SpecificTarget)null);
         }
      }

   }

   protected void onTargetChannelChanged(Cap channel) {
      assert this.isValid();

   }

   public void addTargetChannelListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      if (targetChannelListeners == null) {
         targetChannelListeners = new HashMap();
      }

      ListenerList t = (ListenerList)targetChannelListeners.get(this);
      if (t == null) {
         t = new ListenerList();
         targetChannelListeners.put(this, t);
      }

      t.addListener(changeListener);
   }

   public void removeTargetChannelListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      assert targetChannelListeners != null;

      if (targetChannelListeners != null) {
         ListenerList t = (ListenerList)targetChannelListeners.get(this);
         assert t != null;

         if (t != null) {
            t.removeListener(changeListener);
            if (t.getListenerCount() == 0) {
               targetChannelListeners.remove(this);
            }
         }
      }

   }

   public Node getFirstSlot() {
      assert this.isValid();

      return this.firstSlot;
   }

   public ReferenceParamAddress createFirstSlotView() {
      assert this.isValid();

      return new ReferenceParamAddress(this, this.getContext().getFirstSlotFeature());
   }

   /**
    * Accepts any NodeBase, but applyFirstSlot requires a Node, failing an assertion or the cast
    * otherwise.
    */
   public final void setFirstSlot(NodeBase node) {
      assert this.isValid();

      this.applyFirstSlot(node);
   }

   protected void applyFirstSlot(NodeBase node) {
      assert this.isValid();

      assert node instanceof Node;

      assert this.isValid();

      this.updateFirstSlot((Node)node);
   }

   protected void updateFirstSlot(Node slot) {
      assert slot != null;

      assert slot instanceof Node;

      assert this.isValid();

      // The slot updates follow the channel pattern: equals test, record, store and attach, hook,
      // listeners, then detach the old slot.
      if (!slot.equals(this.firstSlot)) {
         this.recordChange(this.getContext().getFirstSlotFeature(), this, slot, true);
         Node oldFirstSlot = this.firstSlot;
         this.firstSlot = slot;
         if (slot != null) {
            slot.setOwner(this.getContext().getFirstSlotFeature(), this);
            this.onChildAttached(slot);
         }

         this.onFirstSlotChanged(oldFirstSlot);
         if (firstSlotListeners != null) {
            ListenerList t = (ListenerList)firstSlotListeners.get(this);
            if (t != null) {
               t.fireValueChanged(new ReferenceParamAddress(this, this.getContext().getFirstSlotFeature()), slot, oldFirstSlot);
            }
         }

         if (oldFirstSlot != null) {
            oldFirstSlot.setOwner((Change)null, (SpecificTarget)null);
         }
      }

   }

   protected void onFirstSlotChanged(Node slot) {
      assert this.isValid();

   }

   public void addFirstSlotListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      if (firstSlotListeners == null) {
         firstSlotListeners = new HashMap();
      }

      ListenerList t = (ListenerList)firstSlotListeners.get(this);
      if (t == null) {
         t = new ListenerList();
         firstSlotListeners.put(this, t);
      }

      t.addListener(changeListener);
   }

   public void removeFirstSlotListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      assert firstSlotListeners != null;

      if (firstSlotListeners != null) {
         ListenerList t = (ListenerList)firstSlotListeners.get(this);
         assert t != null;

         if (t != null) {
            t.removeListener(changeListener);
            if (t.getListenerCount() == 0) {
               firstSlotListeners.remove(this);
            }
         }
      }

   }

   public Node getSecondSlot() {
      assert this.isValid();

      return this.secondSlot;
   }

   public ReferenceParamAddress createSecondSlotView() {
      assert this.isValid();

      return new ReferenceParamAddress(this, this.getContext().getSecondSlotFeature());
   }

   /**
    * Same path as setFirstSlot, for the second slot feature and map.
    */
   public final void setSecondSlot(NodeBase node) {
      assert this.isValid();

      this.applySecondSlot(node);
   }

   protected void applySecondSlot(NodeBase node) {
      assert this.isValid();

      assert node instanceof Node;

      assert this.isValid();

      this.updateSecondSlot((Node)node);
   }

   protected void updateSecondSlot(Node slot) {
      assert slot != null;

      assert slot instanceof Node;

      assert this.isValid();

      // Replacing with an equal slot is a no-op; otherwise the old slot loses its owner only after
      // listeners see it.
      if (!slot.equals(this.secondSlot)) {
         this.recordChange(this.getContext().getSecondSlotFeature(), this, slot, true);
         Node oldSecondSlot = this.secondSlot;
         this.secondSlot = slot;
         if (slot != null) {
            slot.setOwner(this.getContext().getSecondSlotFeature(), this);
            this.onChildAttached(slot);
         }

         this.onSecondSlotChanged(oldSecondSlot);
         if (secondSlotListeners != null) {
            ListenerList t = (ListenerList)secondSlotListeners.get(this);
            if (t != null) {
               t.fireValueChanged(new ReferenceParamAddress(this, this.getContext().getSecondSlotFeature()), slot, oldSecondSlot);
            }
         }

         if (oldSecondSlot != null) {
            oldSecondSlot.setOwner((Change)null, (SpecificTarget)null);
         }
      }

   }

   protected void onSecondSlotChanged(Node slot) {
      assert this.isValid();

   }

   public void addSecondSlotListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      if (secondSlotListeners == null) {
         secondSlotListeners = new HashMap();
      }

      ListenerList t = (ListenerList)secondSlotListeners.get(this);
      if (t == null) {
         t = new ListenerList();
         secondSlotListeners.put(this, t);
      }

      t.addListener(changeListener);
   }

   public void removeSecondSlotListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      assert secondSlotListeners != null;

      if (secondSlotListeners != null) {
         ListenerList t = (ListenerList)secondSlotListeners.get(this);
         assert t != null;

         if (t != null) {
            t.removeListener(changeListener);
            if (t.getListenerCount() == 0) {
               secondSlotListeners.remove(this);
            }
         }
      }

   }

   public Node getThirdSlot() {
      assert this.isValid();

      return this.thirdSlot;
   }

   public ReferenceParamAddress createThirdSlotView() {
      assert this.isValid();

      return new ReferenceParamAddress(this, this.getContext().getThirdSlotFeature());
   }

   /**
    * Same path as setFirstSlot, for the third slot feature and map.
    */
   public final void setThirdSlot(NodeBase node) {
      assert this.isValid();

      this.applyThirdSlot(node);
   }

   protected void applyThirdSlot(NodeBase node) {
      assert this.isValid();

      assert node instanceof Node;

      assert this.isValid();

      this.updateThirdSlot((Node)node);
   }

   protected void updateThirdSlot(Node slot) {
      assert slot != null;

      assert slot instanceof Node;

      assert this.isValid();

      // Same no-op on equal slots and late detach of the old slot as the other slot updates.
      if (!slot.equals(this.thirdSlot)) {
         this.recordChange(this.getContext().getThirdSlotFeature(), this, slot, true);
         Node oldThirdSlot = this.thirdSlot;
         this.thirdSlot = slot;
         if (slot != null) {
            slot.setOwner(this.getContext().getThirdSlotFeature(), this);
            this.onChildAttached(slot);
         }

         this.onThirdSlotChanged(oldThirdSlot);
         if (thirdSlotListeners != null) {
            ListenerList t = (ListenerList)thirdSlotListeners.get(this);
            if (t != null) {
               t.fireValueChanged(new ReferenceParamAddress(this, this.getContext().getThirdSlotFeature()), slot, oldThirdSlot);
            }
         }

         if (oldThirdSlot != null) {
            oldThirdSlot.setOwner((Change)null, (SpecificTarget)null);
         }
      }

   }

   protected void onThirdSlotChanged(Node slot) {
      assert this.isValid();

   }

   public void addThirdSlotListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      if (thirdSlotListeners == null) {
         thirdSlotListeners = new HashMap();
      }

      ListenerList t = (ListenerList)thirdSlotListeners.get(this);
      if (t == null) {
         t = new ListenerList();
         thirdSlotListeners.put(this, t);
      }

      t.addListener(changeListener);
   }

   public void removeThirdSlotListener(ChangeListener changeListener) {
      assert changeListener != null;

      assert this.isValid();

      assert thirdSlotListeners != null;

      if (thirdSlotListeners != null) {
         ListenerList t = (ListenerList)thirdSlotListeners.get(this);
         assert t != null;

         if (t != null) {
            t.removeListener(changeListener);
            if (t.getListenerCount() == 0) {
               thirdSlotListeners.remove(this);
            }
         }
      }

   }

   /**
    * Indexed through getSlotAt, so every child returned here has passed the StripSlot cast.
    */
   @Override
   public SpecificTarget getChildAt(int index) {
      return this.getSlotAt(index);
   }

   /**
    * getBaseContext, getDeclaredContext and getContextHolder all return getContext(), seen through
    * different interfaces.
    */
   @Override
   public BaseContext getBaseContext() {
      return this.getContext();
   }

   @Override
   public Handle getOwnerHandle() {
      return this.getOwner();
   }

   @Override
   public Target getTargetAt(int index) {
      return this.getSlotAt(index);
   }

   @Override
   public Context getDeclaredContext() {
      return this.getContext();
   }

   @Override
   public Target getOwnerTarget() {
      return this.getOwner();
   }

   @Override
   public SpecificTarget getOwnerSpecificTarget() {
      return this.getOwner();
   }

   @Override
   public ContextHolder getContextHolder() {
      return this.getContext();
   }

   @Override
   public Object clone() {
      return this.getOwner();
   }

   /**
    * These accessors return the same child objects as the typed getters, seen as NodeBase or Link.
    */
   @Override
   public NodeBase getThirdSlotNode() {
      return this.getThirdSlot();
   }

   @Override
   public NodeBase getSecondSlotNode() {
      return this.getSecondSlot();
   }

   @Override
   public NodeBase getFirstSlotNode() {
      return this.getFirstSlot();
   }

   @Override
   public Link getTargetChannelLink() {
      return this.getTargetChannel();
   }

   @Override
   public Link getSourceChannelLink() {
      return this.getSourceChannel();
   }
}
