package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.TrackChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * The scenes of a document, held by its root track group. Every track's slots follow the scenes:
 * a track has one slot in each scene.
 */
public class SceneBankTarget extends SlotList<SceneTarget> {
   /** The scenes a new document starts with, enough for an 8 by 8 launcher grid. */
   public static final int DEFAULT_SCENE_COUNT = 8;

   private final TrackChannel mGroup;
   /** The slots of the tracks, each following these scenes. */
   private final List<LauncherSlotList> mSlotLists = new ArrayList<>();

   public SceneBankTarget(final TrackChannel group, final Document document, final int sceneCount) {
      super(document);
      // A scene count of zero starts the document with no scenes.
      assert group != null && document != null && sceneCount >= 0;
      mGroup = group;
      // Each scene goes at the end, so scenes keep their creation order.
      for (int i = 0; i < sceneCount; ++i)
         insertScene(i);
   }

   /** The track group that holds the scenes. */
   public TrackChannel getTrackGroup() {
      return mGroup;
   }

   /** Inserts an empty scene; each track gets an empty slot in it. */
   public SceneTarget insertScene(final int index) {
      // An index equal to the scene count appends.
      assert index >= 0 && index <= getItems().size();
      final SceneTarget scene = new SceneTarget(this);
      getItems().add(index, scene);
      return scene;
   }

   void addSlotList(final LauncherSlotList slots) {
      assert !mSlotLists.contains(slots);
      mSlotLists.add(slots);
   }

   /** Stops every track's clips on the launcher's next turn. */
   public void stop() {
      // Iterates a copy, so a slot list added during stopping does not disturb the loop.
      for (final LauncherSlotList slots : new ArrayList<>(mSlotLists))
         slots.stop();
   }

   /** Stops every track's launcher clips at once, so the tracks play the arrangement again. */
   public void returnToArrangement() {
      // Iterates a copy, for the same reason as stop.
      for (final LauncherSlotList slots : new ArrayList<>(mSlotLists))
         slots.returnToArrangement();
   }

   /** Adds a scene at the end holding a copy of each track's playing clip. */
   public SceneTarget createSceneFromPlayingClips() {
      // The scene is inserted first, so each track already has its slot in it when clips are
      // copied.
      final SceneTarget scene = insertScene(getItems().size());
      for (final LauncherSlotList slots : mSlotLists) {
         final ClipHolder playing = slots.getPlayingClip();
         // A track with nothing playing keeps an empty slot in the new scene.
         if (playing != null)
            slots.getSlotIn(scene).setClip(playing.copy());
      }
      return scene;
   }
}
