package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.SpecificTargetLookup;

import unnamed.BooleanState;
import unnamed.BooleanTarget;
import unnamed.ColorData;
import unnamed.ColorHolder;
import unnamed.ColorTarget;
import unnamed.DeviceChain2;
import unnamed.DocumentTreeNode;
import unnamed.MixerModule;
import unnamed.NoteEventAtom;
import unnamed.StringHolder;
import unnamed.StringTarget;

/**
 * A channel of a document: a track, a track group, the master track or a device layer. It has a
 * name, a color, an activated state, a mixer and a device chain.
 */
public class DocumentChannel extends DocumentTreeNode
{
   private final Document mDocument;
   private final StringHolder mName;
   private final ColorHolder mColor = new ColorHolder(ColorData.DEFAULT);
   private final BooleanState mActivated = new BooleanState(true);
   private final MixerModule mMixerModule = new MixerModule(this);
   private final DeviceChain2 mDeviceChain;
   private final NoteEventAtom mNoteEventAtom = new NoteEventAtom();

   public DocumentChannel(final Document document, final String name)
   {
      // A track's node is held by its document; a device layer moves its node into its device.
      super(document);
      assert document != null;
      assert name != null;
      mDocument = document;
      mName = new StringHolder(name);
      // The chain is built after mDocument and mName are set. The field initializers above, mixer
      // module included, run before them.
      mDeviceChain = new DeviceChain2(this);
   }

   public Document getDocument()
   {
      return mDocument;
   }

   /** A channel is attached until it leaves the document. */
   public boolean isAttached()
   {
      // A channel is attached as long as its target state is valid.
      return SpecificTargetLookup.find(this).isValid();
   }

   public StringTarget getNameValue()
   {
      return mName;
   }

   /** The name as the user edits it; a channel's name is stored as given. */
   public StringTarget getEditableNameValue()
   {
      return mName;
   }

   public String getDisplayName()
   {
      return mName.getValue();
   }

   public ColorTarget getColorValue()
   {
      return mColor;
   }

   public ColorTarget getEditableColorValue()
   {
      // This is the same holder as getColorValue, so edits reach its listeners.
      return mColor;
   }

   public BooleanTarget getActivatedValue()
   {
      return mActivated;
   }

   public MixerModule getMixerModule()
   {
      return mMixerModule;
   }

   public DeviceChain2 getDeviceChain()
   {
      return mDeviceChain;
   }

   public NoteEventAtom getNoteEventAtom()
   {
      return mNoteEventAtom;
   }

   /** Takes the color, the activation and the mixer settings of another channel. */
   public void copySettingsFrom(final DocumentChannel other)
   {
      // Values are copied, not holders, so listeners on this channel stay attached. The name,
      // device chain and note events are not copied.
      mColor.setValue(other.mColor.getValue());
      mActivated.setBoolValue(other.mActivated.getBoolValue());
      mMixerModule.copySettingsFrom(other.mMixerModule);
   }
}
