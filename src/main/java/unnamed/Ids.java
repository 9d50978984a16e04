package unnamed;

/**
 * The field and action ids of a composite device.
 */
public class Ids implements BaseIds, ObjectIds, NodeIds, ElementIds, EntityIds, TargetIds {
   /**
    * Each call makes a new Change by name from a literal; the string is all the id holds here.
    */
   public Change armCapField() {
      return Change.named("armCap");
   }

   public Change bypassCapField() {
      return Change.named("bypassCap");
   }

   /**
    * Reference field names keep their Ref suffix, but the Field suffix of the method is not part
    * of the name.
    */
   public Change childRefField() {
      return Change.named("childRef");
   }

   /**
    * Action ids use the bare verb, with no Action suffix in the name.
    */
   public Change clearAction() {
      return Change.named("clear");
   }

   public Change clockRefField() {
      return Change.named("clockRef");
   }

   public Change colorRefField() {
      return Change.named("colorRef");
   }

   public Change enabledField() {
      return Change.named("enabled");
   }

   public Change flushAction() {
      return Change.named("flush");
   }

   public Change gainCapField() {
      return Change.named("gainCap");
   }

   public Change inputCapField() {
      return Change.named("inputCap");
   }

   public Change lockedField() {
      return Change.named("locked");
   }

   public Change monitorCapField() {
      return Change.named("monitorCap");
   }

   public Change muteCapField() {
      return Change.named("muteCap");
   }

   public Change nameField() {
      return Change.named("name");
   }

   public Change nameRefField() {
      return Change.named("nameRef");
   }

   public Change outputCapField() {
      return Change.named("outputCap");
   }

   public Change ownerRefField() {
      return Change.named("ownerRef");
   }

   public Change panCapField() {
      return Change.named("panCap");
   }

   public Change parentRefField() {
      return Change.named("parentRef");
   }

   public Change positionField() {
      return Change.named("position");
   }

   public Change presetRefField() {
      return Change.named("presetRef");
   }

   public Change primaryCapField() {
      return Change.named("primaryCap");
   }

   public Change refreshAction() {
      return Change.named("refresh");
   }

   public Change resetAction() {
      return Change.named("reset");
   }

   public Change rootRefField() {
      return Change.named("rootRef");
   }

   public Change routingRefField() {
      return Change.named("routingRef");
   }

   public Change secondaryCapField() {
      return Change.named("secondaryCap");
   }

   /**
    * Editing a string here changes the id that every caller of the method gets.
    */
   public Change sizeField() {
      return Change.named("size");
   }

   public Change soloCapField() {
      return Change.named("soloCap");
   }

   public Change sourceCapField() {
      return Change.named("sourceCap");
   }

   public Change startAction() {
      return Change.named("start");
   }

   public Change stopAction() {
      return Change.named("stop");
   }

   public Change targetCapField() {
      return Change.named("targetCap");
   }

   public Change trackRefField() {
      return Change.named("trackRef");
   }

   public Change visibleField() {
      return Change.named("visible");
   }
}
