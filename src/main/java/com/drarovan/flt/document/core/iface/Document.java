package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.NodeListenerRegistry;
import com.drarovan.ramona.core.Project;
import com.drarovan.ramona.core.SpecificTarget;
import com.drarovan.ramona.core.SpecificTargetLookup;
import com.drarovan.ramona.undo.UndoManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.AudioEngineProcess;
import unnamed.BooleanTarget;
import unnamed.ChangeHistory;
import unnamed.ChannelSelection;
import unnamed.DeviceHost;
import unnamed.DocumentBinding;
import unnamed.DocumentActions;
import unnamed.DocumentDisplaySettings;
import unnamed.EditSession;
import unnamed.FlatTrackList;
import unnamed.MixerState;
import unnamed.ObservableList;
import unnamed.SceneBankTarget;
import unnamed.Sequence;
import unnamed.Selectors;
import unnamed.StringHolder;
import unnamed.StringTarget;
import unnamed.TrackDescriptor;
import unnamed.TrackKind;
import unnamed.TrackNavigator;

/**
 * A project document as the driver sessions see it: its state, its node listeners, its settings
 * and one binding per driver instance.
 */
public class Document extends SpecificTarget implements DeviceHost, Project, Sequence
{
   private final NodeListenerRegistry mListenerRegistry = new NodeListenerRegistry();
   private final DocumentSettings     mSettings         = new DocumentSettings();
   private final DocumentDisplaySettings mDisplaySettings = new DocumentDisplaySettings();
   /** By driver uuid, then instance index. */
   private final Map<UUID, Map<Integer, DocumentBinding>> mBindings = new HashMap<>();
   private final StringHolder mProjectName = new StringHolder("Untitled");
   private final AudioEngineProcess mAudioEngine = new AudioEngineProcess();
   /** A new document's track tree: the root track group with its master track. */
   private final TrackChannel mRootTrackGroup =
      new TrackChannel(this, null, new TrackDescriptor(TrackKind.GROUP), null);
   /**
    * This is declared after mRootTrackGroup because field initializers run in order; above it, the
    * list would get null.
    */
   private final FlatTrackList mAllTracks = new FlatTrackList(mRootTrackGroup, true, true, true, true);
   /**
    * This is declared after mAllTracks for the same reason: the selection is built on that list.
    */
   private final MixerState mMixerState = new MixerState(new ChannelSelection(this, mAllTracks));
   /**
    * This also needs mRootTrackGroup to be set before it.
    */
   private final TrackNavigator mTrackNavigator = new TrackNavigator(mRootTrackGroup);
   private final ChangeHistory mChangeHistory = new EditSession(false);
   private final Selectors mSelectors = new Selectors();
   private final DocumentActions mActions = new DocumentActions();
   private boolean mClosing;

   /**
    * A document leaves the model, and is disposed, when its target state is invalidated.
    */
   public boolean isDisposed()
   {
      // The document is disposed exactly when its target state is no longer valid.
      return !SpecificTargetLookup.find(this).isValid();
   }

   /**
    * A document closes once, when the program ends.
    */
   public boolean isClosing()
   {
      return mClosing;
   }

   /**
    * Disposes the document: its target state becomes invalid.
    */
   public void close()
   {
      // A document is closed at most once; a second close trips this assert.
      assert !isDisposed();
      // mClosing is true only while invalidate runs. Whatever reacts to the invalidation sees
      // isClosing() true and isEditable() false.
      mClosing = true;
      SpecificTargetLookup.find(this).invalidate();
      mClosing = false;
   }

   /**
    * A new document is empty, so there is nothing to load: it is loaded and initialized as soon as
    * it exists.
    */
   public boolean isLoaded()
   {
      return true;
   }

   public boolean isInitialized()
   {
      return true;
   }

   @Override
   public boolean isAlive()
   {
      return !isDisposed();
   }

   @Override
   public boolean isReady()
   {
      // This is always true here, because both parts are always true.
      return isLoaded() && isInitialized();
   }

   public NodeListenerRegistry getListenerRegistry()
   {
      return mListenerRegistry;
   }

   public DocumentSettings getSettings()
   {
      return mSettings;
   }

   public DocumentDisplaySettings getDisplaySettings()
   {
      return mDisplaySettings;
   }

   public StringTarget getProjectName()
   {
      return mProjectName;
   }

   /** The stand-in engine the document plays on. */
   public AudioEngineProcess getAudioEngine()
   {
      return mAudioEngine;
   }

   public BooleanTarget getEngineActive()
   {
      return mAudioEngine.getActive();
   }

   public TrackChannel getRootTrackGroup()
   {
      return mRootTrackGroup;
   }

   /**
    * Every track of the track tree, group tracks followed by their tracks, then the effect tracks
    * and the master track.
    */
   public ObservableList<Channel2> getAllTracks()
   {
      return mAllTracks;
   }

   public MixerState getMixerState()
   {
      return mMixerState;
   }

   public TrackNavigator getTrackNavigator()
   {
      return mTrackNavigator;
   }

   @Override
   public ChangeHistory getChangeHistory()
   {
      return mChangeHistory;
   }

   /** Commits the changes made so far as their own undo step. */
   @Override
   public void beginTransaction()
   {
      // The undo manager for this project does the commit, not mChangeHistory.
      UndoManager.forProject(this).commit();
   }

   /** Edits are made while the document is not closing. */
   @Override
   public boolean isEditable()
   {
      return !mClosing;
   }

   /** Once the application is active again, the changes made start a new undo step. */
   @Override
   public void onActivated()
   {
      beginTransaction();
   }

   public void undo()
   {
      mChangeHistory.undo();
   }

   public void redo()
   {
      mChangeHistory.redo();
   }

   /** The clip launcher: the document's scenes, which the root track group holds. */
   public SceneBankTarget getClipLauncher()
   {
      // Every group shares the root group's scenes, so these are the document's only scenes.
      return mRootTrackGroup.getScenes();
   }

   /** Adds a scene at the end holding a copy of each track's playing launcher clip. */
   public void createSceneFromPlayingLauncherClips()
   {
      getClipLauncher().createSceneFromPlayingClips();
   }

   /** What is selected in the document. */
   public Selectors getSelectors()
   {
      return mSelectors;
   }

   public DocumentActions getActions()
   {
      return mActions;
   }

   /**
    * The binding of the driver instance; when there is none, a new one if create is set, else
    * null.
    */
   public DocumentBinding getBinding(
      final String instanceName,
      final UUID uuid,
      final int instanceIndex,
      final boolean create)
   {
      // Even a lookup without create leaves an empty inner map for a uuid not seen before.
      final Map<Integer, DocumentBinding> instances = mBindings.computeIfAbsent(uuid, u -> new HashMap<>());
      if (create)
         return instances.computeIfAbsent(instanceIndex, i -> new DocumentBinding(this));
      // This is null when there is no binding and create is not set.
      return instances.get(instanceIndex);
   }
}
