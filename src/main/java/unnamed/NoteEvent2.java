/*
 * Note event types whose direction, input or output, is fixed at creation. Each factory goes
 * through create, which sets direction and struct, completes and validates; named variants then
 * set a name.
 */
package unnamed;

public class NoteEvent2
extends
   EventType
{
   public static NoteEvent2
      create(
         final boolean secured)
   {
      final NoteEvent2 ev = new NoteEvent2();
      // Direction and struct are set up before complete() runs, and validity is only asserted
      // after completion.
      ev.init(secured);
      ev.complete();
      assert ev.isValid();
      return ev;
   }

   public static NoteEvent2
      createIn()
   {
      return create(true);
   }

   public static NoteEvent2
      createNamedIn(
         final String name)
   {
      final NoteEvent2 ev = create(true);
      ev.setName(name);
      return ev;
   }

   public static NoteEvent2
      createOut()
   {
      return create(false);
   }

   public static NoteEvent2
      createNamedOut(
         final String name)
   {
      final NoteEvent2 ev = create(false);
      ev.setName(name);
      return ev;
   }

   protected
      NoteEvent2()
   {

   }

   @Override
   public String
      getSignature()
   {
      return "i32 i32 f32 i32 i32 i32 [ 16 x i8 ] i32";
   }

   @Override
   protected String
      getLabel()
   {
      // The label tracks direction, so createOut() yields "Note out" and createIn() yields "Note
      // in".
      return "Note " + (isInput() ? "in" : "out");
   }

   protected final void
      init(
         final boolean secured)
   {
      // The secured flag is stored as the input direction.
      super.setInput(secured);
      initStruct();
   }
}
