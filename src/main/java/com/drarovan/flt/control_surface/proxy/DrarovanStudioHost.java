/*
 * Acts as the host object that driver scripts call to build proxy sections and to reach MIDI
 * ports, preferences, scheduling and networking. Every proxy is created against the one root
 * object, and most section factories throw unless the session is still initializing.
 * controlSurfaceObjectCreated sorts each object into lists of document listeners, event-thread
 * init/dispose objects and control-surface-thread dispose objects. connectToDocument,
 * initOnEventThread and the dispose methods then walk those lists. Scheduled tasks count down in
 * processScheduledTasks and are posted to the surface thread once due.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.ConnectionEstablishedCallback;
import com.drarovan.extension.callback.DataReceivedCallback;
import com.drarovan.extension.controller.api.Application;
import com.drarovan.extension.controller.api.Arranger;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.DocumentState;
import com.drarovan.extension.controller.api.Groove;
import com.drarovan.extension.controller.api.MasterTrack;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.MidiOut;
import com.drarovan.extension.controller.api.Mixer;
import com.drarovan.extension.controller.api.ObjectProxy;
import com.drarovan.extension.controller.api.Preferences;
import com.drarovan.extension.controller.api.Project;
import com.drarovan.extension.controller.api.RemoteSocket;
import com.drarovan.extension.controller.api.SceneBank;
import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.extension.controller.api.Transport;
import com.drarovan.flt.control_surface.values.AreProxiesEqualsValue;
import com.drarovan.flt.control_surface.values.IntegerValueProxy;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.PreferenceStore;
import com.drarovan.ramona.core.SpecificTargetLookup;
import com.drarovan.ramona.core.SpecificTarget;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.openjdk.nashorn.api.scripting.JSObject;

import unnamed.TextSanitizer;
import unnamed.ApiException;
import unnamed.ControlSurface;
import unnamed.ControllerHostBase;
import unnamed.DocumentBinding;
import unnamed.DriverDefinition;
import unnamed.DriverSession;
import unnamed.TimeSignatureSettings;

public class DrarovanStudioHost
   extends
   ControllerHostBase
{

   /**
    * mRoot is set by its field initializer, which Java runs right after super(...) returns, so it
    * is already usable when the ports and proxies below are built against it.
    */
   public DrarovanStudioHost(
      final DriverSession controlSurface,
      final DriverDefinition driverDefinitionV2)
   {
      super(driverDefinitionV2);

      mControlSurface = controlSurface;
      // One port object is made per declared port, at indexes 0 to count-1, which is the range
      // getMidiInPort and getMidiOutPort accept.
      final int numMidiIn = driverDefinitionV2.getNumMidiInPorts();
      mMidiInPorts = new MidiIn[numMidiIn];
      for (int i = 0; i < numMidiIn; ++i)
         mMidiInPorts[i] = new MidiInPort(mRoot, i);

      final int numMidiOut = driverDefinitionV2.getNumMidiOutPorts();
      mMidiOutPorts = new MidiOut[numMidiOut];
      for (int i = 0; i < numMidiOut; ++i)
         mMidiOutPorts[i] = new MidiOutPort(mRoot, i);

      mPreferencesProxy = new PreferencesProxy(mRoot);
      mDocumentStateProxy = new DocumentStateProxy(mRoot);

      mNotificationSettings = new NotificationSettingsObject(mRoot);

      // Until connectToDocument binds them to the document's settings, these report 4/4 with a
      // tick rate of 16.
      mTimeSignatureNumerator = new IntegerValueProxy(mRoot, /*default*/ 4);
      mTimeSignatureDenominator = new IntegerValueProxy(mRoot, /*default*/ 4);
      mTimeSignatureTickRate = new IntegerValueProxy(mRoot, /*default*/ 16);

      mTimeSignatureNumerator.markInterested();
      mTimeSignatureDenominator.markInterested();
      mTimeSignatureTickRate.markInterested();

      // Assigned last: while this is still false, newSince skips the version check, so calls made
      // before construction finishes enforce no API version.
      mHasBeenConstructed = true;
   }

   /**
    * Gates the superclass version check on mHasBeenConstructed, which stays false during the
    * superclass constructor and the rest of this constructor.
    */
   @Override
   public void newSince(final int requiredApiVersion)
   {
      if (mHasBeenConstructed)
         super.newSince(requiredApiVersion);
   }

   public int getRequiredApiVersion()
   {
      return mDriverDefinition.getApiVersion();
   }

   protected final boolean isControlSurfaceThread()
   {
      return mControlSurface.isConnected();
   }

   protected final boolean isDocumentThread()
   {
      return mControlSurface.isOnSurfaceThread();
   }

   public DriverSession getControlSurface()
   {
      return mControlSurface;
   }

   /**
    * Driver API misuse is handed to the session; the assert expects the caller to be on the
    * control-surface thread as isControlSurfaceThread defines it.
    */
   @Override
   protected void driverDidSomethingWrong(
      final ControlSurface javascriptControlSurface,
      final ApiException apiException)
   {
      assert isControlSurfaceThread();

      mControlSurface.handleDriverException(apiException);
   }

   @Override
   protected void driverCrashed(
      final ControlSurface javascriptControlSurface,
      final Throwable throwable)
   {
      assert isControlSurfaceThread();

      mControlSurface.handleThrowable(throwable);
   }

   public RootControlSurfaceObject getRoot()
   {
      return mRoot;
   }

   /**
    * The init check runs before the cache lookup, so even fetching the already built project
    * throws after init; the ProjectProxy is made once and shared.
    */
   @Override
   public Project getProject()
   {
      checkIfAllowedToCreateSection();

      if (mProjectSection == null)
         mProjectSection = new ProjectProxy(mRoot);

      return mProjectSection;
   }

   @Override
   public Transport createTransport()
   {
      // Unlike getProject, each call builds a fresh proxy instead of reusing one.
      checkIfAllowedToCreateSection();
      return new TransportProxy(mRoot);
   }

   @Override
   public Groove createGroove()
   {
      checkIfAllowedToCreateSection();
      return new GrooveProxy(mRoot);
   }

   @Override
   public Application createApplication()
   {
      checkIfAllowedToCreateSection();
      return new ApplicationProxy(mRoot);
   }

   @Override
   public Arranger createArranger()
   {
      return createArranger(-1);
   }

   @Override
   public Arranger createArranger(final int trackLaneCount)
   {
      checkIfAllowedToCreateSection();
      return new ArrangerSection(mRoot, "", trackLaneCount);
   }

   @Override
   public Mixer createMixer()
   {
      return createMixer(null, -1);
   }

   @Override
   public Mixer createMixer(final String layoutKey)
   {
      return createMixer(layoutKey, -1);
   }

   @Override
   public Mixer createMixer(final int trackLaneCount)
   {
      return createMixer(null, trackLaneCount);
   }

   /**
    * All shorter createMixer overloads end here, with null as the default layout key and -1 as the
    * default lane count.
    */
   @Override
   public Mixer createMixer(final String layoutKey, final int trackLaneCount)
   {
      checkIfAllowedToCreateSection();
      return new MixerSection(mRoot, layoutKey, trackLaneCount);
   }

   @Deprecated
   @Override
   public TrackBank createTrackBank(
      final int numTracks,
      final int numSends,
      final int numScenes)
   {
      return createTrackBank(numTracks, numSends, numScenes, /*hasFlatView=*/true);
   }

   @Override
   public TrackBank createTrackBank(
      final int numTracks,
      final int numSends,
      final int numScenes,
      final boolean hasFlatView)
   {
      // The track-bank factories go through getProject, so they inherit its init-only restriction
      // and throw once initialization is over.
      return getProject().getShownTopLevelTrackGroup().createTrackBank(numTracks, numSends, numScenes, hasFlatView);
   }

   @Override
   public TrackBank createMainTrackBank(
      final int numTracks,
      final int numSends,
      final int numScenes)
   {
      return getProject().getShownTopLevelTrackGroup().createMainTrackBank(numTracks, numSends, numScenes, /*hasFlatView=*/true);
   }

   @Override
   public TrackBank createEffectTrackBank(final int numSends, final int numScenes)
   {

      return getProject().getShownTopLevelTrackGroup().createEffectTrackBank(numSends, numScenes, /*hasFlatView=*/true);

   }

   @Override
   public MasterTrack createMasterTrack(final int numScenes)
   {

      // The master track comes from the project's root track group, while the track banks come
      // from the shown top-level group.
      return getProject().getRootTrackGroup().createMasterTrack(numScenes);
   }

   @Override
   public CursorTrackProxy createCursorTrack(
      final int numSends,
      final int numScenes)
   {
      return createCursorTrack(DEFAULT_CURSOR_TRACK_ID, DEFAULT_CURSOR_TRACK_NAME, numSends, numScenes, /*followSelection*/true);
   }

   /**
    * The null layout key becomes a null id in createCursorTrack(String, int, int), which turns it
    * into the default "TrackSelection" cursor that follows selection.
    */
   @Override
   public CursorTrackProxy createArrangerCursorTrack(final int numSends, final int numScenes)
   {
      return createTrackSelection(null, /*useTabTracksFromBank*/true, numSends, numScenes);
   }

   /**
    * Creates a cursor track; the boolean argument is passed on but not used.
    */
   public CursorTrackProxy createEditorTrackSelection(
      final boolean useTabTracksFromBank,
      final int numSends,
      final int numScenes)
   {
      return createTrackSelection(null, useTabTracksFromBank, numSends, numScenes);
   }

   /**
    * Only layoutKey reaches the cursor track; it is used as the cursor id, and useLayoutKeys is
    * not read.
    */
   public CursorTrackProxy createTrackSelection(
      final String layoutKey,
      final boolean useLayoutKeys,
      final int numSends,
      final int numScenes)
   {
      return createCursorTrack(layoutKey, numSends, numScenes);
   }

   @Override
   public CursorTrackProxy createCursorTrack(
      String id,
      final int numSends,
      final int numScenes)
   {
      deprecated(1, 2, "Use createCursorTrack specifying id, name, numSends, numScenes, and if should follow selection instead");

      final String name;
      final boolean followSelection;
      // A null or empty id selects the shared default cursor that follows selection; any other id
      // is also used as the name and does not follow selection, so "Drums" yields id and name
      // "Drums" with followSelection false.
      if (id == null || id.isEmpty())
      {
         id = DEFAULT_CURSOR_TRACK_ID;
         name = DEFAULT_CURSOR_TRACK_NAME;
         followSelection = true;
      }
      else
      {
         name = id;
         followSelection = false;
      }

      return createCursorTrack(id, name, numSends, numScenes, followSelection);
   }

   /**
    * Cursor tracks are deduplicated by id: a matching id with equal send and scene counts returns
    * the existing proxy, ignoring name and followSelection. A matching id with other counts is
    * reported through deprecated and then gets a second proxy with the same id.
    */
   @Override
   public CursorTrackProxy createCursorTrack(
      final String id,
      final String name,
      final int numSends,
      final int numScenes,
      final boolean followSelection)
   {
      notEmpty(id, "id");
      notEmpty(name, "name");
      atLeast(numSends, 0, "numSends");
      atLeast(numScenes, 0, "numScenes");

      for (final CursorTrackProxy existingTrack : mCursorTrackProxies)
      {
         if (existingTrack.getCursorId().equals(id))
         {
            if (existingTrack.getNumSends() == numSends && existingTrack.getNumScenes() == numScenes)
               return existingTrack;

            deprecated(1, 2, "CursorTrack already created with id " + id + " but with different number of sends or scenes");
         }
      }

      // Kept in the list so later calls with the same id can find and reuse it.
      final CursorTrackProxy track = new CursorTrackProxy(mRoot, id, name, numSends, numScenes, followSelection);
      mCursorTrackProxies.add(track);
      return track;
   }

   @Override
   public AbstractClipCursorProxy createCursorClip(
      final int numSends,
      final int numScenes)
   {
      return createLauncherCursorClip(numSends, numScenes);
   }

   @Override
   public ArrangerClipCursorProxy createArrangerCursorClip(
      final int numSends,
      final int numScenes)
   {
      checkIfAllowedToCreateSection();

      return new ArrangerClipCursorProxy(mRoot, numSends, numScenes);
   }

   @Override
   public LauncherClipCursorProxy createLauncherCursorClip(
      final int numSends,
      final int numScenes)
   {
      checkIfAllowedToCreateSection();

      return new LauncherClipCursorProxy(mRoot, numSends, numScenes);
   }

   /**
    * Unlike the section factories above, scene banks and user control banks are built without the
    * init-phase check.
    */
   @Override
   public SceneBank createSceneBank(final int numScenes)
   {
      return new SceneBankProxy(mRoot, numScenes);
   }

   @Override
   public UserControlBankObject createUserControls(final int numControls)
   {
      return new UserControlBankObject(mRoot, numControls);
   }

   /**
    * The call chain is createEditorDeviceSelection, createEditorCursorDevice(0), then
    * createCursorTrack(0, 0), so the device hangs off the default cursor track with no sends or
    * scenes.
    */
   @Override
   public CursorDevice createCursorDevice()
   {
      return createEditorDeviceSelection(/*followSelection=*/true);
   }

   @Override
   public CursorDevice createEditorCursorDevice()
   {
      deprecated(1, 2, "Use CursorTrack.createCursorDevice()");
      return createEditorCursorDevice(0);
   }

   @Override
   public CursorDevice createEditorCursorDevice(final int numSends)
   {
      deprecated(1, 2, "Use CursorTrack.createCursorDevice()");
      // createCursorTrack(int, int) returns the default cursor track, reusing an earlier one only
      // if it was also made with numSends sends and 0 scenes.
      return createCursorTrack(numSends, 0).createCursorDevice(/*id=*/null);
   }

   /**
    * Delegates to {@link #createEditorCursorDevice()}; the argument is not used.
    */
   @Deprecated
   public CursorDevice createEditorDeviceSelection(final boolean followSelection)
   {
      return createEditorCursorDevice();
   }

   @Override
   public Preferences getPreferences()
   {
      assert isControlSurfaceThread();

      if (mPreferencesProxy == null)
      {
      }
      return mPreferencesProxy;
   }

   @Override
   public DocumentState getDocumentState()
   {
      assert isControlSurfaceThread();

      return mDocumentStateProxy;
   }

   /**
    * Only forwards to the document-state proxy built in the constructor.
    */
   public void crashApplicationDueToBadEvent()
   {
      assert isControlSurfaceThread();

      mDocumentStateProxy.crashApplicationDueToBadEvent();
   }

   /**
    * Whether creation is allowed depends only on the session's initializing flag; outside init it
    * throws ApiException.
    */
   private void checkIfAllowedToCreateSection()
   {
      if (!mControlSurface.isInitializing())
         throw new ApiException("Trying to create section outside of init().");
   }

   @Override
   public String getHostVendor()
   {
      return "Drarovan";
   }

   @Override
   public String getHostProduct()
   {
      return "Drarovan Studio";
   }

   @Override
   public String getHostVersion()
   {
      return "2.1";
   }

   @Override
   public void initMidiPorts(final int inCount, final int outCount)
   {
      mControlSurface.setPortCounts(inCount, outCount);
   }

   @Override
   public void println(final String text)
   {
      // A null text is printed as the word null, and each non-printable character is replaced with
      // '?'.
      mControlSurface.reportStatus(text != null ? TextSanitizer.replaceNonPrintable(text, '?') : "null");
   }

   @Override
   public void errorln(final String text)
   {
      mControlSurface.reportError(text != null ? TextSanitizer.replaceNonPrintable(text, '?') : "null");
   }

   @Override
   public void showPopupNotification(final String message)
   {
      // A null message is dropped without any report.
      if (message != null)
         mControlSurface.showMessage(message);
   }

   @Override
   public RemoteSocket createRemoteConnection(final String name, final int defaultPort)
   {
      checkIfAllowedToCreateSection();

      return new RemoteSocketSection(mRoot, name, defaultPort);
   }

   /**
    * The TCP connect blocks the calling thread. On success the callback is posted to the surface
    * thread with the wrapped connection; on IOException the stack trace is printed and the
    * callback is never called.
    */
   @Override
   public void connectToRemoteHost(
      final String host,
      final int port,
      final ConnectionEstablishedCallback connectionEstablishedCallback)
   {
      assert isControlSurfaceThread();

      try
      {
         final Socket socket = new Socket(host, port);
         final RemoteConnectionSection remoteConnection = new RemoteConnectionSection(mRoot, socket);
         mControlSurface.postToSurfaceThread(() -> {
            connectionEstablishedCallback.connectionEstablished(remoteConnection);
         });
      }
      catch (final IOException ex)
      {
         ex.printStackTrace();
      }
   }

   @Override
   public void sendDatagramPacket(
      final String targetAddress,
      final int targetPort,
      final byte[] data)
   {
      assert isControlSurfaceThread();

      try
      {
         // One send socket is created on first use and reused for every later packet until
         // disposeOnControlSurfaceThread closes it.
         if (mDatagramSendSocket == null)
            mDatagramSendSocket = new DatagramSocket();
         // The host name is resolved again on every send, and a null data array throws
         // NullPointerException at data.length before anything is sent.
         final InetAddress address = InetAddress.getByName(targetAddress);
         final DatagramPacket packet = new DatagramPacket(data, data.length, address, targetPort);
         mDatagramSendSocket.send(packet);
      }
      catch (final UnknownHostException e)
      {
         throw new ApiException(e.getLocalizedMessage());
      }
      catch (final SocketException e)
      {
         throw new ApiException(e.getLocalizedMessage());
      }
      catch (final IOException e)
      {
         throw new ApiException(e.getLocalizedMessage());
      }
   }

   /**
    * The new section is not stored here. The method reports true when its constructor completes,
    * and false after printing a SocketException from it.
    */
   @Override
   public boolean addDatagramPacketObserver(
      final String name,
      final int port,
      final DataReceivedCallback callback)
   {
      try
      {
         new DatagramServerSection(mRoot, name, port, callback);
         return true;
      }
      catch (final SocketException e)
      {
         e.printStackTrace();
         return false;
      }
   }

   @Override
   public MidiIn getMidiInPort(final int index)
   {
      // With two input ports, indexes 0 and 1 return a port, while -1 or 2 throw ApiException.
      if (index >= 0 && index < mMidiInPorts.length)
         return mMidiInPorts[index];
      throw new ApiException("Invalid MIDI port index.");
   }

   @Override
   public MidiOut getMidiOutPort(final int index)
   {
      if (index >= 0 && index < mMidiOutPorts.length)
         return mMidiOutPorts[index];
      throw new ApiException("Invalid MIDI port index.");
   }

   @Override
   public PopupBrowserProxy createPopupBrowser()
   {
      // At most one popup browser per host: a second call throws ApiException and the first
      // instance stays in place.
      if (mPopupBrowserProxy != null)
         throw new ApiException("Driver can only create one PopupBrowser");
      mPopupBrowserProxy = new PopupBrowserProxy(mRoot);
      return mPopupBrowserProxy;
   }

   /**
    * Raw list of ScheduledTask entries, read and pruned by processScheduledTasks.
    */
   ArrayList   mScheduledTasks = new ArrayList();

   @Override
   public void scheduleTask(
      final JSObject callback,
      final Object[] args,
      final long delay)
   {
      deprecated(1, 2, "Use scheduleTask(runnable, delay) instead");

      // Adapts the script function to a Runnable that calls it with a null this and the given args
      // each time it runs.
      final Runnable runnable = new Runnable() {
         @Override
         public void run()
         {
            callback.call(null, args);
         }
      };
      mScheduledTasks.add(new ScheduledTask(this, runnable, delay));
   }

   @Override
   public void scheduleTask(
      final Runnable runnable,
      final long delay)
   {
      assert isControlSurfaceThread();

      // The Runnable form requires API version 2 or newer, checked through newSince.
      newSince(2);

      mScheduledTasks.add(new ScheduledTask(this, runnable, delay));
   }

   /**
    * Each call subtracts elapsedInMillis from every pending task, so with a 100 ms task, one call
    * with 60 leaves 40 and the next call with 60 makes it due.
    */
   public void processScheduledTasks(final int elapsedInMillis)
   {
      assert isControlSurfaceThread();

      ArrayList finishedTasks = null;
      for (final Iterator i = mScheduledTasks.iterator(); i.hasNext();)
      {
         final ScheduledTask task = (ScheduledTask) i.next();
         if (task.process(elapsedInMillis))
         {
            // Due tasks are gathered and removed after the loop, because removing from
            // mScheduledTasks while its iterator is active would throw
            // ConcurrentModificationException.
            if (finishedTasks == null)
               finishedTasks = new ArrayList();
            finishedTasks.add(task);
         }
      }

      if (finishedTasks != null)
         mScheduledTasks.removeAll(finishedTasks);
   }

   @Override
   public void requestFlush()
   {
      assert isControlSurfaceThread();

      newSince(2);

      mControlSurface.requestFlush();
   }

   public IntegerValueProxy getTimeSignatureNumerator()
   {
      return mTimeSignatureNumerator;
   }

   public IntegerValueProxy getTimeSignatureDenominator()
   {
      return mTimeSignatureDenominator;
   }

   public IntegerValueProxy getTimeSignatureTickRate()
   {
      return mTimeSignatureTickRate;
   }

   /**
    * Expects a connected state of none yet, an initialized document and the document thread. The
    * time-signature proxies are retargeted before the listeners hear of the new document.
    */
   public void connectToDocument(
      final Document document,
      final DocumentBinding documentState,
      final PreferenceStore preferences)
   {
      assert document != null;
      assert documentState != null;
      assert preferences != null;
      assert mDocument == null;
      assert mDocumentState == null;
      assert document.isInitialized();
      assert isDocumentThread();

      mDocument = document;
      mDocumentState = documentState;

      final TimeSignatureSettings options = document.getSettings().getTimeSignature();
      mTimeSignatureNumerator.setTarget(options.getNumerator());
      mTimeSignatureDenominator.setTarget(options.getDenominator());
      mTimeSignatureTickRate.setTarget(options.getTickRate());

      for (final CurrentDocumentListener control : mDocumentListeners)
         control.setCurrentDocument(document);
   }

   /**
    * Clears the time-signature targets and the stored document, then notifies every listener with
    * null; the targets drop back to their constructor defaults only as far as IntegerValueProxy
    * does so.
    */
   public void disconnectFromDocument(final Document document)
   {
      assert document != null;
      assert mDocument == document;
      assert mDocumentState != null;
      assert SpecificTargetLookup.find((SpecificTarget) document).isValid();

      assert mDocument == document;

      mTimeSignatureNumerator.clearTarget();
      mTimeSignatureDenominator.clearTarget();
      mTimeSignatureTickRate.clearTarget();

      mDocument = null;
      mDocumentState = null;

      for (final CurrentDocumentListener control : mDocumentListeners)
         control.setCurrentDocument(null);
   }

   /**
    * Calls each event-thread object in the order it was registered by controlSurfaceObjectCreated.
    */
   public void initOnEventThread()
   {
      assert isDocumentThread();

      for (final ObjectThatWantsToInitAndDisposeOnEventThread object : mObjectsToInitAndDisposeOnEventThread)
         object.initOnEventThread();
   }

   public void disposeOnEventThread()
   {
      assert isDocumentThread();

      for (final ObjectThatWantsToInitAndDisposeOnEventThread object : mObjectsToInitAndDisposeOnEventThread)
         object.disposeOnEventThread();
   }

   public void disposeOnControlSurfaceThread()
   {
      assert isControlSurfaceThread();

      // Each dispose call is guarded on its own, so one throwing object only prints a stack trace
      // and the rest are still disposed.
      for (final ObjectThatWantsToDisposeOnControlSurfaceThread object : mObjectsToDisposeOnControlSurfaceThread)
      {
         try
         {
            object.disposeOnControlSurfaceThread();
         }
         catch (final Throwable ex)
         {
            ex.printStackTrace();
         }
      }

      if (mDatagramSendSocket != null)
      {
         try
         {
            mDatagramSendSocket.close();
         }
         catch (final Throwable ex)
         {
            ex.printStackTrace();
         }
         // Cleared after closing so a later sendDatagramPacket would open a new socket.
         mDatagramSendSocket = null;
      }

      // Expects disconnectFromDocument to have run before this dispose step.
      assert mDocument == null;
      assert mDocumentState == null;
   }

   @Override
   public NotificationSettingsObject getNotificationSettings()
   {
      return mNotificationSettings;
   }

   /**
    * Sorts a newly created, still keyless object into the lists used by document connect, init and
    * dispose. One object can land in several lists.
    */
   public void controlSurfaceObjectCreated(final ControlSurfaceObject object)
   {
      assert object != null;
      assert object.getHost() == this;
      assert isControlSurfaceThread();
      assert object.getKey() == null;

      if (object instanceof ObjectThatWantsToDisposeOnControlSurfaceThread)
         mObjectsToDisposeOnControlSurfaceThread.add((ObjectThatWantsToDisposeOnControlSurfaceThread) object);

      if (object instanceof CurrentDocumentListener)
         mDocumentListeners.add((CurrentDocumentListener) object);
      else if (object instanceof ObjectProxy)
      {
         // The cast assumes every ObjectProxy passed here is a ControlSurfaceProxy; any other kind
         // would throw ClassCastException.
         final ControlSurfaceProxy proxy = (ControlSurfaceProxy) object;
         final Class<?> type = proxy.getTargetType();
         // Only proxies whose target type is exactly Document are matched; a subclass type gets no
         // listener. The wrapper retargets the proxy on each document change.
         if (type == Document.class)
         {
            mDocumentListeners.add(new CurrentDocumentListener() {
               @Override
               public void setCurrentDocument(final Document currentDocument)
               {
                  proxy.setTarget(currentDocument);
               }
            });
         }
      }

      if (object instanceof ObjectThatWantsToInitAndDisposeOnEventThread)
         mObjectsToInitAndDisposeOnEventThread.add((ObjectThatWantsToInitAndDisposeOnEventThread) object);
   }

   /**
    * Returns null when no object was registered under the key through rememberKey.
    */
   public ControlSurfaceObject getObjectWithKey(final String key)
   {
      assert key != null;
      assert !key.isEmpty();

      return mKeyToObjectMap.get(key);
   }

   /**
    * Keys may only be registered during init, must be non-empty and must be unique; a duplicate
    * key would trip the assert instead of replacing the entry.
    */
   public void rememberKey(final ControlSurfaceObject section)
   {
      assert mControlSurface.isInitializing();

      final String key = section.getKey();

      assert key != null && !key.isEmpty();
      assert !mKeyToObjectMap.containsKey(key);

      mKeyToObjectMap.put(key, section);
   }

   /**
    * Compares the deepest proxies, so two wrappers around one proxy throw. Types must be related
    * by assignment: a target type and its subclass pass, while two unrelated classes throw. A pair
    * already registered in either order returns the same value object.
    */
   public BooleanValue createAreProxiesEqualValue(
      final ControlSurfaceProxy proxy1,
      final ControlSurfaceProxy proxy2)
   {
      assert proxy1 != null;
      notNull(proxy2, "other");
      newSince(3);
      mControlSurface.requireInitPhase();

      final ControlSurfaceProxy deepestProxy1 = proxy1.getDeepestProxy();
      final ControlSurfaceProxy deepestProxy2 = proxy2.getDeepestProxy();

      assert deepestProxy1 != null;
      assert deepestProxy2 != null;
      if (deepestProxy1 == deepestProxy2)
         throw new ApiException("These proxies always refer to the same target");

      final Class<?> type1 = deepestProxy1.getTargetType();
      final Class<?> type2 = deepestProxy2.getTargetType();

      assert type1 != null;
      assert type2 != null;
      if (!type1.isAssignableFrom(type2) && !type2.isAssignableFrom(type1))
         throw new ApiException("These proxies can never refer be equal as they are of different types");

      for (final AreProxiesEqualsValue existing : mAreProxiesEqualsValue)
      {
         if ((existing.getProxy1() == deepestProxy1 && existing.getProxy2() == deepestProxy2)
            || (existing.getProxy1() == deepestProxy2 && existing.getProxy2() == deepestProxy1))
            return existing;
      }

      final AreProxiesEqualsValue proxiesEqualsValue = new AreProxiesEqualsValue(deepestProxy1, deepestProxy2);
      // Registering the value lets targetChanged refresh it whenever either deepest proxy gets a
      // new target.
      mAreProxiesEqualsValue.add(proxiesEqualsValue);

      return proxiesEqualsValue;
   }

   /**
    * Matches by identity against the stored deepest proxies, so only a change reported for one of
    * those refreshes a value.
    */
   void targetChanged(final ControlSurfaceProxy proxy, final Object target)
   {
      assert proxy != null;
      assert proxy.getHost() == this;
      assert isDocumentThread();

      for (final AreProxiesEqualsValue value : mAreProxiesEqualsValue)
      {
         if (value.getProxy1() == proxy || value.getProxy2() == proxy)
            value.update();
      }
   }


   /**
    * Notified in registration order on each document connect and disconnect.
    */
   private final List<CurrentDocumentListener> mDocumentListeners = new ArrayList<>();
   private final MidiIn[]  mMidiInPorts;
   private final MidiOut[] mMidiOutPorts;
   /**
    * Package-visible so ScheduledTask can post its runnable through the session.
    */
   final DriverSession      mControlSurface;
   private Document         mDocument;
   private DocumentBinding           mDocumentState;
   private final PreferencesProxy   mPreferencesProxy;
   private final DocumentStateProxy mDocumentStateProxy;
   private DatagramSocket           mDatagramSendSocket;
   private ProjectProxy             mProjectSection;
   private final NotificationSettingsObject mNotificationSettings;
   private final List<ObjectThatWantsToDisposeOnControlSurfaceThread> mObjectsToDisposeOnControlSurfaceThread = new ArrayList<>();
   private final List<ObjectThatWantsToInitAndDisposeOnEventThread> mObjectsToInitAndDisposeOnEventThread = new ArrayList<>();
   /**
    * Created when the field initializers run, before the constructor body, and passed as the
    * parent of every proxy this host builds.
    */
   private final RootControlSurfaceObject             mRoot = new RootControlSurfaceObject(this);
   private PopupBrowserProxy             mPopupBrowserProxy;
   private final IntegerValueProxy   mTimeSignatureNumerator;
   private final IntegerValueProxy   mTimeSignatureDenominator;
   private final IntegerValueProxy   mTimeSignatureTickRate;
   private final boolean             mHasBeenConstructed;
   /**
    * Every cursor track made by createCursorTrack, searched by id to reuse matching tracks.
    */
   private final List<CursorTrackProxy> mCursorTrackProxies = new ArrayList<>(3);
   /**
    * Filled only by rememberKey during init and read by getObjectWithKey.
    */
   private final Map<String, ControlSurfaceObject> mKeyToObjectMap = new HashMap<>();
   /**
    * Each equality value made by createAreProxiesEqualValue, scanned for duplicates there and for
    * updates in targetChanged.
    */
   private final List<AreProxiesEqualsValue> mAreProxiesEqualsValue = new ArrayList<>(5);

   /**
    * Shared id used by every cursor track created without an explicit id.
    */
   private final static String DEFAULT_CURSOR_TRACK_ID = "TrackSelection";
   private final static String DEFAULT_CURSOR_TRACK_NAME = "Main Track";
}
